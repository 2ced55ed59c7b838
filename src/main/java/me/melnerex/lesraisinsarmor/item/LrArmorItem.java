/*
 * Armor item built from an ArmorSpecs.Spec: it exposes the spec's suit and armor type and a flag
 * for hiding both arms, and it hands its GeckoLib render provider to createGeoRenderer callers.
 */
package me.melnerex.lesraisinsarmor.item;

import com.geckolib.animatable.GeoItem;
import com.geckolib.animatable.client.GeoRenderProvider;

import java.util.function.Consumer;

import me.melnerex.lesraisinsarmor.data.ArmorSpecs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorType;

public class LrArmorItem extends Item implements GeoItem {
    private final ArmorSpecs.Spec spec;
    private final boolean hideArm;
    // Set by the client entrypoint only.
    private GeoRenderProvider renderProvider;

    public LrArmorItem(ArmorSpecs.Spec spec, boolean hideArm) {
        // humanoidArmor stores the material and type in the properties, where ArmorTest reads them
        // back.
        super(new Item.Properties().humanoidArmor(spec.material(), spec.type()));
        this.spec = spec;
        this.hideArm = hideArm;
    }

    public String suitId() {
        return spec.suit();
    }

    public ArmorType armorType() {
        return spec.type();
    }

    public boolean isHideArm() {
        return hideArm;
    }

    public void setRenderProvider(GeoRenderProvider renderProvider) {
        this.renderProvider = renderProvider;
    }

    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        // Passes the provider set last, or null if none was set.
        consumer.accept(renderProvider);
    }
}
