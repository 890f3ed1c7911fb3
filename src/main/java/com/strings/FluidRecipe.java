package com.strings;

import ml.luxinfine.helper.recipes.InputStack;

import net.minecraftforge.fluids.FluidStack;

/**
 * One item that a machine turns into a fluid. It keeps Object's equals, so a list removes the
 * same instance.
 */
public class FluidRecipe
{
    private final InputStack input;
    private final FluidStack output;

    public FluidRecipe(InputStack input, FluidStack output)
    {
        this.input = input;
        this.output = output;
    }

    public InputStack getInputStack()
    {
        return input;
    }

    public FluidStack getOutputFluid()
    {
        return output;
    }
}
