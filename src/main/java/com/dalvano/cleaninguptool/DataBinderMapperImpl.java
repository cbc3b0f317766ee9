/*
 * Turns a layout resource id into a binding object in two steps: INTERNAL_LAYOUT_ID_LOOKUP maps
 * the id to a local code from 1 to 4, then the root view's tag must equal that layout's single
 * "_0" tag string before the matching binding class is built. getLayoutId goes the other way, from
 * tag string to resource id, and convertBrIdToString knows only id 0. The lookup table, the switch
 * and InnerLayoutIdLookup list the same four layouts; a layout added to only some of them resolves
 * in one direction but not the other.
 */
package com.dalvano.cleaninguptool;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvano.cleaninguptool.databinding.ActivityAgreementBindingImpl;
import com.dalvano.cleaninguptool.databinding.ActivityMainBindingImpl;
import com.dalvano.cleaninguptool.databinding.ActivityWelcomeBindingImpl;
import com.dalvano.cleaninguptool.databinding.ViewGuidePageLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's own layout ids and root tags to binding classes. Layouts of the modules are
 * resolved by the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, which
     * getDataBinder reads as not one of these layouts.
     */
    private static final int LAYOUT_ACTIVITYAGREEMENT = 1;

    private static final int LAYOUT_ACTIVITYMAIN = 2;

    private static final int LAYOUT_ACTIVITYWELCOME = 3;

    private static final int LAYOUT_VIEWGUIDEPAGELAYOUT = 4;

    /**
     * Keyed by layout resource id with the codes above as values; filled once by the static block
     * below when the class loads.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_guide_page_layout, LAYOUT_VIEWGUIDEPAGELAYOUT);
    }

    /**
     * Builds new mapper instances on every call and keeps no reference to them.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 7 matches the seven dependency mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.android.common_base.DataBinderMapperImpl());
        result.add(new com.dalvano.cleaninguptool.common_business.DataBinderMapperImpl());
        result.add(new com.dalvano.module_advertising.DataBinderMapperImpl());
        result.add(new com.dalvano.cleaninguptool.module_home.DataBinderMapperImpl());
        result.add(new com.dalvano.cleaninguptool.module_my.DataBinderMapperImpl());
        result.add(new com.dalvano.cleaninguptool.module_vpn.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                         int layoutId) {
        // For example the activity_main id yields 2 and selects the LAYOUT_ACTIVITYMAIN case.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Zero means the layout is not one of the app's own, so this mapper returns null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // The root tag, such as "layout/activity_main_0", names the layout variant that
                // was inflated. Without it no binding class can be chosen.
                throw new RuntimeException("view must have a tag");
            }
            // Every code above 0 in the lookup has a case here, so the final null is reached only
            // for ids the lookup lacks.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYAGREEMENT: {
                    // Compared with equals on the tag object, so a tag for another variant, such
                    // as one ending in "_1", or a non-String tag reaches the throw below.
                    if ("layout/activity_agreement_0".equals(tag)) {
                        return new ActivityAgreementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWELCOME: {
                    if ("layout/activity_welcome_0".equals(tag)) {
                        return new ActivityWelcomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWGUIDEPAGELAYOUT: {
                    if ("layout/view_guide_page_layout_0".equals(tag)) {
                        return new ViewGuidePageLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_guide_page_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 is the same not-found value the lookups above use.
        if (tag == null) {
            return 0;
        }
        // For example "layout/activity_welcome_0" yields the activity_welcome id; any string not
        // among the four keys yields 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // None of the layouts here is handled as multiple root views, so after the tag check this
        // always returns null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, so any id other than 0 gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Its one entry names the id held by BR._all; the private constructor leaves only the static
     * table.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }

        private InnerBrLookup() {}
    }

    /**
     * Holds the exact tag strings getDataBinder compares against, each mapped to the layout id
     * that INTERNAL_LAYOUT_ID_LOOKUP takes as a key.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/activity_agreement_0", com.dalvano.cleaninguptool.R.layout.activity_agreement);
            sKeys.put("layout/activity_main_0", com.dalvano.cleaninguptool.R.layout.activity_main);
            sKeys.put("layout/activity_welcome_0", com.dalvano.cleaninguptool.R.layout.activity_welcome);
            sKeys.put("layout/view_guide_page_layout_0", com.dalvano.cleaninguptool.R.layout.view_guide_page_layout);
        }

        private InnerLayoutIdLookup() {}
    }
}
