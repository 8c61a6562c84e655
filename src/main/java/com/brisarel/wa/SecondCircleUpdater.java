/*
 * Copies each frame of the second ripple's radius, alpha and stroke into the RippleAnimator's "2"
 * fields, then asks the callback to redraw. SplashView.onDraw draws the red ring from
 * circleRadius2, circleAlpha2 and circleStroke2, while the first ring's fields stay untouched, so
 * both rings can animate at once.
 */
package com.brisarel.wa;

import android.animation.ValueAnimator;

class SecondCircleUpdater implements ValueAnimator.AnimatorUpdateListener {
    final SplashActivity.RippleAnimator animator;
    private final SplashActivity.RippleAnimator.Callback callback;
    
    SecondCircleUpdater(final SplashActivity.RippleAnimator rippleAnimator, final SplashActivity.RippleAnimator.Callback rippleCallback) {
        this.animator = rippleAnimator;
        this.callback = rippleCallback;
    }
    
    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        // Second circle, same rule as the first: radius and alpha are float, stroke is int, and
        // all are stored before onValueUpdated triggers a redraw.
        this.animator.circleRadius2 = (float)animation.getAnimatedValue("radius");
        this.animator.circleAlpha2 = (float)animation.getAnimatedValue("alpha");
        this.animator.circleStroke2 = (int)animation.getAnimatedValue("stroke");
        this.callback.onValueUpdated();
    }
}
