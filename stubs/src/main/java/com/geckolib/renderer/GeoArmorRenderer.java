// Stand-in for GeckoLib's GeoArmorRenderer: fails when its model or texture is missing.
package com.geckolib.renderer;

import com.geckolib.animatable.GeoItem;
import com.geckolib.model.DefaultedItemGeoModel;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class GeoArmorRenderer<T extends Item & GeoItem, R> {
    private final DefaultedItemGeoModel<T> model;

    /**
     * Throws here when a resource is absent; GeckoLib's constructor looks none up.
     */
    public GeoArmorRenderer(DefaultedItemGeoModel<T> model) {
        this.model = model;
        for (Identifier id : new Identifier[]{model.getModelResource(), model.getTextureResource()}) {
            if (getClass().getResource("/assets/" + id.namespace() + "/" + id.path()) == null) {
                throw new IllegalStateException("Missing " + id);
            }
        }
    }

    public DefaultedItemGeoModel<T> getGeoModel() {
        return model;
    }
}
