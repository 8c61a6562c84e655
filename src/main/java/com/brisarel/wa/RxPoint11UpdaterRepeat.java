/*
 * Writes one point of the red line, rxa11/rya11, the tail of the path's first segment, from an
 * animator with X and Y holders like those LineAnimator.point builds. SplashView.onDraw reads
 * these shared fields after the callback's redraw request, drawing the first red segment from this
 * point to rxa12/rya12.
 */
package com.brisarel.wa;

import android.animation.ValueAnimator;

/**
 * Requires float values named "X" and "Y"; both are stored before onValueUpdated so a redraw sees
 * a matching rxa11/rya11 pair.
 */
class RxPoint11UpdaterRepeat implements ValueAnimator.AnimatorUpdateListener {
    final SplashActivity.LineAnimator animator;
    private final SplashActivity.LineAnimator.LocalCallback callback;
    
    RxPoint11UpdaterRepeat(final SplashActivity.LineAnimator lineAnimator, final SplashActivity.LineAnimator.LocalCallback localCallback) {
        this.animator = lineAnimator;
        this.callback = localCallback;
    }
    
    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        this.animator.rxa11 = (float)animation.getAnimatedValue("X");
        this.animator.rya11 = (float)animation.getAnimatedValue("Y");
        this.callback.onValueUpdated();
    }
}
