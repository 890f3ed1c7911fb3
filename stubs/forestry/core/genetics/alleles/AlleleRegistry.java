// Stand-in (stubs/) for Forestry, the bee mod that holds the registries; it can't be had here.
package forestry.core.genetics.alleles;

import com.google.common.collect.HashMultimap;

import forestry.api.genetics.IAllele;
import forestry.api.genetics.IAlleleRegistry;
import forestry.api.genetics.IChromosomeType;
import forestry.api.genetics.IClassification;
import forestry.core.genetics.Classification;

import java.util.LinkedHashMap;
import java.util.Map;

public class AlleleRegistry implements IAlleleRegistry
{
    private final LinkedHashMap<String, IAllele> alleleMap = new LinkedHashMap<>();
    private final HashMultimap<IChromosomeType, IAllele> allelesByType = HashMultimap.create();
    private final HashMultimap<IAllele, IChromosomeType> typesByAllele = HashMultimap.create();
    private final LinkedHashMap<String, IClassification> classificationMap = new LinkedHashMap<>();

    @Override
    public IAllele getAllele(String uid)
    {
        return alleleMap.get(uid);
    }

    @Override
    public Map<String, IAllele> getRegisteredAlleles()
    {
        return alleleMap;
    }

    @Override
    public void registerAllele(IAllele allele, IChromosomeType... types)
    {
        alleleMap.put(allele.getUID(), allele);
        // This stub files the allele under each given type without checking it; Forestry throws
        // when the allele is not an instance of the chromosome's allele class.
        for (IChromosomeType type : types)
        {
            allelesByType.put(type, allele);
            typesByAllele.put(allele, type);
        }
    }

    @Override
    public IClassification getClassification(String uid)
    {
        return classificationMap.get(uid);
    }

    @Override
    public IClassification createAndRegisterClassification(IClassification.EnumClassLevel level, String uid, String scientific)
    {
        Classification classification = new Classification(level, uid, scientific);
        classificationMap.put(classification.uid, classification);
        return classification;
    }
}
