// Stand-in (stubs/) for Forestry, the bee mod that holds the registries; it can't be had here.
package forestry.apiculture.genetics;

import forestry.api.apiculture.EnumBeeChromosome;
import forestry.api.apiculture.IBee;
import forestry.api.apiculture.IBeeMutation;
import forestry.api.apiculture.IBeeRoot;
import forestry.api.genetics.AlleleManager;
import forestry.api.genetics.IAllele;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BeeRoot implements IBeeRoot
{
    private final ArrayList<IBee> individualTemplates = new ArrayList<>();
    private final Map<String, IAllele[]> genomeTemplates = new HashMap<>();
    private final List<IBeeMutation> mutations = new ArrayList<>();

    @Override
    public ArrayList<IBee> getIndividualTemplates()
    {
        return individualTemplates;
    }

    /**
     * Keeps the template under its species' uid and adds a bee of it to the individual templates.
     */
    @Override
    public void registerTemplate(IAllele[] template)
    {
        genomeTemplates.put(template[0].getUID(), template);
        individualTemplates.add(new IBee()
        {
        });
    }

    @Override
    public IAllele[] getTemplate(String uid)
    {
        return genomeTemplates.get(uid);
    }

    /**
     * The species slot stays empty; the other chromosomes hold their normal alleles.
     */
    @Override
    public IAllele[] getDefaultTemplate()
    {
        IAllele[] template = new IAllele[EnumBeeChromosome.values().length];
        template[EnumBeeChromosome.LIFESPAN.ordinal()] = AlleleManager.alleleRegistry.getAllele("lifespanNormal");
        template[EnumBeeChromosome.FERTILITY.ordinal()] = AlleleManager.alleleRegistry.getAllele("fertilityNormal");
        return template;
    }

    @Override
    public Map<String, IAllele[]> getGenomeTemplates()
    {
        return genomeTemplates;
    }

    @Override
    public void registerMutation(IBeeMutation mutation)
    {
        mutations.add(mutation);
    }

    @Override
    public List<IBeeMutation> getMutations(boolean shuffle)
    {
        if (shuffle) Collections.shuffle(mutations);
        return mutations;
    }
}
