/*
 * Wraps another LocalCallback and relays value updates and both circle-start events to it
 * unchanged, while its completion handler does nothing.
 */
package com.brisarel.wa;

import com.brisarel.wa.SplashActivity.LineAnimator;

//转发外部回调
class CallbackForwarderRepeat implements LineAnimator.LocalCallback {
    final LineAnimator animator; // 引用动画控制器
    private final LineAnimator.LocalCallback callback;

    CallbackForwarderRepeat(LineAnimator animator, LineAnimator.LocalCallback callback) {
        this.animator = animator;
        this.callback = callback;
    }

    @Override
    public void onValueUpdated() {
        callback.onValueUpdated();
    }

    @Override
    public void startFirstCircleAnimation(float x, float y) {
        callback.startFirstCircleAnimation(x, y);
    }

    @Override
    public void startSecondCircleAnimation(float x, float y) {
        callback.startSecondCircleAnimation(x, y);
    }

    /**
     * The wrapped callback's onComplete is never reached through this wrapper, so any step it
     * would start on completion does not run.
     */
    @Override
    public void onComplete() {
        // 不转发完成事件
    }
}
