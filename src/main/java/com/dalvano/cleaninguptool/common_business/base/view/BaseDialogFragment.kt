/*
 * Base class for dialogs built on a data-bound layout. Settings come from the constructor or the
 * chainable setters and are only stored at first. onCreate applies the style, and onCreateView
 * inflates the binding before running the initView, initData and initListener hooks in that order.
 * onStart calls initParams, which writes dim, gravity, size, animation and outside-touch
 * cancelling onto the dialog's window. Setters called before the dialog is shown therefore take
 * effect when it starts.
 */
package com.dalvano.cleaninguptool.common_business.base.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.FloatRange
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.android.common_base.CommonBaseApp
import com.android.common_base.kotlin.ext.getDp
import com.dalvano.cleaninguptool.common_business.R

/**
 * Dialog布局基类
 */
abstract class BaseDialogFragment<DB : ViewDataBinding>(
    var mDimAmount: Float = 0.5f,
    /** 是否位于底部 */
    var mShowBottomEnable: Boolean = false,
    /** 左右边距 */
    var mMargin: Int = 0,
    /** 设置动画 */
    var mAnimStyle: Int = 0,
    /** 点击外部是否可以取消 */
    var mOutCancel: Boolean = true,
    /** 是否全屏 */
    var isFullScreen: Boolean = false,
    /** 设置宽度，设置后边距将失效 */
    var width: Int = 0,
    /** 设置高度，设置后一些参数将失效 */
    var height: Int = 0,
    var listener: OnDialogListener? = null
) : DialogFragment() {
    /**
     * Assigned in onCreateView before any init hook runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: DB
    @LayoutRes
    abstract fun getLayoutId(): Int
    open fun initView() {}
    open fun initData() {}
    open fun initListener() {}

    //外部上下文
    var mContext: Context? = null

    /**
     * 日志输出标志
     */
    var TAG: String = this.javaClass.simpleName

    /**
     * dp 转 px
     */
    open fun dp2px(context: Context, dipValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dipValue * scale + 0.5F).toInt()
    }

    open fun getOutCancel() = mOutCancel

    /**
     * 获取屏幕高度
     */
    open fun getScreenHight(context: Context): Int =
        context.resources.displayMetrics.heightPixels

    /**
     * 获取屏幕宽度
     */
    open fun getScreenWidth(context: Context): Int =
        context.resources.displayMetrics.widthPixels

    /**
     * 初始化Dialog参数
     */
    open fun initParams() {
        dialog!!.window?.apply {
            val attributes = attributes
            //设置背景灰度
            attributes.dimAmount = mDimAmount
            //设置位置
            if (mShowBottomEnable) {
                attributes.gravity = Gravity.BOTTOM
            } else {
                attributes.gravity = Gravity.CENTER
            }
            //设置宽度(已考虑边距)
            if (this@BaseDialogFragment.width == 0) {
                attributes.width = getScreenWidth(mContext ?: CommonBaseApp.CONTEXT) - (mMargin.getDp().toInt() * 2)
            } else {
                attributes.width = this@BaseDialogFragment.width.getDp().toInt()
            }
            //设置高度
            if (this@BaseDialogFragment.height == 0) {
                if (isFullScreen) {
                    attributes.height = WindowManager.LayoutParams.MATCH_PARENT
                } else {
                    attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
                }
            } else {
                attributes.height = this@BaseDialogFragment.height.getDp().toInt()
            }
            //设置动画
            if (mAnimStyle != 0) {
                setWindowAnimations(mAnimStyle)
            }
            // Writing the edited attributes back makes the window apply them.
            setAttributes(attributes)
        }
        dialog!!.setCanceledOnTouchOutside(mOutCancel)
    }

    /**
     * 设置dialog样式
     */
    open fun initStyle() {
        // setStyle only has an effect before the dialog is created, which is why it runs from
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.BaseDialog)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * 处理 dialog 的返回键事件，关闭 dialog
     */
    open fun onBackKeyEvent(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        dismiss()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化样式
        initStyle()
        // Re-created by the system (rotation, process restore), a dialog has lost what it was
        // built with (its listener or block, its settings), so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment adds the returned root to the dialog itself.
        // The binding exists before the hooks below, so they can use mBinding.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        initView()
        initData()
        initListener()
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        //初始化参数
        initParams()
    }

    /**
     * 设置动画样式
     */
    open fun setAnimStyle(@StyleRes animStyle: Int): BaseDialogFragment<DB> {
        mAnimStyle = animStyle
        return this
    }

    /**
     * 设置监听
     */
    open fun setDialogListener(listener: OnDialogListener): BaseDialogFragment<DB> {
        this.listener = listener
        return this
    }

    /**
     * 调节背景透明度
     */
    open fun setDimAmout(@FloatRange(from = 0.0, to = 1.0) dimAmount: Float): BaseDialogFragment<DB> {
        mDimAmount = dimAmount
        return this
    }

    /**
     * 设置Dialog的左右边距
     */
    open fun setMargin(margin: Int): BaseDialogFragment<DB> {
        mMargin = margin
        return this
    }

    /**
     * 设置点击外部是否可以取消
     */
    open fun setOutCancel(outCancel: Boolean): BaseDialogFragment<DB> {
        mOutCancel = outCancel
        return this
    }

    /**
     * 设置显示在底部
     */
    open fun setShowBottom(showBottom: Boolean): BaseDialogFragment<DB> {
        mShowBottomEnable = showBottom
        return this
    }

    /**
     * 设置宽度、高度（dp）
     */
    open fun setSize(width: Int, height: Int): BaseDialogFragment<DB> {
        this.width = width
        this.height = height
        return this
    }
    /**
     * 设置全屏显示
     */
    open fun setFullScreen(isFullScreen: Boolean): BaseDialogFragment<DB> {
        this.isFullScreen = isFullScreen
        return this
    }

    /**
     * onDismiss has an empty default, so implementers need only supply onConfirm.
     */
    interface OnDialogListener {
        /** 点击确定 */
        fun onConfirm(content: Any?)
        /** 点击取消 */
        fun onDismiss(){
        }
    }

}
