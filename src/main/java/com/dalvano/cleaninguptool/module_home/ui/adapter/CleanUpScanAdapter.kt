/*
 * Shows one row per scan category with its icon and name. While isScanFinish is false the row
 * plays a Lottie loading animation, and once it is true the row stops the animation and shows a
 * finished mark in its place. The row changes only when it is bound again.
 */
package com.dalvano.cleaninguptool.module_home.ui.adapter

import android.view.View
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView
import com.android.common_base.util.LottieAnimationUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalvano.cleaninguptool.module_home.R
import com.dalvano.cleaninguptool.module_home.bean.CleanUpBean

class CleanUpScanAdapter(data: MutableList<CleanUpBean>?) :
    BaseQuickAdapter<CleanUpBean, BaseViewHolder>(
        R.layout.home_item_clean_up_layout,
        data
    ) {

    override fun convert(baseViewHolder: BaseViewHolder, itemBean: CleanUpBean) {
        baseViewHolder.setImageResource(R.id.iv_label, itemBean.itemIcon)
        baseViewHolder.setText(R.id.tv_name, itemBean.itemName)
        // The animation is cancelled before it is hidden, so it does not keep running in a GONE
        // view.
        if (itemBean.isScanFinish) {
            baseViewHolder.getView<LottieAnimationView>(R.id.lottie_animation_loading)
                .cancelAnimation()
            baseViewHolder.getView<LottieAnimationView>(R.id.lottie_animation_loading)
                .visibility = View.GONE
            baseViewHolder.getView<ImageView>(R.id.iv_finish).visibility = View.VISIBLE
        } else {
            baseViewHolder.getView<LottieAnimationView>(R.id.lottie_animation_loading)
                .visibility = View.VISIBLE
            // Plays the named Lottie asset through LottieAnimationUtil, which restarts the
            // animation whenever an unfinished row is bound.
            LottieAnimationUtil.playGifNoImage(
                baseViewHolder.getView<LottieAnimationView>(R.id.lottie_animation_loading),
                "home_clean_up_scan_loading",
                null,
                null
            )
            // INVISIBLE rather than GONE keeps the finished mark's space, so the row does not
            // shift when the scan completes.
            baseViewHolder.getView<ImageView>(R.id.iv_finish).visibility = View.INVISIBLE
        }
    }

}
