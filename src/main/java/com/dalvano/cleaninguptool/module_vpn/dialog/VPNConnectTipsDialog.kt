/*
 * Shows a VPN tip dialog in one of six fixed variants (missing permission, connect failed, network
 * error, disconnect, permission request, open VPN), chosen by matching the pageType string, and
 * reports cancel and confirm taps to an optional listener. The companion show() finds or creates
 * the dialog under a fragment tag equal to pageType, returns early if that instance is already
 * added, and otherwise shows it with a margin. initView fills the icon, title, content and buttons
 * for the chosen variant. initListener routes both buttons to whichever listener the field holds
 * at tap time. The click handlers shown here do not dismiss the dialog; the listener receives it
 * and acts on it.
 */
package com.dalvano.cleaninguptool.module_vpn.dialog

import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.android.common_base.kotlin.ext.getDp
import com.dalvano.cleaninguptool.common_business.base.view.BaseDialogFragment
import com.dalvano.cleaninguptool.module_vpn.R
import com.dalvano.cleaninguptool.module_vpn.databinding.VpnDialogConnectTipsLayoutBinding

/**
 * pageType is matched exactly and case-sensitively against six literals; any other value,
 * including the default, leaves every view as the layout file defines it.
 */
class VPNConnectTipsDialog(
    val pageType: String = "",
    var onBtnClickListener: OnVPNConnectTipsBtnClickListener? = null
) : BaseDialogFragment<VpnDialogConnectTipsLayoutBinding>() {

    override fun getLayoutId(): Int = R.layout.vpn_dialog_connect_tips_layout

    /**
     * Each branch sets the visibility of both buttons, so a variant never depends on the state
     * left by the layout or by another variant.
     */
    override fun initView() {
        super.initView()
        when (pageType) {
            "PAGE_TYPE_DIALOG_TIPS_NOT_PERMISSION" -> {
                // Missing-permission variant: both buttons are shown, with an outlined cancel
                // button and a solid confirm button labelled for retrying.
                mBinding.ivLogo.setImageResource(R.drawable.vpn_icon_dialog_connect_tips_not_permission)
                mBinding.tvTitle.text = getString(R.string.vpn_connect_tips_not_permission_title)
                mBinding.tvContent.text = getString(R.string.vpn_connect_tips_not_permission_content)
                mBinding.tvContent.setTextColor(resources.getColor(R.color.color_53))
                mBinding.tvCancelBtn.isVisible = true
                mBinding.tvCancelBtn.setBackgroundResource(R.drawable.common_btn_bg_blue_stroke_2)
                mBinding.tvCancelBtn.text = getString(R.string.common_dialog_btn_cancel)
                mBinding.tvCancelBtn.setTextColor(resources.getColor(R.color.color_58))
                mBinding.tvConfirmBtn.isVisible = true
                mBinding.tvConfirmBtn.setBackgroundResource(R.drawable.common_btn_bg_blue_solid_10)
                mBinding.tvConfirmBtn.text = getString(R.string.common_dialog_btn_again)
                mBinding.tvConfirmBtn.setTextColor(resources.getColor(R.color.white))
            }
            "PAGE_TYPE_DIALOG_TIPS_CONNECT_FAILED" -> {
                mBinding.ivLogo.setImageResource(R.drawable.vpn_icon_dialog_connect_tips_failed)
                mBinding.tvTitle.text = getString(R.string.vpn_connect_tips_connect_failed_title)
                mBinding.tvContent.text = getString(R.string.vpn_connect_tips_connect_failed_content)
                mBinding.tvContent.setTextColor(resources.getColor(R.color.black))
                // The connect-failed and network-error variants hide the cancel button, so a
                // listener only ever gets onConfirm from them.
                mBinding.tvCancelBtn.isVisible = false
                mBinding.tvConfirmBtn.isVisible = true
                mBinding.tvConfirmBtn.setBackgroundResource(R.drawable.common_btn_bg_blue_solid_10)
                mBinding.tvConfirmBtn.text = getString(R.string.common_dialog_btn_ok)
                mBinding.tvConfirmBtn.setTextColor(resources.getColor(R.color.white))
            }
            "PAGE_TYPE_DIALOG_TIPS_NETWORK_ERROR" -> {
                // Reuses the disconnect icon and title; only the content string differs from the
                // disconnect variant.
                mBinding.ivLogo.setImageResource(R.drawable.vpn_icon_dialog_connect_tips_disconnect)
                mBinding.tvTitle.text = getString(R.string.vpn_connect_tips_disconnect_title)
                mBinding.tvContent.text = getString(R.string.vpn_connect_tips_network_error_content)
                mBinding.tvContent.setTextColor(resources.getColor(R.color.black))
                mBinding.tvCancelBtn.isVisible = false
                mBinding.tvConfirmBtn.isVisible = true
                mBinding.tvConfirmBtn.setBackgroundResource(R.drawable.common_btn_bg_blue_solid_10)
                mBinding.tvConfirmBtn.text = getString(R.string.common_dialog_btn_ok)
                mBinding.tvConfirmBtn.setTextColor(resources.getColor(R.color.white))
            }
            "PAGE_TYPE_DIALOG_TIPS_DISCONNECT" -> {
                mBinding.ivLogo.setImageResource(R.drawable.vpn_icon_dialog_connect_tips_disconnect)
                mBinding.tvTitle.text = getString(R.string.vpn_connect_tips_disconnect_title)
                mBinding.tvContent.text = getString(R.string.vpn_connect_tips_disconnect_content)
                mBinding.tvContent.setTextColor(resources.getColor(R.color.black))
                mBinding.tvCancelBtn.isVisible = true
                // The disconnect and open-VPN variants use the gray cancel style with color_59
                // text, while the two permission variants use the blue outline with color_58 text.
                mBinding.tvCancelBtn.setBackgroundResource(R.drawable.common_btn_bg_cancel_gray_10)
                mBinding.tvCancelBtn.text = getString(R.string.common_dialog_btn_cancel)
                mBinding.tvCancelBtn.setTextColor(resources.getColor(R.color.color_59))
                mBinding.tvConfirmBtn.isVisible = true
                mBinding.tvConfirmBtn.setBackgroundResource(R.drawable.common_btn_bg_blue_solid_10)
                mBinding.tvConfirmBtn.text = getString(R.string.common_dialog_btn_ok)
                mBinding.tvConfirmBtn.setTextColor(resources.getColor(R.color.white))
            }
            "PAGE_TYPE_DIALOG_TIPS_REQUEST_PERMISSION" -> {
                mBinding.ivLogo.setImageResource(R.drawable.vpn_icon_dialog_connect_tips_request_permission)
                mBinding.tvTitle.text = getString(R.string.vpn_connect_tips_request_permission_title)
                mBinding.tvContent.text = getString(R.string.vpn_connect_tips_request_permission_content)
                mBinding.tvContent.setTextColor(resources.getColor(R.color.color_53))
                mBinding.tvCancelBtn.isVisible = true
                mBinding.tvCancelBtn.setBackgroundResource(R.drawable.common_btn_bg_blue_stroke_2)
                // Here the cancel and confirm slots carry deny and allow labels, so onCancel means
                // the user refused and onConfirm means the user allowed.
                mBinding.tvCancelBtn.text = getString(R.string.vpn_connect_tips_request_permission_btn_not_allow)
                mBinding.tvCancelBtn.setTextColor(resources.getColor(R.color.color_58))
                mBinding.tvConfirmBtn.isVisible = true
                mBinding.tvConfirmBtn.setBackgroundResource(R.drawable.common_btn_bg_blue_solid_10)
                mBinding.tvConfirmBtn.text = getString(R.string.vpn_connect_tips_request_permission_btn_allow)
                mBinding.tvConfirmBtn.setTextColor(resources.getColor(R.color.white))
            }
            "PAGE_TYPE_DIALOG_TIPS_OPEN_VPN" -> {
                mBinding.ivLogo.setImageResource(R.drawable.vpn_icon_dialog_open_vpn)
                mBinding.tvTitle.text = getString(R.string.vpn_connect_tips_open_vpn_title)
                mBinding.tvContent.text = getString(R.string.vpn_connect_tips_open_vpn_content)
                mBinding.tvContent.setTextColor(resources.getColor(R.color.black))
                mBinding.tvCancelBtn.isVisible = true
                mBinding.tvCancelBtn.setBackgroundResource(R.drawable.common_btn_bg_cancel_gray_10)
                mBinding.tvCancelBtn.text = getString(R.string.vpn_connect_tips_open_vpn_btn_ignore)
                mBinding.tvCancelBtn.setTextColor(resources.getColor(R.color.color_59))
                mBinding.tvConfirmBtn.isVisible = true
                mBinding.tvConfirmBtn.setBackgroundResource(R.drawable.common_btn_bg_blue_solid_10)
                mBinding.tvConfirmBtn.text = getString(R.string.vpn_connect_tips_open_vpn_btn_protect)
                mBinding.tvConfirmBtn.setTextColor(resources.getColor(R.color.white))
            }
        }
    }

    /**
     * Replacing the listener after the views are set up still takes effect, because the click
     * lambdas read the field on every tap rather than capturing it once.
     */
    fun setOnVPNConnectTipsBtnClickListener(listener: OnVPNConnectTipsBtnClickListener) {
        onBtnClickListener = listener
    }

    override fun initListener() {
        super.initListener()
        // With no listener set, the safe call makes a tap do nothing, and the dialog stays open.
        mBinding.tvCancelBtn.setOnClickListener {
            onBtnClickListener?.onCancel(this)
        }

        mBinding.tvConfirmBtn.setOnClickListener {
            onBtnClickListener?.onConfirm(this)
        }
    }

    /**
     * Both callbacks receive the dialog itself, so the caller decides whether to dismiss it or
     * start the next step.
     */
    interface OnVPNConnectTipsBtnClickListener {
        fun onCancel(dialog: DialogFragment)
        fun onConfirm(dialog: DialogFragment)
    }

    companion object {
        /**
         * The tag doubles as the variant key, so only one dialog per pageType can be registered
         * with this fragment manager at a time.
         */
        fun show(fragmentManager: FragmentManager, pageType: String, onBtnClickListener: OnVPNConnectTipsBtnClickListener?) {
            // Reuse a dialog already registered under this page type as its tag
            val tipsDialog: VPNConnectTipsDialog
            // The cast assumes that any fragment registered under this tag is a
            // VPNConnectTipsDialog, so pageType strings must not be reused as tags by other
            // fragments.
            if (fragmentManager.findFragmentByTag(pageType) != null) {
                // A reused instance keeps the pageType and listener it was built with; the
                // onBtnClickListener passed to this call is not applied to it.
                tipsDialog = fragmentManager.findFragmentByTag(pageType) as VPNConnectTipsDialog
            } else {
                tipsDialog = VPNConnectTipsDialog(pageType, onBtnClickListener)
            }
            // If the dialog is already added, for example after a second call while it is on
            // screen, the method returns without showing or changing anything.
            if (tipsDialog.isAdded) {
                return
            }

            // The margin is computed as 20 passed through getDp() and truncated to Int. setMargin
            // is chained, so the dialog is shown under the pageType tag that the lookup above
            // searches for.
            tipsDialog
                .setMargin(20.getDp().toInt())
                .show(fragmentManager, pageType)
        }
    }
}
