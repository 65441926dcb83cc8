/*
 * Keeps the height profile screen's views in step with a ProfileViewModel. The verify button's
 * text follows an observed resource-id LiveData. The progress bar's value follows an observed
 * stepProgress LiveData, and its visibility follows the view model's setup-mode flag. A view model
 * change, a LiveData change or invalidateAll marks a bit in mDirtyFlags and requests a rebind;
 * executeBindings takes and clears the bits and reapplies only the views whose mask they touch.
 * The other eight views, including the scroller, the increment and decrement buttons, the
 * animation and the unit switch, are only looked up, never bound.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

/**
 * Tracks two observable local fields, slot 0 buttonResId and slot 1 stepProgress, numbered the
 * same way in onFieldChange and executeBindings.
 */
public class FragmentProfileHeightBindingImpl extends FragmentProfileHeightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The eight views with no binding expression are found by id into slots 3 to 10, from the
        // guideline through the unit switch.
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.text_view_title, 5);
        sViewsWithIds.put(R.id.image_view_scroller, 6);
        sViewsWithIds.put(R.id.image_view_increment_button, 7);
        sViewsWithIds.put(R.id.image_view_decrement_button, 8);
        sViewsWithIds.put(R.id.animation_view, 9);
        sViewsWithIds.put(R.id.switch_length_units, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProfileHeightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root ConstraintLayout at 0, the progress bar at 1, the verify button
        // at 2, and the eight id-only views at 3 to 10, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentProfileHeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (com.lantalix.app.profile.UnitSwitchComponent) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Only the three views located for binding have their tags reset; the id-found views at
        // slots 3 to 10 are not touched.
        this.buttonVerifySubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarGoals.setTag(null);
        setRootTag(root);
        // Sets flag 0x8, present in every mask, so the first pass sets the button text, the
        // progress value and the progress visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 outright is enough, as it already falls in masks 0xd, 0xe and 0xc.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any bit is still set; only executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id passed to notifyPropertyChanged in setViewModel; any other id
        // returns false and leaves the binding unchanged.
        if (2 == variableId) {
            setViewModel((com.lantalix.app.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.app.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in all three masks, so a new view model rebinds every output and
            // re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those given to updateLiveDataRegistration; an unknown slot returns
        // false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelStepProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelButtonResId, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, counts. Bit 0x1 lies only in mask 0xd,
        // so just the verify button text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStepProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStepProgress, int fieldId) {
        // With flags 0x2 alone, 0x2 & 0xe = 0x2 while 0x2 & 0xd and 0x2 & 0xc are both 0, so only
        // setProgress runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so bits set while this pass runs survive for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelButtonResId = null;
        int viewModelButtonResIdGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStepProgressGetValue = 0;
        boolean viewModelIsProfileSetupMode = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelStepProgress = null;
        // Read once so the whole pass uses a single view model reference.
        com.lantalix.app.profile.ProfileViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.buttonResId
                            viewModelButtonResId = viewModel.getButtonResId();
                        }
                        // Registers the current buttonResId LiveData in slot 0 so its later
                        // changes reach onFieldChange; with no view model a null reference is
                        // passed.
                        updateLiveDataRegistration(0, viewModelButtonResId);


                        // safeUnbox gives 0 for a null Integer, so an absent value hands resource
                        // id 0 to setText.
                        if (viewModelButtonResId != null) {
                            // read viewModel.buttonResId.getValue()
                            viewModelButtonResIdGetValue = ViewDataBinding.safeUnbox(viewModelButtonResId.getValue());
                        }
                }

                // isProfileSetupMode is a plain call, re-read only on a new view model or a full
                // invalidation (mask 0xc); it stays false with no view model.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isProfileSetupMode()
                            viewModelIsProfileSetupMode = viewModel.isProfileSetupMode();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.stepProgress
                            viewModelStepProgress = viewModel.getStepProgress();
                        }
                        // Registers stepProgress in slot 1; a null value later unboxes to 0, so
                        // the bar shows no progress.
                        updateLiveDataRegistration(1, viewModelStepProgress);


                        if (viewModelStepProgress != null) {
                            // read viewModel.stepProgress.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelStepProgressGetValue = ViewDataBinding.safeUnbox(viewModelStepProgress.getValue());
                        }
                }
        }
        // Writes follow all reads, each under the same mask as its read; for example, flags 0x1
        // change only the verify button text.
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonVerifySubmit.setText(viewModelButtonResIdGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.progressBarGoals.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelStepProgressGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The setup-mode flag reaches the adapter as read, with no negation, so with no view
            // model false is passed.
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.progressBarGoals, viewModelIsProfileSetupMode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonResId
        flag 1 (0x2L): viewModel.stepProgress
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
