/*
 * Moves one particle along its flight by writing the animated position, rotation, scale and alpha
 * straight onto its View each frame. RippleAnimator builds the animator with these five names and
 * starts it along with the ring. The particle is a child of the ripple's ViewGroup, so it draws
 * above the lines and rings.
 */
package com.brisarel.wa;

import android.animation.ValueAnimator;

class ParticleUpdater implements ValueAnimator.AnimatorUpdateListener {
    final SplashActivity.RippleAnimator animator;
    private final SplashActivity.ParticleView particleView;
    
    ParticleUpdater(final SplashActivity.RippleAnimator rippleAnimator, final SplashActivity.ParticleView view) {
        this.animator = rippleAnimator;
        this.particleView = view;
    }
    
    /**
     * Drives the particle through its View properties, which invalidate the view themselves, so no
     * callback is needed. All five named values must be float-typed.
     */
    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        // x and y are the view's top-left corner. RippleAnimator already subtracts half the
        // particle's size, so the particle's centre follows the path.
        final float x = (float)animation.getAnimatedValue("x");
        final float y = (float)animation.getAnimatedValue("y");
        final float scale = (float)animation.getAnimatedValue("scale");
        final float alpha = (float)animation.getAnimatedValue("alpha");
        final float rotation = (float)animation.getAnimatedValue("rotation");
        this.particleView.setX(x);
        this.particleView.setY(y);
        // Rotation and scale use the View's default pivot, its centre, so spinning and shrinking
        // don't pull the square off its path.
        this.particleView.setRotation(rotation);
        // One scale value on both axes keeps the particle's proportions.
        this.particleView.setScaleX(scale);
        this.particleView.setScaleY(scale);
        this.particleView.setAlpha(alpha);
    }
}
