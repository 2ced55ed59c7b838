// Stand-in for GeckoLib's GeoItem.
package com.geckolib.animatable;

import com.geckolib.animatable.client.GeoRenderProvider;

import java.util.function.Consumer;

/**
 * GeckoLib's GeoItem also requires animation controllers and an instance cache; this stub requires
 * neither.
 */
public interface GeoItem {
    void createGeoRenderer(Consumer<GeoRenderProvider> consumer);
}
