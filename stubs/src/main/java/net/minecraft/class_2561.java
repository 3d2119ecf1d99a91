// Stand-in for Text.
package net.minecraft;

/**
 * Translatable text only stores key and args.
 */
public interface class_2561 {
    static class_5250 method_43469(String key, Object... args) {
        class_5250 text = new class_5250();
        text.key = key;
        text.args = args;
        return text;
    }
}
