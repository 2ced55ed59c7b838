/*
 * Applies armor-set bonuses to every online player at the end of each server tick. A suit counts
 * only when all four armor slots hold pieces with the same suit id; its effect is then kept topped
 * up, and otherwise removed. The medical suit instead shows a rescue effect that, when health
 * falls below 30% of max, is traded for strong regeneration plus a cooldown effect that blocks it.
 */
package me.melnerex.lesraisinsarmor.gameplay;

import me.melnerex.lesraisinsarmor.effect.ModEffects;
import me.melnerex.lesraisinsarmor.item.LrArmorItem;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public final class ArmorSetEffects {
    /**
     * Effects last 40 ticks and are renewed once under 25 remain, so a worn set's effect never
     * runs out while instances aren't replaced every tick.
     */
    private static final int SET_EFFECT_DURATION = 40;
    private static final int REFRESH_THRESHOLD = 25;
    /**
     * In ticks: 600 is 30 seconds of cooldown, 100 is 5 seconds of regeneration.
     */
    private static final int RESCUE_COOLDOWN_TICKS = 600;
    private static final int RESCUE_REGEN_TICKS = 100;

    private ArmorSetEffects() {}

    /**
     * Each call registers another listener, so this belongs in one-time mod setup.
     */
    public static void initialize() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (ServerPlayer player : server.getPlayerList().getPlayers()) {
                tickPlayer(player);
            }
        });
    }

    private static void tickPlayer(ServerPlayer player) {
        syncSetEffect(player, "attacker", ModEffects.TOUGH);
        syncSetEffect(player, "scout", ModEffects.LIGHT_LEG);
        syncSetEffect(player, "defender", ModEffects.HEAVY_ARMOR);

        // Medical set has a special 30% HP proc
        if (hasFullSet(player, "medical")) {
            tickMedical(player);
        } else {
            player.removeEffect(ModEffects.RESCUE);
        }
    }

    private static void tickMedical(ServerPlayer player) {
        // While the cooldown runs, rescue stays hidden and cannot trigger.
        if (player.hasEffect(ModEffects.RESCUE_COOLDOWN)) {
            player.removeEffect(ModEffects.RESCUE);
            return;
        }

        refreshEffect(player, ModEffects.RESCUE);

        // With 20 max health the limit is 6.0: health 5.5 triggers, 6.0 does not. Amplifier 3
        // means Regeneration IV.
        if (player.getHealth() < player.getMaxHealth() * 0.3f) {
            player.removeEffect(ModEffects.RESCUE);
            player.addEffect(new MobEffectInstance(
                    MobEffects.REGENERATION, RESCUE_REGEN_TICKS, 3, false, true, true));
            player.addEffect(new MobEffectInstance(
                    ModEffects.RESCUE_COOLDOWN, RESCUE_COOLDOWN_TICKS, 0, false, false, true));
        }
    }

    private static void syncSetEffect(ServerPlayer player, String suit, Holder<MobEffect> effect) {
        if (hasFullSet(player, suit)) {
            refreshEffect(player, effect);
        } else {
            player.removeEffect(effect);
        }
    }

    private static void refreshEffect(ServerPlayer player, Holder<MobEffect> effect) {
        MobEffectInstance current = player.getEffect(effect);
        // E.g. 24 ticks left is renewed to 40; 30 left is kept.
        if (current == null || current.getDuration() < REFRESH_THRESHOLD) {
            player.addEffect(new MobEffectInstance(effect, SET_EFFECT_DURATION, 0, false, false, true));
        }
    }

    public static boolean hasFullSet(LivingEntity entity, String suit) {
        // Empty slots hold air, which is no LrArmorItem, so any gap fails.
        return isSuitPiece(entity.getItemBySlot(EquipmentSlot.HEAD), suit)
                && isSuitPiece(entity.getItemBySlot(EquipmentSlot.CHEST), suit)
                && isSuitPiece(entity.getItemBySlot(EquipmentSlot.LEGS), suit)
                && isSuitPiece(entity.getItemBySlot(EquipmentSlot.FEET), suit);
    }

    private static boolean isSuitPiece(ItemStack stack, String suit) {
        // Suit ids match case-sensitively.
        return stack.getItem() instanceof LrArmorItem armor && armor.suitId().equals(suit);
    }
}
