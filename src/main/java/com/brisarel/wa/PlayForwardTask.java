/*
 * Runnable that plays the red line forward and, through PlayBackwardOnComplete, starts the
 * backward animation once the forward one completes.
 */
package com.brisarel.wa;

import com.brisarel.wa.SplashActivity.LineAnimator;

class PlayForwardTask implements Runnable {
    final LineAnimator animator; // 引用动画控制器
    private final LineAnimator.LocalCallback callback;

    PlayForwardTask(LineAnimator animator, LineAnimator.LocalCallback callback) {
        this.animator = animator;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The forward and backward runs share one callback.
        animator.playRedLineForward(new PlayBackwardOnComplete(this, callback));
    }
}
