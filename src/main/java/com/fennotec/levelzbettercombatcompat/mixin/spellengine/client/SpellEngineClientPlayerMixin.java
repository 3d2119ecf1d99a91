/*
 * Blocks a client-side spell cast before it starts by injecting at the head of startSpellCast on
 * class_746. It checks the item stack passed to the method, not the stack the server handlers
 * check, and when that stack is locked it shows the same styled level-requirement message as the
 * attack check and makes the method return SpellCast.Attempt.none().
 */
package com.fennotec.levelzbettercombatcompat.mixin.spellengine.client;

import com.fennotec.levelzbettercombatcompat.LevelZRestrictionChecker;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_746;
import net.spell_engine.internals.casting.SpellCast;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = class_746.class, remap = false, priority = 900)
public abstract class SpellEngineClientPlayerMixin {
    @Inject(method = "startSpellCast(Lnet/minecraft/class_1799;Lnet/minecraft/class_2960;)Lnet/spell_engine/internals/casting/SpellCast$Attempt;", at = @At("HEAD"), cancellable = true, require = 1, remap = false)
    private void levelzCombatCompat$checkSpellCastRequirement(
            class_1799 itemStack,
            class_2960 spellIdentifier,
            CallbackInfoReturnable<SpellCast.Attempt> cir
    ) {
        // The cast through Object is needed because the mixin class is not declared as a
        // class_746, though at runtime this is that player.
        class_746 player = (class_746) (Object) this;
        LevelZRestrictionChecker.Restriction restriction = LevelZRestrictionChecker.checkAttack(player, itemStack);
        if (!restriction.locked()) return;

        player.method_7353(
                class_2561.method_43469(restriction.translationKey(), new Object[]{restriction.requiredLevel()})
                        .method_27692(class_124.field_1061),
                true
        );
        // Setting a return value on a cancellable CallbackInfoReturnable also cancels the method,
        // so the caller receives a none attempt instead of a started cast.
        cir.setReturnValue(SpellCast.Attempt.none());
    }
}
