package com.pelvomex.baselibrary.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * View animations. They run as view Animations, so view.clearAnimation() stops them.
 */
public class AnimationUtil {

    /**
     * Spins the view about its centre from fromDegrees to toDegrees at a constant speed, one turn
     * every duration ms, until the animation is cleared.
     */
    public static void startRotationForever(View view, long duration, float fromDegrees, float toDegrees) {
        RotateAnimation rotate = new RotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(duration);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setRepeatMode(Animation.RESTART);
        view.startAnimation(rotate);
    }
}
