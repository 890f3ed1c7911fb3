/*
 * Runs one shared check for each of the three fluid source lists, passing the list, its fluid and
 * LiquidRecipes' add and remove methods as functional references. The check adds a source, tries
 * calls that should be refused, removes the source and undoes twice, so the list ends without the
 * recipe it added.
 */
package team.luxinfine.javagendustry.compat.minetweaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.strings.FluidRecipe;
import com.strings.FluidRecipes;
import com.strings.Fluids;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.ObjIntConsumer;

import minetweaker.api.item.IIngredient;
import minetweaker.mc1710.item.MCItemStack;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;

import org.junit.Test;

public class LiquidRecipesTest
{
    @Test
    public void mutagenSourceIsAddedOnceRemovedAndUndone()
    {
        checkSources(FluidRecipes.MUTAGEN_SOURCES, Fluids.MUTAGEN_FLUID, LiquidRecipes::addMutagenSource, LiquidRecipes::removeMutagenSource);
    }

    @Test
    public void proteinSourceIsAddedOnceRemovedAndUndone()
    {
        checkSources(FluidRecipes.PROTEIN_SOURCES, Fluids.PROTEIN_FLUID, LiquidRecipes::addProteinSource, LiquidRecipes::removeProteinSource);
    }

    @Test
    public void dnaSourceIsAddedOnceRemovedAndUndone()
    {
        checkSources(FluidRecipes.DNA_SOURCES, Fluids.DNA_FLUID, LiquidRecipes::addDNASource, LiquidRecipes::removeDNASource);
    }

    private static void checkSources(List<FluidRecipe> sources, Fluid fluid, ObjIntConsumer<IIngredient> add, Consumer<IIngredient> remove)
    {
        Block block = new Block("test:sand");
        IIngredient item = new MCItemStack(new ItemStack(block, 1));
        add.accept(item, 50);
        // The new recipe is taken from the end of the list because adds append.
        FluidRecipe recipe = sources.get(sources.size() - 1);
        assertEquals(50, recipe.getOutputFluid().amount);
        assertSame(fluid, recipe.getOutputFluid().fluid);
        // A second add of the same input, here with amount 0, only warns.
        Script.assertOnlyWarns(() -> add.accept(item, 0));
        // The same item and damage is the same input, though it is another stack.
        Script.assertOnlyWarns(() -> add.accept(new MCItemStack(new ItemStack(block, 1)), 60));
        // A stack whose second constructor argument is 2 instead of 1 counts as another input, so
        // removing it finds nothing and only warns.
        Script.assertOnlyWarns(() -> remove.accept(new MCItemStack(new ItemStack(block, 2))));

        remove.accept(item);
        assertFalse(sources.contains(recipe));
        Script.undoLast();
        // The undo puts back the very instance that was removed; FluidRecipe keeps identity
        // equals, so contains would fail for a rebuilt copy.
        assertTrue(sources.contains(recipe));
        // The second undo reverses the add made at the start of the check.
        Script.undoLast();
        assertFalse(sources.contains(recipe));
    }
}
