// Stand-in (stubs/) for Forestry, the bee mod that holds the registries; it can't be had here.
package forestry.core.genetics;

import forestry.api.genetics.IClassification;

import java.util.ArrayList;
import java.util.Locale;

public class Classification implements IClassification
{
    /** The level in lower case, a dot, then the uid it was made with. */
    public final String uid;
    public final String scientific;
    private final ArrayList<IClassification> groups = new ArrayList<>();

    public Classification(EnumClassLevel level, String uid, String scientific)
    {
        this.uid = level.name().toLowerCase(Locale.ENGLISH) + "." + uid;
        this.scientific = scientific;
    }

    @Override
    public void addMemberGroup(IClassification group)
    {
        groups.add(group);
    }
}
