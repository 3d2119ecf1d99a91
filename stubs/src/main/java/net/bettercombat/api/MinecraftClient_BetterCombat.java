// Stand-in for MinecraftClient_BetterCombat.
package net.bettercombat.api;

public interface MinecraftClient_BetterCombat {
    int getComboCount();
}
