/*
 * Empty view model that gives AboutAppActivity the type its base requires.
 */
package com.dalvano.cleaninguptool.module_my.viewmodel

import com.dalvano.cleaninguptool.common_business.base.BaseViewModel

class AboutAppViewModel : BaseViewModel() {
}
