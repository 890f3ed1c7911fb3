// Stand-in (stubs/) for MineTweaker 3, the host that runs players' scripts; it can't be had here.
package minetweaker;

import java.util.ArrayList;
import java.util.List;

public class MineTweakerAPI
{
    /** The applied actions, kept to be undone on reload. */
    public static final List<IUndoableAction> actions = new ArrayList<>();
    public static final List<String> warnings = new ArrayList<>();
    public static final List<Class<?>> registeredClasses = new ArrayList<>();

    public static void apply(IUndoableAction action)
    {
        action.apply();
        System.out.println(action.describe());
        actions.add(action);
    }

    public static void logWarning(String message)
    {
        System.out.println("WARNING: " + message);
        warnings.add(message);
    }

    public static void registerClass(Class<?> cls)
    {
        registeredClasses.add(cls);
    }
}
