/*
 * Shows the result screen after a clean-up, phone boost, smart clean, power-saving or cooling run,
 * choosing what to show from a page type passed in the launching Intent. initBefore copies the
 * Intent extras into fields. initData, initTitle and initView then each branch on pageType to pick
 * the push-list type, the title, and the image, text and completion event. initView ends by
 * building the list: its header is a native ad whose id matches the page type, and its items come
 * from the view model's pushList, which getPushData fills and initObserver hands to the adapter.
 * Tapping an item's check closes this screen and opens the matching operation or the
 * duplicate-file scan.
 */
package com.dalvano.cleaninguptool.module_home.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.common_base.event.EventInfo
import com.android.common_base.kotlin.ext.getDp
import com.android.common_base.util.FileUtil
import com.gyf.immersionbar.ImmersionBar
import com.dalvano.cleaninguptool.common_business.base.view.BaseVMActivity
import com.dalvano.cleaninguptool.common_business.base.weight.decoration.VerticalDecoration
import com.dalvano.cleaninguptool.common_business.bean.OperationPushBean
import com.dalvano.cleaninguptool.common_business.ui.adapter.OperationPushAdapter
import com.dalvano.cleaninguptool.module_home.R
import com.dalvano.cleaninguptool.module_home.constant.HomeConst
import com.dalvano.cleaninguptool.module_home.databinding.HomeActivityOperationCompleteBinding
import com.dalvano.cleaninguptool.module_home.event.HomeEvent
import com.dalvano.cleaninguptool.module_home.viewmodel.OperationCompleteViewModel
import com.dalvano.module_advertising.constent.AdConst
import com.dalvano.module_advertising.nativead.NativeView
import org.greenrobot.eventbus.EventBus

/**
 * @description: 操作动画结束后界面
 **/
class OperationCompleteActivity : BaseVMActivity<OperationCompleteViewModel, HomeActivityOperationCompleteBinding>() {
    /**
     * Falls back to the clean-up page when the extra is missing. Every hook below branches on this
     * value.
     */
    var pageType: String = HomeConst.PAGE_TYPE_CLEAN_UP
    /**
     * Read only on the clean-up page: true shows the "nothing to clean" layout instead of the
     * freed size.
     */
    var isBestStatus = false
    /**
     * Freed size, shown only on the clean-up page when isBestStatus is false. It is 0 when the
     * extra is absent.
     */
    var releaseSize = 0L
    /**
     * Stays null until initRecyclerView runs, so every use goes through a safe call.
     */
    var adapter: OperationPushAdapter? = null
    override fun getLayoutId(): Int = R.layout.home_activity_operation_complete
    override fun getViewModelClass() = OperationCompleteViewModel::class.java

    /**
     * Sets up the list with a native ad as its header and routes item check clicks to the next
     * operation. The list data arrives later through the pushList observer.
     */
    private fun initRecyclerView() {
        adapter = OperationPushAdapter(null)
        mBinding.rvAd.layoutManager = LinearLayoutManager(this@OperationCompleteActivity)
        // Adds 10dp of vertical spacing between items, drawn in a fully transparent colour, so
        // only the gap shows.
        mBinding.rvAd.addItemDecoration(VerticalDecoration(10.getDp().toInt(), "#00000000"))
        mBinding.rvAd.adapter = adapter
        //头部广告
        val nativeView = NativeView(this@OperationCompleteActivity)
        adapter?.setHeaderView(nativeView)
        // AD_ID_INTER stays only for a page type not listed below. Smart clean shares the
        // phone-boost result ad id.
        var adId = AdConst.AD_ID_INTER
        when (pageType) {
            HomeConst.PAGE_TYPE_CLEAN_UP -> {
                adId = AdConst.AD_ID_NATIVE_HOME_CLEAN_UP_RESULT
            }
            HomeConst.PAGE_TYPE_PHONE_BOOST,HomeConst.PAGE_TYPE_SMART_CLEAN -> {
                adId = AdConst.AD_ID_NATIVE_HOME_OPERATION_PHONE_BOOST_RESULT
            }
            HomeConst.PAGE_TYPE_POWER_SAVING -> {
                adId = AdConst.AD_ID_NATIVE_HOME_OPERATION_POWER_SAVING_RESULT
            }
            HomeConst.PAGE_TYPE_PHONE_COOLER -> {
                adId = AdConst.AD_ID_NATIVE_HOME_OPERATION_PHONE_COOLER_RESULT
            }
        }
        nativeView.show(adId)
        adapter?.setOnCheckClickListener(object : OperationPushAdapter.OnCheckClickListener {
            override fun onClick(itemBean: OperationPushBean) {
                // The screen closes before the next one starts, so it does not stay on the back
                // stack. An item type not matched below, such as smart clean, just closes the
                // screen.
                finish()
                when (itemBean.type) {
                    HomeConst.TYPE_PHONE_BOOST -> {
                        OperationActivity.start(
                            this@OperationCompleteActivity,
                            HomeConst.PAGE_TYPE_PHONE_BOOST
                        )
                    }
                    HomeConst.TYPE_POWER_SAVING -> {
                        OperationActivity.start(
                            this@OperationCompleteActivity,
                            HomeConst.PAGE_TYPE_POWER_SAVING
                        )
                    }
                    HomeConst.TYPE_PHONE_COOLER -> {
                        OperationActivity.start(
                            this@OperationCompleteActivity,
                            HomeConst.PAGE_TYPE_PHONE_COOLER
                        )
                    }
                    HomeConst.TYPE_DUPLICATE_FILES -> {
                        DuplicateFilesScanningActivity.start(this@OperationCompleteActivity)
                    }
                }
            }
        })
    }


    override fun initBefore() {
        super.initBefore()
        // getStringExtra returns null when the extra is absent, hence the clean-up fallback.
        pageType = intent.getStringExtra(HomeConst.EXTRA_PAGE_TYPE) ?: HomeConst.PAGE_TYPE_CLEAN_UP
        isBestStatus = intent.getBooleanExtra(HomeConst.EXTRA_IS_BEST_STATUS, false)
        releaseSize = intent.getLongExtra(HomeConst.EXTRA_RELEASE_SIZE, 0L)
    }

    override fun initData() {
        super.initData()
        // Clean-up and unknown pages keep -1, and that value is passed unchanged to getPushData.
        var type = -1
        when (pageType) {
            HomeConst.PAGE_TYPE_PHONE_BOOST -> {
                type = HomeConst.TYPE_PHONE_BOOST
            }
            HomeConst.PAGE_TYPE_POWER_SAVING -> {
                type = HomeConst.TYPE_POWER_SAVING
            }
            HomeConst.PAGE_TYPE_PHONE_COOLER -> {
                type = HomeConst.TYPE_PHONE_COOLER
            }
            HomeConst.PAGE_TYPE_SMART_CLEAN ->{
                type = HomeConst.TYPE_SMART_CLEAN
            }
        }
        // The results are not returned here; they come back through pushList, which initObserver
        // watches.
        mModel?.getPushData(type)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_32)
            .init()
    }

    override fun initObserver() {
        super.initObserver()
        // Each emitted list replaces the adapter's data. If the adapter has not been created yet,
        // the safe call drops that update.
        mModel?.pushList?.observe(this) {
            adapter?.setNewData(it)
        }
    }

    /**
     * A page type not listed leaves the title text as the layout sets it. The back button only
     * finishes this screen.
     */
    override fun initTitle() {
        when (pageType) {
            HomeConst.PAGE_TYPE_CLEAN_UP -> {
                mBinding.viewTitleLayout.tvTitle.text = getString(R.string.home_clean_up_title)
            }
            HomeConst.PAGE_TYPE_PHONE_BOOST -> {
                mBinding.viewTitleLayout.tvTitle.text =
                    getString(R.string.home_operation_phone_boost_title)
            }
            HomeConst.PAGE_TYPE_POWER_SAVING -> {
                mBinding.viewTitleLayout.tvTitle.text =
                    getString(R.string.home_operation_power_saving_title)
            }
            HomeConst.PAGE_TYPE_PHONE_COOLER -> {
                mBinding.viewTitleLayout.tvTitle.text =
                    getString(R.string.home_operation_phone_cooler_title)
            }
            HomeConst.PAGE_TYPE_SMART_CLEAN ->{
                mBinding.viewTitleLayout.tvTitle.text =
                    getString(R.string.home_operation_smart_clean_title)
            }
        }
        mBinding.viewTitleLayout.ivBlackBtn.setOnClickListener {
            finish()
        }
    }

    /**
     * Only the clean-up page uses clCleanUpLayout; every other page hides it and shows
     * clOperationLayout.
     */
    override fun initView() {
        super.initView()
        if (pageType == HomeConst.PAGE_TYPE_CLEAN_UP) {
            if (!isBestStatus) {
                mBinding.clCleanUpLayout.visibility = View.VISIBLE
                mBinding.clOperationLayout.visibility = View.GONE
                //文件大小和单位
                val sizeArray = FileUtil.getFormatSizeToArray(releaseSize)
                mBinding.tvJunkSize.text = sizeArray[0]
                mBinding.tvUnit.text =
                    String.format(getString(R.string.home_clean_up_eliminate_unit), sizeArray[1])
            } else {
                //无垃圾文件，状态完美
                mBinding.clCleanUpLayout.visibility = View.GONE
                mBinding.clOperationLayout.visibility = View.VISIBLE
                mBinding.ivImg.setImageResource(R.drawable.icon_operation_complete_clean_up_best)
                mBinding.tvContent.text =
                    resources.getString(R.string.home_operation_complete_content_clean_up_best)
                mBinding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
        } else if (pageType == HomeConst.PAGE_TYPE_PHONE_BOOST) {//手机加速
            mBinding.clCleanUpLayout.visibility = View.GONE
            mBinding.clOperationLayout.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the tips' space in the layout while hiding them.
            mBinding.ivTips.visibility = View.INVISIBLE
            mBinding.tvTipsContent.visibility = View.INVISIBLE
            //判断是否断的需要清理
            if (mModel?.isNeedPhoneBoost() == true) {
                //记录本次加速
                mModel?.recordPhoneBoost()
                // Reached only when the view model reports that a boost is needed, and
                // recordPhoneBoost runs only in this branch. A null model counts as "not needed"
                // and falls to the best-state image.
                mBinding.ivImg.setImageResource(R.drawable.icon_operation_complete_phone_boost_success)
                mBinding.tvContent.text =
                    resources.getString(R.string.home_operation_complete_content_phone_boost_success)
            } else {
                //内存占比低
                mBinding.ivImg.setImageResource(R.drawable.icon_operation_complete_phone_boost_best)
                mBinding.tvContent.text =
                    resources.getString(R.string.home_operation_complete_content_phone_boost_best)
            }
            mBinding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            // Posted on each run of initView for this page, so subscribers learn that the boost
            // finished. The clean-up page posts no event.
            EventBus.getDefault().post(EventInfo<Any>(HomeEvent.PHONE_BOOST_COMPLETE, null))
        } else if (pageType == HomeConst.PAGE_TYPE_POWER_SAVING) {//省电管理
            mBinding.clCleanUpLayout.visibility = View.GONE
            mBinding.clOperationLayout.visibility = View.VISIBLE
            mBinding.ivImg.setImageResource(R.drawable.icon_operation_complete_power_saving)
            mBinding.tvContent.text =
                resources.getString(R.string.home_operation_complete_content_power_saving)
            // Power saving and cooling use 20sp body text; the boost pages and the clean-up best
            // state use 16sp.
            mBinding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            mBinding.ivTips.visibility = View.VISIBLE
            mBinding.tvTipsContent.visibility = View.VISIBLE
            mBinding.tvTipsContent.text = getString(R.string.home_operation_complete_power_saving_tips)
            EventBus.getDefault().post(EventInfo<Any>(HomeEvent.POWER_SAVING_COMPLETE, null))
        } else if (pageType == HomeConst.PAGE_TYPE_PHONE_COOLER) {//手机降温
            mBinding.clCleanUpLayout.visibility = View.GONE
            mBinding.clOperationLayout.visibility = View.VISIBLE
            mBinding.ivImg.setImageResource(R.drawable.icon_operation_complete_phone_cooler)
            mBinding.tvContent.text =
                resources.getString(R.string.home_operation_complete_content_phone_cooler)
            mBinding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            mBinding.ivTips.visibility = View.VISIBLE
            mBinding.tvTipsContent.visibility = View.VISIBLE
            mBinding.tvTipsContent.text = getString(R.string.home_operation_complete_phone_cooler_tips)
            EventBus.getDefault().post(EventInfo<Any>(HomeEvent.PHONE_COOLER_COMPLETE, null))
        } else if (pageType == HomeConst.PAGE_TYPE_SMART_CLEAN){
            mBinding.clCleanUpLayout.visibility = View.GONE
            mBinding.clOperationLayout.visibility = View.VISIBLE
            mBinding.ivTips.visibility = View.INVISIBLE
            mBinding.tvTipsContent.visibility = View.INVISIBLE
            //判断是否断的需要清理
            if (mModel?.isNeedPhoneBoost() == true) {
                //记录本次加速
                mModel?.recordPhoneBoost()
                mBinding.ivImg.setImageResource(R.drawable.icon_operation_complete_phone_boost_success)
                mBinding.tvContent.text =
                    resources.getString(R.string.home_operation_complete_content_phone_boost_success)
            } else {
                //内存占比低
                mBinding.ivImg.setImageResource(R.drawable.icon_operation_complete_phone_boost_best)
                mBinding.tvContent.text =
                    resources.getString(R.string.home_operation_complete_content_phone_boost_best)
            }
            mBinding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            EventBus.getDefault().post(EventInfo<Any>(HomeEvent.SMART_CLEAN_COMPLETE, null))
        }
        // Runs after the views above are set. This is also where the header ad is created and
        // shown.
        initRecyclerView()
    }

    companion object {
        /**
         * 跳转组件
         */
        @JvmStatic
        fun start(context: Context?, pageType: String) {
            // This overload sets no status or size extras, so initBefore falls back to false and
            // 0L.
            val intent = Intent(context, OperationCompleteActivity::class.java)
            intent.putExtra(HomeConst.EXTRA_PAGE_TYPE, pageType)
            context?.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context?, pageType: String, bundle: Bundle?) {
            val intent = Intent(context, OperationCompleteActivity::class.java)
            intent.putExtra(HomeConst.EXTRA_PAGE_TYPE, pageType)
            // A null bundle gives null values here, and the Intent reads in initBefore then return
            // their defaults of false and 0L.
            intent.putExtra(HomeConst.EXTRA_IS_BEST_STATUS, bundle?.getBoolean(HomeConst.EXTRA_IS_BEST_STATUS))
            intent.putExtra(HomeConst.EXTRA_RELEASE_SIZE, bundle?.getLong(HomeConst.EXTRA_RELEASE_SIZE))
            context?.startActivity(intent)
        }
    }
}
