/*
 * Binds a ProfileViewModel to the weight profile screen. The submit button text comes from the
 * buttonResId LiveData, the progress bar value from the stepProgress LiveData, and the progress
 * bar visibility from isProfileSetupMode. Dirty bits mark a button change (0x1), a progress change
 * (0x2), a new view model (0x4) and a full refresh (0x8). They are set under the instance lock
 * before each rebind request and consumed by executeBindings. isProfileSetupMode is read directly
 * rather than observed, so it refreshes only when the view model is replaced or everything is
 * invalidated.
 */
package com.lantalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.app.R;

public class FragmentProfileWeightBindingImpl extends FragmentProfileWeightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go into slots 3 through 9. Slot 0 is the root, slot 1 the progress bar
        // and slot 2 the submit button; the last two are the views executeBindings writes to.
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.text_view_title, 4);
        sViewsWithIds.put(R.id.animation_view, 5);
        sViewsWithIds.put(R.id.image_view_scroller, 6);
        sViewsWithIds.put(R.id.image_view_increment_button, 7);
        sViewsWithIds.put(R.id.image_view_decrement_button, 8);
        sViewsWithIds.put(R.id.switch_weight_units, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProfileWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 sizes the bindings array for slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProfileWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for buttonResId and 1 for stepProgress.
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (com.lantalix.app.profile.UnitSwitchComponent) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.buttonSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarGoals.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes the button text, the progress value
        // and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask in executeBindings, so setting it alone updates all
                // three outputs.
                mDirtyFlags = 0x8L;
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
        // Id 2 matches notifyPropertyChanged in setViewModel. Other ids return false.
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
            // 0x4 is in masks 0xd, 0xc and 0xe, so a new model refreshes all three outputs,
            // including the unobserved setup-mode flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the button resource LiveData and slot 1 the step progress LiveData, as
        // registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelStepProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelButtonResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStepProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStepProgress, int fieldId) {
        // Only fieldId 0 marks the progress bit 0x2. Other ids return false.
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
        // Taking and clearing the bits under the lock keeps a change that arrives during the pass
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelButtonResIdGetValue = null;
        com.lantalix.app.profile.ProfileViewModel viewModel = mViewModel;
        int viewModelStepProgressGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelButtonResId = null;
        int viewModelButtonResIdGetValueInt = 0;
        boolean viewModelIsProfileSetupMode = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelStepProgress = null;
        java.lang.Integer viewModelStepProgressGetValue = null;

        // 0xf is every bit, so a pass with nothing dirty does no reads.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines full refresh 0x8, new model 0x4 and button LiveData 0x1.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.buttonResId
                    viewModelButtonResId = null;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelButtonResId = viewModel.getButtonResId();
                    }

                    // Registering null drops the observation of a previous model's button
                    // LiveData.
                    updateLiveDataRegistration(0, viewModelButtonResId);


                    if (viewModelButtonResId != null) {
                        // read viewModel.buttonResId.getValue()
                        viewModelButtonResIdGetValue = viewModelButtonResId.getValue();
                    }


                    // read safeUnbox(viewModel.buttonResId.getValue())
                    viewModelButtonResIdGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonResIdGetValue);
            }
            // 0xc covers only a new model or a full refresh. For example, when stepProgress emits,
            // dirtyFlags is 0x2: 0x2&0xd is 0, 0x2&0xc is 0 and 0x2&0xe is 0x2, so only
            // setProgress runs.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With no view model the flag stays false.
                    if (viewModel != null) {
                        // read viewModel.isProfileSetupMode
                        viewModelIsProfileSetupMode = viewModel.isProfileSetupMode();
                    }
            }
            // 0xe combines 0x8, 0x4 and the progress bit 0x2.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.stepProgress
                    viewModelStepProgress = null;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelStepProgress = viewModel.getStepProgress();
                    }

                    // Registering null, when there is no model, detaches slot 1 from any earlier
                    // stepProgress LiveData.
                    updateLiveDataRegistration(1, viewModelStepProgress);


                    // A missing LiveData or value leaves the Integer null, which safeUnbox turns
                    // into 0.
                    if (viewModelStepProgress != null) {
                        // read viewModel.stepProgress.getValue()
                        viewModelStepProgressGetValue = viewModelStepProgress.getValue();
                    }


                    // read safeUnbox(viewModel.stepProgress.getValue())
                    viewModelStepProgressGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStepProgressGetValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int goes to the setText overload that takes a string resource id.
            this.buttonSubmit.setText(viewModelButtonResIdGetValueInt);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives the unboxed progress, which is 0 when there is no model or no value.
            this.progressBarGoals.setProgress(viewModelStepProgressGetValueInt);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes isProfileSetupMode, which is false when there is no view model, to
            // setVisibleOrGone for the progress bar.
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.progressBarGoals, viewModelIsProfileSetupMode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
