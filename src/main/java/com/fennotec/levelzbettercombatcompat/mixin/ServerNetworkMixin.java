/*
 * Guards Better Combat's server-side attack-request handler by injecting at the head of its
 * handler lambda. For an off-hand attack it runs the LevelZ check on the off-hand stack and
 * cancels the rest of the handler when that stack is locked, so the request is dropped without any
 * reply from this code. The injected parameters must match the lambda's arguments in order, and
 * require = 1 makes mixin application fail if no matching target is found.
 */
package com.fennotec.levelzbettercombatcompat.mixin;

import com.fennotec.levelzbettercombatcompat.LevelZRestrictionChecker;

import net.bettercombat.api.AttackHand;
import net.bettercombat.api.WeaponAttributes;
import net.bettercombat.network.Packets;
import net.bettercombat.network.ServerNetwork;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ServerNetwork.class, remap = false)
public abstract class ServerNetworkMixin {
    @Inject(method = "lambda$initializeHandlers$5", at = @At("HEAD"), cancellable = true, require = 1, remap = false)
    private static void levelzBetterCombatCompat$validateOffhandAttackRequest(
            class_3222 player,
            Packets.C2S_AttackRequest packet,
            WeaponAttributes attributes,
            WeaponAttributes.Attack attack,
            AttackHand attackHand,
            class_3218 world,
            boolean shouldVerifyHitResults,
            class_3244 playNetworkHandler,
            CallbackInfo ci
    ) {
        // A null hand and main-hand attacks return at once and are never checked here.
        if (attackHand == null || !attackHand.isOffHand()) return;

        LevelZRestrictionChecker.Restriction restriction = LevelZRestrictionChecker.checkAttack(player, attackHand.itemStack());
        // Cancelling at HEAD means nothing in the original handler runs for this request.
        if (restriction.locked()) ci.cancel();
    }
}
