// Stand-in (stubs/) for Minecraft Forge; it can't be had here.
package cpw.mods.fml.relauncher;

import java.lang.reflect.Field;
import java.util.Arrays;

public class ReflectionHelper
{
    /**
     * Reads the first of the named fields that the class declares, private or not.
     */
    @SuppressWarnings("unchecked")
    public static <T, E> T getPrivateValue(Class<? super E> classToAccess, E instance, String... fieldNames)
    {
        for (String fieldName : fieldNames)
        {
            try
            {
                Field field = classToAccess.getDeclaredField(fieldName);
                field.setAccessible(true);
                return (T) field.get(instance);
            } catch (NoSuchFieldException e)
            {
                // try the next name
            } catch (IllegalAccessException e)
            {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No field " + Arrays.toString(fieldNames) + " in " + classToAccess);
    }
}
