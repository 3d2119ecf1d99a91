// Stand-in for LevelzConfig.
package net.levelz.config;

/**
 * Keeps only two LevelZ options.
 */
public class LevelzConfig {
    public boolean lockedHandUsage;
    public boolean bindAxeDamageToSwordRestriction = true;
}
