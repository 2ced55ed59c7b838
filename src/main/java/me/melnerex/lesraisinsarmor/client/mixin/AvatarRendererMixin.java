/*
 * Mixin into AvatarRenderer: each time a render state is filled, it computes the avatar's
 * hidden-part mask from the worn armor and stores it on that state.
 */
package me.melnerex.lesraisinsarmor.client.mixin;

import me.melnerex.lesraisinsarmor.client.display.ArmorDisplayPolicy;
import me.melnerex.lesraisinsarmor.client.display.ArmorDisplayRenderState;

import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.world.entity.Avatar;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Stores the parts that the worn armor hides for PlayerModelMixin.
@Mixin(AvatarRenderer.class)
public abstract class AvatarRendererMixin {

    /**
     * TAIL runs after the method's own body; the cast throws ClassCastException unless
     * AvatarRenderState implements ArmorDisplayRenderState at runtime.
     */
    @Inject(method = "extractRenderState", at = @At("TAIL"))
    private void lrarmor$setHiddenParts(Avatar avatar, AvatarRenderState state, float partialTick, CallbackInfo ci) {
        ((ArmorDisplayRenderState) state).lrarmor$setHiddenParts(ArmorDisplayPolicy.maskFor(avatar));
    }
}
