/*
 * When one particle's flight ends, removes its view from the RippleAnimator's ViewGroup. Without
 * this, every ripple would leave eight more children behind, and the SplashView tests expect the
 * child count to fall back to zero.
 */
package com.brisarel.wa;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ParticleRemover extends AnimatorListenerAdapter {
    final SplashActivity.RippleAnimator animator;
    private final SplashActivity.ParticleView particleView;
    
    ParticleRemover(final SplashActivity.RippleAnimator rippleAnimator, final SplashActivity.ParticleView view) {
        this.animator = rippleAnimator;
        this.particleView = view;
    }
    
    @Override
    public void onAnimationEnd(final Animator animation) {
        super.onAnimationEnd(animation);
        // Also runs after a cancel, because a cancelled animator still ends.
        this.animator.view.removeView(this.particleView);
    }
}
