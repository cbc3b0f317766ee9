/*
 * Runs the home screen: a two-phase memory scan animation, a storage usage ball, four floating
 * "water" shortcuts and a bottom sheet grid of further operations, all driven by HomeViewModel.
 * initView builds the fan rotation, the slide arrows, the grid and the bottom sheet, then calls
 * scanBegin, which counts the scan text from 0 to 90 while the model scans. When scanMemoryFinish
 * turns true, scanSecondPhase counts from 91 to 100, and then scanFinish and displayFinish show
 * the used storage. The model's operationDataList feeds the grid adapter and, once scanFinish is
 * true, the four water views. Completion events from other screens clear an item's strengthening
 * flag, which plays a rupture animation once on that item's water view.
 */
package com.dalvano.cleaninguptool.module_home.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.android.common_base.CommonBaseApp
import com.android.common_base.bean.AppProcessInfoBean
import com.android.common_base.event.EventInfo
import com.android.common_base.guide.NewbieGuide
import com.android.common_base.guide.core.Controller
import com.android.common_base.guide.model.GuidePage
import com.android.common_base.guide.model.HighLight
import com.android.common_base.guide.model.HighlightOptions
import com.android.common_base.kotlin.ext.dp
import com.android.common_base.ui.view.ShiftyTextview
import com.android.common_base.util.AnimationUtil
import com.android.common_base.util.DensityUtil
import com.android.common_base.util.ToastUtils
import com.android.module_router.path.HomeModuleRouter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.dalvano.cleaninguptool.common_business.base.view.BaseVMFragment
import com.dalvano.cleaninguptool.common_business.base.weight.decoration.GridItemDecoration
import com.dalvano.cleaninguptool.common_business.const_.CommonConst
import com.dalvano.cleaninguptool.module_home.R
import com.dalvano.cleaninguptool.module_home.bean.HomeMoreOperationItemBean
import com.dalvano.cleaninguptool.module_home.constant.HomeConst
import com.dalvano.cleaninguptool.module_home.databinding.HomeFragmentMainBinding
import com.dalvano.cleaninguptool.module_home.event.HomeEvent
import com.dalvano.cleaninguptool.module_home.ui.activity.CleaningUpActivity
import com.dalvano.cleaninguptool.module_home.ui.activity.DuplicateFilesScanningActivity
import com.dalvano.cleaninguptool.module_home.ui.activity.OperationActivity
import com.dalvano.cleaninguptool.module_home.ui.adapter.HomeMoreOperationAdapter
import com.dalvano.cleaninguptool.module_home.ui.view.WaterView
import com.dalvano.cleaninguptool.module_home.viewmodel.HomeViewModel
import com.dalvano.module_advertising.constent.AdConst
import com.dalvano.module_advertising.nativead.NativeView

import org.greenrobot.eventbus.EventBus

@Route(path = HomeModuleRouter.HOME_MAIN_FRAGMENT)
class HomeFragment : BaseVMFragment<HomeViewModel, HomeFragmentMainBinding>() {

    /**
     * Behavior of the operation grid; it is assigned in initBottomSheet and read in initListener,
     * so initBottomSheet must have run before initListener or this lateinit access throws.
     */
    private lateinit var mBehavior: BottomSheetBehavior<View>
    /**
     * Created empty in initRecyclerView and filled only by the operationDataList observer;
     * initListener and that observer both need it to exist already.
     */
    private lateinit var homeMoreOperationAdapter: HomeMoreOperationAdapter
    /**
     * Holds the controller built by initGuideView; the highlight's click listener calls remove on
     * it.
     */
    var guideController: Controller? = null
    private var appAllProcessList: MutableList<AppProcessInfoBean> = mutableListOf()
    /**
     * Built lazily by initFanScanView and set to null by stopScanFanAnim, so a later
     * initFanScanView creates a fresh instance instead of reusing a cancelled one.
     */
    private var fanRotateAnimation: RotateAnimation? = null
    private var downSlidingAnimation: ObjectAnimator? = null
    private var upSlidingAnimation: ObjectAnimator? = null
    /**
     * Lets onResume skip its strengthening step on the first resume, because initView has just
     * started a scan at that point.
     */
    private var isFirstEnter = true
    override fun initData() {
        super.initData()
        // Falls back to the application context when the fragment is not attached, so the model is
        // always given a non-null Context.
        mModel?.getOperationData(context ?: CommonBaseApp.CONTEXT)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.color_48)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initObserver() {
        super.initObserver()
        //更多功能改变通知
        mModel?.operationDataList?.observe(this, {
            // The grid is refreshed on every emission, null included, but the water views only
            // after the scan has finished, so they stay untouched while the counters are running.
            homeMoreOperationAdapter.setNewData(it)
            if (null != it) {
                if (mModel?.scanFinish?.value == true) {
                    // changeWaterStatus reads indexes 0 to 3, so any list that reaches this point
                    // must hold at least four items.
                    changeWaterStatus(it)
                }
            }
        })
        //扫描完成（第一遍）
        mModel?.scanMemoryFinish?.observe(this, {
            if (it == true) {
                // Moves the scan counter from its first run (0 to 90) to its second run (91 to
                // 100); a false value leaves the first run going.
                scanSecondPhase()
            }
        })
    }

    override fun initView() {
        super.initView()
        //初始化动画
        initFanScanView()
        //初始化清理页面显示
        initCleanUpView()
        //初始化下部操作列表
        initRecyclerView()
        //初始化BottomSheet基础设置
        initBottomSheet()
        //下拉引导论的动画
        initSliding()
        //开始扫描
        scanBegin()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the fan and both slide animators and drops the references, so initFanScanView
        // and initSliding build new ones when the view is created again.
        stopScanFanAnim()
        downSlidingAnimation?.cancel()
        downSlidingAnimation = null
        upSlidingAnimation?.cancel()
        upSlidingAnimation = null
    }

    override fun onEvent(event: EventInfo<*>?) {
        super.onEvent(event)
        when (event?.type) {
            "VPN_CONNECT_CHANGE" -> {
                // The payload of this event must be a Boolean, or this cast throws.
                val isConnected = event.data as Boolean
                mBinding.switchVpn.isChecked = isConnected
                if (isConnected) {
                    mBinding.ivProtection.setImageResource(R.drawable.home_icon_vpn_protection)
                } else {
                    mBinding.ivProtection.setImageResource(R.drawable.home_icon_vpn_un_protection)
                }
                // The switch and shield icon are updated from the event before the model is told,
                // so both show the same connection state.
                mModel?.changeVPNStatus()
            }
            // Each completion event maps to the HomeConst type whose water view should stop
            // strengthening; any event type not listed here is ignored.
            HomeEvent.PHONE_BOOST_COMPLETE -> {
                changeWaterViewStatus(HomeConst.TYPE_PHONE_BOOST)
            }
            HomeEvent.SMART_CLEAN_COMPLETE -> {
                changeWaterViewStatus(HomeConst.TYPE_SMART_CLEAN)
            }
            HomeEvent.PHONE_COOLER_COMPLETE -> {
                changeWaterViewStatus(HomeConst.TYPE_PHONE_COOLER)
            }
            HomeEvent.POWER_SAVING_COMPLETE -> {
                changeWaterViewStatus(HomeConst.TYPE_POWER_SAVING)
            }
            HomeEvent.DELETE_DUPLICATE_FILES -> {
                changeWaterViewStatus(HomeConst.TYPE_DUPLICATE_FILES)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads the operation list only when it has never been given a value, so returning to
        // the screen does not reload data that is already present.
        if (mModel?.operationDataList?.value == null) {
            mModel?.getOperationData(context ?: CommonBaseApp.CONTEXT)
        }
        if (isFirstEnter) {
            isFirstEnter = false
            return
        }
        // From the second resume on, and only once the scan is done, the model's
        // strengtheningOperation is run again, so the water views can change after the user comes
        // back from another screen.
        if (mModel?.scanFinish?.value == true) {
            mModel?.strengtheningOperation()
        }

    }


    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.home_fragment_main

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java


    private fun initBottomSheet() {
        // The sheet is the operation grid itself, and it sits under the scan layout.
        mBehavior = BottomSheetBehavior.from(mBinding.rvMoreOperation)
        // Peek height needs measured view sizes, so it is computed in a global layout callback
        // rather than directly here.
        mBinding.viewScanDetectionLayout.clScanLayout.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    mBinding.viewScanDetectionLayout.btnCleanUp.viewTreeObserver.removeOnGlobalLayoutListener(
                        this
                    )
                    val rect = Rect()
                    mBinding.viewScanDetectionLayout.btnCleanUp.getGlobalVisibleRect(rect)
                    // The collapsed sheet fills the space below the scan layout: with a
                    // coordinator 1800 px high and a scan layout 1200 px high, the sheet peeks 600
                    // px.
                    mBehavior.peekHeight =
                        mBinding.coordinatorLayout.height - mBinding.viewScanDetectionLayout.clScanLayout.height
                }
            }
        )
    }


    private fun initCleanUpView() {
        // Asks for storage access as soon as the view is built; only the clean-up button's colour
        // and text reflect the result, because the block passed here is empty.
        requestStoragePermissions {

        }
    }


    override fun initListener() {
        super.initListener()
        // Tapping the VPN tile posts two events, one to show the VPN page and one to start
        // connecting.
        mBinding.clSwitchLayout.setOnClickListener {
            EventBus.getDefault()
                .post(EventInfo("REPLACE_FRAGMENT", CommonConst.MAIN_PAGE_TYPE_VPN))
            EventBus.getDefault().post(EventInfo("AUTO_CONNECT_VPN", null))
        }

        mBinding.viewScanDetectionLayout.stvScanMemory.setOnTextChangeListener(object :
            ShiftyTextview.OnTextChangeListener {
            override fun onStart() {

            }

            override fun onEnd() {

            }

            override fun onChange(value: Float) {
                // When the first counter run reaches 90, the model's isNumberWhite flag is set;
                // scanSecondPhase later replaces this listener with its own.
                if (value.toInt() == 90) {
                    mModel?.isNumberWhite = true
                }
            }

        })

        mBinding.viewScanDetectionLayout.stvDisplayMemory.setOnTextChangeListener(object :
            ShiftyTextview.OnTextChangeListener {
            override fun onStart() {

            }

            override fun onEnd() {
                // Once the used storage count has finished, the usage text and the high-usage
                // styling are applied.
                displayFinish()
            }

            override fun onChange(value: Float) {

            }

        })

        // Needs mBehavior, which initBottomSheet assigns.
        mBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset goes from 0 when collapsed to 1 when fully expanded, so the up arrow
                // shows only at full expansion and the down arrow at every other position.
                if (slideOffset < 1) {
                    mBinding.viewScanDetectionLayout.clScanLayout.visibility = View.VISIBLE
                    mBinding.ivSlidingDown.visibility = View.VISIBLE
                    mBinding.ivSlidingUp.visibility = View.GONE
                } else {
                    mBinding.ivSlidingDown.visibility = View.GONE
                    mBinding.ivSlidingUp.visibility = View.VISIBLE
                }
                // The scan layout fades as the sheet rises: an offset of 0.25 gives alpha 0.75,
                // and an offset of 1 gives alpha 0.
                mBinding.viewScanDetectionLayout.clScanLayout.alpha = 1 - slideOffset
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        // Once fully expanded the faded scan layout is removed from layout, and
                        // collapsing brings it back.
                        mBinding.viewScanDetectionLayout.clScanLayout.visibility = View.GONE
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        mBinding.viewScanDetectionLayout.clScanLayout.visibility = View.VISIBLE
                    }
                }
            }

        })
        mBinding.viewScanDetectionLayout.clBallBorderLayout.setOnClickListener {
            // The ball and the button both open CleaningUpActivity only after every requested
            // storage permission has been granted.
            requestStoragePermissions {
                CleaningUpActivity.start(context)
            }
        }
        mBinding.viewScanDetectionLayout.btnCleanUp.setOnClickListener {
            requestStoragePermissions {
                CleaningUpActivity.start(context)
            }
        }
        homeMoreOperationAdapter.setOnOperationItemClickListener(object :
            HomeMoreOperationAdapter.OnOperationItemClickListener {
            override fun onClick(position: Int) {
                // Positions are fixed and must match the order of the model's operation list;
                // changeWaterStatus uses the same order for indexes 0 to 3, and any other position
                // does nothing.
                when (position) {
                    0 -> {
                        OperationActivity.start(context, HomeConst.PAGE_TYPE_PHONE_BOOST)
                    }
                    1 -> {
                        OperationActivity.start(context, HomeConst.PAGE_TYPE_POWER_SAVING)
                    }
                    2 -> {
                        OperationActivity.start(context, HomeConst.PAGE_TYPE_PHONE_COOLER)
                    }
                    3 -> {
                        DuplicateFilesScanningActivity.start(context)
                    }
                    4 -> {
                        OperationActivity.start(context, HomeConst.PAGE_TYPE_SMART_CLEAN)
                    }
                    5 -> {
                        EventBus.getDefault()
                            .post(EventInfo("REPLACE_FRAGMENT", CommonConst.MAIN_PAGE_TYPE_VPN))
                    }
                }
            }

        })


    }

    private fun initRecyclerView() {
        // Starts with an empty list; the operationDataList observer supplies the items.
        homeMoreOperationAdapter = HomeMoreOperationAdapter(mutableListOf())
        // Two columns, with 13 dp vertical and 15 dp horizontal gaps from the decoration.
        mBinding.rvMoreOperation.layoutManager = GridLayoutManager(context, 2)
        val itemDecoration = GridItemDecoration.Builder(activity)
            .verSize(13.dp.toInt())
            .horSize(15.dp.toInt())
            .build()
        mBinding.rvMoreOperation.addItemDecoration(itemDecoration)
        mBinding.rvMoreOperation.adapter = homeMoreOperationAdapter

        // The native ad footer is added only while the fragment has a context, and it appears
        // after the operation items.
        context?.let {
            val nativeView = NativeView(it)
            homeMoreOperationAdapter.setFooterView(nativeView)
            nativeView.show(AdConst.AD_ID_NATIVE_HOME_MAIN_OPERATION)
        }
    }


    /*###########################################################
    ##
    ##   ==  扫描
    ##
    ############################################################*/

    private fun initGuideView() {
        val rectF = RectF()
        rectF.left = (mBinding.clSwitchLayout.left - 5).toFloat()
        rectF.top = mBinding.clSwitchLayout.top.toFloat()
        rectF.right = rectF.left + mBinding.clSwitchLayout.width + 5
        rectF.bottom = rectF.top + mBinding.clSwitchLayout.height + 5
        val builder = NewbieGuide.with(activity)
            .setLabel("guide_first")
            .setShowCounts(1)
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLightWithOptions(
                        rectF,
                        HighLight.Shape.ROUND_RECTANGLE,
                        HighlightOptions.Builder().setOnClickListener {
                            guideController?.remove()
                        }.build()
                    )
                    .setLayoutRes(R.layout.home_view_guide_page_layout)
                    .setEverywhereCancelable(false)
            )
        guideController = builder.build()
        guideController?.show()
    }

    /**
     * Only builds the animation; scanBegin attaches it to ivScanFan, and that attachment is what
     * makes the fan spin.
     */
    private fun initFanScanView() {
        val ivScanFan = mBinding.viewScanDetectionLayout.ivScanFan
        if (fanRotateAnimation == null) {
            // One full linear turn around the view's centre every 1500 ms, repeated forever;
            // fillAfter keeps the last frame in place.
            fanRotateAnimation = RotateAnimation(
                0f,
                360f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f
            )
            fanRotateAnimation?.interpolator = LinearInterpolator()
            fanRotateAnimation?.duration = 1500 // anim_0 速度
            fanRotateAnimation?.repeatCount = Animation.INFINITE
            fanRotateAnimation?.fillAfter = true // 设置保持动画最后的状态
        }
    }

    private fun initSliding() {
        // Existing animators are kept across calls; after onDestroyView has cleared them, new ones
        // are built for the current views.
        if (null == downSlidingAnimation) {
            downSlidingAnimation = AnimationUtil.getTranslateAnimation(mBinding.ivSlidingDown)
        }
        if (null == upSlidingAnimation) {
            upSlidingAnimation = AnimationUtil.getTranslateAnimation(mBinding.ivSlidingUp)
        }
        downSlidingAnimation?.start()
        upSlidingAnimation?.start()
    }

    private fun requestStoragePermissions(block: () -> Unit) {
        // From Android 11 (API 30) the all-files access permission is requested; older versions
        // ask for the read and write pair instead.
        val permissions: Array<out String> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                arrayOf(
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE
                )
            } else {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        XXPermissions.with(this)
            // 申请存储权限
            .permission(arrayOf(permissions))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // block runs only when all requested permissions were granted; a partial grant
                    // leaves the button unchanged and does not run block.
                    if (all) {
                        mBinding.viewScanDetectionLayout.btnCleanUp.setTextColor(resources.getColor(R.color.white))
                        mBinding.viewScanDetectionLayout.btnCleanUp.text =
                            getString(R.string.home_button_clean_up)
                        block()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never means the user has blocked further prompts, so the app's system
                    // permission settings page is opened instead.
                    if (never) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予存储权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(activity, permissions)
                    } else {
                        ToastUtils.showShort("获取存储权限失败")
                    }
                    // Every denial, permanent or not, marks the clean-up button red and gives it
                    // the no-permission label.
                    mBinding.viewScanDetectionLayout.btnCleanUp.setTextColor(resources.getColor(R.color.red))
                    mBinding.viewScanDetectionLayout.btnCleanUp.text =
                        getString(R.string.home_button_clean_up_no_permission)
                }

            })
    }

    private fun stopScanFanAnim() {
        fanRotateAnimation?.cancel()
        fanRotateAnimation = null
        // Detaches the stopped rotation from the fan view as well as dropping the field.
        mBinding.viewScanDetectionLayout.ivScanFan.animation = null
    }

    /**
     * Binds list items 0 to 3 to water views 1 to 4 in fixed order and throws
     * IndexOutOfBoundsException when the list has fewer than four items. Views 1 and 4 get offsets
     * of 5 then -5 dp, while views 2 and 3 get -5 then 5.
     */
    fun changeWaterStatus(dataList: List<HomeMoreOperationItemBean>) {
        dataList[0]?.let {
            setWaterViewAnim(
                it,
                mBinding.viewScanDetectionLayout.waterView1,
                5,
                -5,
                View.OnClickListener {
                    OperationActivity.start(context, HomeConst.PAGE_TYPE_PHONE_BOOST)
                })
        }
        dataList[1]?.let {
            setWaterViewAnim(
                it,
                mBinding.viewScanDetectionLayout.waterView2,
                -5,
                5,
                View.OnClickListener {
                    OperationActivity.start(context, HomeConst.PAGE_TYPE_POWER_SAVING)
                })
        }
        dataList[2]?.let {
            setWaterViewAnim(
                it,
                mBinding.viewScanDetectionLayout.waterView3,
                -5,
                5,
                View.OnClickListener {
                    OperationActivity.start(context, HomeConst.PAGE_TYPE_PHONE_COOLER)
                })
        }
        dataList[3]?.let {
            setWaterViewAnim(
                it,
                mBinding.viewScanDetectionLayout.waterView4,
                5,
                -5,
                View.OnClickListener {
                    DuplicateFilesScanningActivity.start(context)
                })
        }
    }

    /**
     * Marks the item of the given type as done. An item with strengthening true gets isShowAnim
     * true and strengthening false, so its water view plays the rupture once; an item that was not
     * strengthening just keeps strengthening false.
     */
    fun changeWaterViewStatus(type: Int) {
        val list = mModel?.operationDataList?.value
        list?.forEach {
            if (it.type == type) {
                if (it.strengthening) {
                    it.isShowAnim = true
                }
                it.strengthening = false
            }
        }
        // Items are changed in place, and the same list is passed to updateOperationList even when
        // no item matched or the list is null.
        mModel?.updateOperationList(list)
    }

    fun setWaterViewAnim(
        data: HomeMoreOperationItemBean,
        view: WaterView,
        firstTranslation: Int,
        secondTranslation: Int,
        onClickListener: View.OnClickListener
    ) {
        // Text and title are set on every call, whether or not the water is shown.
        view.setWaterText(data.waterText)
        view.setTitle(data.waterTitle)
        // Only a strengthening item's water is visible, moves between the two dp offsets converted
        // to px, and opens its screen on tap. Otherwise the water is hidden and its click listener
        // is removed.
        if (data.strengthening) {
            view.setWaterVisible(View.VISIBLE)
            view.startTranslationYAnim(
                DensityUtil.dip2px(context, firstTranslation.toFloat()),
                DensityUtil.dip2px(context, secondTranslation.toFloat())
            )
            view.setOnClickListener(onClickListener)
        } else {
            view.setWaterVisible(View.INVISIBLE)
            view.setOnClickListener(null)
        }
        // isShowAnim, set by changeWaterViewStatus, plays the rupture once. When the animation
        // ends, the flag is cleared on every item of the same type and the list goes back to the
        // model, so a later redraw does not replay it.
        if (data.isShowAnim) {
            view.startRuptureAnim(
                "home_water_view_boom",
                animListener = object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        val list = mModel?.operationDataList?.value
                        list?.forEach {
                            if (data.type == it.type) {
                                it.isShowAnim = false
                            }
                        }
                        mModel?.updateOperationList(list)
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                })
        }

    }

    fun scanBegin() {
        // Clears the process list and resets the ball to its scanning look: fan shown, usage texts
        // hidden, blue circle background.
        appAllProcessList.clear()
        mBinding.viewScanDetectionLayout.ivScanFan.visibility = View.VISIBLE
        mBinding.viewScanDetectionLayout.tvMemoryUseTips.visibility = View.GONE
        mBinding.viewScanDetectionLayout.tvMemoryUseContent.visibility = View.GONE
        mBinding.viewScanDetectionLayout.clBallBorderLayout.setBackgroundResource(R.drawable.bg_circle_blue)
        // Reset here so the first counter run starts with isNumberWhite false; the listener sets
        // it true at 90.
        mModel?.isNumberWhite = false
        mBinding.viewScanDetectionLayout.ivScanFan.animation = fanRotateAnimation
        // First counter run, from "0" to "90" with a "%" suffix; initListener's onChange reacts
        // when it reaches 90.
        mBinding.viewScanDetectionLayout.stvScanMemory.setNumberString(
            "0",
            "90",
            "%",
            25,
            3000
        )
        // Uses the application's package manager when the fragment has no activity.
        mModel?.startScan(activity?.packageManager ?: CommonBaseApp.CONTEXT.packageManager)
    }

    fun scanFinish() {
        // Swaps the scan counter for the storage display counter and removes the ball background.
        stopScanFanAnim()
        mBinding.viewScanDetectionLayout.ivScanFan.visibility = View.GONE
        mBinding.viewScanDetectionLayout.stvScanMemory.visibility = View.GONE
        mBinding.viewScanDetectionLayout.stvDisplayMemory.visibility = View.VISIBLE
        mBinding.viewScanDetectionLayout.clBallBorderLayout.background = null
        // The count from 0 is shown only when a used storage percentage is known.
        mModel?.usedStoragePercent?.value?.let {
            mBinding.viewScanDetectionLayout.stvDisplayMemory.setNumberString(
                "0",
                mModel?.usedStoragePercent?.value.toString(),
                "%",
                25,
                1000
            )
        }
        // Marks the scan finished in the model; the operationDataList observer checks scanFinish
        // before drawing the water views.
        mModel?.updateScanStatus(true)
    }


    @SuppressLint("SetTextI18n")
    fun displayFinish() {
        mBinding.viewScanDetectionLayout.tvMemoryUseTips.visibility = View.VISIBLE
        mBinding.viewScanDetectionLayout.tvMemoryUseContent.visibility = View.VISIBLE
        // Shows "0G/0G" when the model has no usage text yet.
        mBinding.viewScanDetectionLayout.tvMemoryUseContent.text = "${
            mModel?.usedStorageText?.value ?: "0G/0G"
        }"
        // Above 60 percent, for example 61, the ball border and the clean-up button switch to the
        // high-usage drawables; 60 or below, or no value, keeps the current look.
        mModel?.usedStoragePercent?.value.let {
            if (null != it && it > 60) {
                mBinding.viewScanDetectionLayout.clBallBorderLayout.background = null
                mBinding.viewScanDetectionLayout.ivBallBorder.setImageResource(R.drawable.icon_memory_ball_border_high)
                mBinding.viewScanDetectionLayout.btnCleanUp.setBackgroundResource(R.drawable.button_round_corner_red)
            }
        }
    }

    fun scanSecondPhase() {

        // Second counter run, continuing from "91" to "100" once the model reports that the memory
        // scan has finished.
        mBinding.viewScanDetectionLayout.stvScanMemory.setNumberString(
            "91",
            "100",
            "%",
            25,
            3000
        )
        // Replaces the listener set in initListener, so the check at 90 no longer runs during this
        // second run.
        mBinding.viewScanDetectionLayout.stvScanMemory.setOnTextChangeListener(object :
            ShiftyTextview.OnTextChangeListener {
            override fun onStart() {
            }

            override fun onEnd() {
            }

            override fun onChange(value: Float) {
                // At 100 the scan ends: the colour flag is reset, scanFinish shows the storage
                // count, and then the model runs strengtheningOperation.
                if (value.toInt() == 100) {
                    mModel?.isNumberWhite = false
                    scanFinish()
                    mModel?.strengtheningOperation()
                }
            }

        })
    }

}
