// Stand-in for the Minecraft client with its integrated server and one player: a console that
// takes one command a line on standard input.
package net.minecraft.client.main;

import com.geckolib.animatable.GeoItem;
import com.geckolib.renderer.GeoArmorRenderer;

import java.lang.reflect.Field;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeSet;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class Main {
    /**
     * The server and player exist from the start here; Minecraft's client creates its integrated
     * server only when a world is opened.
     */
    private final MinecraftServer server = new MinecraftServer();
    private final ServerPlayer player = new ServerPlayer();
    private final AvatarRenderer avatarRenderer = new AvatarRenderer();
    // Numbers each armor renderer when first seen, so a reused one shows its number again.
    private final Map<GeoArmorRenderer<?, ?>, Integer> armorRenderers = new IdentityHashMap<>();

    /**
     * Ignores args and runs console commands until input ends; Minecraft's Main parses args as
     * launch options and starts the game.
     */
    public static void main(String[] args) throws Exception {
        Main game = new Main();
        game.server.getPlayerList().getPlayers().add(game.player);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split(" +");
            try {
                game.run(words);
            } catch (IllegalArgumentException | IndexOutOfBoundsException exception) {
                System.out.println("Bad command: " + exception.getMessage());
            }
        }
    }

    private void run(String[] words) throws Exception {
        switch (words[0]) {
            case "equip" -> {
                Item item = BuiltInRegistries.ITEM.getValue(Identifier.parse(words[2]));
                if (item == null) {
                    System.out.println("Unknown item " + words[2]);
                } else {
                    player.setItemSlot(EquipmentSlot.valueOf(words[1].toUpperCase()), new ItemStack(item));
                }
            }
            case "clear" -> player.setItemSlot(EquipmentSlot.valueOf(words[1].toUpperCase()), ItemStack.EMPTY);
            case "health" -> player.setHealth(Float.parseFloat(words[1]));
            case "tick" -> {
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                    server.tickServer();
                }
            }
            case "effects" -> player.getActiveEffects().forEach(effect -> System.out.println(BuiltInRegistries.MOB_EFFECT.getKey(
                    effect.getEffect().value()) + " " + effect.getDuration() + " ticks, amplifier " + effect.getAmplifier()));
            case "render" -> render();
            default -> System.out.println("Unknown command " + words[0]);
        }
    }

    private void render() throws Exception {
        AvatarRenderState state = new AvatarRenderState();
        avatarRenderer.extractRenderState(player, state, 0);
        PlayerModel model = avatarRenderer.getModel();
        model.setupAnim(state);
        TreeSet<String> hidden = new TreeSet<>();
        for (Field field : PlayerModel.class.getFields()) {
            if (!((ModelPart) field.get(model)).visible) {
                hidden.add(field.getName());
            }
        }
        System.out.println("Hidden parts: " + hidden);
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = player.getItemBySlot(slot);
            if (stack.getItem() instanceof GeoItem geoItem) {
                geoItem.createGeoRenderer(provider -> {
                    GeoArmorRenderer<?, ?> renderer = provider.getGeoArmorRenderer(stack, slot);
                    System.out.println(BuiltInRegistries.ITEM.getKey(stack.getItem()) + ": renderer #"
                            + armorRenderers.computeIfAbsent(renderer, key -> armorRenderers.size() + 1)
                            + ", model " + renderer.getGeoModel().getModelResource());
                });
            }
        }
    }
}
