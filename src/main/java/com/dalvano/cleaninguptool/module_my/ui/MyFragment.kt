/*
 * Builds the "my" tab screen on top of BaseVMFragment, which receives its layout and view model
 * class from the two overrides below. It styles the status bar and wires three row clicks. The
 * about row opens AboutAppActivity directly. The terms and privacy rows only post an EventInfo on
 * the default EventBus, so the opening is done by whatever subscriber listens for that key.
 * initView loads a native ad and fills the subtitle with the day count from MyViewModel.
 */
package com.dalvano.cleaninguptool.module_my.ui

import com.android.common_base.event.EventInfo
import com.gyf.immersionbar.ImmersionBar
import com.dalvano.cleaninguptool.common_business.base.view.BaseVMFragment
import com.dalvano.cleaninguptool.common_business.const_.CommonConst
import com.dalvano.cleaninguptool.module_my.R
import com.dalvano.cleaninguptool.module_my.databinding.MyFragmentMainBinding
import com.dalvano.cleaninguptool.module_my.ui.activity.AboutAppActivity
import com.dalvano.cleaninguptool.module_my.viewmodel.MyViewModel
import com.dalvano.module_advertising.constent.AdConst
import org.greenrobot.eventbus.EventBus

class MyFragment :
    BaseVMFragment<MyViewModel, MyFragmentMainBinding>() {

    companion object {
        fun newInstance(): MyFragment {
            return MyFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.my_fragment_main
    }

    override fun getViewModelClass(): Class<MyViewModel> {
        return MyViewModel::class.java
    }

    /**
     * A white status bar needs dark icons, otherwise the system icons would be unreadable against
     * it.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initListener() {
        super.initListener()
        mBinding.apply {
            this.clAboutAppLayout.setOnClickListener {
                // When the fragment has no context, start receives null and launches nothing.
                AboutAppActivity.start(context)
            }
            this.clTermsLayout.setOnClickListener {
                // The terms and privacy clicks post the same key and differ only in the agreement
                // type constant.
                EventBus.getDefault().post(
                    EventInfo(
                        "OPEN_ACTIVITY_AGREEMENT",
                        CommonConst.TYPE_AGREEMENT_USER
                    )
                )
            }
            this.clPrivacyLayout.setOnClickListener {
                EventBus.getDefault().post(
                    EventInfo(
                        "OPEN_ACTIVITY_AGREEMENT",
                        CommonConst.TYPE_AGREEMENT_PRIVACY
                    )
                )
            }
        }
    }

    override fun initView() {
        super.initView()

        //初始化广告
        initAd()

        // mModel is nullable, so the argument is null when no model exists. Otherwise getDay never
        // returns less than 1.
        mBinding.tvSubTitle.text = String.format(getString(R.string.my_main_sub_title), mModel?.getDay())
    }

    private fun initAd() {
        mBinding.nativeViewAd.show(AdConst.AD_ID_NATIVE_MY_MAIN)
    }
}
