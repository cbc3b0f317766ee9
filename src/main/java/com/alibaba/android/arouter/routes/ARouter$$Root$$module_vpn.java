/*
 * Maps the group name module_vpn to its route group class. The class is stored without being
 * instantiated, so its routes load only when its own loadInto runs.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_vpn implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("module_vpn", ARouter$$Group$$module_vpn.class);
  }
}
