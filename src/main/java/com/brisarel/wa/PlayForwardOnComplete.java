/*
 * Chains the loop: once the red line's backward pass completes, it starts a new forward pass on
 * the same LineAnimator, so forward and backward passes alternate until stop(). It reaches the
 * animator through the PlayBackwardTask that created it.
 */
package com.brisarel.wa;

/**
 * Relays progress and circle-start events unchanged to the original callback.
 */
class PlayForwardOnComplete implements SplashActivity.LineAnimator.LocalCallback {
    final PlayBackwardTask task;
    private final SplashActivity.LineAnimator.LocalCallback callback;
    
    PlayForwardOnComplete(final PlayBackwardTask task, final SplashActivity.LineAnimator.LocalCallback localCallback) {
        this.task = task;
        this.callback = localCallback;
    }
    
    @Override
    public void startSecondCircleAnimation(final float centerX, final float centerY) {
        this.callback.startSecondCircleAnimation(centerX, centerY);
    }
    
    @Override
    public void startFirstCircleAnimation(final float centerX, final float centerY) {
        this.callback.startFirstCircleAnimation(centerX, centerY);
    }
    
    @Override
    public void onValueUpdated() {
        this.callback.onValueUpdated();
    }
    
    @Override
    public void onComplete() {
        // Hands on the original callback, not this wrapper. Wrappers therefore never nest, however
        // many times the loop repeats. If the animator is stopped, play() starts nothing and the
        // loop ends here.
        this.task.animator.playForwardAnimation(this.callback);
    }
}
