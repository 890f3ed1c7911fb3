// Stand-in (stubs/) for Minecraft Forge; it can't be had here.
package net.minecraftforge.fluids;

public class Fluid
{
    public final String name;

    public Fluid(String name)
    {
        this.name = name;
    }
}
