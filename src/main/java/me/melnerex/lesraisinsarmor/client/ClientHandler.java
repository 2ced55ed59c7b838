package me.melnerex.lesraisinsarmor.client;

import me.melnerex.lesraisinsarmor.item.LrArmorItem;

import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.world.item.Item;

/**
 * Called only from the client mixin PlayerModelMixin, so these render classes never load on a
 * dedicated server.
 */
public class ClientHandler {

    public static void onRenderPlayer(AvatarRenderState state, PlayerModel model){
        Item chestPlate = state.chestEquipment.getItem();
        // Anything other than an LrArmorItem with isHideArm() true leaves both fields untouched.
        if (chestPlate instanceof LrArmorItem lrArmor && lrArmor.isHideArm()){
            model.leftArm.visible = false;
            model.rightArm.visible = false;
        }
    }
}
