package me.melnerex.lesraisinsarmor.client;

import me.melnerex.lesraisinsarmor.item.LrArmorItem;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered only on the client distribution, so these render classes never load on a dedicated
 * server.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class ClientHandler {

    @SubscribeEvent
    public static void onRenderPlayer(RenderPlayerEvent.Pre event){
        Item chestPlate = event.getEntity().m_6844_(EquipmentSlot.CHEST).m_41720_();
        // Anything other than an LrArmorItem with isHideArm() true leaves both fields untouched.
        if (chestPlate instanceof LrArmorItem lrArmor && lrArmor.isHideArm()){
            event.getRenderer().m_7200_().f_102812_.f_104207_ = false;
            event.getRenderer().m_7200_().f_102811_.f_104207_ = false;
        }
    }
}
