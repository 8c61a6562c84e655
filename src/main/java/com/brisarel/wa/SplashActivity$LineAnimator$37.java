package com.brisarel.wa;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SplashActivity$LineAnimator$37 extends AnimatorListenerAdapter {
    final SplashActivity.LineAnimator animator;
    private final SplashActivity.LineAnimator.LocalCallback callback;
    
    SplashActivity$LineAnimator$37(final SplashActivity.LineAnimator lineAnimator, final SplashActivity.LineAnimator.LocalCallback localCallback) {
        this.animator = lineAnimator;
        this.callback = localCallback;
    }
    
    @Override
    public void onAnimationEnd(final Animator animation) {
        super.onAnimationEnd(animation);
        this.callback.onComplete();
    }
}
