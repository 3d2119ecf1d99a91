// The start: an off-hand swing of a locked sword, under the Fabric stand-in.
package stub;

import java.util.List;

import net.levelz.data.LevelLists;
import net.levelz.init.ConfigInit;
import net.minecraft.*;

/**
 * Prints the combo count and lock message after two upswings with a locked sword in both hands.
 */
public class Example {
    public static void main(String[] args) {
        ConfigInit.CONFIG.lockedHandUsage = true;
        LevelLists.swordList.addAll(List.of("diamond", "strength", 10));
        class_1829 sword = new class_1829();
        sword.material = class_1834.DIAMOND;
        class_310 client = new class_310();
        class_746 player = client.field_1724 = new class_746();
        player.mainHand = player.offHand = new class_1799(sword);
        client.startUpswing(null);
        client.startUpswing(null);
        class_5250 text = (class_5250) player.actionBar;
        System.out.println(client.getComboCount() + " of 2 swings made; action bar: "
                + (text.formatting == class_124.field_1061 ? "red " : "") + text.key + " " + text.args[0]);
    }
}
