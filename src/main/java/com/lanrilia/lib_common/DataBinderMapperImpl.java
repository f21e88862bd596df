/*
 * Resolves this module's data-bound layouts to binding objects. getDataBinder turns an Android
 * layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag against the exact string expected for that layout, and only then constructs the matching
 * binding class. getLayoutId works in the other direction, from such a tag string back to the
 * layout id. convertBrIdToString names the few variable ids listed in InnerBrLookup.
 * collectDependencies returns the mappers of the two libraries this module builds on.
 */
package com.lanrilia.lib_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.CommonDialogSettingBindingImpl;
import com.lanrilia.lib_common.databinding.CommonDialogTodayGoldPriceStoreListBindingImpl;
import com.lanrilia.lib_common.databinding.CommonDialogWorkFragBindingImpl;
import com.lanrilia.lib_common.databinding.CommonLayoutFilterTimePickerBindingImpl;
import com.lanrilia.lib_common.databinding.CommonNotificationBindingImpl;
import com.lanrilia.lib_common.databinding.CommonViewLineBindingImpl;
import com.lanrilia.lib_common.databinding.LayoutPtrBindingImpl;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBindingImpl;
import com.lanrilia.lib_common.databinding.MaskDialogLayoutBindingImpl;
import com.lanrilia.lib_common.databinding.ModuleCommonDialogTimePickerview2BindingImpl;
import com.lanrilia.lib_common.databinding.ModuleCommonDialogTimePickerview3BindingImpl;
import com.lanrilia.lib_common.databinding.ModuleCommonDialogTimePickerview4BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-bound layouts to their binding classes, as the data binding build step
 * generates it. Layouts not listed here make getDataBinder return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key. A result of 0
   * can therefore only mean a layout that is not listed here.
   */
  private static final int LAYOUT_COMMONDIALOGSETTING = 1;

  private static final int LAYOUT_COMMONDIALOGTODAYGOLDPRICESTORELIST = 2;

  private static final int LAYOUT_COMMONDIALOGWORKFRAG = 3;

  private static final int LAYOUT_COMMONLAYOUTFILTERTIMEPICKER = 4;

  private static final int LAYOUT_COMMONNOTIFICATION = 5;

  private static final int LAYOUT_COMMONVIEWLINE = 6;

  private static final int LAYOUT_LAYOUTPTR = 7;

  private static final int LAYOUT_LAYOUTTITLEBAR = 8;

  private static final int LAYOUT_MASKDIALOGLAYOUT = 9;

  private static final int LAYOUT_MODULECOMMONDIALOGTIMEPICKERVIEW2 = 10;

  private static final int LAYOUT_MODULECOMMONDIALOGTIMEPICKERVIEW3 = 11;

  private static final int LAYOUT_MODULECOMMONDIALOGTIMEPICKERVIEW4 = 12;

  /**
   * Keyed by the R.layout id and valued by the local number. It holds exactly the twelve layouts
   * that have a case in the first getDataBinder switch.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.lib_common.R.layout.common_dialog_setting, LAYOUT_COMMONDIALOGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.lib_common.R.layout.common_dialog_today_gold_price_store_list, LAYOUT_COMMONDIALOGTODAYGOLDPRICESTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.lib_common.R.layout.common_dialog_work_frag, LAYOUT_COMMONDIALOGWORKFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.lib_common.R.layout.common_layout_filter_time_picker, LAYOUT_COMMONLAYOUTFILTERTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.lib_common.R.layout.common_notification, LAYOUT_COMMONNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.lib_common.R.layout.common_view_line, LAYOUT_COMMONVIEWLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.lib_common.R.layout.layout_ptr, LAYOUT_LAYOUTPTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.lib_common.R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.lib_common.R.layout.mask_dialog_layout, LAYOUT_MASKDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.lib_common.R.layout.module_common_dialog_time_pickerview2, LAYOUT_MODULECOMMONDIALOGTIMEPICKERVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.lib_common.R.layout.module_common_dialog_time_pickerview3, LAYOUT_MODULECOMMONDIALOGTIMEPICKERVIEW3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.lib_common.R.layout.module_common_dialog_time_pickerview4, LAYOUT_MODULECOMMONDIALOGTIMEPICKERVIEW4);
  }

  /**
   * Called with the root view of an inflated layout and its R.layout id. Returns a new binding
   * over that view, or null when the id is not one of the twelve layouts above.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.layout_ptr yields 7, while a layout id missing from the table yields 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be checked, so it fails with an exception
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case compares the tag with equals, so only the exact string for that layout's root
        // is accepted. Any other value, including another layout's tag, throws
        // IllegalArgumentException.
        case  LAYOUT_COMMONDIALOGSETTING: {
          if ("layout/common_dialog_setting_0".equals(tag)) {
            return new CommonDialogSettingBindingImpl(component, view);
          }
          // The message carries the received tag, so a view inflated from the wrong layout can be
          // identified.
          throw new IllegalArgumentException("The tag for common_dialog_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGTODAYGOLDPRICESTORELIST: {
          if ("layout/common_dialog_today_gold_price_store_list_0".equals(tag)) {
            return new CommonDialogTodayGoldPriceStoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_today_gold_price_store_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGWORKFRAG: {
          if ("layout/common_dialog_work_frag_0".equals(tag)) {
            return new CommonDialogWorkFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_work_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTFILTERTIMEPICKER: {
          if ("layout/common_layout_filter_time_picker_0".equals(tag)) {
            return new CommonLayoutFilterTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_layout_filter_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONNOTIFICATION: {
          if ("layout/common_notification_0".equals(tag)) {
            return new CommonNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONVIEWLINE: {
          if ("layout/common_view_line_0".equals(tag)) {
            return new CommonViewLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_view_line is invalid. Received: " + tag);
        }
        // Trace: layoutId R.layout.layout_ptr gives local 7, and a tag of "layout/layout_ptr_0"
        // builds a LayoutPtrBindingImpl on that view. A tag of "layout/layout_title_bar_0" on the
        // same call throws.
        case  LAYOUT_LAYOUTPTR: {
          if ("layout/layout_ptr_0".equals(tag)) {
            return new LayoutPtrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ptr is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_MASKDIALOGLAYOUT: {
          if ("layout/mask_dialog_layout_0".equals(tag)) {
            return new MaskDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mask_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONDIALOGTIMEPICKERVIEW2: {
          if ("layout/module_common_dialog_time_pickerview2_0".equals(tag)) {
            return new ModuleCommonDialogTimePickerview2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_dialog_time_pickerview2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONDIALOGTIMEPICKERVIEW3: {
          if ("layout/module_common_dialog_time_pickerview3_0".equals(tag)) {
            return new ModuleCommonDialogTimePickerview3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_dialog_time_pickerview3 is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULECOMMONDIALOGTIMEPICKERVIEW4: {
          if ("layout/module_common_dialog_time_pickerview4_0".equals(tag)) {
            return new ModuleCommonDialogTimePickerview4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_common_dialog_time_pickerview4 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id that is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case
    // either returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose content spans several root views. None of this module's layouts has
   * a case here, so it returns null for every id. A known layout id still requires a tag on the
   * first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read.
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
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout id. A null or unrecognised tag gives 0;
   * for example, "layout/common_view_line_0" gives R.layout.common_view_line.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids 0, 1 and 15 resolve to names. SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the base adapters mapper from the data binding library first, then the mapper of the
   * core module.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanrilia.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names only ids 0, 1 and 15, which match the values of _all, click and refreshPresenter in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(15, "refreshPresenter");
    }
  }

  /**
   * Keys are the root tags checked in getDataBinder, and values are the R.layout ids. This table
   * and INTERNAL_LAYOUT_ID_LOOKUP must list the same twelve layouts for getLayoutId and
   * getDataBinder to agree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/common_dialog_setting_0", com.lanrilia.lib_common.R.layout.common_dialog_setting);
      sKeys.put("layout/common_dialog_today_gold_price_store_list_0", com.lanrilia.lib_common.R.layout.common_dialog_today_gold_price_store_list);
      sKeys.put("layout/common_dialog_work_frag_0", com.lanrilia.lib_common.R.layout.common_dialog_work_frag);
      sKeys.put("layout/common_layout_filter_time_picker_0", com.lanrilia.lib_common.R.layout.common_layout_filter_time_picker);
      sKeys.put("layout/common_notification_0", com.lanrilia.lib_common.R.layout.common_notification);
      sKeys.put("layout/common_view_line_0", com.lanrilia.lib_common.R.layout.common_view_line);
      sKeys.put("layout/layout_ptr_0", com.lanrilia.lib_common.R.layout.layout_ptr);
      sKeys.put("layout/layout_title_bar_0", com.lanrilia.lib_common.R.layout.layout_title_bar);
      sKeys.put("layout/mask_dialog_layout_0", com.lanrilia.lib_common.R.layout.mask_dialog_layout);
      sKeys.put("layout/module_common_dialog_time_pickerview2_0", com.lanrilia.lib_common.R.layout.module_common_dialog_time_pickerview2);
      sKeys.put("layout/module_common_dialog_time_pickerview3_0", com.lanrilia.lib_common.R.layout.module_common_dialog_time_pickerview3);
      sKeys.put("layout/module_common_dialog_time_pickerview4_0", com.lanrilia.lib_common.R.layout.module_common_dialog_time_pickerview4);
    }
  }
}
