package team.luxinfine.javagendustry.compat.minetweaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import minetweaker.IUndoableAction;
import minetweaker.MineTweakerAPI;

/**
 * What the tests ask of the MineTweaker stand-in.
 */
final class Script
{
    /**
     * Runs the call, checks that it logged one warning and applied nothing, and returns the
     * warning.
     */
    static String assertOnlyWarns(Runnable call)
    {
        int warnings = MineTweakerAPI.warnings.size();
        int actions = MineTweakerAPI.actions.size();
        call.run();
        assertEquals(actions, MineTweakerAPI.actions.size());
        assertEquals(warnings + 1, MineTweakerAPI.warnings.size());
        return MineTweakerAPI.warnings.get(warnings);
    }

    /**
     * Undoes the last applied action, as MineTweaker does on reload.
     */
    static void undoLast()
    {
        IUndoableAction action = MineTweakerAPI.actions.remove(MineTweakerAPI.actions.size() - 1);
        assertTrue(action.canUndo());
        action.undo();
    }
}
