/*
 * Shows the cleaning-in-progress screen and hands off to the completion screen. It loads an
 * interstitial ad and asks the activity-scoped view model to list installed apps and start junk
 * clearing. Observers on that view model drive the UI: the app list starts a loop that flashes
 * each app's icon in turn, and the finish flag stops that loop and plays a finish animation. When
 * that animation ends, the ad is shown, and its callback posts finish and navigation events back
 * to the view model. onDestroyView nulls the animator before cancelling it, so the icon loop
 * cannot restart.
 */
package com.dalvano.cleaninguptool.module_home.ui.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.android.common_base.CommonBaseApp
import com.android.common_base.util.AnimationUtil
import com.android.common_base.util.LottieAnimationUtil
import com.gyf.immersionbar.ImmersionBar
import com.dalvano.cleaninguptool.common_business.base.view.BaseVMFragment
import com.dalvano.cleaninguptool.module_home.R
import com.dalvano.cleaninguptool.module_home.bean.StartActivityBean
import com.dalvano.cleaninguptool.module_home.constant.HomeConst
import com.dalvano.cleaninguptool.module_home.databinding.HomeFragmentCleanUpLoadingBinding
import com.dalvano.cleaninguptool.module_home.viewmodel.CleaningUpViewModel
import com.dalvano.module_advertising.AdvertisingManage
import com.dalvano.module_advertising.base.BaseInterAd
import com.dalvano.module_advertising.constent.AdConst

class CleanUpLoadingFragment : BaseVMFragment<CleaningUpViewModel, HomeFragmentCleanUpLoadingBinding>() {

    /**
     * Created in initView and cleared in onDestroyView; while it is null, playFlashingAnim does
     * nothing.
     */
    var flashingAnimation: ObjectAnimator? = null
    private var interAd: BaseInterAd? = null

    override fun getLayoutId(): Int {
        return R.layout.home_fragment_clean_up_loading
    }

    override fun initData() {
        super.initData()
        // Falls back to the application context when the fragment has no context.
        interAd = AdvertisingManage.interAdUtil.getGoogleInterAd(context ?: CommonBaseApp.CONTEXT, AdConst.AD_ID_INTER_HOME_CLEAN_UP)
        interAd?.loadAd()
        // 获取已安装应用列表
        mModel?.getAllAppPackageInfo()
        // The app list feeds the icon animation, and completion of this clearing arrives through
        // isClearFinish.
        mModel?.clearJunkStart()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.color_32) // 状态栏颜色
            .init()
    }

    override fun initListener() {
        super.initListener()
        mBinding.root.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                // Consumes only the key-up of Back, so this screen can't be left with Back; it
                // needs the root to hold focus, which initView requests.
                return event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK
            }
        })
    }

    override fun initObserver() {
        super.initObserver()
        mModel?.appPackageInfoList?.observe(this) { list ->
            if (list.size > 0) {
                mBinding.ivAppIcon.visibility = View.VISIBLE
                playFlashingAnim(list, 0)
                LottieAnimationUtil.playGifNoImage(mBinding.lottieAnimationCleaning, "home_clean_up_clear_loading", null, null)
            }
        }

        mModel?.isClearFinish?.observe(this) { isFinish ->
            if (isFinish) {
                // Cancelling fires the loop's end listener, but isClearFinish is already true, so
                // it doesn't schedule another icon.
                flashingAnimation?.cancel()
                mBinding.ivAppIcon.visibility = View.GONE
                mBinding.lottieAnimationCleaning.cancelAnimation()
                mBinding.lottieAnimationCleaning.visibility = View.GONE
                LottieAnimationUtil.playGifNoImage(mBinding.lottieAnimationCleanFinish, "home_clean_up_clear_finish", true, null, object: Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        // 跳转清理完成页面
                        activity?.let {
                            // Navigation runs only inside the ad callback, and nothing happens if
                            // the fragment has no activity.
                            interAd?.showAd(it) {
                                mModel?.isFinishActivity?.postValue(true)
                                val bundle = Bundle()
                                bundle.putBoolean(HomeConst.EXTRA_IS_BEST_STATUS, false)
                                // Passes 0 as the released size when no total has been recorded.
                                bundle.putLong(HomeConst.EXTRA_RELEASE_SIZE, mModel?.checkJunkTotalSize?.value?: 0L)
                                mModel?.startActivity?.postValue(StartActivityBean(mModel?.ACTIVITY_OPERATION_COMPLETE?: 1, bundle))
                            }
                        }
                    }

                    override fun onAnimationCancel(animation: Animator?) {

                    }

                    override fun onAnimationRepeat(animation: Animator?) {

                    }
                })
            }
        }
    }

    override fun initView() {
        super.initView()
        flashingAnimation = AnimationUtil.getFlashingObjectAnimator(mBinding.ivAppIcon)
        mBinding.root.isFocusableInTouchMode = true
        mBinding.root.requestFocus()
    }

    override fun getViewModel(): CleaningUpViewModel? {
        // Scopes the view model to the host activity, so the activity observes the same
        // startActivity and isFinishActivity values.
        return ViewModelProvider(activity as ViewModelStoreOwner).get(CleaningUpViewModel::class.java)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        val animation = flashingAnimation
        // With this null, any later playFlashingAnim call does nothing, the one from the end
        // listener that cancel fires included.
        flashingAnimation = null
        animation?.cancel()
        mBinding.lottieAnimationCleaning.cancelAnimation()
        mBinding.lottieAnimationCleanFinish.cancelAnimation()
    }

    fun playFlashingAnim(packageInfoList: List<PackageInfo>, index: Int) {
        flashingAnimation?.let {
            // The index must lie within the list; each step wraps it, e.g. with 3 apps, index 2 is
            // followed by (2 + 1) % 3 = 0.
            mBinding.ivAppIcon.setImageDrawable(packageInfoList[index].applicationInfo.loadIcon(context?.packageManager))
            it.start()
            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {

                }

                override fun onAnimationEnd(animation: Animator?) {
                    // Each call adds its own listener; drop this one so they don't pile up
                    it.removeListener(this)
                    // The icon cycle keeps running until isClearFinish holds true.
                    if (!(mModel?.isClearFinish?.value?: false)) {
                        playFlashingAnim(packageInfoList, (index + 1) % packageInfoList.size)
                    }
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }

            })
        }
    }

}
