/*
 * When its animation ends, this listener asks the LocalCallback to start the second circle
 * animation at the controller's x3, y3 point.
 */
package com.brisarel.wa;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import com.brisarel.wa.SplashActivity.LineAnimator;

class SecondCircleStarterRepeat extends AnimatorListenerAdapter {
    final LineAnimator animator; // 引用动画控制器
    private final LineAnimator.LocalCallback callback;

    SecondCircleStarterRepeat(LineAnimator animator, LineAnimator.LocalCallback callback) {
        this.animator = animator;
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // x3 and y3 are read at end time, so their values at that moment are the ones passed on.
        super.onAnimationEnd(animation);
        // 动画结束，启动第二个圆形动画（传递x3,y3坐标）
        callback.startSecondCircleAnimation(animator.x3, animator.y3);
    }
}
