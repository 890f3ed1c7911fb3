// Stand-in (stubs/) for Forestry, the bee mod that holds the registries; it can't be had here.
package forestry.api.apiculture;

import forestry.apiculture.genetics.BeeRoot;

public class BeeManager
{
    public static final IBeeRoot beeRoot = new BeeRoot();
}
