/*
 * Exercises every script call in one run. After init registers the script classes, main adds
 * combs, drops, branches, species, mutations and fluid sources, and repeats taken ids or uids,
 * names unknown parents and passes values the tests expect to be refused. printRegistries dumps
 * the static registries and Forestry's allele and bee root state before and after the undo loop,
 * so the two dumps show what each call left behind and what undo took back.
 */
import com.strings.BeeMutation;
import com.strings.FluidRecipe;
import com.strings.FluidRecipes;
import com.strings.HoneyCombs;
import com.strings.HoneyDrops;
import com.strings.MiscStrings;
import com.strings.PrefixStrings;
import com.strings.StringConstants;

import forestry.api.apiculture.BeeManager;
import forestry.api.apiculture.IAlleleBeeSpecies;
import forestry.api.apiculture.IBeeMutation;
import forestry.api.genetics.AlleleManager;
import forestry.api.genetics.IAllele;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import minetweaker.IUndoableAction;
import minetweaker.MineTweakerAPI;
import minetweaker.api.block.IBlock;
import minetweaker.api.block.IBlockDefinition;
import minetweaker.api.item.IItemStack;
import minetweaker.mc1710.item.MCItemStack;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

import stanhebben.zenscript.annotations.ZenClass;

import team.luxinfine.javagendustry.compat.minetweaker.BeeCustomProducts;
import team.luxinfine.javagendustry.compat.minetweaker.BeeRegistry;
import team.luxinfine.javagendustry.compat.minetweaker.LiquidRecipes;
import team.luxinfine.javagendustry.compat.minetweaker.MineTweakerCompat;

/**
 * Does the hosts' part: starts the module, runs what a player's script would, then undoes it as
 * MineTweaker does on reload.
 */
public class ScriptExample
{
    public static void main(String[] args)
    {
        MineTweakerCompat.init();
        // Each registered class must carry @ZenClass, because getAnnotation returns null otherwise
        // and value() would throw.
        for (Class<?> cls : MineTweakerAPI.registeredClasses)
            System.out.println("Script class: " + cls.getAnnotation(ZenClass.class).value());

        IItemStack stone = new MCItemStack(new ItemStack(new Block("minecraft:stone"), 0));
        IItemStack dirt = new MCItemStack(new ItemStack(new Block("minecraft:dirt"), 0));
        // Species uids are built the way BeeSpecies.getUID builds them, with the prefix before the
        // bare script uid, because the template key and mutation parents look species up by that
        // full uid.
        String stony = StringConstants.SPECIES_UID_PREFIX + "stony";
        String dusty = StringConstants.SPECIES_UID_PREFIX + "dusty";

        // The third call reuses id 100. BeeCustomProductsTest shows that a second add on a taken
        // id only warns and keeps the first entry, so "Taken comb" should not show in the dump;
        // the drops repeat this with id 200.
        BeeCustomProducts.addHoneyComb(100, "Rocky comb", 1, 2);
        BeeCustomProducts.addHoneyComb(101, "Dusty comb", 1, 3);
        BeeCustomProducts.addHoneyComb(100, "Taken comb", 1, 2);
        BeeCustomProducts.addHoneyDrop(200, "Rocky drop", 1, 1);
        BeeCustomProducts.addHoneyDrop(201, "Dusty drop", 2, 4);
        BeeCustomProducts.addHoneyDrop(200, "Taken drop", 1, 1);

        // The second call repeats the branch and the third names an unregistered parent, nowhere;
        // BeeRegistryTest expects both to only warn, leaving one rocky branch.
        BeeRegistry.registerBranch("rocky", "apidae", "Petra");
        BeeRegistry.registerBranch("rocky", "apidae", "Petra");
        BeeRegistry.registerBranch("lost", "nowhere", "Perditus");

        BeeRegistry.registerSpecies("stony", "Stony", "lapis", "rocky", Collections.singletonMap(stone, 0.3F), Collections.singletonMap(dirt, 0.1F), "NORMAL", "ARID", true, true, 20, 2, false, false, Collections.emptyMap());
        // dusty's custom alleles name stony's full uid under TEMPLATE_KEY, so its template starts
        // from stony's, and they override LIFESPAN with lifespanShort.
        Map<String, String> alleles = new HashMap<>();
        alleles.put(MiscStrings.TEMPLATE_KEY, stony);
        alleles.put("LIFESPAN", "lifespanShort");
        BeeRegistry.registerSpecies("dusty", "Dusty", "pulvis", null, Collections.emptyMap(), Collections.emptyMap(), "WARM", "DAMP", false, true, 10, 3, false, true, alleles);
        // frosty asks for FROZEN, a temperature that BeeRegistryTest expects registerSpecies to
        // refuse with a warning, so no frosty species should be listed.
        BeeRegistry.registerSpecies("frosty", "Frosty", "gelu", null, Collections.emptyMap(), Collections.emptyMap(), "FROZEN", "NORMAL", false, true, 10, 3, false, false, Collections.emptyMap());

        IBlock stoneBlock = new IBlock()
        {
            @Override
            public IBlockDefinition getDefinition()
            {
                return () -> "minecraft:stone";
            }

            @Override
            public int getMeta()
            {
                return 0;
            }
        };
        // stony plus dusty gives stony at chance 10, not secret. The conditions are the Plains
        // biome, DAMP humidity, WARM temperature and the stone block, four in all, as
        // BeeRegistryTest counts for the same kind of call.
        BeeRegistry.registerBeeMutation(stony, dusty, stony, 10F, false, () -> "Plains", "DAMP", "WARM", stoneBlock);
        // lifespanShort is an allele but not a species, and BeeRegistryTest expects such a parent
        // to be refused with only a warning.
        BeeRegistry.registerBeeMutation("lifespanShort", dusty, stony, 10F, false, null, null, null, null);

        // Each fluid runs the same sequence: add stone with 100, add it again with 0, remove it,
        // then remove dirt, which has no source. LiquidRecipesTest expects the repeated add and
        // the removal of a missing input to only warn.
        LiquidRecipes.addMutagenSource(stone, 100);
        LiquidRecipes.addMutagenSource(stone, 0);
        LiquidRecipes.removeMutagenSource(stone);
        LiquidRecipes.removeMutagenSource(dirt);
        LiquidRecipes.addProteinSource(stone, 100);
        LiquidRecipes.addProteinSource(stone, 0);
        LiquidRecipes.removeProteinSource(stone);
        LiquidRecipes.removeProteinSource(dirt);
        LiquidRecipes.addDNASource(stone, 100);
        LiquidRecipes.addDNASource(stone, 0);
        LiquidRecipes.removeDNASource(stone);
        LiquidRecipes.removeDNASource(dirt);

        printRegistries();
        // Undoing from the newest action back undoes the mutation before the species it uses, and
        // the species before the branch they sit under; actions whose canUndo is false are left
        // alone.
        List<IUndoableAction> actions = MineTweakerAPI.actions;
        for (int i = actions.size() - 1; i >= 0; i--)
            if (actions.get(i).canUndo())
            {
                actions.get(i).undo();
                System.out.println(actions.get(i).describeUndo());
            }
        printRegistries();
    }

    private static void printRegistries()
    {
        System.out.println("--- Registries");
        HoneyCombs.combsById.forEach((id, comb) -> System.out.println("Comb " + id + ": " + comb.name + " " + comb.min + "-" + comb.max));
        HoneyDrops.dropsById.forEach((id, drop) -> System.out.println("Drop " + id + ": " + drop.name + " " + drop.min + "-" + drop.max));
        System.out.println("Branch " + PrefixStrings.BRANCH_UID_PREFIX + "rocky registered: " + (AlleleManager.alleleRegistry.getClassification(PrefixStrings.BRANCH_UID_PREFIX + "rocky") != null));
        for (IAllele allele : AlleleManager.alleleRegistry.getRegisteredAlleles().values())
            if (allele instanceof IAlleleBeeSpecies)
                System.out.println("Species " + allele.getUID() + ", template " + Arrays.stream(BeeManager.beeRoot.getTemplate(allele.getUID())).map(IAllele::getUID).collect(Collectors.toList()));
        System.out.println("Bees: " + BeeManager.beeRoot.getIndividualTemplates().size());
        // Each mutation is cast to BeeMutation, so this loop needs every mutation in the bee root
        // to be one; any other implementation would throw ClassCastException.
        for (IBeeMutation m : BeeManager.beeRoot.getMutations(false))
        {
            BeeMutation mutation = (BeeMutation) m;
            System.out.println("Mutation " + mutation.parent1.getName() + " + " + mutation.parent2.getName() + " = " + mutation.result.getName() + ", conditions: " + mutation.conditions.size());
        }
        printSources("Mutagen", FluidRecipes.MUTAGEN_SOURCES);
        printSources("Protein", FluidRecipes.PROTEIN_SOURCES);
        printSources("DNA", FluidRecipes.DNA_SOURCES);
    }

    private static void printSources(String name, List<FluidRecipe> sources)
    {
        System.out.print(name + " sources:");
        for (FluidRecipe recipe : sources)
            System.out.print(" " + recipe.getInputStack() + " gives " + recipe.getOutputFluid());
        System.out.println();
    }
}
