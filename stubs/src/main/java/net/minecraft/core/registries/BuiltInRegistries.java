// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;

/**
 * Both registries start empty here, unlike Minecraft's prefilled vanilla registries.
 */
public final class BuiltInRegistries {
    public static final Registry<Item> ITEM = new Registry<>(ResourceKey.createRegistryKey(Identifier.parse("item")));
    public static final Registry<MobEffect> MOB_EFFECT = new Registry<>(ResourceKey.createRegistryKey(Identifier.parse("mob_effect")));
}
