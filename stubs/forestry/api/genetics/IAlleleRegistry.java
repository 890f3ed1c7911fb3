// Stand-in (stubs/) for Forestry, the bee mod that holds the registries; it can't be had here.
package forestry.api.genetics;

import java.util.Map;

public interface IAlleleRegistry
{
    IAllele getAllele(String uid);

    Map<String, IAllele> getRegisteredAlleles();

    void registerAllele(IAllele allele, IChromosomeType... types);

    IClassification getClassification(String uid);

    IClassification createAndRegisterClassification(IClassification.EnumClassLevel level, String uid, String scientific);
}
