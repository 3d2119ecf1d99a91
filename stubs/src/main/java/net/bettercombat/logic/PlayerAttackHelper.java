// Stand-in for PlayerAttackHelper: a dual wielder's every second swing is the off hand's.
package net.bettercombat.logic;

import net.bettercombat.api.AttackHand;
import net.minecraft.class_1657;

public class PlayerAttackHelper {
    public static AttackHand getCurrentAttack(class_1657 player, int comboCount) {
        boolean offHand = player.mainHand != null && player.offHand != null && comboCount % 2 == 1;
        return new AttackHand(offHand, offHand ? player.offHand : player.mainHand);
    }
}
