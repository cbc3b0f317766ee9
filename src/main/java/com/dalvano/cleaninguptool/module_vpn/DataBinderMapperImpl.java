/*
 * Maps this module's five layout resources to their binding classes for the data binding library.
 * A layout resource id is first turned into a local number from 1 to 5 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the expected
 * "layout/<name>_0" string before it builds the matching Impl class. getLayoutId goes the other
 * way, from a tag string to a resource id through InnerLayoutIdLookup, and convertBrIdToString
 * turns a binding id back into its name. collectDependencies returns the mappers of the modules
 * this one builds on, so their layouts can be resolved as well.
 */
package com.dalvano.cleaninguptool.module_vpn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvano.cleaninguptool.module_vpn.databinding.VpnActivityVpnconnectResultBindingImpl;
import com.dalvano.cleaninguptool.module_vpn.databinding.VpnActivityVpnnodeListBindingImpl;
import com.dalvano.cleaninguptool.module_vpn.databinding.VpnDialogConnectTipsLayoutBindingImpl;
import com.dalvano.cleaninguptool.module_vpn.databinding.VpnFragmentMainBindingImpl;
import com.dalvano.cleaninguptool.module_vpn.databinding.VpnItemNodeListLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not a layout of this module".
   */
  private static final int LAYOUT_VPNACTIVITYVPNCONNECTRESULT = 1;

  private static final int LAYOUT_VPNACTIVITYVPNNODELIST = 2;

  private static final int LAYOUT_VPNDIALOGCONNECTTIPSLAYOUT = 3;

  private static final int LAYOUT_VPNFRAGMENTMAIN = 4;

  private static final int LAYOUT_VPNITEMNODELISTLAYOUT = 5;

  /**
   * Keyed by R.layout id and valued by the local numbers above, with capacity for the five
   * entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // Each put links an R.layout id to its local number. The set of keys has to match the values
    // in InnerLayoutIdLookup, or a tag could resolve to a layout that getDataBinder does not
    // handle.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vpn_activity_vpnconnect_result, LAYOUT_VPNACTIVITYVPNCONNECTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vpn_activity_vpnnode_list, LAYOUT_VPNACTIVITYVPNNODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vpn_dialog_connect_tips_layout, LAYOUT_VPNDIALOGCONNECTTIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vpn_fragment_main, LAYOUT_VPNFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vpn_item_node_list_layout, LAYOUT_VPNITEMNODELISTLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the four mappers added below: the library's base adapters plus three
    // other modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.common_base.DataBinderMapperImpl());
    result.add(new com.dalvano.cleaninguptool.common_business.DataBinderMapperImpl());
    result.add(new com.dalvano.module_advertising.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, which is the only key in
    // InnerBrLookup.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.vpn_fragment_main gives 4, while a layout from another module gives 0
    // and falls through to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout variant. Without a tag there is nothing to check the view
      // against, so the method throws a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VPNACTIVITYVPNCONNECTRESULT: {
          // Only the "_0" tag of each layout is accepted; any other tag value ends in an
          // IllegalArgumentException that names the received tag.
          if ("layout/vpn_activity_vpnconnect_result_0".equals(tag)) {
            return new VpnActivityVpnconnectResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vpn_activity_vpnconnect_result is invalid. Received: " + tag);
        }
        case  LAYOUT_VPNACTIVITYVPNNODELIST: {
          if ("layout/vpn_activity_vpnnode_list_0".equals(tag)) {
            return new VpnActivityVpnnodeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vpn_activity_vpnnode_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VPNDIALOGCONNECTTIPSLAYOUT: {
          if ("layout/vpn_dialog_connect_tips_layout_0".equals(tag)) {
            return new VpnDialogConnectTipsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vpn_dialog_connect_tips_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VPNFRAGMENTMAIN: {
          if ("layout/vpn_fragment_main_0".equals(tag)) {
            return new VpnFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vpn_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_VPNITEMNODELISTLAYOUT: {
          if ("layout/vpn_item_node_list_layout_0".equals(tag)) {
            return new VpnItemNodeListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vpn_item_node_list_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the five layouts in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the resource id that was found; 0 means the tag does not belong to any layout of
    // this module.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays and unknown layouts give null, and a known layout whose first view has
    // no tag throws.
    if(views == null || views.length == 0) {
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Even when the first view has a tag, no binding is built from a view array, so the result is
    // null.
    return null;
  }

  /**
   * Nested static holders are initialised only on first access, so each table is built only when
   * it is first looked up.
   */
  public static class InnerBrLookup {
    /**
     * Maps a binding id to its name; the single entry, 0 to "_all", matches BR._all.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps a tag string to an R.layout id, the reverse of the tag checks in getDataBinder. A new
     * layout therefore needs entries here, in INTERNAL_LAYOUT_ID_LOOKUP and in the switch.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/vpn_activity_vpnconnect_result_0", R.layout.vpn_activity_vpnconnect_result);
      sKeys.put("layout/vpn_activity_vpnnode_list_0", R.layout.vpn_activity_vpnnode_list);
      sKeys.put("layout/vpn_dialog_connect_tips_layout_0", R.layout.vpn_dialog_connect_tips_layout);
      sKeys.put("layout/vpn_fragment_main_0", R.layout.vpn_fragment_main);
      sKeys.put("layout/vpn_item_node_list_layout_0", R.layout.vpn_item_node_list_layout);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
