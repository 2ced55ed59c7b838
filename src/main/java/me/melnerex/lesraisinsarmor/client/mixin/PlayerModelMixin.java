/*
 * Hides vanilla player model parts according to the mask stored on the avatar render state. At the
 * head of setupAnim every affected part is made visible; at its tail ClientHandler.onRenderPlayer
 * runs, then the mask is read and each flagged part is turned off. The order matters: the tail
 * only ever sets parts invisible, so the head reset is what lets a part reappear once its flag is
 * cleared.
 */
package me.melnerex.lesraisinsarmor.client.mixin;

import me.melnerex.lesraisinsarmor.client.ClientHandler;
import me.melnerex.lesraisinsarmor.client.display.ArmorDisplayMask;
import me.melnerex.lesraisinsarmor.client.display.ArmorDisplayRenderState;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Makes every vanilla player model part visible at the start of setupAnim, then hides the parts
 * flagged in the render state's hidden-parts mask at its end.
 */
@Mixin(PlayerModel.class)
public abstract class PlayerModelMixin extends HumanoidModel<AvatarRenderState> {

    protected PlayerModelMixin(ModelPart root) {
        super(root);
    }

    @Inject(method = "setupAnim(Lnet/minecraft/client/renderer/entity/state/AvatarRenderState;)V", at = @At("HEAD"))
    private void lrarmor$resetVanillaParts(AvatarRenderState state, CallbackInfo ci) {
        // The double cast is needed because the mixin class is not a PlayerModel to the compiler.
        // The sleeve and pants fields belong to PlayerModel, while head, hat, body, arms and legs
        // are inherited from HumanoidModel.
        PlayerModel self = (PlayerModel) (Object) this;
        head.visible = true;
        hat.visible = true;
        body.visible = true;
        leftArm.visible = true;
        self.leftSleeve.visible = true;
        rightArm.visible = true;
        self.rightSleeve.visible = true;
        leftLeg.visible = true;
        self.leftPants.visible = true;
        rightLeg.visible = true;
        self.rightPants.visible = true;
    }

    @Inject(method = "setupAnim(Lnet/minecraft/client/renderer/entity/state/AvatarRenderState;)V", at = @At("TAIL"))
    private void lrarmor$hideVanillaParts(AvatarRenderState state, CallbackInfo ci) {
        // Called before the mask is read, so any change it makes to the state's mask takes effect
        // on this same call.
        ClientHandler.onRenderPlayer(state, (PlayerModel) (Object) this);
        int mask = ((ArmorDisplayRenderState) state).lrarmor$getHiddenParts();
        // With a zero mask every part keeps the visibility it has after the reset and setupAnim.
        if (mask == 0) {
            return;
        }
        PlayerModel self = (PlayerModel) (Object) this;
        // Each flag controls exactly one part; e.g. mask 1924 hides the body and both legs and
        // pants layers but leaves the head, hat and arms as they were.
        if (ArmorDisplayMask.has(mask, ArmorDisplayMask.HEAD)) {
            head.visible = false;
        }
        if (ArmorDisplayMask.has(mask, ArmorDisplayMask.HAT)) {
            hat.visible = false;
        }
        if (ArmorDisplayMask.has(mask, ArmorDisplayMask.BODY)) {
            body.visible = false;
        }
        if (ArmorDisplayMask.has(mask, ArmorDisplayMask.LEFT_ARM)) {
            leftArm.visible = false;
        }
        if (ArmorDisplayMask.has(mask, ArmorDisplayMask.LEFT_SLEEVE)) {
            self.leftSleeve.visible = false;
        }
        if (ArmorDisplayMask.has(mask, ArmorDisplayMask.RIGHT_ARM)) {
            rightArm.visible = false;
        }
        if (ArmorDisplayMask.has(mask, ArmorDisplayMask.RIGHT_SLEEVE)) {
            self.rightSleeve.visible = false;
        }
        if (ArmorDisplayMask.has(mask, ArmorDisplayMask.LEFT_LEG)) {
            leftLeg.visible = false;
        }
        if (ArmorDisplayMask.has(mask, ArmorDisplayMask.LEFT_PANTS)) {
            self.leftPants.visible = false;
        }
        if (ArmorDisplayMask.has(mask, ArmorDisplayMask.RIGHT_LEG)) {
            rightLeg.visible = false;
        }
        if (ArmorDisplayMask.has(mask, ArmorDisplayMask.RIGHT_PANTS)) {
            self.rightPants.visible = false;
        }
    }
}
