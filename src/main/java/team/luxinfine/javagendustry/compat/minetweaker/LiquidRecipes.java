/*
 * Exposes ZenScript methods that add or remove item-to-fluid recipes in three shared lists held by
 * FluidRecipes: mutagen, protein and DNA sources. Each public method turns the script ingredient
 * into an InputStack and checks the target list for an entry whose input matches. It logs a
 * warning and returns on a non-positive amount, a duplicate on add, or a missing entry on remove.
 * Otherwise it passes an undoable action to MineTweakerAPI.apply. The nested adder and remover
 * classes change the list in apply and reverse the change in undo, so every list mutation here
 * goes through one of those actions.
 */
package team.luxinfine.javagendustry.compat.minetweaker;

import com.strings.ConstantPool;
import com.strings.ByteCodec;
import com.strings.FluidRecipe;
import com.strings.TextCodec;
import com.strings.FluidRecipes;
import com.strings.DnaStrings;
import com.strings.FluidRecipeStrings;
import com.strings.Fluids;
import com.strings.MessageStrings;
import com.strings.MutagenRemovalStrings;
import com.strings.MutagenStrings;
import com.strings.ProteinStrings;
import com.strings.ResourceStrings;
import com.strings.RemoverStrings;
import com.strings.KeyProvider;
import com.strings.ValidationStrings;

import java.util.List;

import minetweaker.IUndoableAction;
import minetweaker.MineTweakerAPI;
import minetweaker.api.item.IIngredient;

import ml.luxinfine.helper.recipes.InputStack;
import ml.luxinfine.helper.utils.MTUtils;

import net.minecraftforge.fluids.FluidStack;

import stanhebben.zenscript.annotations.NotNull;
import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

@ZenClass("lfteam.mods.jgendustry.LiquidRecipes")
public class LiquidRecipes
{
    @ZenMethod
    public static void addMutagenSource(@NotNull IIngredient ingredient, int fluidAmount)
    {
        // The amount is checked before the ingredient is converted, so for example a call with 0
        // or -5 only logs a warning and registers nothing.
        if(fluidAmount <= 0)
        {
            MineTweakerAPI.logWarning(MutagenStrings.MUTAGEN_ADD_PREFIX + ingredient + ByteCodec.AMOUNT_SEPARATOR + fluidAmount + ValidationStrings.NOT_POSITIVE_SUFFIX);
            return;
        }
        
        InputStack inputStack = MTUtils.toInputStack(ingredient);
        
        // Duplicates are detected with InputStack.isEquals, not list equality, so a second add for
        // the same input is refused even if its amount differs.
        if(FluidRecipes.MUTAGEN_SOURCES.stream().anyMatch(r->r.getInputStack().isEquals(inputStack)))
        {
            MineTweakerAPI.logWarning(MutagenStrings.MUTAGEN_ADD_PREFIX + ingredient + ByteCodec.AMOUNT_SEPARATOR + fluidAmount + ConstantPool.ALREADY_EXISTS_SUFFIX);
            return;
        }
        
        // The amount becomes the size of a FluidStack of the mutagen fluid, which is the recipe's
        // output for this input.
        MineTweakerAPI.apply(new FluidRecipeAdder(FluidRecipes.MUTAGEN_SOURCES,new FluidRecipe(inputStack,new FluidStack(Fluids.MUTAGEN_FLUID,fluidAmount))));
    }

    @ZenMethod
    public static void removeMutagenSource(@NotNull IIngredient ingredient)
    {
        InputStack inputStack = MTUtils.toInputStack(ingredient);
        
        // This pre-check runs when the script is read, but the remover searches the list again
        // when it is applied and keeps whatever it finds then.
        if(FluidRecipes.MUTAGEN_SOURCES.stream().noneMatch(r->r.getInputStack().isEquals(inputStack)))
        {
            MineTweakerAPI.logWarning(MutagenRemovalStrings.MUTAGEN_REMOVE_PREFIX + ingredient + MessageStrings.NOT_FOUND_SUFFIX);
            return;
        }
                
        MineTweakerAPI.apply(new FluidRecipeRemover(FluidRecipes.MUTAGEN_SOURCES,inputStack));
    }
    
    @ZenMethod
    public static void addProteinSource(@NotNull IIngredient ingredient, int fluidAmount)
    {
        if(fluidAmount <= 0)
        {
            MineTweakerAPI.logWarning(KeyProvider.PROTEIN_ADD_PREFIX + ingredient + ByteCodec.AMOUNT_SEPARATOR + fluidAmount + ValidationStrings.NOT_POSITIVE_SUFFIX);
            return;
        }
        
        InputStack inputStack = MTUtils.toInputStack(ingredient);
        
        // Same rules as the mutagen variant: a positive amount and no existing entry with an
        // isEquals-matching input.
        if(FluidRecipes.PROTEIN_SOURCES.stream().anyMatch(r->r.getInputStack().isEquals(inputStack)))
        {
            MineTweakerAPI.logWarning(KeyProvider.PROTEIN_ADD_PREFIX + ingredient + ByteCodec.AMOUNT_SEPARATOR + fluidAmount + ConstantPool.ALREADY_EXISTS_SUFFIX);
            return;
        }
        
        MineTweakerAPI.apply(new FluidRecipeAdder(FluidRecipes.PROTEIN_SOURCES,new FluidRecipe(inputStack,new FluidStack(Fluids.PROTEIN_FLUID,fluidAmount))));
    }
    
    @ZenMethod
    public static void removeProteinSource(@NotNull IIngredient ingredient)
    {
        InputStack inputStack = MTUtils.toInputStack(ingredient);
        
        // A missing input only logs a warning, so no action is queued and nothing appears in the
        // undo history.
        if(FluidRecipes.PROTEIN_SOURCES.stream().noneMatch(r->r.getInputStack().isEquals(inputStack)))
        {
            MineTweakerAPI.logWarning(ProteinStrings.PROTEIN_REMOVE_PREFIX + ingredient + MessageStrings.NOT_FOUND_SUFFIX);
            return;
        }
                
        MineTweakerAPI.apply(new FluidRecipeRemover(FluidRecipes.PROTEIN_SOURCES,inputStack));
    }
    
    @ZenMethod
    public static void addDNASource(@NotNull IIngredient ingredient, int fluidAmount)
    {
        if(fluidAmount <= 0)
        {
            MineTweakerAPI.logWarning(ResourceStrings.DNA_ADD_PREFIX + ingredient + ByteCodec.AMOUNT_SEPARATOR + fluidAmount + ValidationStrings.NOT_POSITIVE_SUFFIX);
            return;
        }
        
        InputStack inputStack = MTUtils.toInputStack(ingredient);
        
        // Same duplicate rule applied to the DNA list: the first entry with a matching input
        // blocks the add.
        if(FluidRecipes.DNA_SOURCES.stream().anyMatch(r->r.getInputStack().isEquals(inputStack)))
        {
            MineTweakerAPI.logWarning(ResourceStrings.DNA_ADD_PREFIX + ingredient + ByteCodec.AMOUNT_SEPARATOR + fluidAmount + ConstantPool.ALREADY_EXISTS_SUFFIX);
            return;
        }
        
        MineTweakerAPI.apply(new FluidRecipeAdder(FluidRecipes.DNA_SOURCES,new FluidRecipe(inputStack,new FluidStack(Fluids.DNA_FLUID,fluidAmount))));
    }
    
    @ZenMethod
    public static void removeDNASource(@NotNull IIngredient ingredient)
    {
        InputStack inputStack = MTUtils.toInputStack(ingredient);
        
        if(FluidRecipes.DNA_SOURCES.stream().noneMatch(r->r.getInputStack().isEquals(inputStack)))
        {
            MineTweakerAPI.logWarning(DnaStrings.DNA_REMOVE_PREFIX + ingredient + MessageStrings.NOT_FOUND_SUFFIX);
            return;
        }
                
        MineTweakerAPI.apply(new FluidRecipeRemover(FluidRecipes.DNA_SOURCES,inputStack));
    }
    
    /**
     * Removes the first recipe in a shared list whose input matches, and remembers that recipe so
     * undo can put it back.
     */
    private static class FluidRecipeRemover implements IUndoableAction
    {
        private final List<FluidRecipe> recipes;
        private final InputStack input;
        /**
         * Holds the recipe removed by apply; it stays null if nothing matched, and undo checks for
         * that before re-adding.
         */
        private FluidRecipe removedRecipe;
        
        private FluidRecipeRemover(List<FluidRecipe> recipes, InputStack input)
        {
            this.recipes = recipes;
            this.input = input;
        }
        
        @Override
        public void apply()
        {
            for(FluidRecipe recipe : recipes)
            {
                // Only the first match is removed. The loop breaks right after remove, so the
                // for-each iterator is never advanced over the modified list.
                if(recipe.getInputStack().isEquals(input))
                {
                    removedRecipe = recipe;
                    recipes.remove(recipe);
                    break;
                }
            }
        }

        @Override
        public boolean canUndo()
        {
            return true;
        }

        @Override
        public void undo()
        {
            // The restored recipe is appended at the end, so its former position in the list is
            // not kept.
            if(removedRecipe != null)
                recipes.add(removedRecipe);
        }

        @Override
        public String describe()
        {
            // Describes the action by the input stack alone, since the removed recipe's output is
            // not known until apply runs.
            return RemoverStrings.REMOVE_DESCRIPTION_PREFIX + input;
        }

        @Override
        public String describeUndo()
        {
            return TextCodec.REMOVE_UNDO_PREFIX + input;
        }

        @Override
        public Object getOverrideKey()
        {
            return null;
        }  
    }
    
    /**
     * Holds one fully built recipe, appends it to the shared list in apply, and takes that same
     * object back out in undo.
     */
    private static class FluidRecipeAdder implements IUndoableAction
    {
        private final List<FluidRecipe> recipes;
        private final FluidRecipe recipe;
        
        private FluidRecipeAdder(List<FluidRecipe> recipes, FluidRecipe recipe)
        {
            this.recipes = recipes;
            this.recipe = recipe;
        }
        
        @Override
        public void apply()
        {
            // The add itself does no duplicate check; the public add methods perform that check
            // before creating this action.
            recipes.add(recipe);
        }

        @Override
        public boolean canUndo()
        {
            return true;
        }

        @Override
        public void undo()
        {
            // List.remove(Object) drops the first element equal to this recipe, matched by
            // FluidRecipe's equals.
            recipes.remove(recipe);
        }

        @Override
        public String describe()
        {
            // The text joins the input stack and the output fluid with the same separator that the
            // warning messages use.
            return MessageStrings.ADD_DESCRIPTION_PREFIX + recipe.getInputStack() + ByteCodec.AMOUNT_SEPARATOR + recipe.getOutputFluid();
        }

        @Override
        public String describeUndo()
        {
            return FluidRecipeStrings.ADD_UNDO_PREFIX + recipe.getInputStack() + ByteCodec.AMOUNT_SEPARATOR + recipe.getOutputFluid();
        }

        @Override
        public Object getOverrideKey()
        {
            return null;
        }    
    }
}
