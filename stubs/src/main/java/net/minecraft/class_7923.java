// Stand-in for Registries: the item registry, air's id for unregistered items.
package net.minecraft;

import java.util.*;

public class class_7923 {
    public static final Map<class_1792, class_2960> ITEM_IDS = new HashMap<>();
    public static final class_7922<class_1792> field_41178 = item -> ITEM_IDS.getOrDefault(item, new class_2960("minecraft:air"));
}
