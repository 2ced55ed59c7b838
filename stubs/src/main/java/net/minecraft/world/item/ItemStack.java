// Stand-in for Minecraft's ItemStack; EMPTY holds a plain item standing for air.
package net.minecraft.world.item;

public record ItemStack(Item getItem) {
    public static final ItemStack EMPTY = new ItemStack(new Item(new Item.Properties()));
}
