// Stand-in (stubs/) for Forestry, the bee mod that holds the registries; it can't be had here.
package forestry.core.genetics.alleles;

import forestry.api.genetics.IAlleleInteger;

public class AlleleInteger implements IAlleleInteger
{
    private final String uid;
    public final int value;

    public AlleleInteger(String uid, int value)
    {
        this.uid = uid;
        this.value = value;
    }

    @Override
    public String getUID()
    {
        return uid;
    }

    @Override
    public String getName()
    {
        return uid;
    }
}
