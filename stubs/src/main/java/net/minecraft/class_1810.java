// Stand-in for PickaxeItem.
package net.minecraft;

public class class_1810 extends class_1831 {
}
