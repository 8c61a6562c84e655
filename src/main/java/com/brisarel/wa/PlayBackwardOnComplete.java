/*
 * LocalCallback that relays updates and circle-start events to a wrapped callback and, on
 * completion, starts the backward animation on the task's controller.
 */
package com.brisarel.wa;

import com.brisarel.wa.SplashActivity.LineAnimator;

class PlayBackwardOnComplete implements LineAnimator.LocalCallback {
    final PlayForwardTask task; // 引用外层任务
    private final LineAnimator.LocalCallback callback;

    PlayBackwardOnComplete(PlayForwardTask task, LineAnimator.LocalCallback callback) {
        this.task = task;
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

    @Override
    public void onComplete() {
        // Handing over the wrapped callback rather than this object sends the backward run's
        // completion to the caller instead of back here.
        task.animator.playBackwardAnimation(callback);
    }
}
