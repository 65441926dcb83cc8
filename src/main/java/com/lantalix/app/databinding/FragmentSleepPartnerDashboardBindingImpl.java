/*
 * Maps the inflated dashboard views into the parent's fields and keeps the partner card in step
 * with the view model. Pending work is stored as bits in mDirtyFlags. invalidateAll, setViewModel
 * and a change to the observed partner LiveData each set a bit and request a rebind.
 * executeBindings then reads and clears the bits and writes only the affected values to the views.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

public class FragmentSleepPartnerDashboardBindingImpl extends FragmentSleepPartnerDashboardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives the binding-array index for views found by id. Indices 0 and 1, the switcher and the
   * partner card, are not listed here, and the constructor resets their tags to null after
   * mapping.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.text_view_title, 3);
    sViewsWithIds.put(R.id.text_view_subtitle_details, 4);
    sViewsWithIds.put(R.id.text_view_subtitle_reports, 5);
    sViewsWithIds.put(R.id.text_view_no_feedbacks_yet, 6);
    sViewsWithIds.put(R.id.list_view_reports, 7);
  }

  public FragmentSleepPartnerDashboardBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects the layout's views into an array of 8 slots, indices 0 to 7, which the private
    // constructor casts and passes on.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentSleepPartnerDashboardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reserves one observable-field slot, which updateLiveDataRegistration(0, ...) uses for the
    // partner LiveData.
    super(bindingComponent, root, 1
        , (com.lantalix.core.ui.CardComponent) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ViewSwitcher) bindings[0]
        );
    this.cardPartnerDetails.setTag(null);
    this.viewSwitcher.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so the flags become exactly 0x4 and the first pass applies
    // the one-time drawables along with the partner text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // Accepts only variable id 2, the same id that setViewModel passes to notifyPropertyChanged.
    // Any other id returns false, which tells the caller the variable does not belong to this
    // binding.
    if (2 == variableId) {
      setViewModel((com.lantalix.app.partnerfeedback.SleepPartnerFeedbackViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lantalix.app.partnerfeedback.SleepPartnerFeedbackViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets only the view model bit. Flags of 0x2 reach the partner block (0x2 & 0x7 != 0) but
      // skip the drawable block (0x2 & 0x4 == 0).
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only field registered, the partner LiveData, so every other id returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPartner((androidx.lifecycle.MutableLiveData<com.lantalix.core.data.networking.model.PartnerInvitationResponse>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPartner(androidx.lifecycle.MutableLiveData<com.lantalix.core.data.networking.model.PartnerInvitationResponse> ViewModelPartner, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a change that arrives during this pass sets
    // fresh bits and is handled by a later rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lantalix.app.partnerfeedback.SleepPartnerFeedbackViewModel viewModel = mViewModel;
    java.lang.String viewModelPartnerEmail = null;
    java.lang.String viewModelPartnerName = null;
    com.lantalix.core.data.networking.model.PartnerInvitationResponse viewModelPartnerValue = null;
    androidx.lifecycle.MutableLiveData<com.lantalix.core.data.networking.model.PartnerInvitationResponse> viewModelPartner = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.partner
          viewModelPartner = viewModel.getPartner();
        }
        // Re-registers field 0 on every pass, so swapping the view model moves the observer to the
        // new LiveData. With no view model, null is registered.
        updateLiveDataRegistration(0, viewModelPartner);

        if (viewModelPartner != null) {
          // read viewModel.partner.getValue()
          viewModelPartnerValue = viewModelPartner.getValue();
        }

        // If there is no view model, no LiveData or no value, email and name stay null and are
        // written to the card as null.
        if (viewModelPartnerValue != null) {
          // read viewModel.partner.getValue().email
          viewModelPartnerEmail = viewModelPartnerValue.getEmail();
          // read viewModel.partner.getValue().name
          viewModelPartnerName = viewModelPartnerValue.getName();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.cardPartnerDetails.setArrowDrawable(AppCompatResources.getDrawable(this.cardPartnerDetails.getContext(), R.drawable.ic_next_purple100));
      this.cardPartnerDetails.setStartDrawable(AppCompatResources.getDrawable(this.cardPartnerDetails.getContext(), R.drawable.ic_profile_white_background_blue250));
      // Selects the switcher's second child at initial binding only; later passes do not change
      // the displayed child.
      this.viewSwitcher.setDisplayedChild(1);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.cardPartnerDetails.setSubtitle(viewModelPartnerEmail);
      this.cardPartnerDetails.setTitle(viewModelPartnerName);
    }
  }
  // 0x1: viewModel.partner, 0x2: viewModel, 0x4: initial binding
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
