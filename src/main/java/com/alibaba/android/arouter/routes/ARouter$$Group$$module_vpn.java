/*
 * Registers the module_vpn route group by putting its one provider entry into the path map passed
 * to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalvano.cleaninguptool.module_vpn.model.VPNProviderImpl;

import java.util.Map;

public class ARouter$$Group$$module_vpn implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any entry already stored under this path key.
    atlas.put("/module_vpn/vpnprovider", RouteMeta.build(RouteType.PROVIDER, VPNProviderImpl.class, "/module_vpn/vpnprovider", "module_vpn", null, -1, -2147483648));
  }
}
