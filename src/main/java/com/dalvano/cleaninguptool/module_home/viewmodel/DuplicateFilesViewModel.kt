/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package com.dalvano.cleaninguptool.module_home.viewmodel

import com.dalvano.cleaninguptool.common_business.base.BaseViewModel

class DuplicateFilesViewModel : BaseViewModel() {



}
