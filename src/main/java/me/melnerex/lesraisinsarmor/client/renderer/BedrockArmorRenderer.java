/*
 * Renders GeckoLib armor for LrArmorItem on player render states, taking its geo model from the
 * "lrarmor" namespace at "armor/" plus the given suit name.
 */
package me.melnerex.lesraisinsarmor.client.renderer;

import com.geckolib.model.DefaultedItemGeoModel;
import com.geckolib.renderer.GeoArmorRenderer;

import me.melnerex.lesraisinsarmor.item.LrArmorItem;

import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.resources.Identifier;

public class BedrockArmorRenderer extends GeoArmorRenderer<LrArmorItem, AvatarRenderState> {

    public BedrockArmorRenderer(String suit) {
        // For example, suit "knight" yields the identifier lrarmor:armor/knight, which the
        // defaulted model uses as the base for its resource paths.
        super(new DefaultedItemGeoModel<>(Identifier.fromNamespaceAndPath("lrarmor", "armor/" + suit)));
    }
}
