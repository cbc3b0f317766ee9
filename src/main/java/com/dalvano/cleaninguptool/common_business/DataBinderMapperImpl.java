/*
 * Resolves this package's two layouts, dialog_exit_app and view_top_title_layout, to their binding
 * classes; other layouts are left to the two dependency mappers. getDataBinder maps the resource
 * id to local code 1 or 2, then requires the root tag to be that layout's "_0" string, and throws
 * on a missing or different tag. getLayoutId reverses the tag-to-id mapping, returning 0 for null
 * or unknown tags, and convertBrIdToString knows only id 0.
 */
package com.dalvano.cleaninguptool.common_business;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvano.cleaninguptool.common_business.databinding.DialogExitAppBindingImpl;
import com.dalvano.cleaninguptool.common_business.databinding.ViewTopTitleLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Codes start at 1 since SparseIntArray.get returns 0 for ids not stored, which getDataBinder
     * treats as not handled here.
     */
    private static final int LAYOUT_DIALOGEXITAPP = 1;

    private static final int LAYOUT_VIEWTOPTITLELAYOUT = 2;

    /**
     * Filled in the static block below when the class loads, from layout id to the codes above.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_app, LAYOUT_DIALOGEXITAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_top_title_layout, LAYOUT_VIEWTOPTITLELAYOUT);
    }

    /**
     * Returns new mapper instances on each call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two dependency mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.android.common_base.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                         int layoutId) {
        // For example the view_top_title_layout id yields 2; an unknown id yields 0 and the method
        // returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // The root tag, such as "layout/dialog_exit_app_0", names the layout variant that
                // was inflated. Without it no binding class can be chosen.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGEXITAPP: {
                    // Any tag other than this exact string, including a non-String object, throws
                    // below.
                    if ("layout/dialog_exit_app_0".equals(tag)) {
                        return new DialogExitAppBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_exit_app is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWTOPTITLELAYOUT: {
                    if ("layout/view_top_title_layout_0".equals(tag)) {
                        return new ViewTopTitleLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_top_title_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // For example "layout/dialog_exit_app_0" yields the dialog_exit_app id; other strings are
        // absent and give 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // Neither layout here has multiple root views, so after the tag check this always returns
        // null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root view's tag is checked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is stored; any other id returns null from SparseArray.get.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Its single entry names the 0 held by BR._all in this package.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }

        private InnerBrLookup() {}
    }

    public static class InnerLayoutIdLookup {
        /**
         * Keys are the same tag strings getDataBinder checks, so both directions stay consistent
         * only while the two lists match.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/dialog_exit_app_0", com.dalvano.cleaninguptool.common_business.R.layout.dialog_exit_app);
            sKeys.put("layout/view_top_title_layout_0", com.dalvano.cleaninguptool.common_business.R.layout.view_top_title_layout);
        }

        private InnerLayoutIdLookup() {}
    }
}
