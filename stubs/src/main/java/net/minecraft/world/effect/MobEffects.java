// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

/**
 * Holds only regeneration, not Minecraft's full effect list.
 */
public final class MobEffects {
    public static final Holder<MobEffect> REGENERATION = Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT,
            Identifier.parse("regeneration"), new MobEffect(MobEffectCategory.BENEFICIAL, 0xCD5CAB));
}
