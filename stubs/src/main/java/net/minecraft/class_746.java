// Stand-in for ClientPlayerEntity, with what Spell Engine's mixin adds.
package net.minecraft;

import net.spell_engine.internals.casting.SpellCast;

public class class_746 extends class_1657 {
    /**
     * Always SUCCESS in this stub; Spell Engine's own method can refuse a cast.
     */
    public SpellCast.Attempt startSpellCast(class_1799 stack, class_2960 spellId) {
        return new SpellCast.Attempt("SUCCESS");
    }
}
