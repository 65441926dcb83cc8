/*
 * Concrete phase-two binding that finds six views by tag and observes six LiveData properties of
 * PhaseTwoViewModel. It pushes their values into the title, description, image, arrow visibility
 * and button text. Eight dirty bits track what changed: bits 0 to 5 match LiveData slots 0 to 5,
 * 0x40 marks a new view model and 0x80 a full invalidation. A LiveData change reaches
 * onFieldChange, which sets its bit; executeBindings then rereads and rewrites only the groups
 * whose mask meets the dirty bits. Slot indices in onFieldChange, updateLiveDataRegistration and
 * the flag table must stay in step.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPhaseTwoBindingImpl extends FragmentPhaseTwoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * With no id map, every bound view is located by its layout tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPhaseTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and five views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPhaseTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 6 reserves one observer slot per LiveData property, matching the
        // indices 0 to 5 used below.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.buttonProceed.setTag(null);
        this.imageViewButtonArrow.setTag(null);
        this.imageViewContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x80 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every group mask includes 0x80, so this one bit is enough to refresh all views.
                mDirtyFlags = 0x80L;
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
            setViewModel((com.lantalix.app.dashboard.phasetwo.PhaseTwoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.app.dashboard.phasetwo.PhaseTwoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every group mask also includes 0x40, so a new model rereads all six LiveData and
            // moves each registration to the new model's instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the LiveData type registered in that slot in executeBindings. A true
        // result tells the base class the binding is dirty, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelImageResource((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelShowImageViewButtonArrow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelButtonTextFormatArgs((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelButtonText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelButtonText, int fieldId) {
        // Sets 0x1, which sits in the button group mask 0xe1 together with 0x20 for the format
        // arguments.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageResource(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelImageResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowImageViewButtonArrow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowImageViewButtonArrow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 shares the 0xe1 group with 0x1, so a change to either value rereads both button values.
     */
    private boolean onChangeViewModelButtonTextFormatArgs(androidx.lifecycle.LiveData<java.lang.String> ViewModelButtonTextFormatArgs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock; a LiveData change during the pass sets
        // new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep these defaults when their group is not dirty, but each one is applied only
        // under the same mask that reads it, so a group that was not reread leaves its view
        // untouched.
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelButtonText = null;
        int viewModelTitleSafeUnbox = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDescription = null;
        java.lang.Integer viewModelImageResourceGetValue = null;
        com.lantalix.app.dashboard.phasetwo.PhaseTwoViewModel viewModel = mViewModel;
        boolean viewModelShowImageViewButtonArrowGetValueSafeUnbox = false;
        int viewModelDescriptionSafeUnbox = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelImageResource = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelButtonTextFormatArgs = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitle = null;
        java.lang.String viewModelButtonTextFormatArgsGetValue = null;
        java.lang.Integer viewModelDescriptionGetValue = null;
        java.lang.Integer viewModelTitleGetValue = null;
        java.lang.Integer viewModelButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowImageViewButtonArrow = null;
        int viewModelImageResourceSafeUnbox = 0;
        java.lang.Boolean viewModelShowImageViewButtonArrowGetValue = null;

        // 0xff covers all eight bits, so any dirty flag enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xe1 is 0x80, 0x40, 0x20 and 0x1. For example, when the format arguments
            // change, 0x20 is set and 0x20 & 0xe1 is nonzero, so both button values are reread
            // while the title group 0xc8 is skipped.
            if ((dirtyFlags & 0xe1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                        // read viewModel.buttonTextFormatArgs
                        viewModelButtonTextFormatArgs = viewModel.getButtonTextFormatArgs();
                    }
                    // Registration runs even when the model is null, keeping slots 0 and 5 tied to
                    // whatever LiveData the current model returns.
                    updateLiveDataRegistration(0, viewModelButtonText);
                    updateLiveDataRegistration(5, viewModelButtonTextFormatArgs);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.getValue()
                        viewModelButtonTextGetValue = viewModelButtonText.getValue();
                    }
                    if (viewModelButtonTextFormatArgs != null) {
                        // read viewModel.buttonTextFormatArgs.getValue()
                        viewModelButtonTextFormatArgsGetValue = viewModelButtonTextFormatArgs.getValue();
                    }
            }
            // 0xc2 is 0x80, 0x40 and 0x2, so the image refreshes only on invalidation, a new model
            // or an imageResource change.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageResource
                        viewModelImageResource = viewModel.getImageResource();
                    }
                    updateLiveDataRegistration(1, viewModelImageResource);


                    // safeUnbox below turns a null Integer into 0, so an unset imageResource
                    // passes 0 to setImageViewResource.
                    if (viewModelImageResource != null) {
                        // read viewModel.imageResource.getValue()
                        viewModelImageResourceGetValue = viewModelImageResource.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.imageResource.getValue())
                    viewModelImageResourceSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageResourceGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(2, viewModelDescription);


                    // A null description value becomes 0 through safeUnbox before it reaches
                    // setText.
                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.description.getValue())
                    viewModelDescriptionSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDescriptionGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.title.getValue())
                    viewModelTitleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleGetValue);
            }
            // Mask 0xd0 groups the arrow flag 0x10 with the model and invalidation bits.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showImageViewButtonArrow
                        viewModelShowImageViewButtonArrow = viewModel.getShowImageViewButtonArrow();
                    }
                    updateLiveDataRegistration(4, viewModelShowImageViewButtonArrow);


                    // A null Boolean unboxes to false, so the arrow stays gone until the LiveData
                    // holds true.
                    if (viewModelShowImageViewButtonArrow != null) {
                        // read viewModel.showImageViewButtonArrow.getValue()
                        viewModelShowImageViewButtonArrowGetValue = viewModelShowImageViewButtonArrow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showImageViewButtonArrow.getValue())
                    viewModelShowImageViewButtonArrowGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowImageViewButtonArrowGetValue);
            }
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            // Both values are passed as read, nulls included, without unboxing.
            com.lantalix.core.utils.BindingAdaptersKt.setButtonResourceId(this.buttonProceed, viewModelButtonTextGetValue, viewModelButtonTextFormatArgsGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.imageViewButtonArrow, viewModelShowImageViewButtonArrowGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setImageViewResource(this.imageViewContent, viewModelImageResourceSafeUnbox);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // setText(int) treats the value as a string resource id.
            this.textViewDescription.setText(viewModelDescriptionSafeUnbox);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.textViewTitle.setText(viewModelTitleSafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonText
        flag 1 (0x2L): viewModel.imageResource
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.showImageViewButtonArrow
        flag 5 (0x20L): viewModel.buttonTextFormatArgs
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
