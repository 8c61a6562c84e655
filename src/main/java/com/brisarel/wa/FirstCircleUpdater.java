/*
 * Copies each frame of the first ripple's radius, alpha and stroke into the RippleAnimator's
 * fields, then asks the callback to redraw. SplashView.onDraw reads circleRadius, circleAlpha and
 * circleStroke to draw the white ring, so these fields hold the only copy of the ring's state.
 */
package com.brisarel.wa;

import android.animation.ValueAnimator;

class FirstCircleUpdater implements ValueAnimator.AnimatorUpdateListener {
    final SplashActivity.RippleAnimator animator;
    private final SplashActivity.RippleAnimator.Callback callback;
    
    FirstCircleUpdater(final SplashActivity.RippleAnimator rippleAnimator, final SplashActivity.RippleAnimator.Callback rippleCallback) {
        this.animator = rippleAnimator;
        this.callback = rippleCallback;
    }
    
    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        // radius and alpha must be float-valued holders and stroke an int-valued one, or the casts
        // throw. All three are set before onValueUpdated.
        this.animator.circleRadius = (float)animation.getAnimatedValue("radius");
        this.animator.circleAlpha = (float)animation.getAnimatedValue("alpha");
        this.animator.circleStroke = (int)animation.getAnimatedValue("stroke");
        // In SplashView this only invalidates. The ring is drawn on the next frame from the fields
        // just written.
        this.callback.onValueUpdated();
    }
}
