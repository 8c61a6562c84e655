package com.brisarel.wa;

/**
 * Relays progress and circle-start events unchanged to the original callback.
 */
class SplashActivity$LineAnimator$5$1 implements SplashActivity.LineAnimator.LocalCallback {
    final SplashActivity$LineAnimator$5 outer;
    private final SplashActivity.LineAnimator.LocalCallback callback;
    
    SplashActivity$LineAnimator$5$1(final SplashActivity$LineAnimator$5 runnable, final SplashActivity.LineAnimator.LocalCallback localCallback) {
        this.outer = runnable;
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
        this.outer.animator.playForwardAnimation(this.callback);
    }
}
