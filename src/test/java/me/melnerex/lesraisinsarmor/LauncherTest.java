/*
 * End-to-end tests that feed console commands to Launcher.main and check the printed text,
 * covering mixins, both entrypoints, full-set effects, rescue, part hiding and renderer reuse.
 */
package me.melnerex.lesraisinsarmor;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.loader.Launcher;

import org.junit.jupiter.api.Test;

// Types commands into the game stand-in, started through the loader stand-in.
class LauncherTest {

    /**
     * Launcher boots only once per JVM, so later calls reuse the registries and entrypoint work of
     * the first call. Each call still starts a new game with a fresh player and fresh renderer
     * numbering.
     */
    private static String play(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(buffer));
        try {
            Launcher.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }

    /**
     * Every capital S in the template is a placeholder, and the template has no other.
     */
    private static String wear(String suit) {
        return "equip head lrarmor:S_helmet\nequip chest lrarmor:S_chestplate\nequip legs lrarmor:S_leggings\nequip feet lrarmor:S_boots"
                .replace("S", suit);
    }

    @Test
    void loaderAppliesMixinsAndCallsBothEntrypoints() throws Exception {
        assertTrue(play("equip head lrarmor:scout_helmet", "render").contains("Hidden parts: [hat]\nlrarmor:scout_helmet: renderer #1"));
    }

    @Test
    void fullSetEffectIsRenewedUnderTwentyFiveTicksAndGoesWithAPiece() throws Exception {
        // tough shows 40 ticks after the first tick and 25 after 15 more, so it is not yet
        // renewed. One more tick renews it to 40, and after the boots come off, one tick leaves no
        // effect to print.
        assertTrue(play(wear("attacker"), "tick", "effects", "tick 15", "effects", "tick", "effects", "clear feet", "tick", "effects")
                .endsWith("tough 40 ticks, amplifier 0\nlrarmor:tough 25 ticks, amplifier 0\nlrarmor:tough 40 ticks, amplifier 0\n"));
    }

    @Test
    void rescueProcsBelowThirtyPercentOnlyOutsideItsCooldown() throws Exception {
        // The cooldown reads 600 and then, 599 ticks later, 1, so the proc came on the tick after
        // health 5 and not on the tick after health 6.
        assertTrue(play(wear("medical"), "health 6", "tick", "effects", "health 5", "tick", "effects", "health 20", "tick 599", "effects",
                "tick", "effects", "clear head", "tick", "effects").endsWith("lrarmor:rescue 40 ticks, amplifier 0\n"
                + "minecraft:regeneration 100 ticks, amplifier 3\nlrarmor:rescue_cooldown 600 ticks, amplifier 0\n"
                + "lrarmor:rescue_cooldown 1 ticks, amplifier 0\nlrarmor:rescue 40 ticks, amplifier 0\n"));
    }

    @Test
    void wornArmorHidesItsListedPartsUntilTakenOff() throws Exception {
        String output = play("equip chest lrarmor:attacker_chestplate", "render", "clear chest", "render");
        assertTrue(output.contains("Hidden parts: [body, leftSleeve, rightSleeve]\n") && output.endsWith("Hidden parts: []\n"));
    }

    @Test
    void hideArmChestplateHidesBothArms() throws Exception {
        assertTrue(play("equip chest lrarmor:defender_chestplate", "render", "equip chest lrarmor:medical_chestplate", "render")
                .matches("(?s).*Hidden parts: \\[body, leftArm, rightArm].*Hidden parts: \\[body]\n.*"));
    }

    @Test
    void eachItemBuildsOneRendererForItsSuitAndReusesIt() throws Exception {
        String frame = "Hidden parts: [hat]\nlrarmor:medical_helmet: renderer #1, model lrarmor:geckolib/models/item/armor/medical.geo.json\n"
                + "lrarmor:medical_boots: renderer #2, model lrarmor:geckolib/models/item/armor/medical.geo.json\n";
        // Renderer numbers are given by identity for each game, so #1 and #2 repeating in the
        // second frame shows that each item reused its renderer.
        assertTrue(play("equip head lrarmor:medical_helmet", "equip feet lrarmor:medical_boots", "render", "render").endsWith(frame + frame));
    }
}
