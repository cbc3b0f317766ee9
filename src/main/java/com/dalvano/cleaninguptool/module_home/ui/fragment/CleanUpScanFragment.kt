/*
 * Runs the junk scan screen: it spins a fan image, lists junk items in a RecyclerView and hands
 * the result on to the next step. It works through a CleaningUpViewModel scoped to the host
 * activity. initData starts an interstitial ad load and then the scan. initObserver refreshes the
 * list on each junk list update. When isScanFinish turns true, the ad is shown, and its callback
 * posts either a fragment swap or an activity launch through the same view model. The fan
 * animation is kept in a field so that onDestroy can cancel it.
 */
package com.dalvano.cleaninguptool.module_home.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.common_base.CommonBaseApp
import com.android.common_base.kotlin.ext.dp
import com.gyf.immersionbar.ImmersionBar
import com.dalvano.cleaninguptool.common_business.base.view.BaseVMFragment
import com.dalvano.cleaninguptool.common_business.base.weight.decoration.VerticalDecoration
import com.dalvano.cleaninguptool.module_home.R
import com.dalvano.cleaninguptool.module_home.bean.StartActivityBean
import com.dalvano.cleaninguptool.module_home.constant.HomeConst
import com.dalvano.cleaninguptool.module_home.databinding.HomeFragmentCleanUpScanBinding
import com.dalvano.cleaninguptool.module_home.ui.adapter.CleanUpScanAdapter
import com.dalvano.cleaninguptool.module_home.viewmodel.CleaningUpViewModel
import com.dalvano.module_advertising.AdvertisingManage
import com.dalvano.module_advertising.base.BaseInterAd
import com.dalvano.module_advertising.constent.AdConst

class CleanUpScanFragment : BaseVMFragment<CleaningUpViewModel, HomeFragmentCleanUpScanBinding>() {

    /**
     * Built once by initScanFan and reused on later calls. stopScanFanAnim cancels it and sets it
     * back to null.
     */
    private var fanRotateAnimation: RotateAnimation? = null
    private var cleanUpAdapter: CleanUpScanAdapter? = null
    /**
     * Obtained and loaded in initData, then shown once the scan finishes.
     */
    private var interAd: BaseInterAd? = null


    private fun initRecyclerView() {

        // Seeded with whatever the list holds right now, which may be null before any scan. The
        // allJunkList observer swaps in each later update through setNewData.
        cleanUpAdapter = CleanUpScanAdapter(mModel?.allJunkList?.value)

        mBinding.rvJunk.let {
            it.layoutManager = LinearLayoutManager(context ?: CommonBaseApp.CONTEXT)
            // Adds 10 dp of spacing between rows, drawn in a fully transparent colour.
            it.addItemDecoration(VerticalDecoration(10.dp.toInt(), "#00000000"))
            it.isNestedScrollingEnabled = false
            it.adapter = cleanUpAdapter
        }


    }

    private fun initScanFan() {
        mBinding.viewScanDetectionLayout.apply {

            // Hides the memory tips, the clean-up button and all four water views while the scan
            // screen is shown.
            tvMemoryUseTips.visibility = View.GONE
            tvMemoryUseContent.visibility = View.GONE
            stvScanMemory.visibility = View.GONE
            btnCleanUp.visibility = View.GONE
            waterView1.visibility = View.GONE
            waterView2.visibility = View.GONE
            waterView3.visibility = View.GONE
            waterView4.visibility = View.GONE

            ivScanFan.let {


                if (fanRotateAnimation == null) {
                    fanRotateAnimation =
                        RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f).apply {
                            interpolator = LinearInterpolator()
                            duration = 1500
                            repeatCount = Animation.INFINITE
                            fillAfter = true
                        }
                }
                it.animation = fanRotateAnimation
            }
        }
    }

    private fun initTitle() {
        mBinding.ivBlackBtn.setOnClickListener {
            // The back button leaves through the shared view model rather than closing the
            // activity itself.
            mModel?.finishActivity()
        }
    }

    private fun stopScanFanAnim() {
        fanRotateAnimation?.cancel()
        fanRotateAnimation = null
        // Detaching the animation from the view as well stops the fan from being drawn mid-turn.
        mBinding.viewScanDetectionLayout.ivScanFan.animation = null

    }

    /**
     * Scoped to the host activity, so this fragment shares one instance with any other fragment of
     * that activity. It needs the fragment to be attached, because the cast would fail on a null
     * activity.
     */
    override fun getViewModel(): CleaningUpViewModel? =
        ViewModelProvider(activity as ViewModelStoreOwner).get(CleaningUpViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.home_fragment_clean_up_scan


    override fun initData() {
        super.initData()

        // Falls back to the application context if the fragment has no context yet.
        interAd = AdvertisingManage.interAdUtil.getGoogleInterAd(context ?: CommonBaseApp.CONTEXT, AdConst.AD_ID_INTER_HOME_CLEAN_UP)
        interAd?.loadAd()

        // getJunkList is called first, then the scan is started.
        mModel?.getJunkList()
        mModel?.startScanJunk()


    }

    /**
     * 初始化沉浸式
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.color_48).statusBarDarkFont(true).init()
    }

    override fun initObserver() {
        super.initObserver()
        // Every emission replaces the whole adapter data set.
        mModel?.allJunkList?.observe(this, {
            cleanUpAdapter?.setNewData(it)
        })

        mModel?.isScanFinish?.observe(this, {
            if (it) {
                activity?.apply {
                    // The routing below runs only inside the ad callback. If interAd is null, the
                    // whole call is skipped and nothing is posted.
                    interAd?.showAd(this) {
                        // A repeat clean-up swaps in the eliminate fragment. Otherwise it opens
                        // the operation-complete activity with EXTRA_IS_BEST_STATUS set to true.
                        if (mModel?.isRepeatCleanUp() == true) {
                            mModel?.replaceFragment?.postValue(mModel?.FRAGMENT_CLEAN_UP_ELIMINATE)
                        } else {

                            val bundle = Bundle()
                            bundle.putBoolean(HomeConst.EXTRA_IS_BEST_STATUS, true)
                            // Uses 1 as the target when mModel is null.
                            mModel?.startActivity?.postValue(StartActivityBean(mModel?.ACTIVITY_OPERATION_COMPLETE ?: 1, bundle))
                        }
                    }
                }
            }
        })
    }

    override fun initView() {
        super.initView()
        initTitle()
        initScanFan()
        initRecyclerView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base class teardown, so the fan stops spinning when the fragment is
        // destroyed.
        stopScanFanAnim()
    }
}
