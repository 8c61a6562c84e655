/*
 * When its animation ends, this listener asks the LocalCallback to start the first circle
 * animation at the controller's x2, y2 point.
 */
package com.brisarel.wa;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import com.brisarel.wa.SplashActivity.LineAnimator;

class FirstCircleStarterRepeat extends AnimatorListenerAdapter {
    final LineAnimator animator; // 引用动画控制器
    private final LineAnimator.LocalCallback callback;

    FirstCircleStarterRepeat(LineAnimator animator, LineAnimator.LocalCallback callback) {
        this.animator = animator;
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // x2 and y2 are read at end time, so their values at that moment are the ones passed on.
        super.onAnimationEnd(animation);
        // 动画结束，启动第一个圆形动画（传递x2,y2坐标）
        callback.startFirstCircleAnimation(animator.x2, animator.y2);
    }
}
