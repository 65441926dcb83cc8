/*
 * Concrete binding for the verification wall. It fills the title text view from a format string
 * resource and the view model's first name. The title is rebound whenever the whole binding is
 * invalidated or a new view model is set. setViewModel sets dirty bit 0x1, raises a property
 * change and requests a rebind. executeBindings then takes and clears the dirty bits under the
 * lock and writes the title outside it, while the button and description view are only located,
 * never written.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lantalix.app.R;
import com.lantalix.app.verification.VerifyAccountViewModel;

public class FragmentVaVerificationWallBindingImpl extends FragmentVaVerificationWallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_va_verification_details, 2);
    // The button and the description are found by id into slots 2 and 3; the title in slot 1 and
    // the root in slot 0 are found through their binding tags instead.
    sViewsWithIds.put(R.id.tv_va_verification_description, 3);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentVaVerificationWallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots, matching the highest index used here plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentVaVerificationWallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The title's tag is cleared because mapBindings needed it only to find the view.
    this.tvVaVerificationTitle.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the title is written even if no view model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 2 is the id of the viewModel variable
    if (2 == variableId) {
      setViewModel((VerifyAccountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VerifyAccountViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 records a view-model change; ORing keeps a pending full invalidation (0x2) intact.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the binding's viewModel property, which has id 2 as in setVariable.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and resetting together under the lock means a change that races with this pass
        // sets fresh bits and causes another rebind, instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    VerifyAccountViewModel viewModel = mViewModel;
    String viewModelTvVaVerificationTitleAndroidStringFragmentVaVerificationWallTitleViewModelGetFirstName = null;
    String tvVaVerificationTitleAndroidStringFragmentVaVerificationWallHeader = null;

    // Mask 0x3 covers both bits. After setViewModel alone, 0x1 & 0x3 = 0x1, so the title is
    // recomputed; after invalidateAll, 0x2 & 0x3 = 0x2, so it is recomputed as well.
    if ((dirtyFlags & 0x3L) != 0) {

        // With no view model the first name stays null, and that null is still passed as the
        // format argument.
        if (viewModel != null) {
            // read viewModel.firstName
            viewModelTvVaVerificationTitleAndroidStringFragmentVaVerificationWallTitleViewModelGetFirstName = viewModel.getFirstName();
        }

        // read tvVaVerificationTitle.getResources().getString(R.string.fragment_va_verification_wall_header, viewModel.firstName)
        tvVaVerificationTitleAndroidStringFragmentVaVerificationWallHeader = tvVaVerificationTitle.getResources().getString(R.string.fragment_va_verification_wall_header, viewModelTvVaVerificationTitleAndroidStringFragmentVaVerificationWallTitleViewModelGetFirstName);
    }
    // Same mask as above, so the text is written only when it was also recomputed.
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.tvVaVerificationTitle, tvVaVerificationTitleAndroidStringFragmentVaVerificationWallHeader);
    }
  }
  /**
   * Set to all ones so the binding reads as pending until invalidateAll in the constructor sets it
   * to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
