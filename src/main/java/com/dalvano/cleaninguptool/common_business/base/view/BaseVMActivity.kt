package com.dalvano.cleaninguptool.common_business.base.view

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.android.common_base.event.EventInfo
import com.dalvano.cleaninguptool.common_business.base.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.reflect.ParameterizedType

/**
 * Activity基类：布局绑定 + ViewModel + EventBus
 *
 * onCreate runs initBefore (intent extras), then builds mBinding and mModel, then
 * initImmersionBar, initTitle, initView, initListener, initData and initObserver in that order.
 */
abstract class BaseVMActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mBinding: DB

    // Created in onCreate before any init hook, so the hooks may use it.
    var mModel: VM? = null

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * The ViewModel class; by default the first type argument given to this class.
     */
    open fun getViewModelClass(): Class<VM> = viewModelClassOf(javaClass, BaseVMActivity::class.java)

    // 初始化之前（读取intent参数等）
    open fun initBefore() {}

    // 沉浸式状态栏
    open fun initImmersionBar() {}

    // 标题栏
    open fun initTitle() {}

    open fun initView() {}

    open fun initListener() {}

    open fun initData() {}

    // LiveData 观察
    open fun initObserver() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBefore()
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mBinding.lifecycleOwner = this
        mModel = ViewModelProvider(this).get(getViewModelClass())
        // Registered before the hooks, so an event posted from one of them already arrives here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initImmersionBar()
        initTitle()
        initView()
        initListener()
        initData()
        initObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * EventBus订阅：每个事件同时交给 onEventInfo 和 onEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusReceived(event: EventInfo<*>) {
        onEventInfo(event)
        onEvent(event)
    }

    open fun onEventInfo(event: EventInfo<*>?) {}

    open fun onEvent(event: EventInfo<*>?) {}
}

/**
 * The first type argument that [page]'s class hierarchy gives to [base], or BaseViewModel when none
 * is given there.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM> viewModelClassOf(page: Class<*>, base: Class<*>): Class<VM> {
    var cls: Class<*>? = page
    while (cls != null && cls != base) {
        val type = cls.genericSuperclass
        if (type is ParameterizedType && type.rawType == base) {
            val arg = type.actualTypeArguments[0]
            if (arg is Class<*>) return arg as Class<VM>
            if (arg is ParameterizedType) return arg.rawType as Class<VM>
        }
        cls = cls.superclass
    }
    return BaseViewModel::class.java as Class<VM>
}
