/*
 * Maps the views of the serial-number layout into a ten-slot array, hands them to the superclass,
 * then copies the view model's device id and four label texts into the TextViews. A long of dirty
 * bits records what must be rebound: 0x1 for a new view model, 0x2 for invalidateAll. Both setters
 * set a bit and call requestRebind. The framework later runs executeBindings, which takes and
 * clears the bits under the lock and, if either is set, rereads every value.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

public class AboutLantalixDeviceSerialNumberBindingImpl extends AboutLantalixDeviceSerialNumberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 0 to 5 are filled from the views' binding tags. These ids put the four views that no
    // expression reads into slots 6 to 9 of the ten-slot array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline, 6);
    sViewsWithIds.put(R.id.guideline_horizontal, 7);
    sViewsWithIds.put(R.id.device_type_label, 8);
    sViewsWithIds.put(R.id.device_illustration, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public AboutLantalixDeviceSerialNumberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private AboutLantalixDeviceSerialNumberBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields means no observable objects are watched, so changes inside the view model
    // reach the views only through setViewModel or invalidateAll.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // These tags were needed only to locate the views during mapping, so they are cleared here.
    this.deviceIdLabel.setTag(null);
    this.label1.setTag(null);
    this.label2.setTag(null);
    this.label3.setTag(null);
    this.label4.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on root, so a later lookup of the binding for that view finds it.
    setRootTag(root);
    // Marks everything dirty so the first pass binds all views even before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so the field's initial all-ones value, or a pending 0x1,
        // becomes 0x2. That bit lies inside the 0x3 mask, so executeBindings still rereads
        // everything.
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
    // 2 is the id of the viewModel variable, the same one passed to notifyPropertyChanged. Any
    // other id returns false so the caller knows this layout lacks it. An object of the wrong type
    // throws ClassCastException.
    if (2 == variableId) {
      setViewModel((com.lantalix.app.settings.devices.adapter.DeviceViewModelItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lantalix.app.settings.devices.adapter.DeviceViewModelItem ViewModel) {
    // The field is written before the bit is set, so the pass that sees 0x1 reads the new value.
    // ORing keeps a pending 0x2.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter that runs during binding sets fresh bits and
    // schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults apply when the view model is null: every text becomes null and every label
    // flag stays false.
    android.text.SpannableString viewModelDeviceId = null;
    android.text.SpannableString viewModelLabel3 = null;
    android.text.SpannableString viewModelLabel1 = null;
    android.text.SpannableString viewModelLabel4 = null;
    com.lantalix.app.settings.devices.adapter.DeviceViewModelItem viewModel = mViewModel;
    boolean viewModelLabel1NotNull = false;
    android.text.SpannableString viewModelLabel2 = null;
    boolean viewModelLabel3NotNull = false;
    boolean viewModelLabel4NotNull = false;
    boolean viewModelLabel2NotNull = false;

    if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.label1
                    viewModelLabel1 = viewModel.getLabel1();
                    // read viewModel.label2
                    viewModelLabel2 = viewModel.getLabel2();
                    // read viewModel.label3
                    viewModelLabel3 = viewModel.getLabel3();
                    // read viewModel.label4
                    viewModelLabel4 = viewModel.getLabel4();
                    // read viewModel.deviceId
                    viewModelDeviceId = viewModel.getDeviceId();
                }


                // Only null counts as absent. For example, an empty label1 gives true, while a
                // null label1 gives false, and that flag goes to setVisibleOrGone below.
                if (viewModelLabel1 != null) {
                    // read viewModel.label1 != null
                    viewModelLabel1NotNull = true;
                }
                if (viewModelLabel2 != null) {
                    // read viewModel.label2 != null
                    viewModelLabel2NotNull = true;
                }
                if (viewModelLabel3 != null) {
                    // read viewModel.label3 != null
                    viewModelLabel3NotNull = true;
                }
                if (viewModelLabel4 != null) {
                    // read viewModel.label4 != null
                    viewModelLabel4NotNull = true;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The device id label gets text only; unlike the four labels, its visibility is never set
        // here.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceIdLabel, viewModelDeviceId);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label1, viewModelLabel1);
        com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.label1, viewModelLabel1NotNull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label2, viewModelLabel2);
        com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.label2, viewModelLabel2NotNull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label3, viewModelLabel3);
        com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.label3, viewModelLabel3NotNull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label4, viewModelLabel4);
        com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.label4, viewModelLabel4NotNull);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
