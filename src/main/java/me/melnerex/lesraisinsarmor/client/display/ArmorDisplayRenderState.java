package me.melnerex.lesraisinsarmor.client.display;

/**
 * Carries the vanilla player model parts to hide, as a mask of {@link ArmorDisplayMask} flags.
 */
public interface ArmorDisplayRenderState {

    /**
     * Mask of ArmorDisplayMask flags; 0 means hide nothing.
     */
    int lrarmor$getHiddenParts();

    void lrarmor$setHiddenParts(int hiddenParts);
}
