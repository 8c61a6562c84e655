package com.brisarel.wa;

class SplashActivity$LineAnimator$5 implements Runnable {
    final SplashActivity.LineAnimator animator;
   private final SplashActivity.LineAnimator.LocalCallback callback;
    SplashActivity$LineAnimator$5(final SplashActivity.LineAnimator lineAnimator, final SplashActivity.LineAnimator.LocalCallback localCallback) {
        this.animator = lineAnimator;
        this.callback = localCallback;
    }
    
    @Override
    public void run() {
        this.animator.playRedLineBackward(new SplashActivity$LineAnimator$5$1(this, this.callback));
    }
}
