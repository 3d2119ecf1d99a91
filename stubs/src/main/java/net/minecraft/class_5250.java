// Stand-in for MutableText.
package net.minecraft;

/**
 * Stores a single formatting, replacing any earlier one.
 */
public class class_5250 implements class_2561 {
    public String key;
    public Object[] args;
    public class_124 formatting;

    public class_5250 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }
}
