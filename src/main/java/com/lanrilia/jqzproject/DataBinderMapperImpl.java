/*
 * Connects this app's six data-binding layouts to their generated binding classes, and lists the
 * mappers of library modules whose layouts this class does not handle. getDataBinder turns a
 * layout resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag, and builds the matching binding. getLayoutId goes the other way, from tag
 * string to resource id. convertBrIdToString turns a binding variable id into its name. All lookup
 * tables are filled in static initializers and are only read by the methods shown here.
 */
package com.lanrilia.jqzproject;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.jqzproject.databinding.ActSplshBindingImpl;
import com.lanrilia.jqzproject.databinding.ActivityMainBindingImpl;
import com.lanrilia.jqzproject.databinding.AppActImagePreviewBindingImpl;
import com.lanrilia.jqzproject.databinding.AppActTestBindingImpl;
import com.lanrilia.jqzproject.databinding.AppFragImagePreviewBindingImpl;
import com.lanrilia.jqzproject.databinding.AppModuleActBrowserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean that the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTSPLSH = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_APPACTIMAGEPREVIEW = 3;

  private static final int LAYOUT_APPACTTEST = 4;

  private static final int LAYOUT_APPFRAGIMAGEPREVIEW = 5;

  private static final int LAYOUT_APPMODULEACTBROWSER = 6;

  /**
   * Holds the resource id as the key and the local constant as the value; the capacity of 6
   * matches the six put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_splsh, LAYOUT_ACTSPLSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_act_image_preview, LAYOUT_APPACTIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_act_test, LAYOUT_APPACTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_frag_image_preview, LAYOUT_APPFRAGIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_module_act_browser, LAYOUT_APPMODULEACTBROWSER);
  }

  /**
   * Returns a new list on each call, holding the base-adapters library mapper and one mapper per
   * listed module.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanrilia.core.DataBinderMapperImpl());
    result.add(new com.lanrilia.lib_common.DataBinderMapperImpl());
    result.add(new com.lanrilia.module_consultation.DataBinderMapperImpl());
    result.add(new com.lanrilia.module_home.DataBinderMapperImpl());
    result.add(new com.lanrilia.module_login.DataBinderMapperImpl());
    result.add(new com.lanrilia.module_member.DataBinderMapperImpl());
    result.add(new com.lanrilia.module_my.DataBinderMapperImpl());
    result.add(new com.lanrilia.module_operation.DataBinderMapperImpl());
    result.add(new com.lanrilia.module_player.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is missing from the table, so it yields 0, skips the block
    // below and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must exactly equal the expected string. For example, R.layout.act_splsh maps to
      // local id 1, and the tag "layout/act_splsh_0" then builds ActSplshBindingImpl, while any
      // other non-null tag throws IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTSPLSH: {
          if("layout/act_splsh_0".equals(tag)) {
            return new ActSplshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_splsh is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIMAGEPREVIEW: {
          if("layout/app_act_image_preview_0".equals(tag)) {
            return new AppActImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_act_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTTEST: {
          if("layout/app_act_test_0".equals(tag)) {
            return new AppActTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_act_test is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGIMAGEPREVIEW: {
          if("layout/app_frag_image_preview_0".equals(tag)) {
            return new AppFragImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_frag_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_APPMODULEACTBROWSER: {
          if("layout/app_module_act_browser_0".equals(tag)) {
            return new AppModuleActBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_module_act_browser is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside this module's table, because every case in the switch
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns early so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layout with a tagged first view still falls through to null.
      // The only effects are the lookup and the missing-tag exception.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0, the same "not found" value the sparse lookup
    // uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checks for null before unboxing, so an unknown tag cannot cause a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 16, so callers must handle a null name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Kept in its own nested class, so this table is built on the first use of convertBrIdToString,
   * not when the mapper class loads. Capacity 17 matches its entry count.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "clickVm");
      sKeys.put(3, "isGroup");
      sKeys.put(4, "mode");
      sKeys.put(5, "model");
      sKeys.put(6, "onClick");
      sKeys.put(7, "position");
      sKeys.put(8, "refPresenter");
      sKeys.put(9, "refPresenterBaseInfo");
      sKeys.put(10, "refPresenterCoupon");
      sKeys.put(11, "refPresenterGoodsDetail");
      sKeys.put(12, "refPresenterMain");
      sKeys.put(13, "refPresenterSalesMore");
      sKeys.put(14, "refPresenterTrafficRegisterMain");
      sKeys.put(15, "refreshPresenter");
      sKeys.put(16, "viewIsGone");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder. Each key must be exactly the same string that
   * method compares against, or a tag will resolve here but be rejected there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/act_splsh_0", com.lanrilia.jqzproject.R.layout.act_splsh);
      sKeys.put("layout/activity_main_0", com.lanrilia.jqzproject.R.layout.activity_main);
      sKeys.put("layout/app_act_image_preview_0", com.lanrilia.jqzproject.R.layout.app_act_image_preview);
      sKeys.put("layout/app_act_test_0", com.lanrilia.jqzproject.R.layout.app_act_test);
      sKeys.put("layout/app_frag_image_preview_0", com.lanrilia.jqzproject.R.layout.app_frag_image_preview);
      sKeys.put("layout/app_module_act_browser_0", com.lanrilia.jqzproject.R.layout.app_module_act_browser);
    }
  }
}
