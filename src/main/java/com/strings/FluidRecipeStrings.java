/*
 * One undo prefix constant, its value equal to its own name.
 */
package com.strings;

public class FluidRecipeStrings
{
    public static final String ADD_UNDO_PREFIX = "ADD_UNDO_PREFIX";
}
