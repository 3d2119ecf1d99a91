// Stand-in for MinecraftClient, with what Better Combat's mixin adds.
package net.minecraft;

import net.bettercombat.api.*;

public class class_310 implements MinecraftClient_BetterCombat {
    public class_746 field_1724;
    private int comboCount;

    public int getComboCount() {
        return comboCount;
    }

    public void startUpswing(WeaponAttributes attributes) {
        comboCount++;
    }
}
