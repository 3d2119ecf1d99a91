// Stand-in for WeaponAttributes.
package net.bettercombat.api;

public final class WeaponAttributes {
    public static final class Attack {
    }
}
