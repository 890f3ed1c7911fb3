// Stand-in (stubs/) for Forestry, the bee mod that holds the registries; it can't be had here.
package forestry.api.apiculture;

import forestry.api.genetics.IAllele;
import forestry.api.genetics.IAlleleInteger;
import forestry.api.genetics.IChromosomeType;

/**
 * A chromosome's ordinal is its slot in a genome template.
 */
public enum EnumBeeChromosome implements IChromosomeType
{
    SPECIES(IAlleleBeeSpecies.class), LIFESPAN(IAlleleInteger.class), FERTILITY(IAlleleInteger.class);

    private final Class<? extends IAllele> alleleClass;

    EnumBeeChromosome(Class<? extends IAllele> alleleClass)
    {
        this.alleleClass = alleleClass;
    }

    @Override
    public Class<? extends IAllele> getAlleleClass()
    {
        return alleleClass;
    }
}
