/*
 * Checks that a diamond sword needing strength 10 is refused below that level and allowed at it,
 * for client swings, server attack requests, spell casts and the attack check. Client tests read
 * the red action bar message and then raise the level, while server tests count attacks and
 * released spells on the player. LevelLists and ConfigInit.CONFIG are static, so their changes
 * outlive each test.
 */
package com.fennotec.levelzbettercombatcompat;

import static org.junit.Assert.*;

import java.util.List;

import net.bettercombat.api.AttackHand;
import net.levelz.data.LevelLists;
import net.levelz.init.ConfigInit;
import net.minecraft.*;
import net.spell_engine.internals.casting.SpellCast;
import net.spell_engine.network.*;

import org.junit.*;

public class JobsTest {
    final class_1799 sword = new class_1799(tool(new class_1829(), class_1834.DIAMOND));
    final class_3222 server = new class_3222();
    final class_746 client = new class_746();

    static class_1831 tool(class_1831 tool, class_1834 material) {
        tool.material = material;
        return tool;
    }

    static {
        // Entries run material, skill, level, the layout playerLevelisHighEnough reads after
        // indexOf(key).
        LevelLists.swordList.addAll(List.of("diamond", "strength", 10));
    }

    @Before
    public void lockDiamondSwordsBelowStrength10() {
        // checkAttackRules turns this off on the shared config, so every test sets it again.
        ConfigInit.CONFIG.lockedHandUsage = true;
        // Both hands hold the sword, so odd combo counts swing the off hand.
        client.mainHand = client.offHand = server.mainHand = sword;
    }

    void assertRedMessageThenReachLevel() {
        class_5250 text = (class_5250) client.actionBar;
        assertEquals(List.of(class_124.field_1061, "item.levelz.strength.tooltip", 10), List.of(text.formatting, text.key, text.args[0]));
        client.skillLevels.put("strength", 10);
    }

    @Test
    public void offHandSwing() {
        class_310 minecraft = new class_310();
        minecraft.field_1724 = client;
        minecraft.startUpswing(null);
        // Combo 0 swung the main hand. This off-hand swing at combo 1 is refused at strength 0, so
        // the count stays 1.
        minecraft.startUpswing(null);
        assertRedMessageThenReachLevel();
        // At strength 10 the off-hand swing passes, making the count 2.
        minecraft.startUpswing(null);
        assertEquals(2, minecraft.getComboCount());
    }

    @Test
    public void offHandAttackRequest() {
        for (int level : new int[]{0, 10}) {
            server.skillLevels.put("strength", level);
            // Only the level-10 request should reach the handler, which counts attacks.
            net.bettercombat.network.ServerNetwork.lambda$initializeHandlers$5(server, null, null, null, new AttackHand(true, sword), null, true, null);
        }
        assertEquals(1, server.attacks);
    }

    @Test
    public void spellCastSyncAndRelease() {
        Packets.SpellCastSync sync = new Packets.SpellCastSync(new class_2960("wizards:fireball"));
        server.castingSpell = sync.spellId();
        // At strength 0 the release clears the cast and releases nothing.
        ServerNetwork.lambda$initializeHandlers$5(null, null, server);
        assertNull(server.castingSpell);
        ServerNetwork.lambda$initializeHandlers$2(sync, server);
        assertNull(server.castingSpell);
        server.skillLevels.put("strength", 10);
        ServerNetwork.lambda$initializeHandlers$2(sync, server);
        ServerNetwork.lambda$initializeHandlers$5(null, null, server);
        assertEquals(List.of(sync.spellId(), 1), List.of(server.castingSpell, server.spellsReleased));
    }

    @Test
    public void spellCastStart() {
        assertEquals(SpellCast.Attempt.none(), client.startSpellCast(sword, null));
        assertRedMessageThenReachLevel();
        assertNotEquals(SpellCast.Attempt.none(), client.startSpellCast(sword, null));
    }

    boolean locked(class_1792 item) {
        return LevelZRestrictionChecker.checkAttack(server, new class_1799(item)).locked();
    }

    @Test
    public void checkAttackRules() {
        class_1792 axe = tool(new class_1743(), class_1834.DIAMOND);
        // The registered id lets the customItemList entry, needing strength 0, take effect over
        // swordList.
        class_7923.ITEM_IDS.put(sword.method_7909(), new class_2960("mod:sword"));
        LevelLists.customItemList.addAll(List.of("mod:sword", "strength", 0));
        // The diamond axe is locked through the sword rule; the iron sword is unlisted.
        assertEquals(List.of(false, true, false), List.of(locked(sword.method_7909()), locked(axe), locked(tool(new class_1829(), class_1834.IRON))));
        ConfigInit.CONFIG.bindAxeDamageToSwordRestriction = false;
        assertFalse(locked(axe));
        ConfigInit.CONFIG.lockedHandUsage = false;
        // This new sword is unregistered, so swordList applies, yet with lockedHandUsage off it is
        // not locked.
        assertFalse(locked(tool(new class_1829(), class_1834.DIAMOND)));
    }
}
