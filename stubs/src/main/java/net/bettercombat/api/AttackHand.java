// Stand-in for AttackHand.
package net.bettercombat.api;

import net.minecraft.class_1799;

public record AttackHand(boolean isOffHand, class_1799 itemStack) {
}
