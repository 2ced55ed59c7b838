/*
 * Registers five mob effects in the lrarmor namespace when the class loads and keeps their
 * registry holders as static constants; four are beneficial and rescue_cooldown is neutral.
 */
package me.melnerex.lesraisinsarmor.effect;

import me.melnerex.lesraisinsarmor.LesRaisinsArmor;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public final class ModEffects {
    public static final Holder<MobEffect> TOUGH = register("tough", MobEffectCategory.BENEFICIAL, 0xB02E26);
    public static final Holder<MobEffect> LIGHT_LEG = register("light_leg", MobEffectCategory.BENEFICIAL, 0x7CAFC6);
    public static final Holder<MobEffect> HEAVY_ARMOR = register("heavy_armor", MobEffectCategory.BENEFICIAL, 0x6B6B6B);
    public static final Holder<MobEffect> RESCUE = register("rescue", MobEffectCategory.BENEFICIAL, 0xF38BAA);
    public static final Holder<MobEffect> RESCUE_COOLDOWN = register("rescue_cooldown", MobEffectCategory.NEUTRAL, 0x474F52);

    private ModEffects() {
    }

    // Loading the class registers the effects.
    public static void initialize() {
    }

    /**
     * Registers under lrarmor:<path> (for example lrarmor:light_leg) and returns the holder;
     * MobEffect's constructor is protected, so an empty anonymous subclass is needed.
     */
    private static Holder<MobEffect> register(String path, MobEffectCategory category, int color) {
        return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, Identifier.fromNamespaceAndPath(LesRaisinsArmor.MOD_ID, path),
                new MobEffect(category, color) {});
    }
}
