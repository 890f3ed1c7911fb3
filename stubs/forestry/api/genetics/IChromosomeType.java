// Stand-in (stubs/) for Forestry, the bee mod that holds the registries; it can't be had here.
package forestry.api.genetics;

public interface IChromosomeType
{
    Class<? extends IAllele> getAlleleClass();
}
