/*
 * Shows a full-screen guide dialog whose only wired action is a tap on the guide layout, which
 * calls onConfirm on the listener. show looks for an instance by tag before creating one, so a
 * found instance keeps its own listener and the one passed in is ignored. It also returns early if
 * that instance is already added. On Android P and newer the dialog window may extend into the
 * display cutout.
 */
package com.dalvano.cleaninguptool.ui.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dalvano.cleaninguptool.R
import com.dalvano.cleaninguptool.common_business.base.view.BaseDialogFragment
import com.dalvano.cleaninguptool.databinding.ViewGuidePageLayoutBinding

class VPNProtectionTipsDialog(var onBtnClickListener: OnBtnClickListener? = null): BaseDialogFragment<ViewGuidePageLayoutBinding>() {

    override fun getLayoutId(): Int  = R.layout.view_guide_page_layout

    override fun initListener() {
        super.initListener()
        mBinding.clGuideLayout.setOnClickListener {
            // The dialog passes itself so the listener can act on it; nothing here dismisses it.
            onBtnClickListener?.onConfirm(this)
        }
    }

    override fun initStyle() {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.GuideDialog)
    }

    override fun initView() {
        super.initView()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View? =super.onCreateView(inflater, container, savedInstanceState)

        // layoutInDisplayCutoutMode exists only from API 28, hence the check; dialog!! throws if
        // no dialog exists at this point.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //让应用主窗口延伸到刘海区（全面屏）
            val window = dialog!!.window
            val lp = window?.attributes
            lp?.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Assigning the attributes back makes the window apply the changed cutout mode.
            window?.attributes = lp
        }
        return view
    }

    fun setDialogOnBtnClickListener(listener: OnBtnClickListener) {
        this.onBtnClickListener = listener
    }

    interface OnBtnClickListener{
        fun onConfirm(dialog: DialogFragment)
        fun onCancel(dialog: DialogFragment)
    }

    companion object{
        fun show(fragmentManager:FragmentManager, onBtnClickListener:OnBtnClickListener?){
            var dialog: VPNProtectionTipsDialog? = null
            val fragment: Fragment? = fragmentManager.findFragmentByTag("VPNProtectionTipsDialog")
            if (fragment != null) {
                dialog = fragment as VPNProtectionTipsDialog
            } else {
                dialog = VPNProtectionTipsDialog(onBtnClickListener)
            }
            // Keeps the same fragment from being shown a second time while it is already added.
            if (dialog.isAdded) return
            dialog
                .setFullScreen(true)
                .show(fragmentManager, "VPNProtectionTipsDialog")
        }
    }
}
