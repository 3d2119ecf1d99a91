// Stand-in for ToolItem.
package net.minecraft;

/**
 * Material set by field, not constructor.
 */
public class class_1831 extends class_1792 {
    public class_1832 material;

    public class_1832 method_8022() {
        return material;
    }
}
