/*
 * Shows the scanned junk grouped by type, lets the user tick whole groups or single files, and
 * keeps a running total of the selected size. The fragment shares the activity's
 * CleaningUpViewModel. It fills the adapter from allJunkList, asks the model to recompute
 * checkJunkTotalSize after every selection change, and observes that LiveData to refresh the size
 * labels and the clean button. The clean button posts true to isReplaceToClearPage. The back key
 * and the title back button open a dialog that offers to clean or to finish the activity.
 */
package com.dalvano.cleaninguptool.module_home.ui.fragment

import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.common_base.CommonBaseApp
import com.android.common_base.kotlin.ext.dp
import com.android.common_base.util.FileUtil
import com.gyf.immersionbar.ImmersionBar
import com.dalvano.cleaninguptool.common_business.base.view.BaseVMFragment
import com.dalvano.cleaninguptool.common_business.base.weight.decoration.VerticalDecoration
import com.dalvano.cleaninguptool.module_home.R
import com.dalvano.cleaninguptool.module_home.databinding.HomeFragmentCleanUpEliminateBinding
import com.dalvano.cleaninguptool.module_home.ui.adapter.CleanUpEliminateAdapter
import com.dalvano.cleaninguptool.module_home.ui.dialog.CleanUpTipsDialog
import com.dalvano.cleaninguptool.module_home.viewmodel.CleaningUpViewModel

/**
 * 功能：垃圾清除页面
 */
class CleanUpEliminateFragment : BaseVMFragment<CleaningUpViewModel, HomeFragmentCleanUpEliminateBinding>() {

    // 清除页面的adapter
    private var cleanUpEliminateAdapter: CleanUpEliminateAdapter? = null

    /**
     * Scoping the provider to the activity gives this fragment the same CleaningUpViewModel
     * instance the activity holds, so the scan results are readable here; activity!! throws if
     * this runs while the fragment is detached.
     */
    override fun getViewModel(): CleaningUpViewModel? {
        // 将activity的viewModel共享给整个fragment
        return ViewModelProvider(activity!!).get(CleaningUpViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.home_fragment_clean_up_eliminate
    }

    /**
     * Computes the initial total from the full junk list so the labels show a size before any tap;
     * an empty list is used if the scan data is still null.
     */
    override fun initData() {
        super.initData()

        // 计算出总大小
        mModel?.calculateCheckJunkTotalSize(mModel?.allJunkList?.value ?: ArrayList())
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.color_32)
            .init()
    }

    override fun initListener() {
        super.initListener()

        // 清除按钮
        mBinding.apply {
            // Only a flag is posted here; the switch to the clearing page is left to whoever
            // observes isReplaceToClearPage.
            tvCleanBtn.setOnClickListener {
                mModel.apply {
                    this?.isReplaceToClearPage?.postValue(true)
                }
            }
        }

        // 给根布局添加监听
        mBinding.root.setOnKeyListener(object : View.OnKeyListener {
            // The root only gets key events while it holds focus, which initView requests. Only
            // the ACTION_UP of back is consumed and opens the dialog; the down event and every
            // other key return false and pass on.
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        //按下返回按钮时，弹出提示框
                        showBackDialog()
                        return true
                    }
                }
                return false
            }
        })
    }

    override fun initObserver() {
        super.initObserver()

        // 总文件大小
        mModel?.checkJunkTotalSize?.observe(this, Observer {
            // 格式化大小
            val array = FileUtil.getFormatSizeToArray(it)
            // getFormatSizeToArray yields the number at index 0 and the unit at index 1. The
            // button joins both parts in parentheses after its label and stops being clickable
            // when the number part is exactly "0".
            mBinding.apply {
                tvJunkSize.text = array[0]
                tvUnit.text = String.format(getString(R.string.home_clean_up_eliminate_unit), array[1])
                tvCleanBtn.text = "${getString(R.string.home_clean_up_eliminate_btn_text)} (${array[0]}${array[1]})"
                tvCleanBtn.isClickable = array[0] != "0"
            }
        })
    }

    override fun initView() {
        super.initView()

        // 初始化标题栏
        initTitle()

        // 初始化recycleView
        initRecyclerView()

        // 使fragment获取焦点
        mBinding.root.apply {
            // Without focusable-in-touch-mode, requestFocus has no effect on a touch device and
            // the back-key listener above never fires.
            isFocusableInTouchMode = true
            requestFocus()
        }

    }

    /**
     * 初始化标题栏
     */
    private fun initTitle() {
        mBinding.viewTitleLayout.apply {
            ivBlackBtn.setOnClickListener {
                showBackDialog()
            }
        }
    }

    /**
     * 初始化recyclerView
     */
    private fun initRecyclerView() {
        // 初始化adapter，数据为已经扫描出来的垃圾
        cleanUpEliminateAdapter = CleanUpEliminateAdapter(mModel?.allJunkList?.value)

        // 设置uiManager
        mBinding.rvEliminateJunk.layoutManager = LinearLayoutManager(context ?: CommonBaseApp.CONTEXT)
        // Adds 10dp of transparent spacing between rows.
        mBinding.rvEliminateJunk.addItemDecoration(VerticalDecoration(10.dp.toInt(), "#00000000"))
        // 设置adapter
        mBinding.rvEliminateJunk.adapter = cleanUpEliminateAdapter
        // 监听数据改变
        cleanUpEliminateAdapter?.setOnItemChooseListener(object : CleanUpEliminateAdapter.OnItemChooseListener {
            // A group toggle sets every child to isCheck, then sums the sizes of the checked
            // children, so a checked group with 2 MB and 3 MB files gets 5 MB and an unchecked one
            // gets 0. A child without a file counts 0.
            override fun onItemChooseChange(itemPosition: Int, isCheck: Boolean, lastItemTotalSize: Long) {
                // 按类型选择
                this@CleanUpEliminateFragment.cleanUpEliminateAdapter?.getData()?.get(itemPosition)?.let {
                    // 全选按钮的状态
                    it.isAllChoose = isCheck
                    // 重置最新选中的子项
                    var newSize = 0L
                    for (child in it.childList) {
                        child.isChildChoose = isCheck
                        if (child.isChildChoose) newSize += child.file?.size ?: 0L
                    }
                    // 重新设置大小
                    it.itemTotalSize = newSize
                }
                // 重新绑定数据
                cleanUpEliminateAdapter?.setNewData(this@CleanUpEliminateFragment.cleanUpEliminateAdapter?.getData())
                // 重新计算大小
                mModel?.calculateCheckJunkTotalSize(mModel?.allJunkList?.value ?: ArrayList())
            }

            // Flips one child, then re-sums only the checked children; with files of 2, 3 and 4 MB
            // where the first and last are checked, itemTotalSize becomes 6 MB. The total is then
            // recomputed from the adapter's data.
            override fun onItemChildChooseChange(itemPosition: Int, itemChildPosition: Int, isCheck: Boolean, childSize: Long) {
                // 按单个选个
                cleanUpEliminateAdapter?.getData()?.get(itemPosition)?.let {
                    // 选中子项的状态
                    it.childList[itemChildPosition].isChildChoose = isCheck

                    // 重新设置大小
                    // 重置最新选中的子项
                    var newSize = 0L
                    for (child in it.childList) {
                        if (child.isChildChoose) newSize += (child.file?.size ?: 0L)
                    }
                    it.itemTotalSize = newSize
                }
                // 重新绑定数据
                cleanUpEliminateAdapter?.setNewData(this@CleanUpEliminateFragment.cleanUpEliminateAdapter?.getData())
                // 重置计算总大小
                mModel?.calculateCheckJunkTotalSize(cleanUpEliminateAdapter?.getData() ?: ArrayList())
            }
        })

        // 重新对recyclerView的margin设置，防止将按钮挡住
        mBinding.clCleanBtnLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // The listener removes itself on the first layout pass, so the margin is set once. The
            // bottom margin equals the button bar's height, which lets the last rows scroll clear
            // of the button. The cast requires the list to sit in a CoordinatorLayout.
            override fun onGlobalLayout() {
                mBinding.clCleanBtnLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val layoutParams: CoordinatorLayout.LayoutParams = mBinding.rvEliminateJunk.layoutParams as CoordinatorLayout.LayoutParams

                // 使rv底部留出按钮布局的高度
                layoutParams.bottomMargin =  mBinding.clCleanBtnLayout.height
                mBinding.rvEliminateJunk.layoutParams = layoutParams
            }
        })

    }

    /**
     * 显示 你真的要离开吗？
     */
    fun showBackDialog() {
        // 点击删按钮，退出dialog
        CleanUpTipsDialog.show(childFragmentManager, FileUtil.getFormatSize(mModel?.getTotalSize() ?: 0L), object : CleanUpTipsDialog.OnCleanUpTipsBtnClickListener {
            // Takes the same path as the clean button by posting the flag.
            override fun onCleanClick() {
                // 点击删除
                mModel?.isReplaceToClearPage?.postValue(true)
            }

            // Leaves without cleaning by having the model finish the activity.
            override fun onOutClick() {
                // 直接退出
                mModel?.finishActivity()
            }
        })
    }
}
