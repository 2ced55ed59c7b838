/*
 * Registers sixteen armor items when the class loads, four pieces for each of four suits, and
 * keeps them in registration order, so piece p of the suit registered s-th sits at index 4*s + p.
 */
package me.melnerex.lesraisinsarmor.init;

import java.util.ArrayList;
import java.util.List;

import me.melnerex.lesraisinsarmor.LesRaisinsArmor;
import me.melnerex.lesraisinsarmor.data.ArmorSpecs;
import me.melnerex.lesraisinsarmor.item.LrArmorItem;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.equipment.ArmorType;

public final class ModItems {
    /**
     * Public and mutable; only the static block adds to it.
     */
    public static final List<LrArmorItem> ARMOR_ITEMS = new ArrayList<>();

    static {
        // Defense of helmet, chestplate, leggings and boots.
        suit("attacker", new int[]{2, 6, 5, 2}, "minecraft:item.armor.equip_iron");
        suit("scout", new int[]{1, 4, 3, 1}, "minecraft:item.armor.equip_leather");
        suit("defender", new int[]{3, 8, 6, 3}, "minecraft:item.armor.equip_iron");
        suit("medical", new int[]{2, 5, 4, 2}, "minecraft:item.armor.equip_gold");
    }

    private ModItems() {
    }

    // Loading the class registers the items.
    public static void initialize() {
    }

    /**
     * Builds one suit: defense[i] goes to piece i, and 25 is passed as the maximum durability, the
     * argument ArmorTest reads back through maxDurability. Example: scout with i = 2 registers
     * lrarmor:scout_leggings with defense 3 and part legs.
     */
    private static void suit(String suit, int[] defense, String sound) {
        String[] pieces = {"helmet", "chestplate", "leggings", "boots"};
        String[] parts = {"head", "chest", "legs", "feet"};
        for (int i = 0; i < 4; i++) {
            // HELMET, CHESTPLATE, LEGGINGS and BOOTS come first in ArmorType.
            ArmorSpecs.Spec spec = ArmorSpecs.create(suit, ArmorType.values()[i], defense[i], 0, 0, 15, 25, ArmorSpecs.sound(sound), parts[i]);
            // Only the defender chestplate hides the arms.
            LrArmorItem item = new LrArmorItem(spec, suit.equals("defender") && i == 1);
            ARMOR_ITEMS.add(Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath(LesRaisinsArmor.MOD_ID, suit + "_" + pieces[i]), item));
        }
    }
}
