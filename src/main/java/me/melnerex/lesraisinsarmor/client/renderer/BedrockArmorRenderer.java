package me.melnerex.lesraisinsarmor.client.renderer;

import me.melnerex.lesraisinsarmor.item.LrArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedItemGeoModel;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class BedrockArmorRenderer extends GeoArmorRenderer<LrArmorItem> {

    /**
     * The suit name picks the model, e.g. "x" gives lrarmor:armor/x.
     */
    public BedrockArmorRenderer(String suit) {
        super(new DefaultedItemGeoModel<>(new ResourceLocation("lrarmor", "armor/" + suit)));
    }
}
