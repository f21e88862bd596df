/*
 * Binds the select-biller layout, which has a message view and an included title bar but no
 * variables or bound values. The constructor maps three slots, clears the root's tag, registers
 * the title bar binding as a child and invalidates. Later passes only clear this binding's flags
 * and run the title bar's pending bindings, and lifecycle owners are forwarded to the title bar.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrilia.lib_common.R;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.module_home.BR;

public class ModuleHomeActSelectbillerrBindingImpl extends ModuleHomeActSelectbillerrBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	/**
	 * Bit 0x1 marks a whole-object change of the title bar and 0x2 a full rebind; the all-ones
	 * start value is replaced by invalidateAll in the constructor.
	 */
	private long dirtyFlags = -1L;
	@NonNull
	private final LinearLayout rootLayout;

	static {
		// Three slots: 0 is the root, 1 the included title bar, 2 the message.
		sIncludes = new ViewDataBinding.IncludedLayouts(3);
		sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{1}, new int[]{R.layout.layout_title_bar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.lanrilia.module_home.R.id.tv_msg, 2);
	}

	public ModuleHomeActSelectbillerrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The count 3 must equal the IncludedLayouts size.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private ModuleHomeActSelectbillerrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the local field count for the title bar binding. The message view comes from
		// slot 2 and the title bar from slot 1.
		super(bindingComponent, root, 1, (TextView) bindings[2], (LayoutTitleBarBinding) bindings[1]);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Makes this binding the title bar's container, so the title bar's rebind requests go
		// through here.
		setContainedBinding(this.titleLayout);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Locking on ModuleHomeActSelectbillerrBindingImpl.this uses the same monitor as
		// synchronized(this) in onChangeTitleLayout, so every flag write happens under one lock.
		synchronized (ModuleHomeActSelectbillerrBindingImpl.this) {
			dirtyFlags = 0x2L;
		}
		titleLayout.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (ModuleHomeActSelectbillerrBindingImpl.this) {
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Nothing is stored, and true comes back for any id.
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		titleLayout.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeTitleLayout((LayoutTitleBarBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeTitleLayout(LayoutTitleBarBinding TitleLayout, int fieldId) {
		// Only BR._all sets bit 0x1; other field ids return false.
		if (fieldId == BR._all) {
			synchronized(this) {
					dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (ModuleHomeActSelectbillerrBindingImpl.this) {
			// No views of its own are bound, so the pass just clears the flags before running the
			// title bar's bindings.
			dirtyFlags = 0x0L;
		}
		ViewDataBinding.executeBindingsOn(titleLayout);
	}
}
