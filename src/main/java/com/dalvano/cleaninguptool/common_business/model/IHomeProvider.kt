/*
 * Declares an ARouter provider through which callers fetch the home push list and open the page
 * for a chosen entry.
 */
package com.dalvano.cleaninguptool.common_business.model

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.dalvano.cleaninguptool.common_business.bean.OperationPushBean

interface IHomeProvider : IProvider {

    // 获取首页推送
    fun getPushData(): MutableList<OperationPushBean>

    fun openPushPage(context: Context?, operationPushBean: OperationPushBean)
}
