/*
 * Exposes a single armor item as an armor material by forwarding each getter to that item, so the
 * material holds no values of its own. Equality and hashing are keyed on the item's suit
 * identifier.
 */
package me.melnerex.lesraisinsarmor.armor;

import me.melnerex.lesraisinsarmor.item.LrArmorItem;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

import org.jetbrains.annotations.NotNull;

public class AbstractArmorMaterial implements ArmorMaterial {

    private final LrArmorItem item;
    public AbstractArmorMaterial(LrArmorItem item) {
        this.item = item;
    }

    /**
     * pType is ignored, so every armor type gets the same durability; the getter at 24 does the
     * same.
     */
    public int m_266425_(@NotNull ArmorItem.Type pType) {
        return item.getMaxDurability();
    }

    public int m_7366_(@NotNull ArmorItem.Type pType) {
        return item.m_40404_();
    }

    public int m_6646_() {
        return item.m_6473_();
    }

    @NotNull
    public SoundEvent m_7344_() {
        return item.m_150681_();
    }

    @NotNull
    public Ingredient m_6230_() {
        var ing = item.getIngredient();
        // A null ingredient from the item becomes Ingredient.f_43901_, keeping the @NotNull
        // promise.
        return ing == null ? Ingredient.f_43901_ : ing;
    }

    @NotNull
    public String m_6082_() {
        return item.getSuitIdf();
    }

    public float m_6651_() {
        return item.m_40405_();
    }

    public float m_6649_() {
        return item.getKnockbackResistance();
    }

    @Override
    public boolean equals(Object obj) {
        // Only the suit identifier is compared, matching hashCode, so materials over different
        // items sharing an identifier are equal.
        if(obj instanceof AbstractArmorMaterial material) {
            return material.item.getSuitIdf().equals(this.item.getSuitIdf());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return item.getSuitIdf().hashCode();
    }
}
