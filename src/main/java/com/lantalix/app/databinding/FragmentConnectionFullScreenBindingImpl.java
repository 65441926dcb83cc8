/*
 * Keeps the seven views of the full-screen connection layout in step with nine LiveData values
 * exposed by ConnectionViewModel. A single long, mDirtyFlags, records what changed: setViewModel
 * sets bit 0x200, invalidateAll sets 0x400, and each LiveData change sets its own bit through
 * onFieldChange and the onChange helpers. executeBindings runs after requestRebind, takes and
 * clears the flags, then re-reads and re-registers only the LiveData whose mask matches. It then
 * pushes those values to the views, and every flag read or write happens under the object's lock.
 */
package com.lantalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentConnectionFullScreenBindingImpl extends FragmentConnectionFullScreenBinding  {

    /**
     * Null tables tell mapBindings that there are no included layouts and no extra id-only views
     * to collect, so only the eight tagged views are mapped.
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
     * Root ConstraintLayout taken from bindings[0]; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConnectionFullScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 8 views: index 0 is the root and indices 1 to 7 are the
        // bound children, which the private constructor below consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentConnectionFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed LiveData slots, matching the local field ids 0 to 8 used by
        // updateLiveDataRegistration and onFieldChange. Each cast assumes the view type found at
        // that index; for example, bindings[4] must be a Button.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.lantalix.app.treatment.connection.PulseView) bindings[2]
            , (com.lantalix.app.treatment.connection.PulseView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The tags were only needed by mapBindings to locate these views, so they are cleared and
        // each view's tag is left free.
        this.buttonProceed.setTag(null);
        this.imageViewCentral.setTag(null);
        this.imageViewContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pulse.setTag(null);
        this.pulseBottom.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewTitle.setTag(null);
        // Links the root view to this binding so that a later lookup on the same root returns this
        // instance.
        setRootTag(root);
        // Sets flag 0x400, so the first pass runs every update block even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x400 is in every block mask, so any older bits
                // would add nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any flag is set, meaning an update has been recorded but
        // executeBindings has not yet consumed it.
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
            setViewModel((com.lantalix.app.treatment.connection.ConnectionViewModel) variable);
        }
        else {
            // Any other id is left unset and reported as false, so the caller can tell that the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.app.treatment.connection.ConnectionViewModel ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every block mask, so the next pass re-reads and re-registers
            // all nine LiveData of the new model and drops the observers held on the old one.
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners of property id 2, the same id that setVariable accepts for the view
        // model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and slot n sets dirty bit
        // 1 << n; for example, slot 6 sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescriptionTextArgument((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowPulseAnimation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelImageResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDescriptionTextResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelButtonTextResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelShowPulseBottomAnimation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShowImage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelTitleTextResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is scheduled.
        return false;
    }
    // fieldId 0 means that all fields changed
    private boolean onChangeViewModelDescriptionTextArgument(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescriptionTextArgument, int fieldId) {
        // A LiveData change arrives with fieldId 0; any other id returns false. Returning true
        // lets the base class schedule a rebind with bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPulseAnimation(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPulseAnimation, int fieldId) {
        // Bit 0x2 drives the visibility of both imageViewCentral and pulse.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelImageResId, int fieldId) {
        // Bit 0x4 re-runs only the image resource update; image visibility has its own bit, 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionTextResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDescriptionTextResId, int fieldId) {
        // Bit 0x8 shares the description block with 0x1 because the text is built from both the
        // resource id and the argument.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonTextResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelButtonTextResId, int fieldId) {
        // Bit 0x10 covers only the button label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPulseBottomAnimation(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPulseBottomAnimation, int fieldId) {
        // Bit 0x20 covers only the visibility of pulseBottom.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowButton, int fieldId) {
        // Bit 0x40 covers only the visibility of the button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowImage(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowImage, int fieldId) {
        // Bit 0x80 covers only the visibility of imageViewContent.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleTextResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTitleTextResId, int fieldId) {
        // Bit 0x100 covers only the title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a change that arrives during this pass sets new
        // bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the view model or a LiveData is null: booleans stay false,
        // ints 0, and the Integer and String values null.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPulseAnimation = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescriptionTextArgument = null;
        boolean viewModelShowPulseAnimationGetValue = false;
        int viewModelImageResIdGetValueInt0 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelButtonTextResId = null;
        // Reads the field once so the whole pass works on one model even if setViewModel runs at
        // the same time.
        com.lantalix.app.treatment.connection.ConnectionViewModel viewModel = mViewModel;
        int viewModelTitleTextResIdGetValueInt0 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPulseBottomAnimation = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowButton = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowImage = null;
        boolean viewModelShowPulseBottomAnimationGetValue = false;
        boolean viewModelShowButtonGetValue = false;
        java.lang.Integer viewModelImageResIdGetValue = null;
        java.lang.String viewModelDescriptionTextArgumentGetValue = null;
        boolean viewModelShowImageGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitleTextResId = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDescriptionTextResId = null;
        java.lang.Integer viewModelButtonTextResIdGetValue = null;
        int viewModelButtonTextResIdGetValueInt0 = 0;
        java.lang.Integer viewModelTitleTextResIdGetValue = null;
        java.lang.Integer viewModelDescriptionTextResIdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelImageResId = null;

        // 0x7ff covers all eleven flags.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x609 combines descriptionTextArgument (0x1), descriptionTextResId (0x8), the model
            // (0x200) and full invalidation (0x400). For example, a change to the argument leaves
            // 0x1, 0x1 & 0x609 is nonzero, and both description LiveData are re-read because the
            // text needs both.
            if ((dirtyFlags & 0x609L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionTextArgument
                        viewModelDescriptionTextArgument = viewModel.getDescriptionTextArgument();
                        // read viewModel.descriptionTextResId
                        viewModelDescriptionTextResId = viewModel.getDescriptionTextResId();
                    }
                    // Points slots 0 and 3 at the current LiveData. With a null model both are
                    // null, which clears the slots so the old model no longer triggers updates.
                    updateLiveDataRegistration(0, viewModelDescriptionTextArgument);
                    updateLiveDataRegistration(3, viewModelDescriptionTextResId);


                    // Reads the current value directly; a LiveData that was never set yields null.
                    if (viewModelDescriptionTextArgument != null) {
                        // read viewModel.descriptionTextArgument.getValue()
                        viewModelDescriptionTextArgumentGetValue = viewModelDescriptionTextArgument.getValue();
                    }
                    if (viewModelDescriptionTextResId != null) {
                        // read viewModel.descriptionTextResId.getValue()
                        viewModelDescriptionTextResIdGetValue = viewModelDescriptionTextResId.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPulseAnimation
                        viewModelShowPulseAnimation = viewModel.getShowPulseAnimation();
                    }
                    updateLiveDataRegistration(1, viewModelShowPulseAnimation);


                    // safeUnbox turns a null Boolean into false, so a missing value is passed on
                    // as false.
                    if (viewModelShowPulseAnimation != null) {
                        // read viewModel.showPulseAnimation.getValue()
                        viewModelShowPulseAnimationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPulseAnimation.getValue());
                    }
            }
            // Handles imageResId; the Integer is unboxed even when it is null, which yields 0.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageResId
                        viewModelImageResId = viewModel.getImageResId();
                    }
                    updateLiveDataRegistration(2, viewModelImageResId);


                    if (viewModelImageResId != null) {
                        // read viewModel.imageResId.getValue()
                        viewModelImageResIdGetValue = viewModelImageResId.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.imageResId.getValue())
                    viewModelImageResIdGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageResIdGetValue);
            }
            // Handles buttonTextResId; a null value unboxes to 0.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonTextResId
                        viewModelButtonTextResId = viewModel.getButtonTextResId();
                    }
                    updateLiveDataRegistration(4, viewModelButtonTextResId);


                    if (viewModelButtonTextResId != null) {
                        // read viewModel.buttonTextResId.getValue()
                        viewModelButtonTextResIdGetValue = viewModelButtonTextResId.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonTextResId.getValue())
                    viewModelButtonTextResIdGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonTextResIdGetValue);
            }
            // Handles showPulseBottomAnimation, defaulting to false.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPulseBottomAnimation
                        viewModelShowPulseBottomAnimation = viewModel.getShowPulseBottomAnimation();
                    }
                    updateLiveDataRegistration(5, viewModelShowPulseBottomAnimation);


                    if (viewModelShowPulseBottomAnimation != null) {
                        // read viewModel.showPulseBottomAnimation.getValue()
                        viewModelShowPulseBottomAnimationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPulseBottomAnimation.getValue());
                    }
            }
            // Handles showButton, defaulting to false.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showButton
                        viewModelShowButton = viewModel.getShowButton();
                    }
                    updateLiveDataRegistration(6, viewModelShowButton);


                    if (viewModelShowButton != null) {
                        // read viewModel.showButton.getValue()
                        viewModelShowButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowButton.getValue());
                    }
            }
            // Handles showImage, defaulting to false.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showImage
                        viewModelShowImage = viewModel.getShowImage();
                    }
                    updateLiveDataRegistration(7, viewModelShowImage);


                    if (viewModelShowImage != null) {
                        // read viewModel.showImage.getValue()
                        viewModelShowImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowImage.getValue());
                    }
            }
            // 0x700 is titleTextResId (0x100) plus the model and invalidation bits.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleTextResId
                        viewModelTitleTextResId = viewModel.getTitleTextResId();
                    }
                    updateLiveDataRegistration(8, viewModelTitleTextResId);


                    if (viewModelTitleTextResId != null) {
                        // read viewModel.titleTextResId.getValue()
                        viewModelTitleTextResIdGetValue = viewModelTitleTextResId.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.titleTextResId.getValue())
                    viewModelTitleTextResIdGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleTextResIdGetValue);
            }
        }
        // View updates reuse the read masks, so each view is touched only when one of its inputs
        // changed; for example, flags of just 0x40 update only the button's visibility.
        if ((dirtyFlags & 0x610L) != 0) {

            // The unboxed int is used as a string resource id by TextView.setText(int).
            this.buttonProceed.setText(viewModelButtonTextResIdGetValueInt0);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.buttonProceed, viewModelShowButtonGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // One boolean drives both the central image and the top pulse.
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.imageViewCentral, viewModelShowPulseAnimationGetValue);
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.pulse, viewModelShowPulseAnimationGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The image resource and image visibility have separate masks, so changing one does
            // not reapply the other.
            com.lantalix.core.utils.BindingAdaptersKt.setImageViewResource(this.imageViewContent, viewModelImageResIdGetValueInt0);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.imageViewContent, viewModelShowImageGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.pulseBottom, viewModelShowPulseBottomAnimationGetValue);
        }
        if ((dirtyFlags & 0x609L) != 0) {

            // The description receives the boxed resource id and the argument, which may be null,
            // unlike the title and button, which receive unboxed ints.
            com.lantalix.core.utils.BindingAdaptersKt.setTextResourceId(this.textViewDescription, viewModelDescriptionTextResIdGetValue, viewModelDescriptionTextArgumentGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Uses the unboxed title id produced in the 0x700 block.
            this.textViewTitle.setText(viewModelTitleTextResIdGetValueInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.descriptionTextArgument
        flag 1 (0x2L): viewModel.showPulseAnimation
        flag 2 (0x4L): viewModel.imageResId
        flag 3 (0x8L): viewModel.descriptionTextResId
        flag 4 (0x10L): viewModel.buttonTextResId
        flag 5 (0x20L): viewModel.showPulseBottomAnimation
        flag 6 (0x40L): viewModel.showButton
        flag 7 (0x80L): viewModel.showImage
        flag 8 (0x100L): viewModel.titleTextResId
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
