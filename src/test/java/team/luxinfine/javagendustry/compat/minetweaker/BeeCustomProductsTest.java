/*
 * Both tests run one sequence on id 1: add, a refused repeat, then undo. The maps are static and
 * shared, so each test ends by freeing the id it took.
 */
package team.luxinfine.javagendustry.compat.minetweaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.strings.HoneyCombs;
import com.strings.HoneyDrops;

import org.junit.Test;

public class BeeCustomProductsTest
{
    @Test
    public void honeyCombIdIsTakenOnceAndFreedByUndo()
    {
        BeeCustomProducts.addHoneyComb(1, "Comb", 1, 2);
        HoneyCombs.HoneyCombInfo comb = HoneyCombs.combsById.get(1);
        assertEquals("Comb", comb.name);
        Script.assertOnlyWarns(() -> BeeCustomProducts.addHoneyComb(1, "Other", 3, 4));
        // assertSame proves that the refused add did not put a new object into the map.
        assertSame(comb, HoneyCombs.combsById.get(1));
        // After this undo the key is absent altogether; no earlier value is put back.
        Script.undoLast();
        assertFalse(HoneyCombs.combsById.containsKey(1));
    }

    @Test
    public void honeyDropIdIsTakenOnceAndFreedByUndo()
    {
        BeeCustomProducts.addHoneyDrop(1, "Drop", 1, 2);
        HoneyDrops.HoneyDropInfo drop = HoneyDrops.dropsById.get(1);
        assertEquals("Drop", drop.name);
        Script.assertOnlyWarns(() -> BeeCustomProducts.addHoneyDrop(1, "Other", 3, 4));
        assertSame(drop, HoneyDrops.dropsById.get(1));
        Script.undoLast();
        assertFalse(HoneyDrops.dropsById.containsKey(1));
    }
}
