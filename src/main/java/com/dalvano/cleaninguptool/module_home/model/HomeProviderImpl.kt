/*
 * Exposes the home module to other modules through IHomeProvider. Push data comes from
 * HomeRepository, and a chosen push item is turned into a screen launch by its type.
 */
package com.dalvano.cleaninguptool.module_home.model

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.android.module_router.path.HomeModuleRouter
import com.dalvano.cleaninguptool.common_business.bean.OperationPushBean
import com.dalvano.cleaninguptool.common_business.model.IHomeProvider
import com.dalvano.cleaninguptool.module_home.constant.HomeConst
import com.dalvano.cleaninguptool.module_home.ui.activity.DuplicateFilesScanningActivity
import com.dalvano.cleaninguptool.module_home.ui.activity.OperationActivity

/**
 * ARouter registers this class under the HOME_PROVIDER path, so callers can look it up by that
 * path.
 */
@Route(path = HomeModuleRouter.HOME_PROVIDER)
open class HomeProviderImpl:IHomeProvider{
    override fun init(context: Context?) {

    }

    override fun getPushData(): MutableList<OperationPushBean> {
        return HomeRepository.getPushData()
    }

    /**
     * Types 0 to 2 share OperationActivity, told apart by page type, and 3 opens the
     * duplicate-file scan. Any other type, including smart clean and VPN, does nothing.
     */
    override fun openPushPage(context: Context?, operationPushBean: OperationPushBean) {
        if (operationPushBean.type == HomeConst.TYPE_PHONE_BOOST){
            OperationActivity.start(context, HomeConst.PAGE_TYPE_PHONE_BOOST)
        } else if (operationPushBean.type == HomeConst.TYPE_POWER_SAVING) {
            OperationActivity.start(context, HomeConst.PAGE_TYPE_POWER_SAVING)
        } else if (operationPushBean.type == HomeConst.TYPE_PHONE_COOLER) {
            OperationActivity.start(context, HomeConst.PAGE_TYPE_PHONE_COOLER)
        } else if (operationPushBean.type == HomeConst.TYPE_DUPLICATE_FILES) {
            DuplicateFilesScanningActivity.start(context)
        }
    }
}
