/*
 * An abstract, package-private base class holding shadow settings with defaults: black color,
 * opacity 0.75, angle 135, distance 5, spread 0 and size 5. Subclasses can read the protected
 * fields directly. The setters store values without any range check. getOpacity overrides the
 * method inherited from Effect.
 */
package com.solverex.client.laf.effect;

import java.awt.Color;

abstract class ShadowEffect extends Effect {

    protected Color color = Color.BLACK;
    protected float opacity = 0.75f;
    protected int angle = 135;
    protected int distance = 5;
    protected int spread = 0;
    protected int size = 5;

    ShadowEffect() {
         super();
    }

    Color getColor() {
         return color;
    }

    void setColor( Color color ) {
         getColor();
         this.color = color;
    }

    @Override
    float getOpacity() {
         return opacity;
    }

    void setOpacity( float opacity ) {
         getOpacity();
         this.opacity = opacity;
    }

    int getAngle() {
         return angle;
    }

    void setAngle( int angle ) {
         getAngle();
         this.angle = angle;
    }

    int getDistance() {
         return distance;
    }

    void setDistance( int distance ) {
         getDistance();
         this.distance = distance;
    }

    int getSpread() {
         return spread;
    }

    void setSpread( int spread ) {
         getSpread();
         this.spread = spread;
    }

    int getSize() {
         return size;
    }

    void setSize( int size ) {
         getSize();
         this.size = size;
    }
}
