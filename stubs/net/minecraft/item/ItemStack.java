// Stand-in (stubs/) for Minecraft 1.7.10; it can't be had here.
package net.minecraft.item;

import net.minecraft.block.Block;

/**
 * A stack of a block's item, with its damage (metadata).
 */
public class ItemStack
{
    public final Block item;
    public final int damage;

    public ItemStack(Block item, int damage)
    {
        this.item = item;
        this.damage = damage;
    }

    @Override
    public String toString()
    {
        return item.name + ":" + damage;
    }
}
