/*
 * Locates the pop2 layout's six views from a seven-slot array built by mapBindings, with slot 0 as
 * the ConstraintLayout root. There are no included layouts and no observed fields, so the only
 * dirty state is bit 0x1, set by invalidateAll. executeBindings just clears that bit, because the
 * layout has nothing to bind.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ModuleHomeAppUpcodescanUpimgPop2BindingImpl extends ModuleHomeAppUpcodescanUpimgPop2Binding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	/**
	 * Starts with every bit set, and invalidateAll in the constructor narrows it to 0x1.
	 */
	private long dirtyFlags = -1L;
	@NonNull
	private final ConstraintLayout rootLayout;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_from_camera, 1);
		sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_from_album, 2);
		sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_updateimg, 3);
		sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_from_tips, 4);
		sViewsWithIds.put(com.lanrilia.module_home.R.id.line, 5);
		sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_cancel, 6);
	}

	public ModuleHomeAppUpcodescanUpimgPop2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private ModuleHomeAppUpcodescanUpimgPop2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the abstract constructor's order (line, tvCancel, tvFromAlbum,
		// tvFromCamera, tvFromTips, tvUpdateimg), so the indexes come out as 5, 6, 2, 1, 4, 3. For
		// example, tv_from_camera was put at slot 1 above, and bindings[1] becomes tvFromCamera. A
		// zero local field count means nothing is observed.
		super(bindingComponent, root, 0, (View) bindings[5], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (ModuleHomeAppUpcodescanUpimgPop2BindingImpl.this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (ModuleHomeAppUpcodescanUpimgPop2BindingImpl.this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With no observed fields, no change notification can mark this binding dirty.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (ModuleHomeAppUpcodescanUpimgPop2BindingImpl.this) {
			// Only the flag is reset, because there are no expressions to evaluate.
			dirtyFlags = 0x0L;
		}
	}
}
