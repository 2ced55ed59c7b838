package me.melnerex.lesraisinsarmor.client.display;

/**
 * Bit flags for the vanilla player model parts that equipped armor can hide. The names accepted
 * by {@link #fromName(String)} are the entries of a suit's {@code hideParts} lists.
 */
public final class ArmorDisplayMask {

    /**
     * Each flag is its own bit, so parts combine with | and are tested with has(). The eleven
     * parts use bits 0 to 10.
     */
    public static final int HEAD = 1 << 0;
    public static final int HAT = 1 << 1;
    public static final int BODY = 1 << 2;
    public static final int LEFT_ARM = 1 << 3;
    public static final int LEFT_SLEEVE = 1 << 4;
    public static final int RIGHT_ARM = 1 << 5;
    public static final int RIGHT_SLEEVE = 1 << 6;
    public static final int LEFT_LEG = 1 << 7;
    public static final int LEFT_PANTS = 1 << 8;
    public static final int RIGHT_LEG = 1 << 9;
    public static final int RIGHT_PANTS = 1 << 10;

    private ArmorDisplayMask() {
    }

    /**
     * Matching is exact and case-sensitive. An unknown or misspelled name gives 0, so it hides
     * nothing instead of failing.
     */
    public static int fromName(String name) {
        return switch (name) {
            case "head" -> HEAD;
            case "hat" -> HAT;
            case "body" -> BODY;
            case "left_arm" -> LEFT_ARM;
            case "left_sleeve" -> LEFT_SLEEVE;
            case "right_arm" -> RIGHT_ARM;
            case "right_sleeve" -> RIGHT_SLEEVE;
            case "left_leg" -> LEFT_LEG;
            case "left_pants" -> LEFT_PANTS;
            case "right_leg" -> RIGHT_LEG;
            case "right_pants" -> RIGHT_PANTS;
            default -> 0;
        };
    }

    /**
     * True if any bit of flag is set in mask. For a single-bit flag this means that part is
     * hidden.
     */
    public static boolean has(int mask, int flag) {
        return (mask & flag) != 0;
    }
}
