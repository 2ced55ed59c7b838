// Stand-in for Minecraft's Identifier: a namespace:path id.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
    public static Identifier fromNamespaceAndPath(String namespace, String path) {
        return new Identifier(namespace, path);
    }

    // "a:b" or, in the minecraft namespace, "b".
    public static Identifier parse(String id) {
        String[] parts = id.split(":", 2);
        return parts.length == 1 ? new Identifier("minecraft", id) : new Identifier(parts[0], parts[1]);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
