/*
 * Plays a Lottie animation from a folder's data.json on a given view, either once or in a loop,
 * and forwards its progress and lifecycle events to optional listeners. The view is configured and
 * started first. Its old listeners are then cleared and forwarding wrappers are added. If the view
 * is null, the call does nothing.
 */
package com.android.common_base.util

import android.animation.Animator
import android.animation.ValueAnimator
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 *  desc   : LottieAnimationView 播放lottie动画
 */
object LottieAnimationUtil {

    /**
     *
     * @param lottieAnimationView 播放动画的控件
     * @param path 动画所在目录, 读取其中的data.json
     * @param playOne 非null表示只播放一次, null表示循环播放
     * @param updateListener 更新监听
     * @param listener 动画状态监听
     */
    fun playGifNoImage(
        lottieAnimationView: LottieAnimationView?,
        path: String,
        playOne: Boolean? = null,
        updateListener: ValueAnimator.AnimatorUpdateListener? = null,
        listener: Animator.AnimatorListener? = null
    ) {
        lottieAnimationView?.apply {
            // With a string argument, setAnimation loads from assets, so a path of "anim/star"
            // loads "anim/star/data.json".
            this.setAnimation("$path/data.json")
            // Any non-null playOne, true or false, plays the animation once, because a repeat
            // count of 0 means no extra repeats.
            repeatCount = if (playOne == null) LottieDrawable.INFINITE else 0
            repeatMode = LottieDrawable.RESTART
            // Resetting progress restarts the animation from its first frame, even if the view was
            // partway through an earlier one.
            progress = 0f
            playAnimation()
            // The listeners of an earlier call on this view are replaced, not stacked.
            removeAllUpdateListeners()
            removeAllAnimatorListeners()
            // Each wrapper forwards to the caller's listener, so a null listener turns those
            // events into no-ops.
            addAnimatorUpdateListener {
                updateListener?.onAnimationUpdate(it)
            }
            addAnimatorListener(
                object : Animator.AnimatorListener{
                    override fun onAnimationRepeat(animation: Animator?) {
                        listener?.onAnimationRepeat(animation)
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        listener?.onAnimationEnd(animation)
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                        listener?.onAnimationCancel(animation)
                    }

                    override fun onAnimationStart(animation: Animator?) {
                        listener?.onAnimationStart(animation)
                    }
                }
            )
        }
    }

}
