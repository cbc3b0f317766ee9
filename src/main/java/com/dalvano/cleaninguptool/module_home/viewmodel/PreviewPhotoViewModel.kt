/*
 * Declares an empty photo preview view model, inheriting everything from BaseViewModel.
 */
package com.dalvano.cleaninguptool.module_home.viewmodel

import com.dalvano.cleaninguptool.common_business.base.BaseViewModel

class PreviewPhotoViewModel : BaseViewModel() {
}
