// Stand-in for ServerNetwork: its cast sync and spell request handlers' bodies.
package net.spell_engine.network;

import net.minecraft.*;

public class ServerNetwork {
    public static void lambda$initializeHandlers$2(Packets.SpellCastSync packet, class_3222 player) {
        player.castingSpell = packet.spellId();
    }

    public static void lambda$initializeHandlers$5(Packets.SpellRequest packet, class_3218 world, class_3222 player) {
        player.spellsReleased++;
    }
}
