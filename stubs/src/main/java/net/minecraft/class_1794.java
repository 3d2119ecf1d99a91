// Stand-in for HoeItem.
package net.minecraft;

public class class_1794 extends class_1831 {
}
