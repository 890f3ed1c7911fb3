/*
 * Checks that MineTweakerCompat.init() adds its three script classes to the stub API's list of
 * registered classes.
 */
package team.luxinfine.javagendustry.compat.minetweaker;

import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import minetweaker.MineTweakerAPI;

import org.junit.Test;

public class MineTweakerCompatTest
{
    @Test
    public void initRegistersTheThreeScriptClasses()
    {
        MineTweakerCompat.init();
        // containsAll ignores order, extra classes and repeats.
        assertTrue(MineTweakerAPI.registeredClasses.containsAll(Arrays.asList(BeeCustomProducts.class, BeeRegistry.class, LiquidRecipes.class)));
    }
}
