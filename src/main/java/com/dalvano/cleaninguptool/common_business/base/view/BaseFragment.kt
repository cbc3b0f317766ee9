/*
 * Gives subclasses a fragment that inflates their layout, runs their setup hooks each time a view
 * is created, and passes every EventBus EventInfo to two overridable handlers on the main thread.
 */
package com.dalvano.cleaninguptool.common_business.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.android.common_base.event.EventInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment基类：布局 + 初始化顺序 + EventBus
 *
 * Once the view exists the hooks run as initImmersionBar, initView, initListener, initData,
 * initObserver. EventBus is registered from onCreate to onDestroy.
 */
abstract class BaseFragment : Fragment() {

    /**
     * onCreateView inflates this layout again each time the fragment's view is recreated.
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    // 沉浸式状态栏
    open fun initImmersionBar() {}

    open fun initView() {}

    open fun initListener() {}

    open fun initData() {}

    // LiveData 观察
    open fun initObserver() {}

    /**
     * Registration outlives the view, so a fragment on the back stack whose view is destroyed
     * still receives events; handlers should not assume views exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws when one subscriber registers twice, so the check guards against that.
        // Register succeeds because onEventBusReceived below is a @Subscribe method.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hooks run again whenever the view is recreated, for example on return from the back
        // stack.
        initImmersionBar()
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
        // For each event, onEventInfo runs before onEvent.
        onEventInfo(event)
        onEvent(event)
    }

    open fun onEventInfo(event: EventInfo<*>?) {}

    open fun onEvent(event: EventInfo<*>?) {}
}
