package com.strings;

import java.util.ArrayList;
import java.util.List;

/**
 * The items that give mutagen, protein and DNA.
 */
public class FluidRecipes
{
    public static final List<FluidRecipe> MUTAGEN_SOURCES = new ArrayList<>();
    public static final List<FluidRecipe> PROTEIN_SOURCES = new ArrayList<>();
    public static final List<FluidRecipe> DNA_SOURCES = new ArrayList<>();
}
