/*
 * Binds the birthday step to a ProfileViewModel whose close icon, first name, step progress,
 * button text and label text arrive as LiveData. Each LiveData has its own observer slot and dirty
 * bit, so a change to one rebinds only the views that depend on it. Setting the view model or
 * invalidating everything refreshes all five values plus the setup-mode flag. executeBindings
 * first reads and re-registers the affected LiveData, then pushes values to the views. Setup mode
 * toggles the animation, the progress bar and the two titles, and the first name is formatted into
 * the title string.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

public class FragmentProfileBirthdayBindingImpl extends FragmentProfileBirthdayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression, keyed to slots 8 to 11; slots 1 to 7 are tagged
        // views that carry expressions, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_text_field, 8);
        sViewsWithIds.put(R.id.image_view_open_date_dialog, 9);
        sViewsWithIds.put(R.id.text_view_validation_error, 10);
        sViewsWithIds.put(R.id.list_view_years, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 close icon, 0x2 first name, 0x4 step progress, 0x8 button text, 0x10 label, 0x20
     * view model set, 0x40 full rebind. The all-ones start is replaced by 0x40 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentProfileBirthdayBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, seven expression views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBirthdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots, one per observed LiveData, numbered as in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // The tags used to locate expression views are cleared once the views have been found.
        this.animationView.setTag(null);
        this.buttonSubmit.setTag(null);
        this.close.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarGoals.setTag(null);
        this.textViewFieldLabel.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewUpdateTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.lantalix.app.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.app.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every mask in executeBindings, so a new model re-reads and
            // re-registers all five LiveData sources.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the observed object to the LiveData type its slot was registered with in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCloseButtonResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStepProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelButtonResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelLabelResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCloseButtonResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCloseButtonResId, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false, and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStepProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStepProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelButtonResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLabelResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCloseButtonResIdValue = 0;
        java.lang.String viewModelFirstNameAndroidStringFragmentProfileBirthdayTitleJavaLangObjectViewModelFirstNameValueJavaLangString = null;
        int viewModelStepProgressValue = 0;
        int viewModelButtonResIdValue = 0;
        com.lantalix.app.profile.ProfileViewModel viewModel = mViewModel;
        int viewModelLabelResIdValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCloseButtonResId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        java.lang.String viewModelFirstNameValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelStepProgress = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelButtonResId = null;
        // Stays false when the view model is null. The visibility adapter then receives false for
        // the animation, progress bar and main title, and true for the update title.
        boolean viewModelProfileSetupMode = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLabelResId = null;

        // 0x7f covers every bit, so this gate only skips the reads when nothing is dirty; each
        // inner mask pairs one LiveData bit with 0x60.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeButtonResId
                        viewModelCloseButtonResId = viewModel.getCloseButtonResId();
                    }
                    // Registers the current LiveData in slot 0 and drops any earlier one; with a
                    // null view model the slot is simply cleared.
                    updateLiveDataRegistration(0, viewModelCloseButtonResId);


                    // read viewModel.closeButtonResId.getValue()
                    viewModelCloseButtonResIdValue = ViewDataBinding.safeUnbox(viewModelCloseButtonResId != null ? viewModelCloseButtonResId.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    updateLiveDataRegistration(1, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.getValue()
                        viewModelFirstNameValue = viewModelFirstName.getValue();
                    }


                    // read @string/fragment_profile_birthday_title
                    viewModelFirstNameAndroidStringFragmentProfileBirthdayTitleJavaLangObjectViewModelFirstNameValueJavaLangString = java.lang.String.format(this.textViewTitle.getResources().getString(R.string.fragment_profile_birthday_title), viewModelFirstNameValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stepProgress
                        viewModelStepProgress = viewModel.getStepProgress();
                    }
                    updateLiveDataRegistration(2, viewModelStepProgress);


                    // read viewModel.stepProgress.getValue()
                    viewModelStepProgressValue = ViewDataBinding.safeUnbox(viewModelStepProgress != null ? viewModelStepProgress.getValue() : null);
            }
            // profileSetupMode comes from a plain getter, not LiveData, so it is re-read only when
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileSetupMode
                        viewModelProfileSetupMode = viewModel.isProfileSetupMode();
                    }
            }
            // Example: if only the button text LiveData emits, dirtyFlags is 0x8. 0x8 & 0x68 is
            // non-zero here and in the apply step, while the close, name, progress and label
            // blocks all see zero.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonResId
                        viewModelButtonResId = viewModel.getButtonResId();
                    }
                    updateLiveDataRegistration(3, viewModelButtonResId);


                    // read viewModel.buttonResId.getValue()
                    viewModelButtonResIdValue = ViewDataBinding.safeUnbox(viewModelButtonResId != null ? viewModelButtonResId.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.labelResId
                        viewModelLabelResId = viewModel.getLabelResId();
                    }
                    updateLiveDataRegistration(4, viewModelLabelResId);


                    // read viewModel.labelResId.getValue()
                    viewModelLabelResIdValue = ViewDataBinding.safeUnbox(viewModelLabelResId != null ? viewModelLabelResId.getValue() : null);
            }
        }
        // Each view is written only under the same mask used to read its value, so a default for a
        // value that was not read is never pushed.
        if ((dirtyFlags & 0x60L) != 0) {
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.animationView, viewModelProfileSetupMode);
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.progressBarGoals, viewModelProfileSetupMode);
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.textViewTitle, viewModelProfileSetupMode);
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.textViewUpdateTitle, !viewModelProfileSetupMode);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The int overload of setText takes a string resource id, which is what buttonResId
            // holds.
            this.buttonSubmit.setText(viewModelButtonResIdValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            com.lantalix.core.utils.BindingAdaptersKt.setImageViewResource(this.close, viewModelCloseButtonResIdValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Progress is set to the raw integer from stepProgress, or 0 when it holds no value.
            this.progressBarGoals.setProgress(viewModelStepProgressValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.textViewFieldLabel.setText(viewModelLabelResIdValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The formatted String goes through TextViewBindingAdapter.setText, unlike the
            // resource-id setText calls above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewModelFirstNameAndroidStringFragmentProfileBirthdayTitleJavaLangObjectViewModelFirstNameValueJavaLangString);
        }
    }
}
