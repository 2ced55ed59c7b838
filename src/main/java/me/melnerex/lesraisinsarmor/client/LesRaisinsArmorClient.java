/*
 * Runs once on client start-up and attaches a GeckoLib render provider to each armor item listed
 * in ModItems.ARMOR_ITEMS. Each provider keeps its own renderer, built from the item's suit id and
 * reused for every later stack and slot.
 */
package me.melnerex.lesraisinsarmor.client;

import com.geckolib.animatable.client.GeoRenderProvider;
import com.geckolib.renderer.GeoArmorRenderer;

import me.melnerex.lesraisinsarmor.client.renderer.BedrockArmorRenderer;
import me.melnerex.lesraisinsarmor.init.ModItems;
import me.melnerex.lesraisinsarmor.item.LrArmorItem;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

/**
 * Client-side bootstrap that gives every {@link LrArmorItem} a GeckoLib render provider, which
 * lazily creates one {@link BedrockArmorRenderer} for the item's suit.
 */
public final class LesRaisinsArmorClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        for (LrArmorItem item : ModItems.ARMOR_ITEMS) {
            item.setRenderProvider(new GeoRenderProvider() {
                private BedrockArmorRenderer renderer;

                @Override
                public GeoArmorRenderer<?, ?> getGeoArmorRenderer(ItemStack stack, EquipmentSlot slot) {
                    // The renderer is created on the first request, so none exists until the game
                    // first asks to draw this item; after that the cached one is returned whatever
                    // stack or slot is passed.
                    if (renderer == null) {
                        renderer = new BedrockArmorRenderer(item.suitId());
                    }
                    return renderer;
                }
            });
        }
    }
}
