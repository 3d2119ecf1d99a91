// Stand-in for SpellCast.
package net.spell_engine.internals.casting;

/**
 * Attempt holds only a result name.
 */
public class SpellCast {
    public record Attempt(String result) {
        public static Attempt none() {
            return new Attempt("NONE");
        }
    }
}
