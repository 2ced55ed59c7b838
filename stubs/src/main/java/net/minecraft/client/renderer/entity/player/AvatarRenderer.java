// Stand-in for Minecraft's AvatarRenderer.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.world.entity.Avatar;
import net.minecraft.world.entity.EquipmentSlot;

public class AvatarRenderer {
    private final PlayerModel model = new PlayerModel(new ModelPart());

    public PlayerModel getModel() {
        return model;
    }

    /**
     * Sets only chestEquipment; Minecraft's fills the whole state.
     */
    public void extractRenderState(Avatar avatar, AvatarRenderState state, float partialTick) {
        state.chestEquipment = avatar.getItemBySlot(EquipmentSlot.CHEST);
    }
}
