/*
 * Drives BeeRegistry through its script methods, then inspects Forestry's allele registry, the bee
 * root and, by reflection, private registry fields to see what each call added and what undo took
 * away. Helpers fill in the arguments a test does not vary. Each test checks refusals with
 * Script.assertOnlyWarns and calls Script.undoLast once for each successful registration, newest
 * first, so no entries are left in the shared static registries.
 */
package team.luxinfine.javagendustry.compat.minetweaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.strings.BeeMutation;
import com.strings.BeeSpecies;
import com.strings.BlockCondition;
import com.strings.Deobfuscator;
import com.strings.ErrorStrings;
import com.strings.MiscStrings;
import com.strings.PrefixStrings;
import com.strings.StringConstants;
import com.strings.ValueMapper;

import com.google.common.collect.HashMultimap;

import cpw.mods.fml.relauncher.ReflectionHelper;

import forestry.api.apiculture.BeeManager;
import forestry.api.apiculture.EnumBeeChromosome;
import forestry.api.genetics.IAllele;
import forestry.api.genetics.IChromosomeType;
import forestry.api.genetics.IClassification;
import forestry.core.genetics.Classification;
import forestry.core.genetics.alleles.AlleleRegistry;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import minetweaker.api.block.IBlock;
import minetweaker.api.block.IBlockDefinition;

import net.minecraft.block.Block;

import org.junit.Test;

import static forestry.api.genetics.AlleleManager.alleleRegistry;

public class BeeRegistryTest
{
    /**
     * Passes uid as uid, name and scientific name, leaves both item maps empty and fixes the
     * remaining numbers and flags, so a test only varies branch, climate and custom alleles.
     */
    private static void species(String uid, String branch, String temperature, String humidity, Map<String, String> customAlleles)
    {
        BeeRegistry.registerSpecies(uid, uid, uid, branch, Collections.emptyMap(), Collections.emptyMap(), temperature, humidity, false, true, 10, 2, false, false, customAlleles);
    }

    /**
     * Builds a mutable one-entry HashMap; HashMap accepts a null key or value, which the last two
     * refusal cases pass.
     */
    private static Map<String, String> alleles(String key, String value)
    {
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * Reads apidae's private sub-group list through ReflectionHelper, finding apidae under the
     * family prefix, so tests can see whether a branch is attached to its parent.
     */
    private static List<IClassification> apidaeGroups()
    {
        return ReflectionHelper.getPrivateValue(Classification.class, (Classification) alleleRegistry.getClassification(PrefixStrings.BRANCH_NAME_PREFIX + "apidae"), ErrorStrings.SUB_GROUPS_FIELD);
    }

    @Test
    public void branchIsAttachedUntilUndoneAndCanThenBeRegisteredAgain()
    {
        BeeRegistry.registerBranch("petra", "apidae", "Petra");
        IClassification branch = alleleRegistry.getClassification(PrefixStrings.BRANCH_UID_PREFIX + "petra");
        assertTrue(apidaeGroups().contains(branch));
        // A repeated uid and an unknown parent only warn, and the next undo still removes the
        // petra branch registered first.
        Script.assertOnlyWarns(() -> BeeRegistry.registerBranch("petra", "apidae", "Petra"));
        Script.assertOnlyWarns(() -> BeeRegistry.registerBranch("lost", "nowhere", "Perditus"));

        Script.undoLast();
        assertNull(alleleRegistry.getClassification(PrefixStrings.BRANCH_UID_PREFIX + "petra"));
        assertFalse(apidaeGroups().contains(branch));
        // Registering petra again after undo succeeds and attaches a fresh classification, so undo
        // left nothing behind that counts as a duplicate.
        BeeRegistry.registerBranch("petra", "apidae", "Petra");
        assertTrue(apidaeGroups().contains(alleleRegistry.getClassification(PrefixStrings.BRANCH_UID_PREFIX + "petra")));
        Script.undoLast();
    }

    @Test
    public void speciesRegistersAlleleTemplateAndBeeUntilUndone()
    {
        BeeRegistry.registerBranch("silva", "apidae", "Silva");
        // The template count is taken before any species is added: oak and birch add two, and
        // undoing birch takes away one.
        int bees = BeeManager.beeRoot.getIndividualTemplates().size();
        species("oak", "silva", "NORMAL", "DAMP", alleles("LIFESPAN", "lifespanShort"));
        String oak = StringConstants.SPECIES_UID_PREFIX + "oak";
        IAllele[] oakTemplate = BeeManager.beeRoot.getTemplate(oak);
        // Slot 0 of a template holds the species allele itself. The other slots are indexed by
        // EnumBeeChromosome ordinal, so LIFESPAN's slot carries the custom lifespanShort.
        assertSame(alleleRegistry.getAllele(oak), oakTemplate[0]);
        assertSame(alleleRegistry.getClassification(PrefixStrings.BRANCH_UID_PREFIX + "silva"), ((BeeSpecies) oakTemplate[0]).branch);
        assertSame(alleleRegistry.getAllele("lifespanShort"), oakTemplate[EnumBeeChromosome.LIFESPAN.ordinal()]);

        // The named template is the base: its lifespan stays, the default's fertility with it.
        species("birch", null, "WARM", "ARID", alleles(MiscStrings.TEMPLATE_KEY, oak));
        String birch = StringConstants.SPECIES_UID_PREFIX + "birch";
        IAllele[] birchTemplate = BeeManager.beeRoot.getTemplate(birch);
        assertSame(alleleRegistry.getAllele(birch), birchTemplate[0]);
        assertSame(alleleRegistry.getAllele("lifespanShort"), birchTemplate[EnumBeeChromosome.LIFESPAN.ordinal()]);
        assertSame(alleleRegistry.getAllele("fertilityNormal"), birchTemplate[EnumBeeChromosome.FERTILITY.ordinal()]);
        // Oak's array still has oak in slot 0 after birch was built from it, so the base template
        // is copied before birch's own allele goes in, not changed in place.
        assertSame(alleleRegistry.getAllele(oak), oakTemplate[0]);
        assertEquals(bees + 2, BeeManager.beeRoot.getIndividualTemplates().size());

        Script.undoLast();
        assertNull(alleleRegistry.getAllele(birch));
        assertNull(BeeManager.beeRoot.getTemplate(birch));
        assertEquals(bees + 1, BeeManager.beeRoot.getIndividualTemplates().size());
        // These two undos remove oak and then the silva branch, newest first.
        Script.undoLast();
        Script.undoLast();
        // The shared alleles of the templates keep their types; only the species' own are gone.
        HashMultimap<IChromosomeType, IAllele> byType = ReflectionHelper.getPrivateValue(AlleleRegistry.class, (AlleleRegistry) alleleRegistry, ValueMapper.ALLELES_FIELD);
        HashMultimap<IAllele, IChromosomeType> byAllele = ReflectionHelper.getPrivateValue(AlleleRegistry.class, (AlleleRegistry) alleleRegistry, Deobfuscator.TYPES_FIELD);
        assertTrue(byType.containsEntry(EnumBeeChromosome.LIFESPAN, alleleRegistry.getAllele("lifespanShort")));
        assertTrue(byAllele.containsEntry(alleleRegistry.getAllele("fertilityNormal"), EnumBeeChromosome.FERTILITY));
        // Birch is checked as a key of the allele-to-types index and oak as a value of the
        // type-to-alleles index; neither may remain.
        assertFalse(byAllele.containsKey(birchTemplate[0]) || byType.containsValue(oakTemplate[0]));
    }

    @Test
    public void speciesRefusalsOnlyWarn()
    {
        // elm is registered for real first, so the next call is a duplicate and the LIFESPAN case
        // further down has a species uid to misuse.
        species("elm", null, "NORMAL", "NORMAL", Collections.emptyMap());
        String elm = StringConstants.SPECIES_UID_PREFIX + "elm";
        Script.assertOnlyWarns(() -> species("elm", null, "NORMAL", "NORMAL", Collections.emptyMap()));
        // From here each call uses the fresh uid ash and changes one argument from elm's accepted
        // set: an unknown branch, FROZEN, SOGGY, an unknown template, a lifespan allele under
        // WINGS, an unknown allele, a species uid as an allele, a null value and a null key.
        Script.assertOnlyWarns(() -> species("ash", "nowhere", "NORMAL", "NORMAL", Collections.emptyMap()));
        Script.assertOnlyWarns(() -> species("ash", null, "FROZEN", "NORMAL", Collections.emptyMap()));
        Script.assertOnlyWarns(() -> species("ash", null, "NORMAL", "SOGGY", Collections.emptyMap()));
        Script.assertOnlyWarns(() -> species("ash", null, "NORMAL", "NORMAL", alleles(MiscStrings.TEMPLATE_KEY, "nowhere")));
        Script.assertOnlyWarns(() -> species("ash", null, "NORMAL", "NORMAL", alleles("WINGS", "lifespanShort")));
        Script.assertOnlyWarns(() -> species("ash", null, "NORMAL", "NORMAL", alleles("LIFESPAN", "nowhere")));
        Script.assertOnlyWarns(() -> species("ash", null, "NORMAL", "NORMAL", alleles("LIFESPAN", elm)));
        Script.assertOnlyWarns(() -> species("ash", null, "NORMAL", "NORMAL", alleles("LIFESPAN", null)));
        Script.assertOnlyWarns(() -> species("ash", null, "NORMAL", "NORMAL", alleles(null, "lifespanShort")));
        // Only elm was registered, so this one undo is its cleanup.
        Script.undoLast();
    }

    @Test
    public void mutationIsRegisteredWithItsConditionsUntilUndone()
    {
        species("pine", null, "NORMAL", "NORMAL", Collections.emptyMap());
        species("fir", null, "NORMAL", "NORMAL", Collections.emptyMap());
        String pine = StringConstants.SPECIES_UID_PREFIX + "pine";
        String fir = StringConstants.SPECIES_UID_PREFIX + "fir";
        // The condition must hold this very Block instance, so the IBlock's definition id,
        // test:log, resolves back to the block made here.
        Block block = new Block("test:log");
        IBlock log = new IBlock()
        {
            @Override
            public IBlockDefinition getDefinition()
            {
                return () -> "test:log";
            }

            @Override
            public int getMeta()
            {
                return 2;
            }
        };
        // After the chance come the secret flag, a biome given as a lambda, humidity, temperature
        // and the block; the refusal test below shows that humidity comes before temperature.
        BeeRegistry.registerBeeMutation(pine, fir, fir, 5F, true, () -> "Taiga", "DAMP", "COLD", log);
        List<?> mutations = BeeManager.beeRoot.getMutations(false);
        // New mutations are appended, so the last entry in the list is the one just added.
        BeeMutation mutation = (BeeMutation) mutations.get(mutations.size() - 1);
        assertSame(alleleRegistry.getAllele(pine), mutation.parent1);
        assertSame(alleleRegistry.getAllele(fir), mutation.result);
        // Biome, humidity, temperature and block each become a condition; only the position of the
        // block condition, last, is checked.
        assertEquals(4, mutation.conditions.size());
        BlockCondition condition = (BlockCondition) mutation.conditions.get(3);
        assertSame(block, condition.block);
        assertEquals(2, condition.meta);

        Script.undoLast();
        // The list fetched before the undo no longer holds the mutation, so undo removes it from
        // the live list that getMutations returned.
        assertFalse(mutations.contains(mutation));
        Script.undoLast();
        Script.undoLast();
    }

    @Test
    public void mutationRefusalsOnlyWarnAndNameTheResultUid()
    {
        species("yew", null, "NORMAL", "NORMAL", Collections.emptyMap());
        String yew = StringConstants.SPECIES_UID_PREFIX + "yew";
        // lifespanShort exists as an allele but is not a species, so it is refused as a parent.
        Script.assertOnlyWarns(() -> BeeRegistry.registerBeeMutation("lifespanShort", yew, yew, 5F, false, null, null, null, null));
        Script.assertOnlyWarns(() -> BeeRegistry.registerBeeMutation(yew, "nowhere", yew, 5F, false, null, null, null, null));
        // assertOnlyWarns returns the warning text, and an unknown result uid appears in it after
        // PART_SEPARATOR.
        assertTrue(Script.assertOnlyWarns(() -> BeeRegistry.registerBeeMutation(yew, yew, "nowhere", 5F, false, null, null, null, null)).contains(ErrorStrings.PART_SEPARATOR + "nowhere"));
        // For bad climate values the warning also names the mutation by uid, here yew after
        // PART_SEPARATOR.
        assertTrue(Script.assertOnlyWarns(() -> BeeRegistry.registerBeeMutation(yew, yew, yew, 5F, false, null, "SOGGY", null, null)).contains(ErrorStrings.PART_SEPARATOR + yew));
        assertTrue(Script.assertOnlyWarns(() -> BeeRegistry.registerBeeMutation(yew, yew, yew, 5F, false, null, null, "FROZEN", null)).contains(ErrorStrings.PART_SEPARATOR + yew));
        Script.undoLast();
    }
}
