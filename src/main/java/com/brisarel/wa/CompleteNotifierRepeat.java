/*
 * Animator listener that reports the end of the animation it is attached to as onComplete on the
 * given LocalCallback.
 */
package com.brisarel.wa;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import com.brisarel.wa.SplashActivity.LineAnimator;

class CompleteNotifierRepeat extends AnimatorListenerAdapter {
    final LineAnimator animator; // 引用动画控制器
    private final LineAnimator.LocalCallback callback;

    CompleteNotifierRepeat(LineAnimator animator, LineAnimator.LocalCallback callback) {
        this.animator = animator;
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // onAnimationEnd also runs after the animation is cancelled, so completion is reported in
        // that case too.
        super.onAnimationEnd(animation);
        // 动画结束，通知完成
        callback.onComplete();
    }
}
