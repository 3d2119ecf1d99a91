// Stand-in for Packets.
package net.spell_engine.network;

import net.minecraft.class_2960;

/**
 * Bare records with no encoding.
 */
public class Packets {
    public record SpellCastSync(class_2960 spellId) {
    }

    public record SpellRequest() {
    }
}
