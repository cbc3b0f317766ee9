package com.dalvano.cleaninguptool.common_business.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dalvano.cleaninguptool.common_business.base.BaseViewModel

/**
 * Fragment基类：布局绑定 + ViewModel
 *
 * mBinding and mModel are set in onCreateView, before any init hook runs.
 */
abstract class BaseVMFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseFragment() {

    lateinit var mBinding: DB

    var mModel: VM? = null

    /**
     * The ViewModel class; by default the first type argument given to this class.
     */
    open fun getViewModelClass(): Class<VM> = viewModelClassOf(javaClass, BaseVMFragment::class.java)

    /**
     * The ViewModel this page uses. It is scoped to the host activity, so fragments of one activity
     * that ask for the same class share one instance (and the activity's own, if it uses that class).
     */
    open fun getViewModel(): VM? {
        return ViewModelProvider(requireActivity()).get(getViewModelClass())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mModel = getViewModel()
        return mBinding.root
    }
}
