// Stand-in for GeckoLib's DefaultedItemGeoModel: a:b names a:geckolib/models/item/b.geo.json and a:textures/item/b.png.
package com.geckolib.model;

import net.minecraft.resources.Identifier;

public class DefaultedItemGeoModel<T> {
    private final Identifier id;

    public DefaultedItemGeoModel(Identifier id) {
        this.id = id;
    }

    /**
     * Takes no argument, unlike GeckoLib's getModelResource.
     */
    public Identifier getModelResource() {
        return new Identifier(id.namespace(), "geckolib/models/item/" + id.path() + ".geo.json");
    }

    public Identifier getTextureResource() {
        return new Identifier(id.namespace(), "textures/item/" + id.path() + ".png");
    }
}
