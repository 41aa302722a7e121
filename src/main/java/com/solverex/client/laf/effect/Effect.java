/*
 * Abstract base of the painting effects; each subclass supplies the opacity its effect uses.
 */
package com.solverex.client.laf.effect;

/**
 * Base of the look-and-feel painting effects: an effect drawn with a given opacity.
 */
abstract class Effect {

    Effect() {
    }

    /**
     * Opacity the effect is drawn with, from 0 (invisible) to 1 (solid).
     */
    abstract float getOpacity();
}
