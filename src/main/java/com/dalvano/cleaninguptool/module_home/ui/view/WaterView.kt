/*
 * A bubble widget that inflates its own layout, with a title, a text, an icon and a Lottie view.
 * Callers set its text through chainable setters and can toggle the three content views together.
 * startRuptureAnim plays a Lottie file once over the bubble and forwards its events.
 * startTranslationYAnim keeps the whole view bobbing vertically. The running animator is cancelled
 * when the view is detached.
 */
package com.dalvano.cleaninguptool.module_home.ui.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.common_base.util.LottieAnimationUtil
import com.dalvano.cleaninguptool.module_home.databinding.HomeViewWaterLayoutBinding

/**
 * @Description: 气泡动画控件
 */
class WaterView : ConstraintLayout {

    constructor(context: Context) : super(context)


    /**
     * Runs as a property initializer, so each constructor inflates the layout and attaches it to
     * this view.
     */
    var bind: HomeViewWaterLayoutBinding? = HomeViewWaterLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Returns this so calls can be chained, for example setTitle(a).setWaterText(b).
     */
    fun setTitle(title: String): WaterView {
        bind?.tvTitle?.text = title
        return this
    }

    fun setWaterText(waterText: String): WaterView {
        bind?.tvWaterText?.text = waterText
        return this
    }

    /**
     * Sets the same visibility on the icon, the text and the title. The Lottie view is left as it
     * is.
     */
    fun setWaterVisible(visibility: Int) {
        bind?.ivWater?.visibility = visibility
        bind?.tvWaterText?.visibility = visibility
        bind?.tvTitle?.visibility = visibility
    }

    /**
     * Makes the Lottie view visible and plays animPath through LottieAnimationUtil, once by
     * default since playOne is true. Each event is forwarded to animListener. On end, the Lottie
     * view is hidden again before the listener is told.
     */
    fun startRuptureAnim(animPath: String, playOne: Boolean=true,animListener: Animator.AnimatorListener) {
        bind?.apply {
            lottieAnimationView.let {
                it.visibility = View.VISIBLE
                LottieAnimationUtil.playGifNoImage(it, animPath, playOne, null, object : Animator.AnimatorListener{
                    override fun onAnimationStart(animation: Animator?) {
                        animListener.onAnimationStart(animation)

                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        // Hides the Lottie view first, so the listener sees the bubble without it.
                        it.visibility = View.GONE
                        animListener.onAnimationEnd(animation)
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                        animListener.onAnimationCancel(animation)

                    }

                    override fun onAnimationRepeat(animation: Animator?) {
                        animListener.onAnimationRepeat(animation)

                    }

                })
            }
        }

    }

    /** The running bobbing animation, if any. */
    private var translationYAnimator: ObjectAnimator? = null

    /**
     * 开始Y轴平移动画
     */
    fun startTranslationYAnim(firstTranslation: Int, secondTranslation: Int) {
        // Moves first to second and back to first in one 3500 ms pass. REVERSE with INFINITE
        // repeats this forever, until the next call or the view leaves the window. For example,
        // (0, 20) bobs between 0 and 20 px.
        translationYAnimator?.cancel()
        // The key frames go first, second, first, so each pass starts and ends at the same offset
        // and the reversed repeats join without a jump.
        translationYAnimator = ObjectAnimator.ofFloat(this, "translationY", firstTranslation.toFloat(), secondTranslation.toFloat(), firstTranslation.toFloat()).apply {
            repeatMode = ObjectAnimator.REVERSE//重复模式
            repeatCount = ObjectAnimator.INFINITE//重复次数
            duration = 3500//动画周期
            start()
        }


    }

    /**
     * Stops the bobbing so that the animator does not keep running for a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        translationYAnimator?.cancel()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context,attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


}
