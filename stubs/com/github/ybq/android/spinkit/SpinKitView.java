package com.github.ybq.android.spinkit;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.animation.PropertyAnimatorBuilder;
import target.AnimationTarget;

/**
 * Stand-in for the spinner library's loading view: draws one of the app's AnimationTargets, a
 * green square that turns, shrinks and fades, animated through the app's PropertyAnimatorBuilder
 * while the view is shown.
 */
public class SpinKitView extends View {
    /**
     * The layout's style and colour attributes are ignored, so the spinner is always this green
     * square; the library's view picks its sprite and colour from them.
     */
    final AnimationTarget target = new AnimationTarget(0xFF2E7D32);
    final ObjectAnimator animator;

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float[] fractions = {0f, 0.5f, 1f};
        animator = new PropertyAnimatorBuilder(target)
                .floatKeyframes(fractions, 1f, 0.5f, 1f)
                .firstIntKeyframes(fractions, 255, 96, 255)
                .secondIntKeyframes(fractions, 0, 180, 360)
                .setInterpolator(fractions)
                .build();
        animator.addUpdateListener(animation -> invalidate());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility != VISIBLE) {
            animator.cancel();
        } else if (isAttachedToWindow()) {
            animator.start();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        target.draw(canvas, getWidth(), getHeight());
    }
}
