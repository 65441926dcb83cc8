/*
 * Concrete binding for the verify-account screen. The code component's label and six-digit length
 * are written only on a full invalidation. The resend button's visibility and the description text
 * are written from the view model on either a full invalidation or a new view model. setViewModel
 * sets bit 0x1, notifies observers and requests a rebind, and executeBindings takes and clears the
 * dirty bits under the lock, reads the view model once and then applies the values to the views.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;
import com.lantalix.app.verification.CodeComponent;
import com.lantalix.app.verification.VerifyAccountViewModel;
import com.lantalix.core.utils.BindingAdaptersKt;

public class FragmentVerifyAccountBindingImpl extends FragmentVerifyAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close, 4);
    sViewsWithIds.put(R.id.text_view_verify_title, 5);
    // Close, title and submit are found by id into slots 4 to 6. Slots 0 to 3 (container, resend
    // text, description, code component) are found through binding tags.
    sViewsWithIds.put(R.id.button_verify_submit, 6);
  }

  public FragmentVerifyAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots, indices 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentVerifyAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[6]
        , (ImageView) bindings[4]
        , (CodeComponent) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        );
    // The tags of the views found through binding tags are cleared once those views are located.
    this.componentVerifyCode.setTag(null);
    this.container.setTag(null);
    this.textViewResendCodeButton.setTag(null);
    this.textViewVerifyDescription.setTag(null);
    setRootTag(root);
    // Initial full rebind, so the constant label and digit count get applied.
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
      // ORed in so a pending full invalidation is not lost.
      mDirtyFlags |= 0x1L;
    }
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
        dirtyFlags = mDirtyFlags;
        // Snapshot then reset, so a change made during this pass schedules a new rebind.
        mDirtyFlags = 0;
    }
    int viewModelGetDescriptionTextResId = 0;
    boolean viewModelShowResendCodeButton = false;
    VerifyAccountViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {

                // Without a view model both locals keep their initial values, false and 0, and
                // those are the values applied below.
                if (viewModel != null) {
                    // read viewModel.showResendCodeButton()
                    viewModelShowResendCodeButton = viewModel.showResendCodeButton();
                    // read viewModel.descriptionTextResId
                    viewModelGetDescriptionTextResId = viewModel.getDescriptionTextResId();
                }
    }
    // Bit 0x2 is set only by invalidateAll, so a view-model change alone (flags 0x1) skips this
    // block: 0x1 & 0x2 = 0.
    if ((dirtyFlags & 0x2L) != 0) {

        this.componentVerifyCode.setLabel(componentVerifyCode.getResources().getString(R.string.fragment_verify_account_enter_code_label));
        // The digit count is fixed here and does not depend on the view model.
        this.componentVerifyCode.setNumberOfDigits(6);
    }
    // Either bit triggers this block. After setViewModel, 0x1 & 0x3 = 0x1, so the visibility and
    // the description follow the new model.
    if ((dirtyFlags & 0x3L) != 0) {

        BindingAdaptersKt.setVisibleOrGone(this.textViewResendCodeButton, viewModelShowResendCodeButton);
        // The int overload of setText treats the value as a string resource id.
        this.textViewVerifyDescription.setText(viewModelGetDescriptionTextResId);
    }
  }
  /**
   * All ones at construction; the constructor's invalidateAll then sets it to exactly 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
