/*
 * Registers the module_home route group. loadInto adds two entries to the caller's path map, one
 * for a fragment and one for a provider, and tags each with the group "module_home".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalvano.cleaninguptool.module_home.model.HomeProviderImpl;
import com.dalvano.cleaninguptool.module_home.ui.fragment.HomeFragment;

import java.util.Map;

public class ARouter$$Group$$module_home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_home/HomeFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/module_home/homefragment", "module_home", null, -1, -2147483648));
    // This path is the same one the module_home provider index stores for IHomeProvider.
    atlas.put("/module_home/homeprovider", RouteMeta.build(RouteType.PROVIDER, HomeProviderImpl.class, "/module_home/homeprovider", "module_home", null, -1, -2147483648));
  }
}
