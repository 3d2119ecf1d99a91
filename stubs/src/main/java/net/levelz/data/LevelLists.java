// Stand-in for LevelLists.
package net.levelz.data;

import java.util.ArrayList;

/**
 * Entries run flat: name, skill, level.
 */
public class LevelLists {
    public static final ArrayList<Object> customItemList = new ArrayList<>(), swordList = new ArrayList<>(),
            axeList = new ArrayList<>(), hoeList = new ArrayList<>(), toolList = new ArrayList<>();
}
