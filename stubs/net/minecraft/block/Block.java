// Stand-in (stubs/) for Minecraft 1.7.10; it can't be had here.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

public class Block
{
    private static final Map<String, Block> blocksByName = new HashMap<>();
    public final String name;

    /** The game makes each block once, at start, under its registry name. */
    public Block(String name)
    {
        this.name = name;
        blocksByName.put(name, this);
    }

    /** The block made under that name, or null. */
    public static Block func_149684_b(String name)
    {
        return blocksByName.get(name);
    }
}
