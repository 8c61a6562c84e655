/*
 * Adapts an outer LineAnimator.Callback to the LocalCallback interface, passing value updates and
 * both circle-start events straight through with their coordinates unchanged.
 */
package com.brisarel.wa;

import com.brisarel.wa.SplashActivity.LineAnimator;

//转发外部回调
class CallbackForwarder implements LineAnimator.LocalCallback {
    final LineAnimator animator; // 引用动画控制器
    private final LineAnimator.Callback callback;

    CallbackForwarder(LineAnimator animator, LineAnimator.Callback callback) {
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
     * Completion stops here: the wrapped Callback is never told when the animation ends.
     */
    @Override
    public void onComplete() {
        // 不转发完成事件
    }
}
