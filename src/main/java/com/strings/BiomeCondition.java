package com.strings;

/**
 * A mutation condition: the mutation only happens where the biome matches.
 */
public class BiomeCondition
{
    public final String biome;

    public BiomeCondition(String biome)
    {
        this.biome = biome;
    }
}
