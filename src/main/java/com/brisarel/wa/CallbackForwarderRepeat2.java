/*
 * Passes a LineAnimator.LocalCallback's progress and circle-start events through unchanged but
 * swallows onComplete. The wrapped callback can then follow every frame and both ring starts of an
 * animation without ever hearing that it ended. Whatever must react to the end has to listen for
 * it elsewhere. The lineAnimator argument is kept in the animator field, and no method here reads
 * it.
 */
package com.brisarel.wa;

class CallbackForwarderRepeat2 implements SplashActivity.LineAnimator.LocalCallback {
    final SplashActivity.LineAnimator animator;
   /**
    * The wrapped callback. Only the three relayed events ever reach it from this object.
    */
   private final SplashActivity.LineAnimator.LocalCallback callback;
    CallbackForwarderRepeat2(final SplashActivity.LineAnimator lineAnimator, final SplashActivity.LineAnimator.LocalCallback localCallback) {
        this.animator = lineAnimator;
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
    
    /**
     * Empty, so completion stops here. The wrapped callback never receives onComplete through this
     * object, though every other event passes through unchanged.
     */
    @Override
    public void onComplete() {
    }
}
