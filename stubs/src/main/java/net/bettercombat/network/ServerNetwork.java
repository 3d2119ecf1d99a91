// Stand-in for ServerNetwork: the attack request handler's body.
package net.bettercombat.network;

import net.bettercombat.api.*;
import net.minecraft.*;

/**
 * Only counts requests that reach it; no attack happens.
 */
public class ServerNetwork {
    public static void lambda$initializeHandlers$5(class_3222 player, Packets.C2S_AttackRequest request, WeaponAttributes attributes,
            WeaponAttributes.Attack attack, AttackHand hand, class_3218 world, boolean verify, class_3244 handler) {
        player.attacks++;
    }
}
