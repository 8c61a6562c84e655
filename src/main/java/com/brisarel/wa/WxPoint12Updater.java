/*
 * Per-frame listener that copies the animated X and Y values into the controller's wxa12 and
 * wya12, then signals onValueUpdated.
 */
package com.brisarel.wa;

import android.animation.ValueAnimator;
import com.brisarel.wa.SplashActivity.LineAnimator;

class WxPoint12Updater implements ValueAnimator.AnimatorUpdateListener {
    final LineAnimator animator; // 引用动画控制器
    private final LineAnimator.LocalCallback callback;

    WxPoint12Updater(LineAnimator animator, LineAnimator.LocalCallback callback) {
        this.animator = animator;
        this.callback = callback;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        animator.wxa12 = (float) valueAnimator.getAnimatedValue("X");
        animator.wya12 = (float) valueAnimator.getAnimatedValue("Y");
        // Both fields are set before the callback fires, so it sees a matching X and Y for the
        // same frame.
        callback.onValueUpdated();
    }
}
