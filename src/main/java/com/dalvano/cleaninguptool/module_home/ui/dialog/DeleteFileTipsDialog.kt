/*
 * Asks the user to confirm deleting files, runs the supplied block on confirm and dismisses on
 * either button. show reuses a fragment already registered under the DeleteFileTipsDialog tag and
 * shows it only if it is not yet added.
 */
package com.dalvano.cleaninguptool.module_home.ui.dialog

import androidx.fragment.app.FragmentManager

import com.android.common_base.kotlin.ext.dp
import com.dalvano.cleaninguptool.common_business.base.view.BaseDialogFragment
import com.dalvano.cleaninguptool.module_home.R
import com.dalvano.cleaninguptool.module_home.databinding.HomeDialogDeleteFileTipsBinding

/**
 * 删除清理文件的文件
 */
class DeleteFileTipsDialog (var block : () -> Unit = {}) : BaseDialogFragment<HomeDialogDeleteFileTipsBinding>(){
    override fun getLayoutId(): Int = R.layout.home_dialog_delete_file_tips

    override fun initListener() {
        super.initListener()
        mBinding.tvCancelBtn.setOnClickListener {
            dismiss()
        }

        mBinding.tvConfirmBtn.setOnClickListener {
            // The block runs before dismiss, so it executes while the dialog is still attached.
            block.invoke()
            dismiss()
        }
    }

    override fun initView() {
        super.initView()

        mBinding.tvTitle.text = getString(R.string.home_dialog_delete_file_tips_content)
    }

    companion object{
        fun show(fragmentManager: FragmentManager, block: () -> Unit) {

            val dialog = if(fragmentManager.findFragmentByTag("DeleteFileTipsDialog") != null) {
                fragmentManager.findFragmentByTag("DeleteFileTipsDialog") as DeleteFileTipsDialog
            } else {
                // A reused instance keeps its earlier block; the block passed here is used only
                // when a new dialog is created.
                DeleteFileTipsDialog(block = block)
            }

            if (!dialog.isAdded) {
                dialog.setMargin(20.dp.toInt()).show(fragmentManager, "DeleteFileTipsDialog")
            }
        }
    }
}
