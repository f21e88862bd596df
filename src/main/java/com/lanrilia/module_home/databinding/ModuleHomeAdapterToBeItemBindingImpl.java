/*
 * Binds a to-do item bean to the to-do item layout. setMode stores the bean and raises a dirty
 * bit, requestRebind schedules executeBindings, and executeBindings reads the bean's values once
 * and pushes them into text views and visibility helpers. A long of dirty bits, guarded by
 * synchronized(this), is shared between the setters and the binding pass: 0x1 stands for the mode
 * variable and 0x2 for a full invalidation. The constructor locates the views once and ends with
 * invalidateAll, so the first pass always runs. A null bean is accepted; it sets every bound text
 * to null and passes false to every visibility call.
 */
package com.lanrilia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrilia.core.helper.extens.BaseBinds;
import com.lanrilia.lib_common.entity.HomePageUserTodoInfoItemBean;
import com.lanrilia.lib_common.entity.HomePageUserTodoInfoKindBean;
import com.lanrilia.lib_common.entity.HomePageUserTodoParamRspVo;
import com.lanrilia.module_home.BR;
import com.lanrilia.module_home.R;

public class ModuleHomeAdapterToBeItemBindingImpl extends ModuleHomeAdapterToBeItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 12 to 14 are found by view id. Slots 1 to 11 are views carrying binding tags in the
   * layout, and slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_item, 12);
    sViewsWithIds.put(R.id.tv_status, 13);
    sViewsWithIds.put(R.id.rv_item, 14);
  }

  /**
   * Root LinearLayoutCompat from slot 0, kept only so its tag can be cleared.
   */
  @NonNull
  private final LinearLayoutCompat mboundView0;

  // isDirty flag value
  private long mDirtyFlags = -1L;

  public ModuleHomeAdapterToBeItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots: the root, eleven tagged views in slots 1 to 11, and three id-only views in slots
    // 12 to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ModuleHomeAdapterToBeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameter order is alphabetical by field, so the indices are scattered, for example tvName
    // is slot 1, llShop slot 2, tvTime slot 11 and rvItem slot 14. The 0 local fields means no
    // observable is tracked, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (com.lanrilia.core.widget.layout.AutoSizeRecyclerView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        );
    // Every tagged view in slots 0 to 11 has its binding tag cleared, since the tag was only
    // needed for lookup. llItem, tvStatus and rvItem were found by id and are left alone.
    this.llNumber.setTag(null);
    this.llShop.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    this.tvNumber.setTag(null);
    this.tvPerson.setTag(null);
    this.tvPerson2.setTag(null);
    this.tvPersonTips.setTag(null);
    this.tvPersonTips2.setTag(null);
    this.tvShop.setTag(null);
    this.tvShopTips.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    // Sets the full-invalidation bit, so the first executeBindings fills every view even if
    // setMode is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment drops a pending 0x1, but any nonzero value still triggers the full pass, which
      // reads mMode directly.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.mode is recognised, and any other id returns false. A non-null object of another
    // type makes the cast throw ClassCastException; null passes through.
    if (BR.mode == variableId) {
      setMode((HomePageUserTodoInfoItemBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMode(@Nullable HomePageUserTodoInfoItemBean Mode) {
    // Order matters: store the bean, set bit 0x1, notify observers of the mode property, then
    // schedule a rebind that reads it.
    this.mMode = Mode;
    synchronized(this) {
      // OR keeps a pending 0x2 set; right after construction the flags are 0x2 and become 0x3
      // here.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.mode);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot and clear under the lock, so a setMode arriving during the pass sets a fresh bit
    // and schedules another pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so every view in this pass comes from the same bean.
    HomePageUserTodoInfoItemBean mode = mMode;
    String modeKindName = null;
    String modeUserTodoParamRspVoQuantityText = null;
    String modeUserTodoParamRspVoValue = null;
    boolean modeValueTypeVisible = false;
    String modeCreateTime = null;
    String modeUserTodoParamRspVoValue2 = null;
    String modeValue2Type = null;
    String modeUserTodoParamRspVoValue1 = null;
    String modeValue1Type = null;
    boolean modeValueShopType = false;
    HomePageUserTodoParamRspVo modeUserTodoParamRspVo = null;
    String modeValueType1 = null;
    HomePageUserTodoInfoKindBean modeKind = null;
    boolean modeValue2IsEmpty = false;

    // Either bit requires every value. For example, flags 0x3 give 0x3 & 0x3 = 0x3 and all fields
    // are read. With a null mode the locals keep their null and false defaults.
    if ((dirtyFlags & 0x3L) != 0) {
      if (mode != null) {
        // read mode.valueTypeVisible
        modeValueTypeVisible = mode.getValueTypeVisible();
        // read mode.value2IsEmpty
        modeValue2IsEmpty = mode.value2IsEmpty();
        // read mode.value1Type
        modeValue1Type = mode.getValue1Type();
        // read mode.valueShopType
        modeValueShopType = mode.getValueShopType();
        // read mode.userTodoParamRspVo
        modeUserTodoParamRspVo = mode.getUserTodoParamRspVo();
        // read mode.valueType
        modeValueType1 = mode.getValueType();
        // read mode.createTime
        modeCreateTime = mode.getCreateTime();
        // read mode.value2Type
        modeValue2Type = mode.getValue2Type();
        // read mode.kind
        modeKind = mode.getKind();
      }

      // The nested object may be null; then the number, shop and both person texts are set to
      // null.
      if (modeUserTodoParamRspVo != null) {
        // read mode.userTodoParamRspVo.quantityText
        modeUserTodoParamRspVoQuantityText = modeUserTodoParamRspVo.getQuantityText();
        // read mode.userTodoParamRspVo.value
        modeUserTodoParamRspVoValue = modeUserTodoParamRspVo.getValue();
        // read mode.userTodoParamRspVo.value2
        modeUserTodoParamRspVoValue2 = modeUserTodoParamRspVo.getValue2();
        // read mode.userTodoParamRspVo.value1
        modeUserTodoParamRspVoValue1 = modeUserTodoParamRspVo.getValue1();
      }
      // A missing kind leaves the name null.
      if (modeKind != null) {
        // read mode.kind.name
        modeKindName = modeKind.getName();
      }
    }
    // Writes happen only after all reads, under the same mask as above.
    if ((dirtyFlags & 0x3L) != 0) {
      // Each visibility is passed as a boolean to BaseBinds.bindVisibility; a null bean passes
      // false.
      BaseBinds.bindVisibility(this.llNumber, modeValueShopType);
      BaseBinds.bindVisibility(this.llShop, modeValueTypeVisible);
      TextViewBindingAdapter.setText(this.tvName, modeKindName);
      TextViewBindingAdapter.setText(this.tvNumber, modeUserTodoParamRspVoQuantityText);
      TextViewBindingAdapter.setText(this.tvPerson, modeUserTodoParamRspVoValue1);
      // Both second-person views take value2IsEmpty as their visibility flag, while their texts
      // come from value2 and value2Type.
      BaseBinds.bindVisibility(this.tvPerson2, modeValue2IsEmpty);
      TextViewBindingAdapter.setText(this.tvPerson2, modeUserTodoParamRspVoValue2);
      TextViewBindingAdapter.setText(this.tvPersonTips, modeValue1Type);
      BaseBinds.bindVisibility(this.tvPersonTips2, modeValue2IsEmpty);
      TextViewBindingAdapter.setText(this.tvPersonTips2, modeValue2Type);
      TextViewBindingAdapter.setText(this.tvShop, modeUserTodoParamRspVoValue);
      TextViewBindingAdapter.setText(this.tvShopTips, modeValueType1);
      TextViewBindingAdapter.setText(this.tvTime, modeCreateTime);
    }
  }
  /* flag mapping
      flag 0 (0x1L): mode
      flag 1 (0x2L): null
    flag mapping end*/
}
