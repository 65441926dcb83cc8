/*
 * Fills the details screen from the view model's three LiveData values: whether the remove button
 * is shown, the activation date and the partner. Each change source sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings clears the bits, recomputes only the blocks
 * whose mask matches, and writes the card titles, the status text and the visibility of the action
 * controls. The static card subtitles are written only on the initial-binding bit. A new view
 * model or initial binding recomputes every LiveData-driven block, while a single LiveData change
 * recomputes just its own block.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lantalix.app.R;
import com.lantalix.app.partnerfeedback.SleepPartnerFeedbackViewModel;
import com.lantalix.core.data.networking.model.PartnerInvitationResponse;
import com.lantalix.core.utils.BindingAdaptersKt;

public class FragmentSleepPartnerDetailsBindingImpl extends FragmentSleepPartnerDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only close and the title are found by id, at indices 8 and 9. The other slots, 0 to 7, are
   * found through binding tags, which the constructor then resets to null.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.close, 8);
    sViewsWithIds.put(R.id.text_view_title, 9);
  }

  /**
   * The root ConstraintLayout at index 0. The parent has no field for it, and here it is only used
   * to clear its tag.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentSleepPartnerDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Allocates 10 slots, enough for indices 0 to 9, which are all used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentSleepPartnerDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The three observable-field slots match the three LiveData registrations: 0 is
    // showRemoveButton, 1 is activationDate and 2 is partner.
    super(bindingComponent, root, 3
        , (android.widget.Button) bindings[7]
        , (com.lantalix.app.general.TextCardComponent) bindings[6]
        , (com.lantalix.app.general.TextCardComponent) bindings[4]
        , (com.lantalix.app.general.TextCardComponent) bindings[3]
        , (com.lantalix.app.general.TextCardComponent) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        );
    this.buttonResend.setTag(null);
    this.cardFeedbackCount.setTag(null);
    this.cardPartnerEmail.setTag(null);
    this.cardPartnerName.setTag(null);
    this.cardStatus.setTag(null);
    this.imageViewButtonDeletePartner.setTag(null);
    mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    this.textViewButtonRevoke.setTag(null);
    setRootTag(root);
    // invalidateAll sets exactly 0x10, so the first pass also writes the static subtitles.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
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
    // Accepts only id 2, the id announced by setViewModel's notifyPropertyChanged; any other id
    // returns false.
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
      // Every block mask (0x19, 0x1a, 0x1c) includes 0x8, so a new view model recomputes every
      // LiveData-driven block. The static subtitles, which need 0x10, are not rewritten.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes each registered LiveData to a handler that sets its own bit: 0x1, 0x2 or 0x4. Unknown
    // local ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowRemoveButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelActivationDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelPartner((androidx.lifecycle.MutableLiveData<com.lantalix.core.data.networking.model.PartnerInvitationResponse>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowRemoveButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowRemoveButton, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelActivationDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelActivationDate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPartner(androidx.lifecycle.MutableLiveData<com.lantalix.core.data.networking.model.PartnerInvitationResponse> ViewModelPartner, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a change arriving mid-pass is kept for the
      // next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SleepPartnerFeedbackViewModel viewModel = mViewModel;
    LiveData<java.lang.Boolean> viewModelShowRemoveButton = null;
    boolean viewModelShowRemoveButtonValue = false;
    boolean notViewModelShowRemoveButtonValue = false;
    LiveData<java.lang.String> viewModelActivationDate = null;
    java.lang.String viewModelActivationDateValue = null;
    boolean viewModelActivationDateValueIsNull = false;
    MutableLiveData<PartnerInvitationResponse> viewModelPartner = null;
    PartnerInvitationResponse viewModelPartnerValue = null;
    int viewModelPartnerProvidedFeedbackCount = 0;
    boolean viewModelPartnerProvidedFeedbackCountIsOne = false;
    boolean viewModelPartnerProvidedFeedbackCountIsPositive = false;
    java.lang.String viewModelPartnerEmail = null;
    java.lang.String viewModelPartnerName = null;
    java.lang.String feedbackCountTitle = null;
    java.lang.String statusTitle = null;

    // 0x1f matches any tracked bit. Each inner mask combines one LiveData bit with the view model
    // bit 0x8 and the initial bit 0x10.
    if ((dirtyFlags & 0x1fL) != 0) {

        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                  // read viewModel.showRemoveButton
                  viewModelShowRemoveButton = viewModel.getShowRemoveButton();
                }
                // Re-registers slot 0 on every pass so the observer follows the current view
                // model's LiveData.
                updateLiveDataRegistration(0, viewModelShowRemoveButton);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRemoveButton.getValue())
                viewModelShowRemoveButtonValue = ViewDataBinding.safeUnbox(viewModelShowRemoveButton != null ? viewModelShowRemoveButton.getValue() : null);
                // The negated flag drives the resend button and the revoke text, so they are
                // always toggled opposite to the delete icon.
                notViewModelShowRemoveButtonValue = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelShowRemoveButtonValue));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                  // read viewModel.activationDate
                  viewModelActivationDate = viewModel.getActivationDate();
                }
                updateLiveDataRegistration(1, viewModelActivationDate);

                if (viewModelActivationDate != null) {
                  // read viewModel.activationDate.getValue()
                  viewModelActivationDateValue = viewModelActivationDate.getValue();
                }

                // read viewModel.activationDate.getValue() == null
                viewModelActivationDateValueIsNull = viewModelActivationDateValue == null;
            // A present activation date adds local bit 0x20 for this pass only, which selects the
            // formatted active-since text below.
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelActivationDateValueIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                  // read viewModel.partner
                  viewModelPartner = viewModel.getPartner();
                }
                updateLiveDataRegistration(2, viewModelPartner);

                if (viewModelPartner != null) {
                  // read viewModel.partner.getValue()
                  viewModelPartnerValue = viewModelPartner.getValue();
                }

                if (viewModelPartnerValue != null) {
                  // read viewModel.partner.getValue().email
                  viewModelPartnerEmail = viewModelPartnerValue.getEmail();
                  // read viewModel.partner.getValue().name
                  viewModelPartnerName = viewModelPartnerValue.getName();
                  // read viewModel.partner.getValue().providedFeedbackCount
                  viewModelPartnerProvidedFeedbackCount = viewModelPartnerValue.getProvidedFeedbackCount();
                }

                // With no partner value the count stays 0. It is therefore neither one nor
                // positive, and the feedback-count card is hidden further down.
                viewModelPartnerProvidedFeedbackCountIsOne = viewModelPartnerProvidedFeedbackCount == 1;
                viewModelPartnerProvidedFeedbackCountIsPositive = viewModelPartnerProvidedFeedbackCount > 0;
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelPartnerProvidedFeedbackCountIsOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read String.format(cardFeedbackCount.getResources().getString(...), viewModel.partner.getValue().providedFeedbackCount)
                feedbackCountTitle = java.lang.String.format(cardFeedbackCount.getResources().getString(viewModelPartnerProvidedFeedbackCountIsOne ? R.string.fragment_sleep_partner_counter_placeholder : R.string.fragment_sleep_partner_counter_multiple_times_placeholder), java.lang.Integer.valueOf(viewModelPartnerProvidedFeedbackCount));
        }
    }
    // This bit is set only when the date was present in this pass, so the format receives a
    // non-null date.
    if ((dirtyFlags & 0x20L) != 0) {

            // read String.format(cardStatus.getResources().getString(R.string.fragment_sleep_partner_details_active_since), viewModel.activationDate.getValue())
            statusTitle = java.lang.String.format(cardStatus.getResources().getString(R.string.fragment_sleep_partner_details_active_since), viewModelActivationDateValue);
    }
    // A null date replaces the text with the pending-status string. Otherwise the active-since
    // text built above is kept.
    if ((dirtyFlags & 0x1aL) != 0) {
        if (viewModelActivationDateValueIsNull) {
            // read cardStatus.getResources().getString(R.string.fragment_sleep_partner_details_pending_status)
            statusTitle = cardStatus.getResources().getString(R.string.fragment_sleep_partner_details_pending_status);
        }
    }
    else {
        statusTitle = null;
    }
    if ((dirtyFlags & 0x19L) != 0) {
            // Only the show-remove flag and the view model or initial bits reach this block; date
            // or partner changes leave visibility untouched.
            BindingAdaptersKt.setVisibleOrGone(this.buttonResend, notViewModelShowRemoveButtonValue);
            BindingAdaptersKt.setVisibleOrGone(this.imageViewButtonDeletePartner, viewModelShowRemoveButtonValue);
            BindingAdaptersKt.setVisibleOrGone(this.textViewButtonRevoke, notViewModelShowRemoveButtonValue);
    }
    if ((dirtyFlags & 0x10L) != 0) {
            // Static labels from resources, written only when the initial bit 0x10 is set.
            this.cardFeedbackCount.setSubtitle(cardFeedbackCount.getResources().getString(R.string.fragment_sleep_partner_details_provided_feedback));
            this.cardPartnerEmail.setSubtitle(cardPartnerEmail.getResources().getString(R.string.email));
            this.cardPartnerName.setSubtitle(cardPartnerName.getResources().getString(R.string.name));
            this.cardStatus.setSubtitle(cardStatus.getResources().getString(R.string.fragment_sleep_partner_details_status));
    }
    if ((dirtyFlags & 0x1cL) != 0) {
            this.cardFeedbackCount.setTitle(feedbackCountTitle);
            // Shows the feedback-count card only when the count is above 0.
            BindingAdaptersKt.setVisibleOrGone(this.cardFeedbackCount, viewModelPartnerProvidedFeedbackCountIsPositive);
            this.cardPartnerEmail.setTitle(viewModelPartnerEmail);
            this.cardPartnerName.setTitle(viewModelPartnerName);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
            // Receives the active-since text, the pending text, or null when the block was
            // skipped.
            this.cardStatus.setTitle(statusTitle);
    }
  }
  // 0x1: viewModel.showRemoveButton, 0x2: viewModel.activationDate, 0x4: viewModel.partner,
  // 0x8: viewModel, 0x10: initial binding
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
