package com.lanrilia.module_home;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanrilia.module_home.databinding.ModuleHomeTrafficregisterActNewmainBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeTrafficregisterActRelevancesalesbillBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeTrafficregisterActScreenBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeTrafficregisterActTrialwearBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeTrafficregisterFrgAddgoodsBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeTrafficregisterFrgMainBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeTrafficregisterFrgRecordBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeTrafficregisterFrgRegistrationBindingImpl;
import com.lanrilia.module_home.databinding.ModuleHomeTypeDimenAdpterBindingImpl;
import com.lanrilia.module_home.databinding.ModulePopupDownSelectorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int FIRST_LAYOUT_ID = 1;
  private static final int SECOND_LAYOUT_ID = 2;
  private static final int THIRD_LAYOUT_ID = 3;
  private static final int FOURTH_LAYOUT_ID = 4;
  private static final int FIFTH_LAYOUT_ID = 5;
  private static final int SIXTH_LAYOUT_ID = 6;
  private static final int SEVENTH_LAYOUT_ID = 7;
  /**
   * Initial capacity 310 matches the highest local id used in getDataBinder's dispatch.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(310);

  private final ViewDataBinding createModuleHomeBinding(DataBindingComponent bindingComponent,
      View root, int localizedLayoutId, Object tag) {
    // Handles local ids 301 to 310 of the last block. Any other id falls through to the null
    // return.
    switch(localizedLayoutId) {
      case  301: {
        // The tag must name the same layout as the id. A mismatch throws instead of building a
        // binding of the wrong class.
        if ("layout/module_home_trafficregister_act_newmain_0".equals(tag)) {
          return new ModuleHomeTrafficregisterActNewmainBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_trafficregister_act_newmain is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/module_home_trafficregister_act_relevancesalesbill_0".equals(tag)) {
          return new ModuleHomeTrafficregisterActRelevancesalesbillBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_trafficregister_act_relevancesalesbill is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/module_home_trafficregister_act_screen_0".equals(tag)) {
          return new ModuleHomeTrafficregisterActScreenBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_trafficregister_act_screen is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/module_home_trafficregister_act_trialwear_0".equals(tag)) {
          return new ModuleHomeTrafficregisterActTrialwearBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_trafficregister_act_trialwear is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/module_home_trafficregister_frg_addgoods_0".equals(tag)) {
          return new ModuleHomeTrafficregisterFrgAddgoodsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_trafficregister_frg_addgoods is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/module_home_trafficregister_frg_main_0".equals(tag)) {
          return new ModuleHomeTrafficregisterFrgMainBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_trafficregister_frg_main is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/module_home_trafficregister_frg_record_0".equals(tag)) {
          return new ModuleHomeTrafficregisterFrgRecordBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_trafficregister_frg_record is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/module_home_trafficregister_frg_registration_0".equals(tag)) {
          return new ModuleHomeTrafficregisterFrgRegistrationBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_trafficregister_frg_registration is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/module_home_type_dimen_adpter_0".equals(tag)) {
          return new ModuleHomeTypeDimenAdpterBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_home_type_dimen_adpter is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/module_popup_down_selector_0".equals(tag)) {
          return new ModulePopupDownSelectorBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for module_popup_down_selector is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.alibaba.android.vlayout.DataBinderMapperImpl());
    result.add(new com.google.zxing.client.android.DataBinderMapperImpl());
    result.add(new com.lanrilia.aachart.DataBinderMapperImpl());
    result.add(new com.lanrilia.core.DataBinderMapperImpl());
    result.add(new com.lanrilia.lib_common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // find which method will have it. -1 is necessary because first id starts with 1;
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // SparseIntArray.get returns 0 for a key it lacks, so 0 means this mapper has no layout for
    // the id, and the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The binding class is picked by matching the tag string, so a view without a tag cannot be
      // bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local ids are grouped in blocks of 50, one create method per block: 1–50 go to block 0,
      // 51–100 to block 1, and so on. For example, 305 gives (305 - 1) / 50 = 6, so it reaches
      // createModuleHomeBinding.
      switch((localizedLayoutId-1)/50) {
        case 0:  {
          return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1:  {
          return createLayoutBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2:  {
          return createBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3:  {
          return internalGetViewDataBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4:  {
          return createLayoutBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5:  {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 6:  {
          return createModuleHomeBinding(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is given the same 0 as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 is the "not found" value, matching the 0 that layoutIdLookup returns for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Only views[0] is checked for a tag. This overload always returns null, even when the check
    // passes.
    if(views != null && views.length != 0 && layoutIdLookup.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * As a static nested holder, its map is built only when the class is first used, on the first
   * getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(310);
  }
}
