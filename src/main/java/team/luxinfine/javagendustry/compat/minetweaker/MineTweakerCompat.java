package team.luxinfine.javagendustry.compat.minetweaker;

import minetweaker.MineTweakerAPI;

/**
 * Hands the script classes to MineTweaker. The mod calls init once when it starts.
 */
public class MineTweakerCompat
{
    public static void init()
    {
        MineTweakerAPI.registerClass(BeeCustomProducts.class);
        MineTweakerAPI.registerClass(BeeRegistry.class);
        MineTweakerAPI.registerClass(LiquidRecipes.class);
    }
}
