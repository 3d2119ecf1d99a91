// Stand-in for ConfigInit.
package net.levelz.init;

import net.levelz.config.LevelzConfig;

/**
 * In-memory config, no file.
 */
public class ConfigInit {
    public static LevelzConfig CONFIG = new LevelzConfig();
}
