/*
 * Script methods register Forestry bee branches, mutations and species; each validates its
 * arguments when called and then hands an undoable action to MineTweakerAPI.apply. Any validation
 * failure logs a warning and returns before apply, so a bad script line leaves the registries
 * untouched. The apply methods go through registry calls such as createAndRegisterClassification,
 * registerMutation, registerAllele and registerTemplate. Undo for branches and species instead
 * edits the allele registry's private collections, which are read through lazily initialised
 * reflective fields that fall back to shared empty dummies when the read fails.
 */
package team.luxinfine.javagendustry.compat.minetweaker;

import com.strings.ConstantPool;
import com.strings.LookupTable;
import com.strings.BiomeCondition;
import com.strings.ByteCodec;
import com.strings.ConnectorStrings;
import com.strings.BranchStrings;
import com.strings.BeeMutation;
import com.strings.BeeMutationDescribeStrings;
import com.strings.FormatStrings;
import com.strings.ErrorStrings;
import com.strings.BeeSpecies;
import com.strings.ValueMapper;
import com.strings.TemperatureCondition;
import com.strings.LookupStrings;
import com.strings.SuffixStrings;
import com.strings.MapStrings;
import com.strings.HumidityCondition;
import com.strings.StringConstants;
import com.strings.StringKeys;
import com.strings.WarningStrings;
import com.strings.MutationStrings;
import com.strings.BlockCondition;
import com.strings.MiscStrings;
import com.strings.UndoStrings;
import com.strings.ConfigStrings;
import com.strings.Deobfuscator;
import com.strings.ClassificationStrings;
import com.strings.BranchUndoStrings;
import com.strings.PrefixStrings;
import com.google.common.collect.HashMultimap;

import cpw.mods.fml.relauncher.ReflectionHelper;

import forestry.api.apiculture.EnumBeeChromosome;
import forestry.api.apiculture.IAlleleBeeSpecies;
import forestry.api.apiculture.IBee;
import forestry.api.core.EnumHumidity;
import forestry.api.core.EnumTemperature;
import forestry.api.genetics.AlleleManager;
import forestry.api.genetics.IAllele;
import forestry.api.genetics.IChromosomeType;
import forestry.api.genetics.IClassification;
import forestry.core.genetics.Classification;
import forestry.core.genetics.alleles.AlleleRegistry;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import minetweaker.IUndoableAction;
import minetweaker.MineTweakerAPI;
import minetweaker.api.block.IBlock;
import minetweaker.api.item.IItemStack;
import minetweaker.api.world.IBiome;

import ml.luxinfine.helper.utils.LogUtils;
import ml.luxinfine.helper.utils.MTUtils;
import ml.luxinfine.helper.utils.objects.LazyValue;

import net.minecraft.block.Block;

import stanhebben.zenscript.annotations.NotNull;
import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

@SuppressWarnings("unchecked")
@ZenClass("lfteam.mods.jgendustry.BeeRegistry")
public class BeeRegistry
{

    /**
     * Shared zero-capacity fallbacks for the reflective reads below. BranchAdder.canUndo compares
     * against DUMMY_MAP by identity, so the fallback must stay this exact instance.
     */
    private static final HashMultimap<?, ?> DUMMY_MULTIMAP = HashMultimap.create(0, 0);
    private static final LinkedHashMap<?, ?> DUMMY_MAP = new LinkedHashMap<>(0);
    // Reflective views into the allele registry internals; fall back to empty dummies if the fields can't be read
    private static final LazyValue<HashMultimap<IChromosomeType, IAllele>> allelesByType = LazyValue.of(() ->
    {
        try
        {
            // LazyValue runs this read on the first get() instead of at class load; catching
            // Throwable also covers a missing field and a failed cast of the registry to
            // AlleleRegistry, both of which yield the empty multimap.
            return ReflectionHelper.getPrivateValue(AlleleRegistry.class, (AlleleRegistry) AlleleManager.alleleRegistry, ValueMapper.ALLELES_FIELD);
        } catch (Throwable e) { return (HashMultimap<IChromosomeType, IAllele>) DUMMY_MULTIMAP; }
    });
    /**
     * Reverse index of allelesByType, read the same way; BeeSpeciesAdder.undo removes the species
     * from its keys.
     */
    private static final LazyValue<HashMultimap<IAllele, IChromosomeType>> typesByAllele = LazyValue.of(() ->
    {
        try
        {
            return ReflectionHelper.getPrivateValue(AlleleRegistry.class, (AlleleRegistry) AlleleManager.alleleRegistry, Deobfuscator.TYPES_FIELD);
        } catch (Throwable e) { return (HashMultimap<IAllele, IChromosomeType>) DUMMY_MULTIMAP; }
    });
    /**
     * Uid-to-allele map, used by BeeSpeciesAdder.undo to drop the species uid.
     */
    private static final LazyValue<LinkedHashMap<String, IAllele>> alleleMap = LazyValue.of(() ->
    {
        try
        {
            return ReflectionHelper.getPrivateValue(AlleleRegistry.class, (AlleleRegistry) AlleleManager.alleleRegistry, MapStrings.ALLELE_MAP_FIELD);
        } catch (Throwable e) { return (LinkedHashMap<String, IAllele>) DUMMY_MAP; }
    });
    /**
     * Classification map; BranchAdder.undo removes from it and BranchAdder.canUndo tests whether
     * this read fell back to DUMMY_MAP.
     */
    private static final LazyValue<LinkedHashMap<String, IClassification>> classificationMap = LazyValue.of(() ->
    {
        try
        {
            return ReflectionHelper.getPrivateValue(AlleleRegistry.class, (AlleleRegistry) AlleleManager.alleleRegistry, ClassificationStrings.CLASSIFICATION_FIELD);
        } catch (Throwable e) { return (LinkedHashMap<String, IClassification>) DUMMY_MAP; }
    });

    @ZenMethod
    public static void registerBranch(@NotNull String uid, @NotNull String name, @NotNull String scientific)
    {
        // The new branch is checked under PrefixStrings.BRANCH_UID_PREFIX plus uid, the same key
        // BranchAdder.undo later removes from classificationMap; an existing one only logs a
        // warning.
        if (AlleleManager.alleleRegistry.getClassification(PrefixStrings.BRANCH_UID_PREFIX + uid) != null) MineTweakerAPI.logWarning(BranchStrings.BRANCH_WARN_PREFIX + uid + StringKeys.BRANCH_UID_SEPARATOR + name + LookupTable.PARENT_SEPARATOR + scientific + SuffixStrings.BRANCH_DUP_SUFFIX + uid + ConfigStrings.DUPLICATE_SUFFIX);
        else
        {
            // The parent is looked up by name under PrefixStrings.BRANCH_NAME_PREFIX and must
            // exist, because apply attaches the new branch to it as a member group.
            IClassification cls = AlleleManager.alleleRegistry.getClassification(PrefixStrings.BRANCH_NAME_PREFIX + name);
            if (cls != null)
                MineTweakerAPI.apply(new BranchAdder(uid, scientific, cls));
            else MineTweakerAPI.logWarning(BranchStrings.BRANCH_WARN_PREFIX + uid + StringKeys.BRANCH_UID_SEPARATOR + name + LookupTable.PARENT_SEPARATOR + scientific + WarningStrings.BRANCH_PARENT_MISSING + name + LookupTable.BRANCH_NOT_FOUND_SUFFIX);
        }
    }

    @ZenMethod
    public static void registerBeeMutation(@NotNull String parent1uid, @NotNull String parent2uid, @NotNull String resultUid, float chance, boolean isSecret, IBiome biome, String humidity, String temperature, IBlock block)
    {
        // Each uid must resolve to an IAlleleBeeSpecies; instanceof is false for null too, so an
        // unknown uid and a non-species allele give the same warning naming the failing uid.
        IAllele allele1 = AlleleManager.alleleRegistry.getAllele(parent1uid);
        if (!(allele1 instanceof IAlleleBeeSpecies))
        {
            MineTweakerAPI.logWarning(WarningStrings.MUTATION_WARN_PREFIX + parent1uid + FormatStrings.MUTATION_SEP + parent2uid + ErrorStrings.PART_SEPARATOR + resultUid + LookupStrings.MID_SEPARATOR + parent1uid + MutationStrings.NOT_SPECIES_SUFFIX);
            return;
        }
        IAllele allele2 = AlleleManager.alleleRegistry.getAllele(parent2uid);
        if (!(allele2 instanceof IAlleleBeeSpecies))
        {
            MineTweakerAPI.logWarning(WarningStrings.MUTATION_WARN_PREFIX + parent1uid + FormatStrings.MUTATION_SEP + parent2uid + ErrorStrings.PART_SEPARATOR + resultUid + LookupStrings.MID_SEPARATOR + parent2uid + MutationStrings.NOT_SPECIES_SUFFIX);
            return;
        }
        IAllele result = AlleleManager.alleleRegistry.getAllele(resultUid);
        if (!(result instanceof IAlleleBeeSpecies))
        {
            MineTweakerAPI.logWarning(WarningStrings.MUTATION_WARN_PREFIX + parent1uid + FormatStrings.MUTATION_SEP + parent2uid + ErrorStrings.PART_SEPARATOR + resultUid + LookupStrings.MID_SEPARATOR + resultUid + MutationStrings.NOT_SPECIES_SUFFIX);
            return;
        }
        // Every condition is optional: a null biome, humidity, temperature or block adds none, so
        // passing all four as null gives a mutation with an empty condition list.
        ArrayList conditions = new ArrayList<>();
        if (biome != null) conditions.add(new BiomeCondition(biome.getName()));

        if (humidity != null)
        try
        {
            // valueOf needs the exact constant name; an unknown one aborts the whole mutation
            // instead of dropping just this condition, and nothing is applied.
            conditions.add(new HumidityCondition(EnumHumidity.valueOf(humidity)));
        } catch (IllegalArgumentException e)
        {
            MineTweakerAPI.logWarning(WarningStrings.MUTATION_WARN_PREFIX + parent1uid + FormatStrings.MUTATION_SEP + parent2uid + ErrorStrings.PART_SEPARATOR + resultUid + StringKeys.MUTATION_HUMIDITY_LABEL + humidity + ClassificationStrings.INVALID_SUFFIX);
            return;
        }
        if (temperature != null)
        try
        {
            // Same rule as for humidity, checked against EnumTemperature.
            conditions.add(new TemperatureCondition(EnumTemperature.valueOf(temperature)));
        } catch (IllegalArgumentException e)
        {
            MineTweakerAPI.logWarning(WarningStrings.MUTATION_WARN_PREFIX + parent1uid + FormatStrings.MUTATION_SEP + parent2uid + ErrorStrings.PART_SEPARATOR + resultUid + ErrorStrings.TEMP_PREFIX + temperature + ClassificationStrings.INVALID_SUFFIX);
            return;
        }
        if (block != null)
            conditions.add(new BlockCondition(Block.func_149684_b(block.getDefinition().getId()), block.getMeta()));
        // The list gets no more entries after this, so spare capacity is trimmed before the
        // mutation keeps it.
        conditions.trimToSize();
        // The three casts are backed by the instanceof checks above; the mutation is built now but
        // registered only when apply runs.
        MineTweakerAPI.apply(new BeeMutationAdder(new BeeMutation((IAlleleBeeSpecies) allele1, (IAlleleBeeSpecies) allele2, (IAlleleBeeSpecies) result, chance, conditions, isSecret)));
    }
    @ZenMethod
    public static void registerSpecies(@NotNull String uid, @NotNull String name, @NotNull String scientific, String branch, @NotNull Map<IItemStack, Float> products, @NotNull Map<IItemStack, Float> specialities, @NotNull String temperature, @NotNull String humidity, boolean dominant, boolean counted, int lifetime, int fertility, boolean jubilance, boolean napping
    , @NotNull Map<String, String> customAlleles)
    {
        // A species counts as a duplicate when an allele is already registered under
        // StringConstants.SPECIES_UID_PREFIX plus uid; that case only logs a warning.
        if (AlleleManager.alleleRegistry.getRegisteredAlleles().containsKey(StringConstants.SPECIES_UID_PREFIX + uid)) MineTweakerAPI.logWarning(ErrorStrings.SPECIES_WARN_PREFIX + uid + LookupStrings.MID_SEPARATOR + uid + ConfigStrings.DUPLICATE_SUFFIX);
        else
        {
            // branch may be null, which leaves the species without a classification from here, but
            // a given branch that doesn't resolve under the prefix registerBranch checks aborts
            // the call.
            IClassification cls = null;
            if (branch != null)
            {
                cls = AlleleManager.alleleRegistry.getClassification(PrefixStrings.BRANCH_UID_PREFIX + branch);
                if (cls == null)
                {
                    MineTweakerAPI.logWarning(ErrorStrings.SPECIES_WARN_PREFIX + uid + FormatStrings.BRANCH_MISSING_PREFIX + branch + MapStrings.ERROR_SUFFIX);
                    return;
                }
            }
            EnumTemperature temp;
            try
            {
                // Unlike in registerBeeMutation, temperature and humidity are required here; each
                // must name an enum constant exactly or the call stops.
                temp = EnumTemperature.valueOf(temperature);
            } catch (IllegalArgumentException e)
            {
                MineTweakerAPI.logWarning(ErrorStrings.SPECIES_WARN_PREFIX + uid + ValueMapper.TEMPERATURE_ERR_PREFIX + temperature + MapStrings.ERROR_SUFFIX);
                return;
            }
            EnumHumidity hum;
            try
            {
                hum = EnumHumidity.valueOf(humidity);
            } catch (IllegalArgumentException e)
            {
                MineTweakerAPI.logWarning(ErrorStrings.SPECIES_WARN_PREFIX + uid + SuffixStrings.HUMIDITY_LABEL + humidity + MapStrings.ERROR_SUFFIX);
                return;
            }
            // Script stacks are converted with MTUtils.toStack into new raw maps that keep each
            // chance value, and those maps go to the BeeSpecies constructor.
            Map productStacks = new HashMap<>(products.size());
            products.forEach((i, f) -> productStacks.put(MTUtils.toStack(i), f));
            Map specialityStacks = new HashMap<>(specialities.size());
            specialities.forEach((i, f) -> specialityStacks.put(MTUtils.toStack(i), f));
            BeeSpecies species = new BeeSpecies(uid, name, scientific, cls, productStacks, specialityStacks, temp, hum, dominant, counted, lifetime, fertility, jubilance, napping);
            IAllele[] alleles;
            // The TEMPLATE_KEY entry of customAlleles is not a chromosome: it selects a named
            // template of the species root as the starting genome, and without it the root's
            // default template is used.
            String templateName = customAlleles.get(MiscStrings.TEMPLATE_KEY);
            if (templateName != null)
            {
                IAllele[] namedTemplate = species.getRoot().getTemplate(templateName);
                // Cloning the array keeps the slot writes below from changing the template held by
                // the root.
                if (namedTemplate != null) alleles = namedTemplate.clone();
                else
                {
                    MineTweakerAPI.logWarning(ErrorStrings.SPECIES_WARN_PREFIX + uid + ByteCodec.SEPARATOR_B + templateName + ClassificationStrings.INVALID_SUFFIX);
                    return;
                }
            } else alleles = species.getRoot().getDefaultTemplate().clone();
            // Slot 0 becomes the new species before any overrides, so the genome template
            // describes this bee; BeeSpeciesAdder.undo later reads the uid back from this slot.
            alleles[0] = species;
            // Each other entry overrides one slot: the key names an EnumBeeChromosome constant and
            // the value an allele uid, so for example key LIFESPAN puts the looked-up allele at
            // LIFESPAN.ordinal(). Any bad entry aborts the whole species, so a partly customised
            // template is never applied.
            for (Map.Entry<String, String> entry : customAlleles.entrySet())
            {
                String key = entry.getKey();
                String value = entry.getValue();
                // Null keys or values can match neither a chromosome nor an allele, so they abort
                // the call rather than being skipped; only the template key is skipped.
                if (key == null || value == null)
                {
                    MineTweakerAPI.logWarning(ErrorStrings.SPECIES_WARN_PREFIX + uid + ConstantPool.MISSING_KEY_WARN);
                    return;
                }
                else if (key.equals(MiscStrings.TEMPLATE_KEY)) continue;
                EnumBeeChromosome chromo;
                try
                {
                    chromo = EnumBeeChromosome.valueOf(key);
                } catch (IllegalArgumentException e)
                {
                    MineTweakerAPI.logWarning(ErrorStrings.SPECIES_WARN_PREFIX + uid + ByteCodec.SEPARATOR_B + key + ClassificationStrings.INVALID_SUFFIX);
                    return;
                }
                IAllele allele = AlleleManager.alleleRegistry.getAllele(value);
                if (allele == null)
                {
                    MineTweakerAPI.logWarning(ErrorStrings.SPECIES_WARN_PREFIX + uid + ByteCodec.SEPARATOR_C + value + ClassificationStrings.INVALID_SUFFIX);
                    return;
                }
                else if (!chromo.getAlleleClass().isInstance(allele))
                {
                    // The allele has to be of the class the chromosome declares through
                    // getAlleleClass, so for example a flower allele can't fill a speed slot.
                    MineTweakerAPI.logWarning(ErrorStrings.SPECIES_WARN_PREFIX + uid + ByteCodec.SEPARATOR_C + value + ConfigStrings.ALLELE_TYPE_SEPARATOR + key + ConfigStrings.ALLELE_TYPE_SUFFIX);
                    return;
                }
                // Writes go by ordinal, so slot order follows EnumBeeChromosome and a later entry
                // for the same chromosome would replace an earlier one.
                alleles[chromo.ordinal()] = allele;
            }
            // Nothing above touches the registry; the species allele and its template are
            // registered only when apply runs.
            MineTweakerAPI.apply(new BeeSpeciesAdder(species, alleles));
        }
    }
    /**
     * Wraps one prepared mutation: apply registers it with its root, and undo removes that same
     * object from the root's mutation list.
     */
    private static class BeeMutationAdder implements IUndoableAction
    {
        private final BeeMutation mutation;

        public BeeMutationAdder(BeeMutation mutation)
        {
            this.mutation = mutation;
        }

        @Override
        public void apply()
        {
            mutation.getRoot().registerMutation(mutation);
        }

        @Override
        public boolean canUndo()
        {
            return true;
        }

        @Override
        public void undo()
        {
            mutation.getRoot().getMutations(false).remove(mutation);
        }

        @Override
        public String describe()
        {
            return BeeMutationDescribeStrings.MUTATION_DESCRIBE_PREFIX + mutation.parent1.getName() + ValueMapper.MUTATION_JOIN + mutation.parent2.getName() + ConnectorStrings.MUTATION_TEXT + mutation.result.getName();
        }

        @Override
        public String describeUndo()
        {
            return StringConstants.MUTATION_UNDO_PREFIX + mutation.parent1.getName() + ValueMapper.MUTATION_JOIN + mutation.parent2.getName() + ConnectorStrings.MUTATION_TEXT + mutation.result.getName();
        }

        @Override
        public Object getOverrideKey()
        {
            return null;
        }
    }

    /**
     * Creates a GENUS-level classification on apply and links it under the existing parent branch;
     * cls is set only by apply, so undo works on the instance apply made.
     */
    private static class BranchAdder implements IUndoableAction
    {
        private final String uid;
        private final String scientific;
        private final IClassification parentBranch;
        private IClassification cls;

        public BranchAdder(String uid, String scientific, IClassification parentBranch)
        {
            this.uid = uid;
            this.scientific = scientific;
            this.parentBranch = parentBranch;
        }

        @Override
        public void apply()
        {
            // The returned classification is kept so that undo can detach exactly this object from
            // the parent.
            cls = AlleleManager.alleleRegistry.createAndRegisterClassification(IClassification.EnumClassLevel.GENUS, uid, scientific);
            parentBranch.addMemberGroup(cls);
        }

        @Override
        public boolean canUndo()
        {
            // Undo edits the registry's private classification map; when the reflective read fell
            // back to DUMMY_MAP, this identity test reports undo as unavailable. The first call
            // also performs the lazy read.
            return classificationMap.get() != DUMMY_MAP;
        }

        @Override
        public void undo()
        {
            // Removes the entry under the branch-uid prefix, where the registry holds it, then
            // detaches cls from the parent's private sub-group list. If that reflective step fails,
            // for example when the parent is not a Classification, the error is printed and the
            // sub-group stays attached.
            classificationMap.get().remove(PrefixStrings.BRANCH_UID_PREFIX + uid);
            try
            {
                Field field = Classification.class.getDeclaredField(ErrorStrings.SUB_GROUPS_FIELD);
                field.setAccessible(true);
                ArrayList<IClassification> subGroups = (ArrayList<IClassification>) field.get(parentBranch);
                // Removal is by object, taking out the cls that was added in apply.
                subGroups.remove(cls);
            }catch (Throwable e)
            {
                e.printStackTrace();
            }
        }

        @Override
        public String describe()
        {
            return ClassificationStrings.BRANCH_DESCRIBE_PREFIX + uid;
        }

        @Override
        public String describeUndo()
        {
            return BranchUndoStrings.DESCRIBE_UNDO_PREFIX + uid;
        }

        @Override
        public Object getOverrideKey()
        {
            return null;
        }
    }

    /**
     * Registers a new species allele and its genome template, and remembers the individual the
     * root builds from that template so that undo can remove all three.
     */
    public static class BeeSpeciesAdder implements IUndoableAction
    {

        private final BeeSpecies species;
        private final IAllele[] template;
        /**
         * Set by apply from the difference in the root's individual list; stays null if no new
         * individual appeared.
         */
        private IBee bee;

        public BeeSpeciesAdder(BeeSpecies species, IAllele[] from)
        {
            this.species = species;
            template = from;
        }

        @Override
        public void apply()
        {
            // Snapshot taken before registering, so the individual added by registerTemplate can
            // be found by difference: for example, 40 entries before and 41 after leave only the
            // new one once removeAll runs.
            List before = (List) species.getRoot().getIndividualTemplates().clone();
            // The species allele is registered under the SPECIES chromosome before its template,
            // which carries it in slot 0.
            AlleleManager.alleleRegistry.registerAllele(species, EnumBeeChromosome.SPECIES);
            species.getRoot().registerTemplate(template);
            List added = new ArrayList<>(species.getRoot().getIndividualTemplates());
            added.removeAll(before);
            // Only the first new entry is kept.
            if (!added.isEmpty()) bee = (IBee) added.get(0);
        }

        @Override
        public boolean canUndo()
        {
            return true;
        }

        @Override
        public void undo()
        {
            // Only the species allele, the one apply registered, is removed from both reflective
            // type indexes before its uid is dropped from the allele map; the template's other
            // alleles are shared. Against the fallback dummies, these removals find nothing.
            allelesByType.get().values().remove(species);
            typesByAllele.get().keySet().remove(species);
            alleleMap.get().remove(species.getUID());
            try
            {
                // Genome templates are keyed by the uid of slot 0, which is this species, so this
                // drops the template that apply registered.
                species.getRoot().getGenomeTemplates().remove(template[0].getUID());
            } catch (Throwable e)
            {
                LogUtils.severe(e, UndoStrings.TEMPLATE_REMOVE_PREFIX + template[0].getUID() + ConnectorStrings.END_TEXT);
            }
            try
            {
                // Each removal sits in its own try, so a failure is logged with LogUtils.severe
                // and the later steps still run.
                species.getRoot().getIndividualTemplates().remove(bee);
            } catch (Throwable e)
            {
                LogUtils.severe(e, SuffixStrings.BEE_REMOVE_PREFIX + template[0].getUID() + ConnectorStrings.END_TEXT);
            }
            try
            {
                species.getRoot().getGenomeTemplates().remove(template[0].getUID());
            } catch (Throwable e)
            {
                LogUtils.severe(e, UndoStrings.TEMPLATE_REMOVE_PREFIX + template[0].getUID() + ConnectorStrings.END_TEXT);
            }
        }

        @Override
        public String describe()
        {
            return ErrorStrings.SPECIES_DESCRIBE_PREFIX + species.getUID() + ConnectorStrings.END_TEXT;
        }

        @Override
        public String describeUndo()
        {
            return WarningStrings.SPECIES_UNDO_PREFIX + species.getUID() + ConnectorStrings.END_TEXT;
        }

        @Override
        public Object getOverrideKey()
        {
            return null;
        }
    }
}
