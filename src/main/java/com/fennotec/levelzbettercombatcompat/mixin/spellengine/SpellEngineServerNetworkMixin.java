/*
 * Guards two Spell Engine server packet handlers, cast sync and spell request, at the head of
 * their lambdas. Each runs checkAttack on the player's stack from method_6047 instead of any item
 * named in the packet. When it is locked, the player's casting state is cleared through
 * SpellCastSyncHelper before the handler is cancelled, so the refused cast is not left in progress
 * on the server.
 */
package com.fennotec.levelzbettercombatcompat.mixin.spellengine;

import com.fennotec.levelzbettercombatcompat.LevelZRestrictionChecker;

import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.spell_engine.internals.SpellCastSyncHelper;
import net.spell_engine.network.Packets;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "net.spell_engine.network.ServerNetwork", remap = false, priority = 900)
public abstract class SpellEngineServerNetworkMixin {
    @Inject(method = "lambda$initializeHandlers$2", at = @At("HEAD"), cancellable = true, require = 1, remap = false)
    private static void levelzCombatCompat$validateSpellCastSync(
            Packets.SpellCastSync packet,
            class_3222 player,
            CallbackInfo ci
    ) {
        // Syncs with no spell id pass through unchecked; only syncs that name a spell are tested.
        if (packet.spellId() == null) return;

        if (LevelZRestrictionChecker.checkAttack(player, player.method_6047()).locked()) {
            SpellCastSyncHelper.clearCasting(player);
            ci.cancel();
        }
    }

    @Inject(method = "lambda$initializeHandlers$5", at = @At("HEAD"), cancellable = true, require = 1, remap = false)
    private static void levelzCombatCompat$validateSpellRelease(
            Packets.SpellRequest packet,
            class_3218 world,
            class_3222 player,
            CallbackInfo ci
    ) {
        // Unlike the sync handler, a spell request is checked without any spell-id condition.
        if (LevelZRestrictionChecker.checkAttack(player, player.method_6047()).locked()) {
            SpellCastSyncHelper.clearCasting(player);
            ci.cancel();
        }
    }
}
