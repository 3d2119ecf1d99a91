// Stand-in for SpellCastSyncHelper.
package net.spell_engine.internals;

import net.minecraft.class_1657;

/**
 * Sets the casting spell to null.
 */
public class SpellCastSyncHelper {
    public static void clearCasting(class_1657 player) {
        player.castingSpell = null;
    }
}
