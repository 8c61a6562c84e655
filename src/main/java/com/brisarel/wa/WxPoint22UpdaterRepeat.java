/*
 * Writes one point of the white line, wxa22/wya22, the head of the path's second segment, from an
 * animator with X and Y holders like those LineAnimator.point builds. SplashView.onDraw reads
 * these shared fields after the redraw request, drawing the second white segment from wxa21/wya21
 * to here.
 */
package com.brisarel.wa;

import android.animation.ValueAnimator;

/**
 * Requires float values named "X" and "Y"; both are stored before onValueUpdated so a redraw sees
 * a matching wxa22/wya22 pair.
 */
class WxPoint22UpdaterRepeat implements ValueAnimator.AnimatorUpdateListener {
    final SplashActivity.LineAnimator animator;
    private final SplashActivity.LineAnimator.LocalCallback callback;
    WxPoint22UpdaterRepeat(final SplashActivity.LineAnimator lineAnimator, final SplashActivity.LineAnimator.LocalCallback localCallback) {
        this.animator = lineAnimator;
        this.callback = localCallback;
    }
    
    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        this.animator.wxa22 = (float)animation.getAnimatedValue("X");
        this.animator.wya22 = (float)animation.getAnimatedValue("Y");
        this.callback.onValueUpdated();
    }
}
