/*
 * Builds the stats of one armor piece as a Spec record, including an ArmorMaterial that covers
 * only that piece's armor type. create derives the repair tag and the equipment asset key from the
 * suit name. sound turns a sound id string into a vanilla equip sound.
 */
package me.melnerex.lesraisinsarmor.data;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;

/**
 * Factory for the stats of a single armor piece, together with the single-piece
 * {@link ArmorMaterial} built from them.
 */
public final class ArmorSpecs {
    private ArmorSpecs() {
    }

    /**
     * material is built from the same values as the other fields, except that its durability is
     * clamped to at least 1 while maxDurability keeps the value passed in.
     */
    public record Spec(String suit, ArmorType type, int defense, float toughness, float knockbackResistance,
                       int enchantmentValue, int maxDurability, Holder<SoundEvent> equipSound,
                       TagKey<Item> repairTag, ArmorMaterial material) {
    }

    private static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath("lrarmor", path);
    }

    /**
     * E.g. suit "bronze" and part "helmet" give the item tag lrarmor:repairs/bronze_helmet.
     */
    private static TagKey<Item> repairTag(String suit, String part) {
        return TagKey.create(BuiltInRegistries.ITEM.key(), id("repairs/" + suit + "_" + part));
    }

    private static ResourceKey<EquipmentAsset> asset(String suit) {
        return ResourceKey.create(EquipmentAssets.ROOT_ID, id(suit));
    }

    /**
     * The material's defense map holds a value only for the given type, and a durability of 0 or
     * less becomes 1 in the material.
     */
    public static Spec create(String suit, ArmorType type, int defense, float toughness, float knockback,
                              int enchantment, int durability, Holder<SoundEvent> equipSound, String part) {
        TagKey<Item> repairTag = repairTag(suit, part);
        ArmorMaterial material = new ArmorMaterial(
                Math.max(1, durability),
                Map.of(type, defense),
                enchantment,
                equipSound,
                toughness,
                knockback,
                repairTag,
                asset(suit)
        );
        return new Spec(suit, type, defense, toughness, knockback, enchantment, durability, equipSound, repairTag, material);
    }

    /**
     * Only the iron and gold equip ids are recognised; any other string falls back to the leather
     * equip sound.
     */
    public static Holder<SoundEvent> sound(String id) {
        return switch (id) {
            case "minecraft:item.armor.equip_iron" -> SoundEvents.ARMOR_EQUIP_IRON;
            case "minecraft:item.armor.equip_gold" -> SoundEvents.ARMOR_EQUIP_GOLD;
            default -> SoundEvents.ARMOR_EQUIP_LEATHER;
        };
    }
}
