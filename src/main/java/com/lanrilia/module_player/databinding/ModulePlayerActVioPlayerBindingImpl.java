/*
 * Concrete binding for the video player layout, whose twelve slots mapBindings fills: 0 the root
 * FrameLayout, 1 a LinearLayoutCompat, 2 the title bar included under slot 1, and 3 to 11 views
 * found by their resource ids. It has no variables or expressions. Only the title bar is observed,
 * so dirtyFlags holds just 0x1 for a title change and 0x2 for a full invalidation, guarded by the
 * object's lock. Rebinds, pending checks, invalidation and the lifecycle owner are passed to that
 * one child.
 */
package com.lanrilia.module_player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanrilia.core.image.CustomImageView;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.player.view.JqzVodPlayerView;
import com.lanrilia.module_player.BR;
import com.lanrilia.module_player.R;

public class ModulePlayerActVioPlayerBindingImpl extends ModulePlayerActVioPlayerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 12 is the total slot count; the title bar included under slot 1 takes slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
        new String[] {"layout_title_bar"},
        new int[] {2},
        new int[] {com.lanrilia.lib_common.R.layout.layout_title_bar});
    // Maps view ids to slots 3 to 11. The private constructor reads each of these slots by its
    // number, so the two tables must stay in step.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vio_player, 3);
    sViewsWithIds.put(R.id.iv_teacher_image, 4);
    sViewsWithIds.put(R.id.tv_service, 5);
    sViewsWithIds.put(R.id.tv_like, 6);
    sViewsWithIds.put(R.id.tv_teacher_name, 7);
    sViewsWithIds.put(R.id.tv_title, 8);
    sViewsWithIds.put(R.id.tv_course_info, 9);
    sViewsWithIds.put(R.id.stl_title, 10);
    sViewsWithIds.put(R.id.vp_content, 11);
  }

  @NonNull
  private final FrameLayout frameRoot;

  @NonNull
  private final LinearLayoutCompat linearRoot;

  /**
   * Every bit is set at first; the constructor's invalidateAll turns this into 0x2.
   */
  private long dirtyFlags = -1L;

  public ModulePlayerActVioPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  /**
   * Only BR._all marks 0x1 and returns true; any other id is ignored with false.
   */
  private boolean onTitleLayoutChanged(LayoutTitleBarBinding TitleLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Flags are cleared before the child runs, so a change raised during its rebind stays pending.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(titleLayout);
  }

  /**
   * True if this binding's own flags are set or the title bar still has work.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (titleLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any 0x1 bit with the full-invalidation bit rather than adding to it.
        dirtyFlags = 0x2L;
    }
    titleLayout.invalidateAll();
    requestRebind();
  }

  /**
   * Local id 0 is the title bar, the only observed field; every other id returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleLayoutChanged((LayoutTitleBarBinding) object, fieldId);
    }
    return false;
  }

  /**
   * The title bar receives the same lifecycle owner as this binding.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Holds no variables and returns true for any id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  private ModulePlayerActVioPlayerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot numbers follow sViewsWithIds. For example, R.id.vio_player maps to 3, so
    // bindings[3] becomes vioPlayer, and R.id.vp_content maps to 11, so bindings[11] becomes
    // vpContent.
    super(bindingComponent, root, 1
      , (CustomImageView) bindings[4]
      , (SlidingTabLayout) bindings[10]
      , (LayoutTitleBarBinding) bindings[2]
      , (AppCompatTextView) bindings[9]
      , (AppCompatTextView) bindings[6]
      , (AppCompatTextView) bindings[5]
      , (AppCompatTextView) bindings[7]
      , (AppCompatTextView) bindings[8]
      , (JqzVodPlayerView) bindings[3]
      , (ViewPager) bindings[11]
      );
    this.frameRoot = (FrameLayout) bindings[0];
    // Clears the tag mapBindings used to locate the root frame.
    this.frameRoot.setTag(null);
    this.linearRoot = (LinearLayoutCompat) bindings[1];
    this.linearRoot.setTag(null);
    setContainedBinding(this.titleLayout);
    // Tags the root with this binding so the view can later lead back to it.
    setRootTag(root);
    // Marks everything dirty and requests the first bind.
    invalidateAll();
  }

}
