/*
 * Works out which vanilla player model parts to hide from an avatar's four armor slots. maskFor
 * checks each slot against the armor type that belongs there. maskForStack then looks up the
 * suit's per-slot masks in CACHE, which loadSuit fills once per suit id from a JSON resource. The
 * result is a bitwise OR of ArmorDisplayMask flags.
 */
package me.melnerex.lesraisinsarmor.client.display;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import me.melnerex.lesraisinsarmor.LesRaisinsArmor;
import me.melnerex.lesraisinsarmor.item.LrArmorItem;

import net.minecraft.world.entity.Avatar;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.ArmorType;

/**
 * Computes which vanilla player model parts to hide from the equipped armor. Each suit's
 * {@code hideParts} lists are read from {@code /assets/lrarmor/armor_display/<suit>.json} on the
 * classpath and cached per suit.
 */
public final class ArmorDisplayPolicy {

    // Leg parts that equipped leggings always hide, regardless of the suit's config.
    private static final int LEGS_DISPLAY_MASK =
            ArmorDisplayMask.LEFT_LEG | ArmorDisplayMask.LEFT_PANTS
                    | ArmorDisplayMask.RIGHT_LEG | ArmorDisplayMask.RIGHT_PANTS;

    /**
     * Maps suit id to slot name to mask. loadSuit returns a map even when loading fails, so each
     * suit's file is read at most once.
     */
    private static final Map<String, Map<String, Integer>> CACHE = new HashMap<>();

    private ArmorDisplayPolicy() {
    }

    /**
     * Masks from all four slots are OR-ed, so a part flagged by any piece is hidden; with no armor
     * from this mod the result is 0.
     */
    public static int maskFor(Avatar avatar) {
        int mask = 0;
        mask |= maskForStack(avatar.getItemBySlot(EquipmentSlot.HEAD), ArmorType.HELMET);
        mask |= maskForStack(avatar.getItemBySlot(EquipmentSlot.CHEST), ArmorType.CHESTPLATE);
        mask |= maskForStack(avatar.getItemBySlot(EquipmentSlot.LEGS), ArmorType.LEGGINGS);
        mask |= maskForStack(avatar.getItemBySlot(EquipmentSlot.FEET), ArmorType.BOOTS);
        return mask;
    }

    private static int maskForStack(ItemStack stack, ArmorType expectedType) {
        // An item in the wrong slot for its type, such as a chestplate-type item in the head slot,
        // contributes nothing.
        if (!(stack.getItem() instanceof LrArmorItem armor) || armor.armorType() != expectedType) {
            return 0;
        }
        Map<String, Integer> slots = CACHE.computeIfAbsent(armor.suitId(), ArmorDisplayPolicy::loadSuit);
        // A slot missing from the config yields 0. Example: leggings whose config lists only
        // "body" get 4 here, and the step below raises it to 4 | 1920 = 1924.
        int mask = slots.getOrDefault(slotName(expectedType), 0);
        // Leggings always hide the vanilla legs and pants, on top of whatever the config lists.
        if (expectedType == ArmorType.LEGGINGS) {
            mask |= LEGS_DISPLAY_MASK;
        }
        return mask;
    }

    private static String slotName(ArmorType type) {
        return switch (type) {
            case HELMET -> "helmet";
            case CHESTPLATE -> "chestplate";
            case LEGGINGS -> "leggings";
            case BOOTS -> "boots";
            default -> "";
        };
    }

    private static Map<String, Integer> loadSuit(String suitId) {
        Map<String, Integer> result = new HashMap<>();
        String path = "/assets/lrarmor/armor_display/" + suitId + ".json";
        try (InputStream stream = ArmorDisplayPolicy.class.getResourceAsStream(path)) {
            // A suit with no display file caches an empty map, so it hides nothing except the
            // fixed leggings mask.
            if (stream == null) {
                return result;
            }
            JsonObject root = JsonParser.parseReader(new InputStreamReader(stream, StandardCharsets.UTF_8)).getAsJsonObject();
            for (String slot : new String[]{"helmet", "chestplate", "leggings", "boots"}) {
                JsonElement slotElement = root.get(slot);
                // Absent or non-object slots, and objects without a hideParts array, leave no
                // entry, which maskForStack reads as 0.
                if (slotElement == null || !slotElement.isJsonObject()) {
                    continue;
                }
                JsonArray hideParts = slotElement.getAsJsonObject().getAsJsonArray("hideParts");
                if (hideParts == null) {
                    continue;
                }
                int mask = 0;
                for (JsonElement part : hideParts) {
                    // Non-primitive entries are skipped and unknown names add 0; e.g. ["head",
                    // "hat", "wings"] gives 1 | 2 | 0 = 3.
                    if (part.isJsonPrimitive()) {
                        mask |= ArmorDisplayMask.fromName(part.getAsString());
                    }
                }
                result.put(slot, mask);
            }
        } catch (Exception exception) {
            LesRaisinsArmor.LOGGER.warn("Failed to load armor display config for {}", suitId, exception);
        }
        return result;
    }
}
