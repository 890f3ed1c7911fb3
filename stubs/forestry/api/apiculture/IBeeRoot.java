// Stand-in (stubs/) for Forestry, the bee mod that holds the registries; it can't be had here.
package forestry.api.apiculture;

import forestry.api.genetics.IAllele;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface IBeeRoot
{
    ArrayList<IBee> getIndividualTemplates();

    void registerTemplate(IAllele[] template);

    IAllele[] getTemplate(String uid);

    IAllele[] getDefaultTemplate();

    Map<String, IAllele[]> getGenomeTemplates();

    void registerMutation(IBeeMutation mutation);

    List<IBeeMutation> getMutations(boolean shuffle);
}
