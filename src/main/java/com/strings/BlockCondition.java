package com.strings;

import net.minecraft.block.Block;

/**
 * A mutation condition: the mutation only happens on this block with this metadata.
 */
public class BlockCondition
{
    public final Block block;
    public final int meta;

    public BlockCondition(Block block, int meta)
    {
        this.block = block;
        this.meta = meta;
    }
}
