/*
 * Maps a provider interface's fully qualified name to the route entry of its implementation, so a
 * caller holding only IHomeProvider can reach HomeProviderImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.dalvano.cleaninguptool.module_home.model.HomeProviderImpl;

import java.util.Map;

public class ARouter$$Providers$$module_home implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // This path matches the entry that the module_home route group registers.
    providers.put("com.dalvano.cleaninguptool.common_business.model.IHomeProvider", RouteMeta.build(RouteType.PROVIDER, HomeProviderImpl.class, "/module_home/homeprovider", "module_home", null, -1, -2147483648));
  }
}
