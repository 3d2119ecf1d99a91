// Stand-in for PlayerStatsManager.
package net.levelz.stats;

import java.util.List;

import net.minecraft.class_1657;

/**
 * Unlisted keys pass; listed ones need the level.
 */
public class PlayerStatsManager {
    public static boolean playerLevelisHighEnough(class_1657 player, List<Object> list, String key, boolean creativeRequired) {
        int index = list.indexOf(key);
        return index < 0 || player.skillLevels.getOrDefault(list.get(index + 1), 0) >= (Integer) list.get(index + 2);
    }
}
