/*
 * Turns a layout resource id into a binding for a root view in two steps:
 * INTERNAL_LAYOUT_ID_LOOKUP maps the id to a small code, and a switch on that code checks the
 * view's tag before it builds the matching binding class. getLayoutId works the other way, from a
 * tag string back to the resource id. collectDependencies names the base adapters mapper so that
 * the merged mapper loads it as well. Every lookup is a static table, filled once when its class
 * initializes.
 */
package com.lanrilia.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.core.databinding.CommonContainerBindingImpl;
import com.lanrilia.core.databinding.LayoutRecyclerviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-bound layouts to their binding classes, as the data binding build step
 * generates it. Layouts not listed here make getDataBinder return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can stand for a
   * layout this table does not hold.
   */
  private static final int LAYOUT_COMMONCONTAINER = 1;

  private static final int LAYOUT_LAYOUTRECYCLERVIEW = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.core.R.layout.common_container, LAYOUT_COMMONCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanrilia.core.R.layout.layout_recyclerview, LAYOUT_LAYOUTRECYCLERVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.common_container this gives 1 and takes the first case. An id not in the table
    // gives 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout id with an untagged root throws here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONCONTAINER: {
          // The tag must match exactly. A view with the right layout id but another tag throws
          // instead of returning null.
          if ("layout/common_container_0".equals(tag)) {
            return new CommonContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_container is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLERVIEW: {
          if ("layout/layout_recyclerview_0".equals(tag)) {
            return new LayoutRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made. Otherwise only the first
    // view's tag is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag the table does not hold.
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the first table: "layout/layout_recyclerview_0" gives
    // R.layout.layout_recyclerview.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This is null for every id except 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The JVM initializes a nested class on first use, so these tables are filled only when their
   * lookups are first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/common_container_0", com.lanrilia.core.R.layout.common_container);
      sKeys.put("layout/layout_recyclerview_0", com.lanrilia.core.R.layout.layout_recyclerview);
    }
  }
}
