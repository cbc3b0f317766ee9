/*
 * Declares an empty view model; all behavior comes from BaseViewModel.
 */
package com.dalvano.cleaninguptool.module_home.viewmodel

import com.dalvano.cleaninguptool.common_business.base.BaseViewModel

class PowerSavingViewModel : BaseViewModel() {
}
