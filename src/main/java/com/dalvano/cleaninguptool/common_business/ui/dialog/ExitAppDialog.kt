/*
 * Asks the user to confirm leaving the app in a dialog fragment: cancel dismisses it, confirm runs
 * the caller's block, and show reuses any fragment already tagged ExitAppDialog.
 */
package com.dalvano.cleaninguptool.common_business.ui.dialog

import androidx.fragment.app.FragmentManager
import com.android.common_base.kotlin.ext.getDp
import com.dalvano.cleaninguptool.common_business.R
import com.dalvano.cleaninguptool.common_business.base.view.BaseDialogFragment
import com.dalvano.cleaninguptool.common_business.databinding.DialogExitAppBinding

class ExitAppDialog(var block: () -> Unit = {}) : BaseDialogFragment<DialogExitAppBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_exit_app

    override fun initListener() {
        super.initListener()
        mBinding.tvCancelBtn.setOnClickListener {
            dismiss()
        }
        // Confirm does not dismiss the dialog itself, so closing it is left to the block.
        mBinding.tvConfirmBtn.setOnClickListener {
            block()
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager, block: () -> Unit) {
            // When a tagged fragment exists it is reused with its original block, so the block
            // passed to this call is ignored.
            val dialog =
                if (fragmentManager.findFragmentByTag("ExitAppDialog") != null)
                    fragmentManager.findFragmentByTag("ExitAppDialog") as ExitAppDialog
                else
                    ExitAppDialog(block)
            if (dialog.isAdded) {
                return
            }
            dialog.setMargin(20.getDp().toInt()).show(fragmentManager, "ExitAppDialog")
        }
    }
}
