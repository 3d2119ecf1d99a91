/*
 * Client-side counterpart of the server attack check, run at the head of Better Combat's
 * startUpswing on the client class. It takes the attack hand for the current combo step, and if
 * that hand is the off hand and its stack is locked, it shows the player a message built from the
 * restriction's translation key with the required level as its argument, styled with
 * class_124.field_1061, then cancels the upswing. The cast through Object to
 * MinecraftClient_BetterCombat reaches the combo count that Better Combat adds to this class.
 */
package com.fennotec.levelzbettercombatcompat.mixin.client;

import com.fennotec.levelzbettercombatcompat.LevelZRestrictionChecker;

import net.bettercombat.api.AttackHand;
import net.bettercombat.api.MinecraftClient_BetterCombat;
import net.bettercombat.api.WeaponAttributes;
import net.bettercombat.logic.PlayerAttackHelper;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = class_310.class, remap = false, priority = 1100)
public abstract class MinecraftClientMixin {
    @Shadow
    public class_746 field_1724;

    @Inject(method = "startUpswing(Lnet/bettercombat/api/WeaponAttributes;)V", at = @At("HEAD"), cancellable = true, require = 1, remap = false)
    private void levelzBetterCombatCompat$checkOffhandBeforeUpswing(WeaponAttributes attributes, CallbackInfo ci) {
        // field_1724 is the shadowed player field; with no player there is nothing to check.
        if (this.field_1724 == null) return;

        MinecraftClient_BetterCombat client = (MinecraftClient_BetterCombat) (Object) this;
        // Passing the combo count returns the hand for the swing about to start, so alternating
        // main-hand and off-hand combos are judged per swing.
        AttackHand attackHand = PlayerAttackHelper.getCurrentAttack(this.field_1724, client.getComboCount());
        if (attackHand == null || !attackHand.isOffHand()) return;

        LevelZRestrictionChecker.Restriction restriction = LevelZRestrictionChecker.checkAttack(this.field_1724, attackHand.itemStack());
        if (!restriction.locked()) return;

        this.field_1724.method_7353(
                class_2561.method_43469(restriction.translationKey(), new Object[]{restriction.requiredLevel()})
                        .method_27692(class_124.field_1061),
                true
        );
        // Cancelling at HEAD skips the whole upswing, so a locked off-hand swing never starts on
        // the client.
        ci.cancel();
    }
}
