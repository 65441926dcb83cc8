/*
 * Binds the report screen to a ReportViewModel through eight LiveData values: title, image,
 * description, sending overlay visibility, back button visibility, and the submit button's enabled
 * state, icon and text. Each LiveData has a local field slot from 0 to 7 and a matching dirty bit
 * from 0x1 to 0x80. Setting the view model sets 0x100, and invalidateAll sets 0x200. onFieldChange
 * and setViewModel only set bits and request a rebind; executeBindings later takes the bits,
 * re-reads the affected LiveData, re-registers their observers and writes the affected views.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Covers the LiveData casts in onFieldChange.
 */
@SuppressWarnings("unchecked")
public class FragmentReportBindingImpl extends FragmentReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No views are looked up by id; all eight slots come from the layout's binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Eight slots: 0 is the root layout, 1 to 7 the views cast in the private constructor.
   */
  public FragmentReportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentReportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The first 8 is the count of observed local fields, one per LiveData slot; the casts map
    // binding slots to fields, for example slot 3 is the submit button and slot 7 the sending
    // overlay.
    super(bindingComponent, root, 8
        , (com.lantalix.core.ui.ButtonWithIconComponent) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // Each view was located by its tag, so every tag is cleared; setRootTag then attaches this
    // binding to the root.
    this.buttonSubmit.setTag(null);
    this.close.setTag(null);
    this.flReportSendingOverlay.setTag(null);
    this.image.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textViewDescription.setTag(null);
    this.textViewSubtitle.setTag(null);
    this.textViewTitle.setTag(null);
    setRootTag(root);
    // Forces a full first pass, so every view gets a value, 0 or false when no view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every refresh mask is 0x300 plus one field bit, so this single bit redoes all eight
        // reads and writes.
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit is set and not yet consumed by executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 2, the view model, is accepted; other ids return false.
    if (2 == variableId) {
        setViewModel((com.lantalix.app.progress.ReportViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lantalix.app.progress.ReportViewModel ViewModel) {
    // Stored before bit 0x100 is set so the rebind reads the new view model; 0x100 lies in all
    // eight masks, so every LiveData is fetched again from it and re-registered.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x100L;
    }
    // Announces variable 2 to observers of this binding before scheduling the rebind.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case numbers are the slots passed to updateLiveDataRegistration; each handler sets bit 1
    // shifted left by its slot, so slot 5 sets 0x20.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitleResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelImageResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelShowReportSendingOverlay((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelButtonTextResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 4 :
        return onChangeViewModelDescriptionResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 5 :
        return onChangeViewModelIsButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 6 :
        return onChangeViewModelButtonIconResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 7 :
        return onChangeViewModelShowBackButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelTitleResId(
      androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTitleResId, int fieldId) {
    // Only a change with field id 0 sets the bit and returns true, which asks for a rebind; other
    // ids change nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelImageResId(
      androidx.lifecycle.LiveData<java.lang.Integer> ViewModelImageResId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelShowReportSendingOverlay(
      androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowReportSendingOverlay,
      int fieldId) {
    // 0x4 lies only in the overlay mask 0x304, so just the overlay's visibility is refreshed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelButtonTextResId(
      androidx.lifecycle.LiveData<java.lang.Integer> ViewModelButtonTextResId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDescriptionResId(
      androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDescriptionResId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsButtonEnabled(
      androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsButtonEnabled, int fieldId) {
    // 0x20 drives only the submit button's disabled state.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelButtonIconResId(
      androidx.lifecycle.LiveData<java.lang.Integer> ViewModelButtonIconResId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelShowBackButton(
      androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowBackButton, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under one lock means a change arriving mid-pass sets a bit for the next
    // pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelImageResId = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitleResId = null;
    java.lang.Integer viewModelButtonTextResIdGetValue = null;
    int viewModelImageResIdUnboxViewModelImageResId = 0;
    boolean viewModelIsButtonEnabledInverse = false;
    java.lang.Integer viewModelButtonIconResIdGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelDescriptionResId = null;
    int viewModelTitleResIdUnboxViewModelTitleResId = 0;
    java.lang.Boolean viewModelIsButtonEnabled = null;
    int viewModelDescriptionResIdUnboxViewModelDescriptionResId = 0;
    boolean viewModelShowReportSendingOverlayUnboxViewModelShowReportSendingOverlay = false;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelButtonIconResId = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelButtonTextResId = null;
    java.lang.Integer viewModelTitleResIdGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsButtonEnabled1 = null;
    com.lantalix.app.progress.ReportViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowReportSendingOverlay = null;
    java.lang.Integer viewModelImageResIdGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowBackButton = null;
    java.lang.Integer viewModelDescriptionResIdGetValue = null;
    java.lang.Boolean viewModelShowBackButtonGetValue = null;
    boolean viewModelShowBackButtonUnboxViewModelShowBackButton = false;
    java.lang.Boolean viewModelShowReportSendingOverlayGetValue = null;

    // A pass with no bits set reads and writes nothing.
    if ((dirtyFlags & 0x3ffL) != 0) {


        // 0x301 is the title bit plus the view model and invalidate bits. Example: setViewModel
        // leaves 0x100, which matches this block and all others, while a title-only change, 0x1,
        // matches just this one.
        if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    viewModelTitleResId = viewModel.getTitleResId();
                }
                // Runs with null when there is no view model, so slot 0 follows only the current
                // view model's LiveData.
                updateLiveDataRegistration(0, viewModelTitleResId);


                if (viewModelTitleResId != null) {
                    viewModelTitleResIdGetValue = viewModelTitleResId.getValue();
                }

                // A null LiveData or null value unboxes to 0.
                viewModelTitleResIdUnboxViewModelTitleResId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleResIdGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    viewModelImageResId = viewModel.getImageResId();
                }
                updateLiveDataRegistration(1, viewModelImageResId);


                if (viewModelImageResId != null) {
                    viewModelImageResIdGetValue = viewModelImageResId.getValue();
                }

                viewModelImageResIdUnboxViewModelImageResId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageResIdGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    viewModelShowReportSendingOverlay = viewModel.getShowReportSendingOverlay();
                }
                updateLiveDataRegistration(2, viewModelShowReportSendingOverlay);


                if (viewModelShowReportSendingOverlay != null) {
                    viewModelShowReportSendingOverlayGetValue = viewModelShowReportSendingOverlay.getValue();
                }

                viewModelShowReportSendingOverlayUnboxViewModelShowReportSendingOverlay = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowReportSendingOverlayGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    viewModelButtonTextResId = viewModel.getButtonTextResId();
                }
                updateLiveDataRegistration(3, viewModelButtonTextResId);


                if (viewModelButtonTextResId != null) {
                    viewModelButtonTextResIdGetValue = viewModelButtonTextResId.getValue();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    viewModelDescriptionResId = viewModel.getDescriptionResId();
                }
                updateLiveDataRegistration(4, viewModelDescriptionResId);


                if (viewModelDescriptionResId != null) {
                    viewModelDescriptionResIdGetValue = viewModelDescriptionResId.getValue();
                }

                viewModelDescriptionResIdUnboxViewModelDescriptionResId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDescriptionResIdGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    viewModelIsButtonEnabled1 = viewModel.isButtonEnabled();
                }
                updateLiveDataRegistration(5, viewModelIsButtonEnabled1);


                if (viewModelIsButtonEnabled1 != null) {
                    viewModelIsButtonEnabled = viewModelIsButtonEnabled1.getValue();
                }

                // Inverted because the button takes a disabled flag: true becomes false, while a
                // missing view model, LiveData or value unboxes to false and so yields true.
                viewModelIsButtonEnabledInverse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsButtonEnabled);
        }
        if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    viewModelButtonIconResId = viewModel.getButtonIconResId();
                }
                updateLiveDataRegistration(6, viewModelButtonIconResId);


                if (viewModelButtonIconResId != null) {
                    viewModelButtonIconResIdGetValue = viewModelButtonIconResId.getValue();
                }
        }
        if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    viewModelShowBackButton = viewModel.getShowBackButton();
                }
                // Slot 7 is the single LiveData behind both the close icon and the subtitle.
                updateLiveDataRegistration(7, viewModelShowBackButton);


                if (viewModelShowBackButton != null) {
                    viewModelShowBackButtonGetValue = viewModelShowBackButton.getValue();
                }

                viewModelShowBackButtonUnboxViewModelShowBackButton = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBackButtonGetValue);
        }
    }
    // Each write uses the mask of the block that computed its value, so defaults from skipped
    // blocks are never written.
    if ((dirtyFlags & 0x320L) != 0) {

            this.buttonSubmit.setDisabled(viewModelIsButtonEnabledInverse);
    }
    if ((dirtyFlags & 0x340L) != 0) {

            // the component receives the LiveData itself, not its current value
            this.buttonSubmit.setStartDrawableResId(viewModelButtonIconResId);
    }
    if ((dirtyFlags & 0x308L) != 0) {

            // Like the icon, the title goes to the button as the LiveData object, which is null
            // without a view model.
            this.buttonSubmit.setTitleResId(viewModelButtonTextResId);
    }
    if ((dirtyFlags & 0x380L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.close, viewModelShowBackButtonUnboxViewModelShowBackButton);
            // Both views get the same flag, so close and subtitle are shown or hidden together.
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.textViewSubtitle, viewModelShowBackButtonUnboxViewModelShowBackButton);
    }
    if ((dirtyFlags & 0x304L) != 0) {

            // A missing overlay value unboxes to false before reaching the adapter.
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.flReportSendingOverlay, viewModelShowReportSendingOverlayUnboxViewModelShowReportSendingOverlay);
    }
    if ((dirtyFlags & 0x302L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setImageViewResource(this.image, viewModelImageResIdUnboxViewModelImageResId);
    }
    if ((dirtyFlags & 0x310L) != 0) {

            // An int argument selects the TextView overload taking a string resource id; 0 when no
            // value was read.
            this.textViewDescription.setText(viewModelDescriptionResIdUnboxViewModelDescriptionResId);
    }
    if ((dirtyFlags & 0x301L) != 0) {

            this.textViewTitle.setText(viewModelTitleResIdUnboxViewModelTitleResId);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.titleResId
      flag 1 (0x2L): viewModel.imageResId
      flag 2 (0x4L): viewModel.showReportSendingOverlay
      flag 3 (0x8L): viewModel.buttonTextResId
      flag 4 (0x10L): viewModel.descriptionResId
      flag 5 (0x20L): viewModel.isButtonEnabled
      flag 6 (0x40L): viewModel.buttonIconResId
      flag 7 (0x80L): viewModel.showBackButton
      flag 8 (0x100L): viewModel
      flag 9 (0x200L): null
  flag mapping end*/
}
