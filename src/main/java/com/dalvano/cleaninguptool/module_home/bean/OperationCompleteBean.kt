package com.dalvano.cleaninguptool.module_home.bean

import com.dalvano.cleaninguptool.common_business.bean.OperationPushBean

/**
 * The same push card as common_business's OperationPushBean (type, background, icon, title,
 * content), kept under this name for the module_home callers.
 */
typealias OperationCompleteBean = OperationPushBean
