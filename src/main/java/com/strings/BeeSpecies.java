/*
 * Stores the values of one script-defined species as final fields and hands them to Forestry
 * through the species allele interface. getUID builds the registry uid on every call, so uid must
 * hold the bare script uid or the prefix would appear twice. getRoot points at the global bee
 * root.
 */
package com.strings;

import forestry.api.apiculture.BeeManager;
import forestry.api.apiculture.IAlleleBeeSpecies;
import forestry.api.apiculture.IBeeRoot;
import forestry.api.core.EnumHumidity;
import forestry.api.core.EnumTemperature;
import forestry.api.genetics.IClassification;

import java.util.Map;

import net.minecraft.item.ItemStack;

/**
 * A bee species that a script registers, holding what the script gave for it. Its allele uid is
 * the script's uid behind SPECIES_UID_PREFIX.
 */
public class BeeSpecies implements IAlleleBeeSpecies
{
    public final String uid;
    public final String name;
    public final String scientific;
    /**
     * BeeRegistryTest expects this to be the same classification object that was registered for
     * the branch the script named.
     */
    public final IClassification branch;
    public final Map<ItemStack, Float> products;
    public final Map<ItemStack, Float> specialities;
    public final EnumTemperature temperature;
    public final EnumHumidity humidity;
    public final boolean dominant;
    public final boolean counted;
    public final int lifetime;
    public final int fertility;
    public final boolean jubilance;
    public final boolean napping;

    public BeeSpecies(String uid, String name, String scientific, IClassification branch, Map<ItemStack, Float> products, Map<ItemStack, Float> specialities, EnumTemperature temperature, EnumHumidity humidity, boolean dominant, boolean counted, int lifetime, int fertility, boolean jubilance, boolean napping)
    {
        this.uid = uid;
        this.name = name;
        this.scientific = scientific;
        this.branch = branch;
        this.products = products;
        this.specialities = specialities;
        this.temperature = temperature;
        this.humidity = humidity;
        this.dominant = dominant;
        this.counted = counted;
        this.lifetime = lifetime;
        this.fertility = fertility;
        this.jubilance = jubilance;
        this.napping = napping;
    }

    @Override
    public String getUID()
    {
        // For "oak" this returns SPECIES_UID_PREFIX followed by "oak", the same string the tests
        // build to fetch the allele and its template.
        return StringConstants.SPECIES_UID_PREFIX + uid;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public IBeeRoot getRoot()
    {
        return BeeManager.beeRoot;
    }
}
