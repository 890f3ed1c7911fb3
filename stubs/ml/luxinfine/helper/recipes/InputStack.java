// Stand-in (stubs/) for the maker's helper library ml.luxinfine.helper; it can't be had here.
package ml.luxinfine.helper.recipes;

import net.minecraft.item.ItemStack;

/**
 * A recipe input, which matches another of the same item and damage.
 */
public class InputStack
{
    private final ItemStack stack;

    public InputStack(ItemStack stack)
    {
        this.stack = stack;
    }

    public boolean isEquals(InputStack other)
    {
        return other != null && stack.item == other.stack.item && stack.damage == other.stack.damage;
    }

    @Override
    public String toString()
    {
        return stack.toString();
    }
}
