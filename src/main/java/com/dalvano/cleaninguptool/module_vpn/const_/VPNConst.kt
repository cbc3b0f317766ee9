/*
 * Holds the constant keys and codes the VPN module passes between screens: intent extra keys,
 * request codes, and page-type values sent under the pageType extra.
 */
package com.dalvano.cleaninguptool.module_vpn.const_

object VPNConst {

    /**
     * Its value equals the Gson name of VPNNodeInfoDetailBean.id, so the same key serves both.
     */
    const val EXTRA_VPN_CONNECT_ID = "b01"
    const val EXTRA_VPN_CONNECT_PROFILE = "profile"


    /**
     * The three request codes are distinct, so each result can be matched to its request.
     */
    const val REQUEST_CODE_LOCATION_AC = 1001
    const val REQUEST_CODE_SUCCESS_AC = 1002
    const val REQUEST_CODE_VPN = 1003


    const val PAGE_TYPE_DIALOG_TIPS_OPEN_VPN = "PAGE_TYPE_DIALOG_TIPS_OPEN_VPN"
    const val PAGE_TYPE_DIALOG_TIPS_REQUEST_PERMISSION = "PAGE_TYPE_DIALOG_TIPS_REQUEST_PERMISSION"
    const val PAGE_TYPE_DIALOG_TIPS_CONNECT_FAILED = "PAGE_TYPE_DIALOG_TIPS_CONNECT_FAILED"
    const val PAGE_TYPE_DIALOG_TIPS_NETWORK_ERROR = "PAGE_TYPE_DIALOG_TIPS_NETWORK_ERROR"
    const val PAGE_TYPE_DIALOG_TIPS_NOT_PERMISSION = "PAGE_TYPE_DIALOG_TIPS_NOT_PERMISSION"
    const val PAGE_TYPE_DIALOG_TIPS_DISCONNECT = "PAGE_TYPE_DIALOG_TIPS_DISCONNECT"
    const val PAGE_TYPE_CONNECT_REPORT = "PAGE_TYPE_CONNECT_REPORT"
    const val PAGE_TYPE_CONNECT_SUCCESS = "PAGE_TYPE_CONNECT_SUCCESS"

    const val EXTRA_CONNECT_RESULT_PAGE_TYPE = "pageType"
    const val EXTRA_CONNECT_RESULT_NODE_ID = "nodeId"
    const val EXTRA_CONNECT_RESULT_NODE_INFO = "nodeInfoBean"


}
