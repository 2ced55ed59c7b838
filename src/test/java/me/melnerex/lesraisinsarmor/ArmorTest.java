/*
 * Checks item registration, spec clamping with the sound fallback, and the hidden-part mask by
 * calling the code directly rather than through the launcher.
 */
package me.melnerex.lesraisinsarmor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;
import java.util.Set;

import me.melnerex.lesraisinsarmor.client.display.ArmorDisplayMask;
import me.melnerex.lesraisinsarmor.client.display.ArmorDisplayPolicy;
import me.melnerex.lesraisinsarmor.data.ArmorSpecs;
import me.melnerex.lesraisinsarmor.init.ModItems;
import me.melnerex.lesraisinsarmor.item.LrArmorItem;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;

import org.junit.jupiter.api.Test;

class ArmorTest {

    @Test
    void mainEntrypointRegistersSixteenPiecesEachWithItsOwnMaterial() {
        // ARMOR_ITEMS only grows in ModItems' static block, so the count stays 16 however often
        // onInitialize runs.
        new LesRaisinsArmor().onInitialize();
        assertEquals(16, ModItems.ARMOR_ITEMS.size());
        for (String suit : new String[]{"attacker", "scout", "defender", "medical"}) {
            for (ArmorType type : ArmorType.values()) {
                LrArmorItem item = (LrArmorItem) BuiltInRegistries.ITEM.getValue(Identifier.parse("lrarmor:" + suit + "_" + type.name().toLowerCase()));
                ArmorMaterial material = item.properties.armorMaterial;
                // The ordinal indexes the part names, so HELMET gives head and BOOTS gives feet.
                String tag = "repairs/" + suit + "_" + new String[]{"head", "chest", "legs", "feet"}[type.ordinal()];
                assertTrue(ModItems.ARMOR_ITEMS.contains(item) && item.suitId().equals(suit) && item.properties.armorType == type);
                assertTrue(material.defense().keySet().equals(Set.of(type)) && material.durability() >= 1);
                // Example: scout leggings expect repair ingredient lrarmor:repairs/scout_legs and
                // asset lrarmor:scout.
                assertEquals("lrarmor:" + tag + " lrarmor:" + suit, material.repairIngredient().location() + " " + material.assetId().location());
                assertNotNull(getClass().getResource("/data/lrarmor/tags/item/" + tag + ".json"));
            }
        }
        // Index 15 is the fourth piece of the fourth suit, the medical boots, which ModItems gives
        // the gold equip sound.
        assertSame(SoundEvents.ARMOR_EQUIP_GOLD, ModItems.ARMOR_ITEMS.get(15).properties.armorMaterial.equipSound());
    }

    @Test
    void specClampsMaterialDurabilityAndFallsBackToLeatherSound() {
        // Durability -5 and an unknown sound id: the spec keeps -5, its material gets 1, and the
        // sound falls back to leather.
        ArmorSpecs.Spec spec = ArmorSpecs.create("x", ArmorType.BOOTS, 3, 0, 0, 0, -5, ArmorSpecs.sound("minecraft:item.armor.equip_irn"), "feet");
        assertEquals(-5, spec.maxDurability());
        assertEquals(1, spec.material().durability());
        assertEquals(Map.of(ArmorType.BOOTS, 3), spec.material().defense());
        assertSame(SoundEvents.ARMOR_EQUIP_LEATHER, spec.equipSound());
        assertSame(SoundEvents.ARMOR_EQUIP_IRON, ArmorSpecs.sound("minecraft:item.armor.equip_iron"));
    }

    /**
     * A fresh, unregistered item in which only suit and type vary, so the mask can depend on
     * nothing else.
     */
    private static ItemStack piece(String suit, ArmorType type) {
        return new ItemStack(new LrArmorItem(ArmorSpecs.create(suit, type, 1, 0, 0, 0, 1, SoundEvents.ARMOR_EQUIP_IRON, "x"), false));
    }

    @Test
    void displayMaskTakesPiecesInTheirOwnSlotAndSurvivesBadConfigs() {
        int legs = ArmorDisplayMask.LEFT_LEG | ArmorDisplayMask.LEFT_PANTS | ArmorDisplayMask.RIGHT_LEG | ArmorDisplayMask.RIGHT_PANTS;
        ServerPlayer player = new ServerPlayer();
        // A chestplate worn in the head slot adds nothing to the mask.
        player.setItemSlot(EquipmentSlot.HEAD, piece("attacker", ArmorType.CHESTPLATE));
        assertEquals(0, ArmorDisplayPolicy.maskFor(player));
        // broken.json: unknown names add nothing, and its bad chestplate entry loses the boots after it.
        for (ArmorType type : ArmorType.values()) {
            // Pairs each armor type with the equipment slot of the same ordinal, so this relies on
            // the two enums sharing their order.
            player.setItemSlot(EquipmentSlot.values()[type.ordinal()], piece("broken", type));
        }
        assertEquals(ArmorDisplayMask.HAT | legs, ArmorDisplayPolicy.maskFor(player));
        // Replacing the helmet and leggings with another suit's pieces drops the hat but keeps the
        // leg bits.
        player.setItemSlot(EquipmentSlot.HEAD, piece("missing", ArmorType.HELMET));
        player.setItemSlot(EquipmentSlot.LEGS, piece("missing", ArmorType.LEGGINGS));
        assertEquals(legs, ArmorDisplayPolicy.maskFor(player));
    }
}
