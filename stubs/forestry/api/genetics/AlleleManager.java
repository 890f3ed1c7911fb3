// Stand-in (stubs/) for Forestry, the bee mod that holds the registries; it can't be had here.
package forestry.api.genetics;

import forestry.api.apiculture.EnumBeeChromosome;
import forestry.core.genetics.alleles.AlleleInteger;
import forestry.core.genetics.alleles.AlleleRegistry;

public class AlleleManager
{
    public static final IAlleleRegistry alleleRegistry = new AlleleRegistry();

    // What Forestry registers at start, before any script: the bee family and the plain alleles.
    static
    {
        alleleRegistry.createAndRegisterClassification(IClassification.EnumClassLevel.FAMILY, "apidae", "Apidae");
        alleleRegistry.registerAllele(new AlleleInteger("lifespanShort", 10), EnumBeeChromosome.LIFESPAN);
        alleleRegistry.registerAllele(new AlleleInteger("lifespanNormal", 20), EnumBeeChromosome.LIFESPAN);
        alleleRegistry.registerAllele(new AlleleInteger("fertilityNormal", 2), EnumBeeChromosome.FERTILITY);
    }
}
