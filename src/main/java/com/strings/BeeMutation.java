/*
 * Holds one breeding rule as plain final fields, which callers such as the example's dump read
 * directly; getRoot ties the rule to Forestry's global bee root.
 */
package com.strings;

import forestry.api.apiculture.BeeManager;
import forestry.api.apiculture.IAlleleBeeSpecies;
import forestry.api.apiculture.IBeeMutation;
import forestry.api.apiculture.IBeeRoot;

import java.util.List;

/**
 * Two parent species that may breed the result, with a chance and the conditions that must hold.
 */
public class BeeMutation implements IBeeMutation
{
    public final IAlleleBeeSpecies parent1;
    public final IAlleleBeeSpecies parent2;
    public final IAlleleBeeSpecies result;
    public final float chance;
    /**
     * BeeRegistryTest expects four entries for a call that gives biome, humidity, temperature and
     * block, with the BlockCondition last.
     */
    public final List<?> conditions;
    public final boolean isSecret;

    public BeeMutation(IAlleleBeeSpecies parent1, IAlleleBeeSpecies parent2, IAlleleBeeSpecies result, float chance, List<?> conditions, boolean isSecret)
    {
        this.parent1 = parent1;
        this.parent2 = parent2;
        this.result = result;
        this.chance = chance;
        this.conditions = conditions;
        this.isSecret = isSecret;
    }

    public IBeeRoot getRoot()
    {
        return BeeManager.beeRoot;
    }
}
