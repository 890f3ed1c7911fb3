/*
 * Script methods register custom honey combs and honey drops under numeric ids, each with a name
 * and a min and max. Each call checks its static id map first; a taken id only logs a warning,
 * otherwise the info is wrapped in an undoable action and passed to MineTweakerAPI.apply, which
 * invokes apply() to put it in the map. Undo removes the entry by the same id, and describe and
 * describeUndo build log text from the stored name.
 */
package team.luxinfine.javagendustry.compat.minetweaker;

import com.strings.ByteCodec;
import com.strings.HoneyCombs;
import com.strings.ConnectorStrings;
import com.strings.DescribeStrings;
import com.strings.HoneyCombStrings;
import com.strings.HoneyDrops;
import com.strings.MiscStrings;
import com.strings.PrefixStrings;
import com.strings.StringKeys;
import com.strings.UndoStrings;
import com.strings.ConfigStrings;
import com.strings.WarningStrings;

import minetweaker.IUndoableAction;
import minetweaker.MineTweakerAPI;

import stanhebben.zenscript.annotations.NotNull;
import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

@SuppressWarnings("unused")
@ZenClass("lfteam.mods.jgendustry.BeeProducts")
public class BeeCustomProducts
{

    @ZenMethod
    public static void addHoneyComb(int id, @NotNull String name, int min, int max)
    {
        // A taken id is never overwritten: nothing is applied, so no undo action exists for that
        // call and the earlier entry stays.
        if (HoneyCombs.combsById.containsKey(id))
            MineTweakerAPI.logWarning(HoneyCombStrings.COMB_EXISTS_PREFIX + name + ByteCodec.SEPARATOR_A + id + PrefixStrings.ID_SEPARATOR + id + ConfigStrings.DUPLICATE_SUFFIX);
        else MineTweakerAPI.apply(new HoneyCombAdder(id, new HoneyCombs.HoneyCombInfo(name, min, max)));
    }

    @ZenMethod
    public static void addHoneyDrop(int id, @NotNull String name, int min, int max)
    {
        // Same guard as for combs, checked against the drop map.
        if (HoneyDrops.dropsById.containsKey(id))
            MineTweakerAPI.logWarning(WarningStrings.DROP_EXISTS_PREFIX + name + ByteCodec.SEPARATOR_A + id + ConnectorStrings.MIDDLE_TEXT + id + ConfigStrings.DUPLICATE_SUFFIX);
        else MineTweakerAPI.apply(new HoneyDropAdder(id, new HoneyDrops.HoneyDropInfo(name, min, max)));
    }

    /**
     * Holds one drop id and its info; apply and undo form a put and remove pair on
     * HoneyDrops.dropsById.
     */
    public static class HoneyDropAdder implements IUndoableAction
    {
        private final int id;
        private final HoneyDrops.HoneyDropInfo info;

        public HoneyDropAdder(int id, HoneyDrops.HoneyDropInfo info)
        {
            this.id = id;
            this.info = info;
        }

        @Override
        public void apply()
        {
            HoneyDrops.dropsById.put(id, info);
        }

        @Override
        public boolean canUndo()
        {
            return true;
        }

        @Override
        public void undo()
        {
            // Removes by id alone, so whatever entry holds that id at undo time is dropped, even
            // one put there after apply.
            HoneyDrops.dropsById.remove(id);
        }

        @Override
        public String describe()
        {
            return DescribeStrings.DESCRIBE_PREFIX + info.name;
        }

        @Override
        public String describeUndo()
        {
            return MiscStrings.UNDO_PREFIX + info.name;
        }

        @Override
        public Object getOverrideKey()
        {
            return null;
        }
    }
    /**
     * Comb counterpart of HoneyDropAdder, working on HoneyCombs.combsById instead.
     */
    public static class HoneyCombAdder implements IUndoableAction
    {
        private final int id;
        private final HoneyCombs.HoneyCombInfo info;

        public HoneyCombAdder(int id, HoneyCombs.HoneyCombInfo info)
        {
            this.id = id;
            this.info = info;
        }

        @Override
        public void apply()
        {
            // put replaces any entry with the same id, so the guard in addHoneyComb is what keeps
            // existing combs intact.
            HoneyCombs.combsById.put(id, info);
        }

        @Override
        public boolean canUndo()
        {
            return true;
        }

        @Override
        public void undo()
        {
            HoneyCombs.combsById.remove(id);
        }

        @Override
        public String describe()
        {
            return StringKeys.COMB_DESCRIBE_PREFIX + info.name;
        }

        @Override
        public String describeUndo()
        {
            return UndoStrings.COMB_UNDO_PREFIX + info.name;
        }

        @Override
        public Object getOverrideKey()
        {
            return null;
        }
    }
}
