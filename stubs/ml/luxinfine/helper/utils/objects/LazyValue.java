// Stand-in (stubs/) for the maker's helper library ml.luxinfine.helper; it can't be had here.
package ml.luxinfine.helper.utils.objects;

import java.util.function.Supplier;

/**
 * Computes its value on the first get() and keeps it.
 */
public class LazyValue<T>
{
    private Supplier<T> supplier;
    private T value;

    private LazyValue(Supplier<T> supplier)
    {
        this.supplier = supplier;
    }

    public static <T> LazyValue<T> of(Supplier<T> supplier)
    {
        return new LazyValue<>(supplier);
    }

    public T get()
    {
        if (supplier != null)
        {
            value = supplier.get();
            supplier = null;
        }
        return value;
    }
}
