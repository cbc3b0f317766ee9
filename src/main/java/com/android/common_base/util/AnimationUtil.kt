/*
 * Builds ready-made animations for views. Some are property animators that change a view's alpha,
 * translationY or rotation; others are view Animation objects (rotate, alpha) that a caller
 * attaches to a view. Only rotationShakeByPropertyAnim starts its animator itself. Every other
 * method returns an unstarted animation that the caller must start or apply. The object keeps no
 * state, so each call builds a new animation.
 */
package com.android.common_base.util

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

object AnimationUtil {

    /**
     * 闪烁的属性动画
     */
    fun getFlashingObjectAnimator(view: View?): ObjectAnimator {
        // Runs 0→1→0 in 2000 ms. With repeatCount 1 it plays twice, 4000 ms in total, and because
        // the values are symmetric the reversed pass looks the same as the forward one.
        val objectAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f, 0f)
        objectAnimator.repeatCount = 1
        objectAnimator.repeatMode = ObjectAnimator.REVERSE
        objectAnimator.duration = 2000
        return objectAnimator
    }

    /**
     * 上下位移动画（未启动）
     */
    fun getTranslateAnimation(view: View?): ObjectAnimator {
        // Moves the view 10 px down and back within each 1000 ms pass. With INFINITE repeats it
        // keeps bobbing until the caller cancels it.
        val translate = ObjectAnimator.ofFloat(
            view,
            "translationY",
            0f,
            10f,
            0f
        )
        translate.repeatCount = ValueAnimator.INFINITE
        translate.repeatMode = ValueAnimator.REVERSE
        translate.duration = 1000L
        return translate
    }

    /**
     * 绕自身中心旋转的动画
     */
    fun getRotateAnimationForSelf(): Animation {
        // Both pivots are 0.5 relative to the view itself, so it spins around its own centre.
        val animation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        val lir = LinearInterpolator()
        animation.interpolator = lir
        animation.duration = 1500
        // Repeats without end, giving one full turn every 1500 ms at constant speed.
        animation.repeatCount = Animation.INFINITE
        // fillAfter keeps the last applied rotation on the view when the animation stops.
        animation.fillAfter = true
        return animation
    }

    /**
     * alpha从1到0的动画
     */
    fun getAlphaAnimationIn(): Animation {
        // Fades the view from fully opaque to transparent over 2000 ms, slowing toward the end.
        val animation: Animation = AlphaAnimation(1f, 0f)
        val lir = DecelerateInterpolator()
        animation.interpolator = lir
        animation.duration = 2000
        return animation
    }

    /**
     * alpha从0到1的动画
     */
    fun getAlphaAnimationOut(): Animation {
        // Runs the reverse fade, from transparent to opaque, with the same 2000 ms decelerating
        // curve.
        val animation: Animation = AlphaAnimation(0f, 1f)
        val lir = DecelerateInterpolator()
        animation.interpolator = lir
        animation.duration = 2000
        return animation
    }

    /**
     * 闪烁的alpha动画
     */
    fun getFlashingAlphaAnimation(): Animation {
        val animation: Animation = AlphaAnimation(1f, 0f)
        animation.duration = 1000
        val lir = LinearInterpolator()
        animation.interpolator = lir
        // The fade loops 1→0→1 every 2000 ms.
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        return animation
    }

    /**
     * propertyAnim 可以取代viewAnim，动画效果比viewAnim多
     * 抖动动画
     *
     * @param view         view
     * @param shakeDegrees 角度
     * @param duration     时长
     */
    fun rotationShakeByPropertyAnim(
        view: View?,
        shakeDegrees: Float,
        duration: Long
    ) {
        // A null view makes the call a no-op, so no animator is created or started.
        if (view == null) {
            return
        }
        // Keyframes every 0.2 of the duration swing between -shakeDegrees and +shakeDegrees, then
        // settle at 0. For example, shakeDegrees 5 and duration 1000 give -5° at 200 ms, +5° at
        // 400 ms, -5° at 600 ms, +5° at 800 ms and 0° at 1000 ms.
        val pvhRotation = PropertyValuesHolder.ofKeyframe(
            View.ROTATION,
            Keyframe.ofFloat(0.0f, 0.0f),
            Keyframe.ofFloat(0.2f, -shakeDegrees),
            Keyframe.ofFloat(0.4f, shakeDegrees),
            Keyframe.ofFloat(0.6f, -shakeDegrees),
            Keyframe.ofFloat(0.8f, shakeDegrees),
            Keyframe.ofFloat(1.0f, 0.0f)
        )
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, pvhRotation)
        animator.duration = duration
        animator.start()
    }

}
