/*
 * Turns the end of an animator into LocalCallback.onComplete, the step that lets a finished pass
 * start whatever follows it.
 */
package com.brisarel.wa;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class CompleteNotifierRepeat3 extends AnimatorListenerAdapter {
    final SplashActivity.LineAnimator animator;
    private final SplashActivity.LineAnimator.LocalCallback callback;
    
    CompleteNotifierRepeat3(final SplashActivity.LineAnimator lineAnimator, final SplashActivity.LineAnimator.LocalCallback localCallback) {
        this.animator = lineAnimator;
        this.callback = localCallback;
    }
    
    @Override
    public void onAnimationEnd(final Animator animation) {
        // The adapter's method does nothing. Android also ends an animator that is cancelled, so
        // onComplete fires after a cancel too.
        super.onAnimationEnd(animation);
        this.callback.onComplete();
    }
}
