/*
 * Keeps the profile-info views in step with a ProfileViewModel by observing six of its LiveData
 * fields. Each change is recorded as a bit in mDirtyFlags: a LiveData emission in onFieldChange, a
 * new model in setViewModel, or a full reset in invalidateAll. executeBindings later snapshots and
 * clears those bits and touches only the views whose mask matches. All reads and writes of
 * mDirtyFlags happen under the binding's own lock, while the re-read of each LiveData getter and
 * the observer registration happen inside executeBindings. The constructor must end with
 * invalidateAll so the first bind applies every value.
 */
package com.lantalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentProfileInfoBindingImpl extends FragmentProfileInfoBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings collects just the views
     * tagged for binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks root and returns an array of 7 views indexed by their binding tags; the
     * private constructor then casts each slot to its view type.
     */
    public FragmentProfileInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentProfileInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of LiveData slots, matching registration indices 0 to 5 in
        // executeBindings and onFieldChange; the array slots (0 the ViewSwitcher root, 1 the close
        // image and so on) must match the tags in the layout.
        super(bindingComponent, root, 6
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ViewSwitcher) bindings[0]
            );
        // Clears the tags mapBindings used to find each view, leaving them free for app code;
        // setRootTag then attaches this binding to the root so DataBindingUtil can look it up
        // later.
        this.animationView.setTag(null);
        this.buttonContinue.setTag(null);
        this.imageViewClose.setTag(null);
        this.textViewProfileSetupDescription.setTag(null);
        this.textViewProfileSetupTitle.setTag(null);
        this.textViewSkipNowButton.setTag(null);
        this.viewSwitcher.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until
        // some field changes.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 instead of OR-ing, yet every mask below contains 0x80, so all
     * blocks run, including the 0x80-only block for the underline and displayed child.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock that every writer of mDirtyFlags uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any other id so the caller can tell the variable does not belong to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.lantalix.app.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in every view-model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so the next bind
     * re-reads all six LiveData getters and re-registers their observers; notifyPropertyChanged(2)
     * informs listeners of the bindable viewModel property.
     */
    public void setViewModel(@Nullable com.lantalix.app.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration; for example an emission from
     * slot 3 sets 0x8, and only blocks whose mask holds 0x8 (0xc8) refresh. Returning true makes
     * the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowSkipButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelButtonResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDescriptionResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelAnimationResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelShowBackButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole observed object changed, which is how LiveData updates arrive;
     * any other id is ignored and returns false.
     */
    private boolean onChangeViewModelTitleResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTitleResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSkipButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSkipButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelButtonResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDescriptionResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnimationResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAnimationResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBackButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowBackButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshot and reset under the lock, so changes flagged while this bind runs are kept for the
     * next pass rather than lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block works on the same model; with a null model every local keeps
        // its default of 0, false or null.
        com.lantalix.app.profile.ProfileViewModel viewModel = mViewModel;
        int viewModelTitleResIdGetValue = 0;
        boolean viewModelShowSkipButtonGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitleResId = null;
        int viewModelDescriptionResIdGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelButtonResId = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSkipButton = null;
        int viewModelButtonResIdGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDescriptionResId = null;
        java.lang.Integer viewModelAnimationResIdGetValue = null;
        boolean viewModelShowBackButtonGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowBackButton = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAnimationResId = null;

        // 0xff covers all eight flags, so with no bit set none of the reads or registrations below
        // happen.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 (full reset) | 0x40 (new model) | 0x1 (titleResId emitted); each
            // following block has the same form with its own LiveData bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleResId
                        viewModelTitleResId = viewModel.getTitleResId();
                    }
                    // Runs even with a null LiveData so slot 0 drops its previous observer when
                    // the model is replaced or cleared.
                    updateLiveDataRegistration(0, viewModelTitleResId);


                    // safeUnbox turns a null value into 0, the same result as having no model.
                    if (viewModelTitleResId != null) {
                        // read viewModel.titleResId.getValue()
                        viewModelTitleResIdGetValue = ViewDataBinding.safeUnbox(viewModelTitleResId.getValue());
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSkipButton
                        viewModelShowSkipButton = viewModel.getShowSkipButton();
                    }
                    updateLiveDataRegistration(1, viewModelShowSkipButton);


                    // A null Boolean unboxes to false, so the skip button is treated as hidden.
                    if (viewModelShowSkipButton != null) {
                        // read viewModel.showSkipButton.getValue()
                        viewModelShowSkipButtonGetValue = ViewDataBinding.safeUnbox(viewModelShowSkipButton.getValue());
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonResId
                        viewModelButtonResId = viewModel.getButtonResId();
                    }
                    updateLiveDataRegistration(2, viewModelButtonResId);


                    if (viewModelButtonResId != null) {
                        // read viewModel.buttonResId.getValue()
                        viewModelButtonResIdGetValue = ViewDataBinding.safeUnbox(viewModelButtonResId.getValue());
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionResId
                        viewModelDescriptionResId = viewModel.getDescriptionResId();
                    }
                    updateLiveDataRegistration(3, viewModelDescriptionResId);


                    if (viewModelDescriptionResId != null) {
                        // read viewModel.descriptionResId.getValue()
                        viewModelDescriptionResIdGetValue = ViewDataBinding.safeUnbox(viewModelDescriptionResId.getValue());
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.animationResId
                        viewModelAnimationResId = viewModel.getAnimationResId();
                    }
                    updateLiveDataRegistration(4, viewModelAnimationResId);


                    if (viewModelAnimationResId != null) {
                        // read viewModel.animationResId.getValue()
                        viewModelAnimationResIdGetValue = viewModelAnimationResId.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBackButton
                        viewModelShowBackButton = viewModel.getShowBackButton();
                    }
                    updateLiveDataRegistration(5, viewModelShowBackButton);


                    if (viewModelShowBackButton != null) {
                        // read viewModel.showBackButton.getValue()
                        viewModelShowBackButtonGetValue = ViewDataBinding.safeUnbox(viewModelShowBackButton.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.lantalix.app.util.BindingAdaptersKt.setRawAnimation(this.animationView, viewModelAnimationResId);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The value is a string resource id, passed as 0 when the model or its value is
            // absent.
            this.buttonContinue.setText(viewModelButtonResIdGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Receives false whenever showBackButton is missing or holds null.
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.imageViewClose, viewModelShowBackButtonGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.textViewProfileSetupDescription.setText(viewModelDescriptionResIdGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.textViewProfileSetupTitle.setText(viewModelTitleResIdGetValue);
        }
        // Only a full reset sets 0x80, so the underline and first child are applied after
        // construction or invalidateAll, not on model or LiveData changes.
        if ((dirtyFlags & 0x80L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setUnderline(this.textViewSkipNowButton, true);
            this.viewSwitcher.setDisplayedChild(0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.textViewSkipNowButton, viewModelShowSkipButtonGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleResId
        flag 1 (0x2L): viewModel.showSkipButton
        flag 2 (0x4L): viewModel.buttonResId
        flag 3 (0x8L): viewModel.descriptionResId
        flag 4 (0x10L): viewModel.animationResId
        flag 5 (0x20L): viewModel.showBackButton
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
