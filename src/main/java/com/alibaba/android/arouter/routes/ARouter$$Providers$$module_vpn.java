/*
 * Maps a provider interface's fully qualified name to the route entry of its implementation, so a
 * caller holding only IVPNProvider can reach VPNProviderImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.dalvano.cleaninguptool.module_vpn.model.VPNProviderImpl;

import java.util.Map;

public class ARouter$$Providers$$module_vpn implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // This path matches the entry that the module_vpn route group registers.
    providers.put("com.dalvano.cleaninguptool.common_business.model.IVPNProvider", RouteMeta.build(RouteType.PROVIDER, VPNProviderImpl.class, "/module_vpn/vpnprovider", "module_vpn", null, -1, -2147483648));
  }
}
