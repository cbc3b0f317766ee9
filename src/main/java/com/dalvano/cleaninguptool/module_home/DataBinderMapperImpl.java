/*
 * Maps this module's layout resource ids to the binding classes that wrap their inflated views,
 * for the AndroidX data-binding runtime. A layout id is first turned into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number, checks the root
 * view's tag against the expected "layout/<name>_0" string and builds the matching binding.
 * getLayoutId works in reverse, from such a tag string back to the layout resource id through
 * InnerLayoutIdLookup, while convertBrIdToString reads InnerBrLookup. collectDependencies lists
 * the mappers of four other libraries and modules, so the runtime can consult them for ids this
 * class does not handle.
 */
package com.dalvano.cleaninguptool.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvano.cleaninguptool.module_home.databinding.HomeActivityCleaningUpBindingImpl;
import com.dalvano.cleaninguptool.module_home.databinding.HomeActivityDuplicateFilesBindingImpl;
import com.dalvano.cleaninguptool.module_home.databinding.HomeActivityDuplicateFilesDetailBindingImpl;
import com.dalvano.cleaninguptool.module_home.databinding.HomeActivityDuplicateFilesListBindingImpl;
import com.dalvano.cleaninguptool.module_home.databinding.HomeActivityDuplicateFilesScanningBindingImpl;
import com.dalvano.cleaninguptool.module_home.databinding.HomeActivityOperationBindingImpl;
import com.dalvano.cleaninguptool.module_home.databinding.HomeActivityOperationCompleteBindingImpl;
import com.dalvano.cleaninguptool.module_home.databinding.HomeActivityPowerSavingBindingImpl;
import com.dalvano.cleaninguptool.module_home.databinding.HomeActivityPreviewPhotoBindingImpl;
import com.dalvano.cleaninguptool.module_home.databinding.HomeActivityVideoPlayerBindingImpl;
import com.dalvano.cleaninguptool.module_home.databinding.HomeDialogCleanUpTipsBindingImpl;
import com.dalvano.cleaninguptool.module_home.databinding.HomeDialogDeleteFileTipsBindingImpl;
import com.dalvano.cleaninguptool.module_home.databinding.HomeFragmentCleanUpEliminateBindingImpl;
import com.dalvano.cleaninguptool.module_home.databinding.HomeFragmentCleanUpLoadingBindingImpl;
import com.dalvano.cleaninguptool.module_home.databinding.HomeFragmentCleanUpScanBindingImpl;
import com.dalvano.cleaninguptool.module_home.databinding.HomeFragmentMainBindingImpl;
import com.dalvano.cleaninguptool.module_home.databinding.HomeItemDuplicateFilesListChildOthersLayoutBindingImpl;
import com.dalvano.cleaninguptool.module_home.databinding.HomeItemDuplicateFilesListChildPhotosLayoutBindingImpl;
import com.dalvano.cleaninguptool.module_home.databinding.HomeItemDuplicateFilesListChildVideosLayoutBindingImpl;
import com.dalvano.cleaninguptool.module_home.databinding.HomeItemDuplicateFilesListOthersLayoutBindingImpl;
import com.dalvano.cleaninguptool.module_home.databinding.HomeItemDuplicateFilesListVideosLayoutBindingImpl;
import com.dalvano.cleaninguptool.module_home.databinding.HomeViewFanScanLayoutBindingImpl;
import com.dalvano.cleaninguptool.module_home.databinding.HomeViewGuidePageLayoutBindingImpl;
import com.dalvano.cleaninguptool.module_home.databinding.HomeViewScanDetectionLayoutBindingImpl;
import com.dalvano.cleaninguptool.module_home.databinding.HomeViewWaterLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each supported layout appears in four places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in getDataBinder and an InnerLayoutIdLookup entry. If a
 * layout is added to only some of them, getDataBinder returns null or getLayoutId returns 0 for
 * it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean the layout is not from this module. Each value must be unique, since the
   * switch in getDataBinder cannot hold two cases with the same value.
   */
  private static final int LAYOUT_HOMEACTIVITYCLEANINGUP = 1;

  private static final int LAYOUT_HOMEACTIVITYDUPLICATEFILES = 2;

  private static final int LAYOUT_HOMEACTIVITYDUPLICATEFILESDETAIL = 3;

  private static final int LAYOUT_HOMEACTIVITYDUPLICATEFILESLIST = 4;

  private static final int LAYOUT_HOMEACTIVITYDUPLICATEFILESSCANNING = 5;

  private static final int LAYOUT_HOMEACTIVITYOPERATION = 6;

  private static final int LAYOUT_HOMEACTIVITYOPERATIONCOMPLETE = 7;

  private static final int LAYOUT_HOMEACTIVITYPOWERSAVING = 8;

  private static final int LAYOUT_HOMEACTIVITYPREVIEWPHOTO = 9;

  private static final int LAYOUT_HOMEACTIVITYVIDEOPLAYER = 10;

  private static final int LAYOUT_HOMEDIALOGCLEANUPTIPS = 11;

  private static final int LAYOUT_HOMEDIALOGDELETEFILETIPS = 12;

  private static final int LAYOUT_HOMEFRAGMENTCLEANUPELIMINATE = 13;

  private static final int LAYOUT_HOMEFRAGMENTCLEANUPLOADING = 14;

  private static final int LAYOUT_HOMEFRAGMENTCLEANUPSCAN = 15;

  private static final int LAYOUT_HOMEFRAGMENTMAIN = 16;

  private static final int LAYOUT_HOMEITEMDUPLICATEFILESLISTCHILDOTHERSLAYOUT = 17;

  private static final int LAYOUT_HOMEITEMDUPLICATEFILESLISTCHILDPHOTOSLAYOUT = 18;

  private static final int LAYOUT_HOMEITEMDUPLICATEFILESLISTCHILDVIDEOSLAYOUT = 19;

  private static final int LAYOUT_HOMEITEMDUPLICATEFILESLISTOTHERSLAYOUT = 20;

  private static final int LAYOUT_HOMEITEMDUPLICATEFILESLISTVIDEOSLAYOUT = 21;

  private static final int LAYOUT_HOMEVIEWFANSCANLAYOUT = 22;

  private static final int LAYOUT_HOMEVIEWGUIDEPAGELAYOUT = 23;

  private static final int LAYOUT_HOMEVIEWSCANDETECTIONLAYOUT = 24;

  /**
   * The highest local number; the 25 values run from 1 to 25 with no gaps, matching the capacity
   * given to the table below.
   */
  private static final int LAYOUT_HOMEVIEWWATERLAYOUT = 25;

  /**
   * Keyed by R.layout resource id, valued by the local LAYOUT_ number; any resource id not put
   * here reads back as 0. The capacity 25 is only an initial size, so extra entries would still
   * fit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Example: R.layout.home_activity_cleaning_up maps to 1, so getDataBinder takes the
    // LAYOUT_HOMEACTIVITYCLEANINGUP branch for views of that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_cleaning_up, LAYOUT_HOMEACTIVITYCLEANINGUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_duplicate_files, LAYOUT_HOMEACTIVITYDUPLICATEFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_duplicate_files_detail, LAYOUT_HOMEACTIVITYDUPLICATEFILESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_duplicate_files_list, LAYOUT_HOMEACTIVITYDUPLICATEFILESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_duplicate_files_scanning, LAYOUT_HOMEACTIVITYDUPLICATEFILESSCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_operation, LAYOUT_HOMEACTIVITYOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_operation_complete, LAYOUT_HOMEACTIVITYOPERATIONCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_power_saving, LAYOUT_HOMEACTIVITYPOWERSAVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_preview_photo, LAYOUT_HOMEACTIVITYPREVIEWPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_video_player, LAYOUT_HOMEACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dialog_clean_up_tips, LAYOUT_HOMEDIALOGCLEANUPTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dialog_delete_file_tips, LAYOUT_HOMEDIALOGDELETEFILETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_clean_up_eliminate, LAYOUT_HOMEFRAGMENTCLEANUPELIMINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_clean_up_loading, LAYOUT_HOMEFRAGMENTCLEANUPLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_clean_up_scan, LAYOUT_HOMEFRAGMENTCLEANUPSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_main, LAYOUT_HOMEFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_duplicate_files_list_child_others_layout, LAYOUT_HOMEITEMDUPLICATEFILESLISTCHILDOTHERSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_duplicate_files_list_child_photos_layout, LAYOUT_HOMEITEMDUPLICATEFILESLISTCHILDPHOTOSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_duplicate_files_list_child_videos_layout, LAYOUT_HOMEITEMDUPLICATEFILESLISTCHILDVIDEOSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_duplicate_files_list_others_layout, LAYOUT_HOMEITEMDUPLICATEFILESLISTOTHERSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_duplicate_files_list_videos_layout, LAYOUT_HOMEITEMDUPLICATEFILESLISTVIDEOSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_view_fan_scan_layout, LAYOUT_HOMEVIEWFANSCANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_view_guide_page_layout, LAYOUT_HOMEVIEWGUIDEPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_view_scan_detection_layout, LAYOUT_HOMEVIEWSCANDETECTIONLAYOUT);
    // The last of 25 entries; the order of the puts has no effect on lookups, only that each key
    // is paired with its own constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_view_water_layout, LAYOUT_HOMEVIEWWATERLAYOUT);
  }

  /**
   * Returns a new list on each call, holding one mapper from the AndroidX base adapters library
   * and one from each of three project modules. The data-binding runtime can use these mappers for
   * layouts and BR ids that this class does not know. The capacity 4 equals the number of entries
   * added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.common_base.DataBinderMapperImpl());
    result.add(new com.dalvano.cleaninguptool.common_business.DataBinderMapperImpl());
    result.add(new com.dalvano.module_advertising.DataBinderMapperImpl());
    return result;
  }

  /**
   * Translates a binding variable id to its name through InnerBrLookup. Only 0 gives "_all"; any
   * other id yields null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a layout with a single root view. It returns null when layoutId is not
   * one of this module's 25 layouts. It throws RuntimeException when the view has no tag, and
   * IllegalArgumentException when the tag names a different layout. Example:
   * R.layout.home_fragment_main gives local number 16, and that case compares the tag with
   * "layout/home_fragment_main_0". On a match it returns a new HomeFragmentMainBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id owned by another module reads as 0 here, which is the SparseIntArray default,
    // and skips straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag records which layout the view was inflated from; it is checked against
      // this layout's expected tag before any binding is constructed.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout id on an untagged view is treated as an error rather than as an unknown
        // layout, so the caller gets an exception instead of null.
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 25 cases either returns or throws. A local number that had no case here would
      // fall through to the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEACTIVITYCLEANINGUP: {
          // equals is called on the string literal, so a tag of another type, such as an Integer,
          // simply fails the match and reaches the throw below instead of causing a cast error.
          if ("layout/home_activity_cleaning_up_0".equals(tag)) {
            return new HomeActivityCleaningUpBindingImpl(component, view);
          }
          // The message carries the received tag, so the exception shows which layout the view
          // actually came from.
          throw new IllegalArgumentException("The tag for home_activity_cleaning_up is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYDUPLICATEFILES: {
          if ("layout/home_activity_duplicate_files_0".equals(tag)) {
            return new HomeActivityDuplicateFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_duplicate_files is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYDUPLICATEFILESDETAIL: {
          if ("layout/home_activity_duplicate_files_detail_0".equals(tag)) {
            return new HomeActivityDuplicateFilesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_duplicate_files_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYDUPLICATEFILESLIST: {
          if ("layout/home_activity_duplicate_files_list_0".equals(tag)) {
            return new HomeActivityDuplicateFilesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_duplicate_files_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYDUPLICATEFILESSCANNING: {
          if ("layout/home_activity_duplicate_files_scanning_0".equals(tag)) {
            return new HomeActivityDuplicateFilesScanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_duplicate_files_scanning is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYOPERATION: {
          if ("layout/home_activity_operation_0".equals(tag)) {
            return new HomeActivityOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYOPERATIONCOMPLETE: {
          if ("layout/home_activity_operation_complete_0".equals(tag)) {
            return new HomeActivityOperationCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_operation_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYPOWERSAVING: {
          if ("layout/home_activity_power_saving_0".equals(tag)) {
            return new HomeActivityPowerSavingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_power_saving is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYPREVIEWPHOTO: {
          if ("layout/home_activity_preview_photo_0".equals(tag)) {
            return new HomeActivityPreviewPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_preview_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYVIDEOPLAYER: {
          if ("layout/home_activity_video_player_0".equals(tag)) {
            return new HomeActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDIALOGCLEANUPTIPS: {
          if ("layout/home_dialog_clean_up_tips_0".equals(tag)) {
            return new HomeDialogCleanUpTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dialog_clean_up_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDIALOGDELETEFILETIPS: {
          if ("layout/home_dialog_delete_file_tips_0".equals(tag)) {
            return new HomeDialogDeleteFileTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dialog_delete_file_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTCLEANUPELIMINATE: {
          if ("layout/home_fragment_clean_up_eliminate_0".equals(tag)) {
            return new HomeFragmentCleanUpEliminateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_clean_up_eliminate is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTCLEANUPLOADING: {
          if ("layout/home_fragment_clean_up_loading_0".equals(tag)) {
            return new HomeFragmentCleanUpLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_clean_up_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTCLEANUPSCAN: {
          if ("layout/home_fragment_clean_up_scan_0".equals(tag)) {
            return new HomeFragmentCleanUpScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_clean_up_scan is invalid. Received: " + tag);
        }
        // Every case follows the same pattern: the expected tag is "layout/" plus the layout's
        // resource name plus "_0". It must agree with the key used for that layout in
        // InnerLayoutIdLookup.
        case  LAYOUT_HOMEFRAGMENTMAIN: {
          if ("layout/home_fragment_main_0".equals(tag)) {
            return new HomeFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMDUPLICATEFILESLISTCHILDOTHERSLAYOUT: {
          if ("layout/home_item_duplicate_files_list_child_others_layout_0".equals(tag)) {
            return new HomeItemDuplicateFilesListChildOthersLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_duplicate_files_list_child_others_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMDUPLICATEFILESLISTCHILDPHOTOSLAYOUT: {
          if ("layout/home_item_duplicate_files_list_child_photos_layout_0".equals(tag)) {
            return new HomeItemDuplicateFilesListChildPhotosLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_duplicate_files_list_child_photos_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMDUPLICATEFILESLISTCHILDVIDEOSLAYOUT: {
          if ("layout/home_item_duplicate_files_list_child_videos_layout_0".equals(tag)) {
            return new HomeItemDuplicateFilesListChildVideosLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_duplicate_files_list_child_videos_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMDUPLICATEFILESLISTOTHERSLAYOUT: {
          if ("layout/home_item_duplicate_files_list_others_layout_0".equals(tag)) {
            return new HomeItemDuplicateFilesListOthersLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_duplicate_files_list_others_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMDUPLICATEFILESLISTVIDEOSLAYOUT: {
          if ("layout/home_item_duplicate_files_list_videos_layout_0".equals(tag)) {
            return new HomeItemDuplicateFilesListVideosLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_duplicate_files_list_videos_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEVIEWFANSCANLAYOUT: {
          if ("layout/home_view_fan_scan_layout_0".equals(tag)) {
            return new HomeViewFanScanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_view_fan_scan_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEVIEWGUIDEPAGELAYOUT: {
          if ("layout/home_view_guide_page_layout_0".equals(tag)) {
            return new HomeViewGuidePageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_view_guide_page_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEVIEWSCANDETECTIONLAYOUT: {
          if ("layout/home_view_scan_detection_layout_0".equals(tag)) {
            return new HomeViewScanDetectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_view_scan_detection_layout is invalid. Received: " + tag);
        }
        // The last case. Its tag string must stay identical to the InnerLayoutIdLookup key for
        // home_view_water_layout so that getLayoutId and getDataBinder agree on the same views.
        case  LAYOUT_HOMEVIEWWATERLAYOUT: {
          if ("layout/home_view_water_layout_0".equals(tag)) {
            return new HomeViewWaterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_view_water_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller
    // that this mapper does not handle the id.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its layout resource id. A null tag, or any string that
   * is not one of the 25 keys, gives 0. Example: "layout/home_fragment_main_0" returns
   * R.layout.home_fragment_main, which getDataBinder then maps to local number 16.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would return null for a null key here too, since no such entry exists, so this
    // check only returns the same 0 earlier.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an absent tag is turned into 0
    // before returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts with several root views, where only the first root's tag is checked. A
   * null or empty array gives null, and an id from this module whose first view is untagged
   * throws. Every other path returns null, because this method has no per-layout cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method, where 0 means the layout id is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other roots in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps each expected root tag string to its R.layout id for getLayoutId. The keys must match the
   * literals in getDataBinder character for character, and the initial capacity 25 matches the
   * entry count.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key is "layout/" plus the resource name plus "_0". A repeated key would silently
      // replace the earlier entry, because HashMap.put overwrites.
      sKeys.put("layout/home_activity_cleaning_up_0", com.dalvano.cleaninguptool.module_home.R.layout.home_activity_cleaning_up);
      sKeys.put("layout/home_activity_duplicate_files_0", com.dalvano.cleaninguptool.module_home.R.layout.home_activity_duplicate_files);
      sKeys.put("layout/home_activity_duplicate_files_detail_0", com.dalvano.cleaninguptool.module_home.R.layout.home_activity_duplicate_files_detail);
      sKeys.put("layout/home_activity_duplicate_files_list_0", com.dalvano.cleaninguptool.module_home.R.layout.home_activity_duplicate_files_list);
      sKeys.put("layout/home_activity_duplicate_files_scanning_0", com.dalvano.cleaninguptool.module_home.R.layout.home_activity_duplicate_files_scanning);
      sKeys.put("layout/home_activity_operation_0", com.dalvano.cleaninguptool.module_home.R.layout.home_activity_operation);
      sKeys.put("layout/home_activity_operation_complete_0", com.dalvano.cleaninguptool.module_home.R.layout.home_activity_operation_complete);
      sKeys.put("layout/home_activity_power_saving_0", com.dalvano.cleaninguptool.module_home.R.layout.home_activity_power_saving);
      sKeys.put("layout/home_activity_preview_photo_0", com.dalvano.cleaninguptool.module_home.R.layout.home_activity_preview_photo);
      sKeys.put("layout/home_activity_video_player_0", com.dalvano.cleaninguptool.module_home.R.layout.home_activity_video_player);
      sKeys.put("layout/home_dialog_clean_up_tips_0", com.dalvano.cleaninguptool.module_home.R.layout.home_dialog_clean_up_tips);
      sKeys.put("layout/home_dialog_delete_file_tips_0", com.dalvano.cleaninguptool.module_home.R.layout.home_dialog_delete_file_tips);
      sKeys.put("layout/home_fragment_clean_up_eliminate_0", com.dalvano.cleaninguptool.module_home.R.layout.home_fragment_clean_up_eliminate);
      sKeys.put("layout/home_fragment_clean_up_loading_0", com.dalvano.cleaninguptool.module_home.R.layout.home_fragment_clean_up_loading);
      sKeys.put("layout/home_fragment_clean_up_scan_0", com.dalvano.cleaninguptool.module_home.R.layout.home_fragment_clean_up_scan);
      sKeys.put("layout/home_fragment_main_0", com.dalvano.cleaninguptool.module_home.R.layout.home_fragment_main);
      sKeys.put("layout/home_item_duplicate_files_list_child_others_layout_0", com.dalvano.cleaninguptool.module_home.R.layout.home_item_duplicate_files_list_child_others_layout);
      sKeys.put("layout/home_item_duplicate_files_list_child_photos_layout_0", com.dalvano.cleaninguptool.module_home.R.layout.home_item_duplicate_files_list_child_photos_layout);
      sKeys.put("layout/home_item_duplicate_files_list_child_videos_layout_0", com.dalvano.cleaninguptool.module_home.R.layout.home_item_duplicate_files_list_child_videos_layout);
      sKeys.put("layout/home_item_duplicate_files_list_others_layout_0", com.dalvano.cleaninguptool.module_home.R.layout.home_item_duplicate_files_list_others_layout);
      sKeys.put("layout/home_item_duplicate_files_list_videos_layout_0", com.dalvano.cleaninguptool.module_home.R.layout.home_item_duplicate_files_list_videos_layout);
      sKeys.put("layout/home_view_fan_scan_layout_0", com.dalvano.cleaninguptool.module_home.R.layout.home_view_fan_scan_layout);
      sKeys.put("layout/home_view_guide_page_layout_0", com.dalvano.cleaninguptool.module_home.R.layout.home_view_guide_page_layout);
      sKeys.put("layout/home_view_scan_detection_layout_0", com.dalvano.cleaninguptool.module_home.R.layout.home_view_scan_detection_layout);
      // The last of 25 entries. A layout added to the switch but not here would still bind by its
      // id, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/home_view_water_layout_0", com.dalvano.cleaninguptool.module_home.R.layout.home_view_water_layout);
    }

    /**
     * The private constructor prevents instances; the class serves only its static table.
     */
    private InnerLayoutIdLookup() {}
  }

  /**
   * Holds the names of binding variable ids for convertBrIdToString and mirrors the constants in
   * BR.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 must equal BR._all. Any id added to BR needs an entry here, or convertBrIdToString
      // returns null for it.
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }
}
