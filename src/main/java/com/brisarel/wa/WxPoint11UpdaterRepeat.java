/*
 * Writes one point of the white line, wxa11/wya11, the tail of the path's first segment, from an
 * animator with X and Y holders like those LineAnimator.point builds. SplashView.onDraw reads
 * these fields after the redraw request, drawing the first white segment from here to wxa12/wya12.
 */
package com.brisarel.wa;

import android.animation.ValueAnimator;

/**
 * Requires float values named "X" and "Y"; both are stored before onValueUpdated so a redraw sees
 * a matching wxa11/wya11 pair.
 */
class WxPoint11UpdaterRepeat implements ValueAnimator.AnimatorUpdateListener {
    final SplashActivity.LineAnimator animator;
   private final SplashActivity.LineAnimator.LocalCallback callback;
    WxPoint11UpdaterRepeat(final SplashActivity.LineAnimator lineAnimator, final SplashActivity.LineAnimator.LocalCallback localCallback) {
        this.animator = lineAnimator;
        this.callback = localCallback;
    }
    
    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        this.animator.wxa11 = (float)animation.getAnimatedValue("X");
        this.animator.wya11 = (float)animation.getAnimatedValue("Y");
        this.callback.onValueUpdated();
    }
}
