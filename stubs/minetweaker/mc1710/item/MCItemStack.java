// Stand-in (stubs/) for MineTweaker 3, the host that runs players' scripts; it can't be had here.
package minetweaker.mc1710.item;

import minetweaker.api.item.IItemStack;

import net.minecraft.item.ItemStack;

/**
 * How a script sees a game stack: written as the item's name and its damage.
 */
public class MCItemStack implements IItemStack
{
    private final ItemStack stack;

    public MCItemStack(ItemStack stack)
    {
        this.stack = stack;
    }

    @Override
    public Object getInternal()
    {
        return stack;
    }

    @Override
    public String toString()
    {
        return "<" + stack + ">";
    }
}
