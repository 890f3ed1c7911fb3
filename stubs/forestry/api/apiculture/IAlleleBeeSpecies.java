// Stand-in (stubs/) for Forestry, the bee mod that holds the registries; it can't be had here.
package forestry.api.apiculture;

import forestry.api.genetics.IAllele;

public interface IAlleleBeeSpecies extends IAllele
{
    IBeeRoot getRoot();
}
