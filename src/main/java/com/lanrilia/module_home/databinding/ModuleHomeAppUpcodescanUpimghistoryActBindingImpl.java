/*
 * Builds the history screen's binding from a three-slot array: slot 0 is the LinearLayout root, 1
 * is the title bar and 2 is the ptr layout. Both includes are registered as child bindings and are
 * observed as local fields 0 and 1. dirtyFlags uses bit 0x1 for a title bar change, 0x2 for a ptr
 * layout change and 0x4 for invalidateAll. Invalidation, pending checks, lifecycle owner and
 * execution are each forwarded to both children, title bar first.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.lib_common.R;
import com.lanrilia.lib_common.databinding.LayoutPtrBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.BR;

public class ModuleHomeAppUpcodescanUpimghistoryActBindingImpl extends ModuleHomeAppUpcodescanUpimghistoryActBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	private long dirtyFlags = -1L;
	@NonNull
	private final LinearLayout rootLayout;

	static {
		// Both includes are declared under root slot 0, with tags "layout_title_bar" and
		// "layout_ptr", and fill slots 1 and 2. No view ids are mapped, because every other view
		// lives inside the includes.
		sIncludes = new ViewDataBinding.IncludedLayouts(3);
		sIncludes.setIncludes(0, new String[]{"layout_title_bar", "layout_ptr"}, new int[]{1, 2}, new int[]{R.layout.layout_title_bar, R.layout.layout_ptr});
		sViewsWithIds = null;
	}

	public ModuleHomeAppUpcodescanUpimghistoryActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private ModuleHomeAppUpcodescanUpimghistoryActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// rlLayout comes from bindings[2] and titleLayout from bindings[1], which matches the
		// static table. The count of 2 gives local field 0 to the title bar and local field 1 to
		// rlLayout.
		super(bindingComponent, root, 2, (LayoutPtrBinding) bindings[2], (LayoutTitleBarBinding) bindings[1]);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setContainedBinding(this.rlLayout);
		setContainedBinding(this.titleLayout);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (ModuleHomeAppUpcodescanUpimghistoryActBindingImpl.this) {
			// 0x4 is the bit beyond the two per-include change bits, so a full refresh is kept
			// apart from child changes.
			dirtyFlags = 0x4L;
		}
		titleLayout.invalidateAll();
		rlLayout.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (ModuleHomeAppUpcodescanUpimghistoryActBindingImpl.this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (titleLayout.hasPendingBindings()) {
			return true;
		}
		if (rlLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		titleLayout.setLifecycleOwner(lifecycleOwner);
		rlLayout.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field ids follow the order the includes were registered: 0 is the title bar and 1
		// is the ptr layout.
		switch (localFieldId) {
			case 0 :
				return onChangeTitleLayout((LayoutTitleBarBinding) object, fieldId);
			case 1 :
				return onChangeRlLayout((LayoutPtrBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeTitleLayout(LayoutTitleBarBinding TitleLayout, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeRlLayout(LayoutPtrBinding RlLayout, int fieldId) {
		// Only BR._all from the ptr layout sets bit 0x2. Finer field ids return false and trigger
		// no rebind.
		if (fieldId == BR._all) {
			synchronized(this) {
					dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (ModuleHomeAppUpcodescanUpimghistoryActBindingImpl.this) {
			// Reset first, so any change reported by a child during the two flushes below marks
			// this binding dirty again.
			dirtyFlags = 0x0L;
		}
		ViewDataBinding.executeBindingsOn(titleLayout);
		ViewDataBinding.executeBindingsOn(rlLayout);
	}
}
