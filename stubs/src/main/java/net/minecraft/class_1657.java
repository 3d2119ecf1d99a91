// Stand-in for PlayerEntity, with what the three mods keep on it.
package net.minecraft;

import java.util.*;

public class class_1657 {
    public class_1799 mainHand, offHand;
    public class_2561 actionBar;
    public final Map<String, Integer> skillLevels = new HashMap<>();
    public class_2960 castingSpell;
    public int attacks, spellsReleased;

    public void method_7353(class_2561 text, boolean overlay) {
        if (overlay) actionBar = text;
    }

    public class_1799 method_6047() {
        return mainHand;
    }
}
