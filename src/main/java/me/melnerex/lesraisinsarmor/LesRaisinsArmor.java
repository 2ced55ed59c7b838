/*
 * Main entrypoint: registers the status effects, then the armor items, then initializes
 * ArmorSetEffects.
 */
package me.melnerex.lesraisinsarmor;

import me.melnerex.lesraisinsarmor.effect.ModEffects;
import me.melnerex.lesraisinsarmor.gameplay.ArmorSetEffects;
import me.melnerex.lesraisinsarmor.init.ModItems;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LesRaisinsArmor implements ModInitializer {
    public static final String MOD_ID = "lrarmor";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // ModEffects and ModItems have empty initialize bodies; each call only loads its class,
        // and that class's static fields do the registering in this order.
        ModEffects.initialize();
        ModItems.initialize();
        ArmorSetEffects.initialize();
    }
}
