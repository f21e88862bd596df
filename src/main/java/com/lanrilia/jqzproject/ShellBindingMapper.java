package com.lanrilia.jqzproject;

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

/**
 * For the time the app's own DataBinderMapperImpl is out of the build (its collectDependencies
 * names every module's mapper, so it compiles only once all modules do): the shell's six layouts,
 * bound as that mapper binds them. The merged mapper adds this one meanwhile; once the app's
 * mapper is in, this class goes.
 */
public class ShellBindingMapper extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (layoutId == R.layout.act_splsh && "layout/act_splsh_0".equals(tag)) {
      return new ActSplshBindingImpl(component, view);
    }
    if (layoutId == R.layout.activity_main && "layout/activity_main_0".equals(tag)) {
      return new ActivityMainBindingImpl(component, view);
    }
    if (layoutId == R.layout.app_act_image_preview && "layout/app_act_image_preview_0".equals(tag)) {
      return new AppActImagePreviewBindingImpl(component, view);
    }
    if (layoutId == R.layout.app_act_test && "layout/app_act_test_0".equals(tag)) {
      return new AppActTestBindingImpl(component, view);
    }
    if (layoutId == R.layout.app_frag_image_preview && "layout/app_frag_image_preview_0".equals(tag)) {
      return new AppFragImagePreviewBindingImpl(component, view);
    }
    if (layoutId == R.layout.app_module_act_browser && "layout/app_module_act_browser_0".equals(tag)) {
      return new AppModuleActBrowserBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/act_splsh_0": return R.layout.act_splsh;
      case "layout/activity_main_0": return R.layout.activity_main;
      case "layout/app_act_image_preview_0": return R.layout.app_act_image_preview;
      case "layout/app_act_test_0": return R.layout.app_act_test;
      case "layout/app_frag_image_preview_0": return R.layout.app_frag_image_preview;
      case "layout/app_module_act_browser_0": return R.layout.app_module_act_browser;
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
