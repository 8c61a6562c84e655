/*
 * Runnable that LineAnimator.playBackwardAnimation posts on the main-looper Handler after
 * RED_LINE_DELAY: it runs the red line's backward pass and wraps the callback so that this pass's
 * end starts the next forward pass.
 */
package com.brisarel.wa;

class PlayBackwardTask implements Runnable {
    final SplashActivity.LineAnimator animator;
   private final SplashActivity.LineAnimator.LocalCallback callback;
    PlayBackwardTask(final SplashActivity.LineAnimator lineAnimator, final SplashActivity.LineAnimator.LocalCallback localCallback) {
        this.animator = lineAnimator;
        this.callback = localCallback;
    }
    
    @Override
    public void run() {
        this.animator.playRedLineBackward(new PlayForwardOnComplete(this, this.callback));
    }
}
