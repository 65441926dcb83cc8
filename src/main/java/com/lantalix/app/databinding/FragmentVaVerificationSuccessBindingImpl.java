/*
 * Concrete binding for the verification-success layout. The constructor locates the root
 * LinearLayout and the animation view, clears the root's tag and marks the binding dirty. No
 * expressions read the view model, so executeBindings only clears the dirty flags and setViewModel
 * just stores the reference.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lantalix.app.R;
import com.lantalix.app.verification.VerifyAccountViewModel;

public class FragmentVaVerificationSuccessBindingImpl extends FragmentVaVerificationSuccessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The animation view is found by its id and placed in slot 1 of the bindings array; slot 0 is
    // the root.
    sViewsWithIds.put(R.id.animation_success, 1);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentVaVerificationSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root at 0 and the animation view at 1, both filled by mapBindings from the
    // view tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentVaVerificationSuccessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LottieAnimationView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the root's tag removes the binding marker that mapBindings used to find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first rebind, so hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x2 stands for a full invalidation; the assignment replaces the current flags
        // rather than ORing into them.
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
      // Any id other than the view model's is rejected, which tells the caller that this layout
      // does not know the variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VerifyAccountViewModel ViewModel) {
    // Only stores the reference, with no dirty bit, property notification or rebind, because no
    // view in this layout reads the view model.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so a field change never counts as
    // needing a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
