/*
 * Three fluids; LiquidRecipesTest expects the recipes in each source list to output the matching
 * one.
 */
package com.strings;

import net.minecraftforge.fluids.Fluid;

public class Fluids
{
    public static final Fluid MUTAGEN_FLUID = new Fluid("MUTAGEN_FLUID");
    public static final Fluid PROTEIN_FLUID = new Fluid("PROTEIN_FLUID");
    public static final Fluid DNA_FLUID = new Fluid("DNA_FLUID");
}
