// Stand-in (stubs/) for MineTweaker 3, the host that runs players' scripts; it can't be had here.
package minetweaker;

public interface IUndoableAction
{
    void apply();

    boolean canUndo();

    void undo();

    String describe();

    String describeUndo();

    Object getOverrideKey();
}
