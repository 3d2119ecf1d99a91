/*
 * Decides whether a player may attack or cast with an item stack under LevelZ's level lists and
 * returns a Restriction that holds a lock flag, a tooltip translation key and the required level.
 * checkAttack chooses a list and a lookup key: the item's registry id if the custom item list
 * names it, otherwise the lowercased tool material in the list for its tool kind. checkList then
 * asks PlayerStatsManager whether the player's level is enough, and on failure reads the skill
 * name and level stored just after the key. When lockedHandUsage is off in the LevelZ config,
 * every stack is allowed.
 */
package com.fennotec.levelzbettercombatcompat;

import java.util.ArrayList;
import java.util.Locale;

import net.levelz.data.LevelLists;
import net.levelz.init.ConfigInit;
import net.levelz.stats.PlayerStatsManager;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1821;
import net.minecraft.class_1829;
import net.minecraft.class_1831;
import net.minecraft.class_7923;

public final class LevelZRestrictionChecker {
    private LevelZRestrictionChecker() {
    }

    public static Restriction checkAttack(class_1657 player, class_1799 stack) {
        if (player == null || stack == null || !ConfigInit.CONFIG.lockedHandUsage) return Restriction.allowed();

        class_1792 item = stack.method_7909();
        if (item == null) return Restriction.allowed();

        // A registry id found in the custom item list decides the result on its own, so a
        // custom-listed tool is never checked again by material.
        String itemId = class_7923.field_41178.method_10221(item).toString();
        ArrayList<Object> customItemList = LevelLists.customItemList;
        if (!customItemList.isEmpty() && customItemList.contains(itemId)) {
            return checkList(player, customItemList, itemId);
        }

        // Items that are not class_1831 and are not custom-listed are never locked.
        if (!(item instanceof class_1831 tool)) return Restriction.allowed();

        // Tools are restricted by their material, looked up in the list for their tool kind
        ArrayList<Object> list = null;
        if (item instanceof class_1829) {
            list = LevelLists.swordList;
        } else if (item instanceof class_1743) {
            // With bindAxeDamageToSwordRestriction on, class_1743 items are checked against the
            // sword list instead of axeList.
            list = ConfigInit.CONFIG.bindAxeDamageToSwordRestriction ? LevelLists.swordList : LevelLists.axeList;
        } else if (item instanceof class_1794) {
            list = LevelLists.hoeList;
        } else if (item instanceof class_1810 || item instanceof class_1821) {
            list = LevelLists.toolList;
        }

        // Other class_1831 kinds leave list null and are allowed, as is a tool with no material.
        if (list == null || tool.method_8022() == null) return Restriction.allowed();

        // Locale.ROOT keeps the lowercased key the same whatever the default locale is.
        String materialName = tool.method_8022().toString().toLowerCase(Locale.ROOT);
        return checkList(player, list, materialName);
    }

    // LevelZ lists hold entries as [key, skill name, required level, ...]
    private static Restriction checkList(class_1657 player, ArrayList<Object> list, String key) {
        // A key absent from the list means no requirement, so player stats are not consulted.
        if (!list.contains(key)) return Restriction.allowed();
        if (PlayerStatsManager.playerLevelisHighEnough(player, list, key, true)) return Restriction.allowed();

        int index = list.indexOf(key);
        // indexOf finds the first occurrence, so with duplicate keys the first entry wins; an
        // entry cut short at the list's end counts as allowed instead of throwing. Example:
        // ["iron", "s", 5] with key "iron" gives index 0, 0 + 2 = 2 < 3, so the result is skill
        // "s", level 5, key "item.levelz.s.tooltip".
        if (index < 0 || index + 2 >= list.size()) return Restriction.allowed();

        String skillName = String.valueOf(list.get(index + 1));
        Object requiredLevel = list.get(index + 2);
        return new Restriction(true, "item.levelz." + skillName + ".tooltip", requiredLevel);
    }

    public record Restriction(boolean locked, String translationKey, Object requiredLevel) {
        /**
         * One shared unlocked instance; in the shown callers its key and level are only read when
         * locked is true, which it never is here.
         */
        private static final Restriction ALLOWED = new Restriction(false, "", 0);

        public static Restriction allowed() {
            return ALLOWED;
        }
    }
}
