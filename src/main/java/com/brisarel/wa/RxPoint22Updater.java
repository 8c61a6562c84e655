/*
 * Per-frame listener that copies the animated X and Y values into the controller's rxa22 and
 * rya22, then signals onValueUpdated.
 */
package com.brisarel.wa;

import android.animation.ValueAnimator;
import com.brisarel.wa.SplashActivity.LineAnimator;

class RxPoint22Updater implements ValueAnimator.AnimatorUpdateListener {
    final LineAnimator animator; // 引用动画控制器
    private final LineAnimator.LocalCallback callback;

    RxPoint22Updater(LineAnimator animator, LineAnimator.LocalCallback callback) {
        this.animator = animator;
        this.callback = callback;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        animator.rxa22 = (float) valueAnimator.getAnimatedValue("X");
        animator.rya22 = (float) valueAnimator.getAnimatedValue("Y");
        // The callback runs after both fields change, so one frame's X and Y are always seen
        // together.
        callback.onValueUpdated();
    }
}
