/*
 * Shows a confirmation dialog whose message embeds a cleanup size, and reports the confirm and
 * cancel buttons to an OnCleanUpTipsBtnClickListener. The button handlers here do not dismiss the
 * dialog; what happens next is left to the listener. show reuses a fragment already registered
 * under the CleanUpTipsDialog tag, so only one instance is shown at a time.
 */
package com.dalvano.cleaninguptool.module_home.ui.dialog

import androidx.fragment.app.FragmentManager

import com.android.common_base.kotlin.ext.dp
import com.dalvano.cleaninguptool.common_business.base.view.BaseDialogFragment
import com.dalvano.cleaninguptool.module_home.R
import com.dalvano.cleaninguptool.module_home.databinding.HomeDialogCleanUpTipsBinding

/**
 * 清理提示弹窗
 */
class CleanUpTipsDialog(val size : String = "", var onBtnClickListener : OnCleanUpTipsBtnClickListener? = null): BaseDialogFragment<HomeDialogCleanUpTipsBinding>(){
    override fun getLayoutId(): Int = R.layout.home_dialog_clean_up_tips

    override fun initListener() {
        super.initListener()
        mBinding.tvCancelBtn.setOnClickListener {
            onBtnClickListener?.onOutClick()
        }

        mBinding.tvConfirmBtn.setOnClickListener {
            onBtnClickListener?.onCleanClick()
        }
    }

    override fun initView() {
        super.initView()

        mBinding.tvContent.text = String.format(getString(R.string.home_clean_up_dialog_tips_content), size)
    }

    fun setOnCleanUpTipsBtnClickListener(listener: OnCleanUpTipsBtnClickListener) {
        this.onBtnClickListener = listener
    }

    companion object{
        fun show(fragmentManager: FragmentManager, size: String , onBtnClickListener : OnCleanUpTipsBtnClickListener?) {

            // A reused instance keeps the size and listener it was created with; the arguments of
            // this call are not applied to it.
            val dialog = if(fragmentManager.findFragmentByTag("CleanUpTipsDialog") != null) {
                fragmentManager.findFragmentByTag("CleanUpTipsDialog") as CleanUpTipsDialog
            } else {
                CleanUpTipsDialog(size, onBtnClickListener = onBtnClickListener)
            }

            // Skips show when the found fragment is already added, so it is not added a second
            // time.
            if (!dialog.isAdded) {
                dialog.setMargin(20.dp.toInt()).show(fragmentManager, "CleanUpTipsDialog")
            }
        }
    }

    interface OnCleanUpTipsBtnClickListener {
        fun onCleanClick()
        fun onOutClick()
    }
}
