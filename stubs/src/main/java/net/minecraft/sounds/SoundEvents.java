// Stand-in for Minecraft's SoundEvents: the armor equip sounds.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

/**
 * These holders are not registered anywhere, unlike Minecraft's sound events.
 */
public final class SoundEvents {
    public static final Holder<SoundEvent> ARMOR_EQUIP_LEATHER = equip("leather");
    public static final Holder<SoundEvent> ARMOR_EQUIP_IRON = equip("iron");
    public static final Holder<SoundEvent> ARMOR_EQUIP_GOLD = equip("gold");

    private static Holder<SoundEvent> equip(String material) {
        return new Holder<>(new SoundEvent(Identifier.parse("item.armor.equip_" + material)));
    }
}
