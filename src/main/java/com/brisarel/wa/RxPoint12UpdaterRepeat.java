/*
 * Writes one point of the red line, rxa12/rya12, the head of the path's first segment, from an
 * animator with X and Y holders like those LineAnimator.point builds. SplashView.onDraw reads
 * these shared fields after the callback's redraw request, drawing the first red segment from
 * rxa11/rya11 to this point.
 */
package com.brisarel.wa;

import android.animation.ValueAnimator;

/**
 * Requires float values named "X" and "Y"; both are stored before onValueUpdated so a redraw sees
 * a matching rxa12/rya12 pair.
 */
class RxPoint12UpdaterRepeat implements ValueAnimator.AnimatorUpdateListener {
    final SplashActivity.LineAnimator animator;
    private final SplashActivity.LineAnimator.LocalCallback callback;
    RxPoint12UpdaterRepeat(final SplashActivity.LineAnimator lineAnimator, final SplashActivity.LineAnimator.LocalCallback localCallback) {
        this.animator = lineAnimator;
        this.callback = localCallback;
    }
    
    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        this.animator.rxa12 = (float)animation.getAnimatedValue("X");
        this.animator.rya12 = (float)animation.getAnimatedValue("Y");
        this.callback.onValueUpdated();
    }
}
