/*
 * A FrameLayout that inflates the fan layout into itself in each of its three constructors and
 * keeps a reference to iv_fan. startScan spins that image around its centre without end, taking
 * 2000 ms per turn with an accelerate-decelerate curve. The rotation is created on the first call
 * and reused on every later call.
 */
package com.dalvano.cleaninguptool.module_home.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import com.dalvano.cleaninguptool.module_home.R

/**
 * @Description: 自定义扇页扫描动画
 * The fan layout is inflated into this view, so iv_fan is found among its children.
 */
class FanScanView : FrameLayout {

    private var ivFan: ImageView? = null

    /**
     * Created lazily by startScan, so repeated calls attach the same instance.
     */
    private var fanRotateAnimation: RotateAnimation? = null

    constructor(context: Context) : super(context) {
        LayoutInflater.from(this.context).inflate(R.layout.home_view_fan_scan_layout, this, true);
        ivFan = findViewById(R.id.iv_fan)
    }


    fun startScan() {
        // Does nothing if iv_fan was not found in the inflated layout.
        ivFan?.let { imageView ->

            if (fanRotateAnimation == null) {
                fanRotateAnimation =
                    RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f).apply {
                        interpolator = AccelerateDecelerateInterpolator()
                        duration = 2000
                        repeatCount = Animation.INFINITE
                        fillAfter = true
                        // Waits 10 ms before the rotation begins.
                        startOffset = 10
                    }
            }
            // Cancels any ViewPropertyAnimator running on the image. That system is separate from
            // the view Animation attached on the next line.
            imageView.animate().cancel()
            imageView.animation = fanRotateAnimation
        }
    }


    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(this.context).inflate(R.layout.home_view_fan_scan_layout, this, true);
        ivFan = findViewById(R.id.iv_fan)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        LayoutInflater.from(this.context).inflate(R.layout.home_view_fan_scan_layout, this, true);
        ivFan = findViewById(R.id.iv_fan)
    }
}
