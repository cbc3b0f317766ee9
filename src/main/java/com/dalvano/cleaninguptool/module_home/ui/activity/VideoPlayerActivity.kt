/*
 * Plays one video whose address comes in through the intent. start stores it under
 * EXTRA_VIDEO_URL, initBefore reads it into videoUrl, and initView hands it to the player view and
 * starts playback. The screen has an empty title and a back button that closes it, and its status
 * bar is coloured through ImmersionBar.
 */
package com.dalvano.cleaninguptool.module_home.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.dalvano.cleaninguptool.common_business.base.BaseViewModel
import com.dalvano.cleaninguptool.common_business.base.view.BaseVMActivity
import com.dalvano.cleaninguptool.module_home.R
import com.dalvano.cleaninguptool.module_home.constant.HomeConst
import com.dalvano.cleaninguptool.module_home.databinding.HomeActivityVideoPlayerBinding

class VideoPlayerActivity : BaseVMActivity<BaseViewModel, HomeActivityVideoPlayerBinding>() {

    /**
     * Nullable because getStringExtra returns null when the extra is absent.
     */
    var videoUrl: String? = ""

    override fun initBefore() {
        super.initBefore()
        videoUrl = intent.getStringExtra(HomeConst.EXTRA_VIDEO_URL)
    }

    override fun getLayoutId(): Int {
        return R.layout.home_activity_video_player
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.color_32)
            .init()
    }

    override fun initTitle() {
        super.initTitle()
        val titleLayout = mBinding.viewTitleLayout
        titleLayout.tvTitle.text = ""
        titleLayout.ivBlackBtn.setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        super.initView()
        mBinding.viewVideoPlayer.setUp(videoUrl, 0)
        // The player's own back controls are hidden, so the title bar's back button is the only
        // way out of the screen.
        mBinding.viewVideoPlayer.tinyBackImageView.visibility = View.INVISIBLE
        mBinding.viewVideoPlayer.backButton.visibility = View.INVISIBLE
        // Playback starts as soon as the view is bound, without waiting for the user.
        mBinding.viewVideoPlayer.startVideo()
    }

    companion object {

        @JvmStatic
        fun start(context: Context, videoUrl: String) {
            val intent = Intent(
                context,
                VideoPlayerActivity::class.java
            ).putExtra(HomeConst.EXTRA_VIDEO_URL, videoUrl)
            context.startActivity(intent)
        }
    }

}
