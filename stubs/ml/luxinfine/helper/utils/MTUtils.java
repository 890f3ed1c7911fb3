// Stand-in (stubs/) for the maker's helper library ml.luxinfine.helper; it can't be had here.
package ml.luxinfine.helper.utils;

import minetweaker.api.item.IIngredient;
import minetweaker.api.item.IItemStack;

import ml.luxinfine.helper.recipes.InputStack;

import net.minecraft.item.ItemStack;

public class MTUtils
{
    public static ItemStack toStack(IItemStack stack)
    {
        return (ItemStack) stack.getInternal();
    }

    /** Only item stacks are taken as ingredients here. */
    public static InputStack toInputStack(IIngredient ingredient)
    {
        return new InputStack(toStack((IItemStack) ingredient));
    }
}
