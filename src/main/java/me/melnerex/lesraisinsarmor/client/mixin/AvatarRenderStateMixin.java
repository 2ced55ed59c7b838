/*
 * Adds an int field to AvatarRenderState and exposes it through ArmorDisplayRenderState, so any
 * such render state can be cast to that interface to store or read the hidden-parts mask.
 */
package me.melnerex.lesraisinsarmor.client.mixin;

import me.melnerex.lesraisinsarmor.client.display.ArmorDisplayRenderState;

import net.minecraft.client.renderer.entity.state.AvatarRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(AvatarRenderState.class)
public abstract class AvatarRenderStateMixin implements ArmorDisplayRenderState {

    @Unique
    private int lrarmor$hiddenParts;

    @Override
    public int lrarmor$getHiddenParts() {
        return lrarmor$hiddenParts;
    }

    @Override
    public void lrarmor$setHiddenParts(int hiddenParts) {
        this.lrarmor$hiddenParts = hiddenParts;
    }
}
