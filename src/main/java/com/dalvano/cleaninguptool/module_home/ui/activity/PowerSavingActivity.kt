/*
 * Declares the power-saving screen as a view-model activity bound to its layout, with a static
 * helper that launches it.
 */
package com.dalvano.cleaninguptool.module_home.ui.activity

import android.content.Context
import android.content.Intent
import com.dalvano.cleaninguptool.common_business.base.view.BaseVMActivity
import com.dalvano.cleaninguptool.module_home.R
import com.dalvano.cleaninguptool.module_home.databinding.HomeActivityPowerSavingBinding
import com.dalvano.cleaninguptool.module_home.viewmodel.PowerSavingViewModel

/**
 * @description: 省电管理
 **/
class PowerSavingActivity: BaseVMActivity<PowerSavingViewModel,HomeActivityPowerSavingBinding>() {
    override fun getLayoutId(): Int = R.layout.home_activity_power_saving
    override fun getViewModelClass() = PowerSavingViewModel::class.java
    companion object{
        /**
         * 跳转组件
         */
        @JvmStatic
        fun start(context: Context?) {
            // With a null context the Intent is still built, but the safe call skips
            // startActivity, so nothing opens.
            val intent = Intent(context, PowerSavingActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
