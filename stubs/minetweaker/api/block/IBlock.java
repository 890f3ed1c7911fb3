// Stand-in (stubs/) for MineTweaker 3, the host that runs players' scripts; it can't be had here.
package minetweaker.api.block;

public interface IBlock
{
    IBlockDefinition getDefinition();

    int getMeta();
}
