// Stand-in (stubs/) for Minecraft Forge; it can't be had here.
package net.minecraftforge.fluids;

public class FluidStack
{
    public final Fluid fluid;
    public final int amount;

    public FluidStack(Fluid fluid, int amount)
    {
        this.fluid = fluid;
        this.amount = amount;
    }

    @Override
    public String toString()
    {
        return amount + " " + fluid.name;
    }
}
