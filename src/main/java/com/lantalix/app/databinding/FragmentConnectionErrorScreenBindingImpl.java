/*
 * Binds the connection error screen's title, description, image and proceed button to seven
 * LiveData fields of a ConnectionViewModel. Each observed LiveData owns one dirty bit, which
 * onFieldChange sets when that LiveData reports a change. setViewModel sets bit 0x80 and
 * invalidateAll sets bit 0x100, and every section mask contains both. executeBindings takes and
 * clears the bits under the lock, re-reads and re-registers the LiveData whose masks match, and
 * then updates only the affected views. The description is built from two LiveData, a resource id
 * and an argument string, so a change in either one re-reads both.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentConnectionErrorScreenBindingImpl extends FragmentConnectionErrorScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No view here needs an id-only slot, so mapBindings receives null for both tables.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The array has five slots: the root at 0 and the four bound views at 1 to 4.
     */
    public FragmentConnectionErrorScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentConnectionErrorScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable LiveData slots, which matches localFieldId 0 to 6. The
        // button comes from slot 1 and the image view from slot 4.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tag each bound view carried for mapBindings; the root instead gets
        // this binding through setRootTag.
        this.buttonProceed.setTag(null);
        this.imageViewContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views take their values without waiting for a
        // change.
        invalidateAll();
    }

    /**
     * 0x100 is in every section mask below, so the next pass recomputes every view; the earlier
     * bits are simply replaced.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true from any change, setViewModel or invalidateAll until executeBindings clears the
     * bits.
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
     * Variable id 2 is the viewModel; any other id returns false, and a value of the wrong type
     * fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.lantalix.app.treatment.connection.ConnectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is in every section mask, so a new or null view model re-reads and re-registers all
     * seven LiveData. With null, all of them stay null and the views receive 0, false or null.
     */
    public void setViewModel(@Nullable com.lantalix.app.treatment.connection.ConnectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Slot n, as registered in executeBindings, sets bit 1<<n. Slots 0 and 2 both feed the
     * description mask 0x185, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescriptionTextArgument((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelImageResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDescriptionTextResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelButtonTextResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelShowButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowImage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTitleTextResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a LiveData value change, sets the bit and returns true to request a rebind.
     * The handlers below repeat this pattern, each with its own bit.
     */
    private boolean onChangeViewModelDescriptionTextArgument(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescriptionTextArgument, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelImageResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionTextResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDescriptionTextResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonTextResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelButtonTextResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowImage(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleTextResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTitleTextResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing the bits under the lock means a change arriving during the pass
     * schedules a new pass rather than being dropped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelImageResIdGetValueInt = 0;
        java.lang.String viewModelDescriptionTextArgumentGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowButtonGetValue = false;
        com.lantalix.app.treatment.connection.ConnectionViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowImageGetValue = null;
        java.lang.Integer viewModelImageResIdValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelImageResId = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDescriptionTextResId = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowButton = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelButtonTextResId = null;
        java.lang.Integer viewModelDescriptionTextResIdValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowImage = null;
        java.lang.Boolean viewModelShowButtonGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescriptionTextArgument1 = null;
        java.lang.Integer viewModelTitleTextResIdValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitleTextResId = null;
        java.lang.Integer viewModelButtonTextResIdValue = null;
        int viewModelButtonTextResIdGetValueInt = 0;
        int viewModelTitleTextResIdGetValueInt = 0;
        boolean viewModelShowButtonGetValueBoolean = false;

        // 0x1ff covers bits 0 to 8, every flag this binding uses, so with no bit set no LiveData
        // is read and no view is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x185 combines the description argument (0x1) and the description resource id (0x4)
            // with the view model and invalidate bits. Both LiveData are fetched and registered
            // together, so setTextResourceId always gets a matching pair. Unlike the other
            // sections, the resource id stays boxed, so a null value reaches the adapter
            // unchanged.
            if ((dirtyFlags & 0x185L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionTextArgument
                        viewModelDescriptionTextArgument1 = viewModel.getDescriptionTextArgument();
                        // read viewModel.descriptionTextResId
                        viewModelDescriptionTextResId = viewModel.getDescriptionTextResId();
                    }
                    updateLiveDataRegistration(0, viewModelDescriptionTextArgument1);
                    updateLiveDataRegistration(2, viewModelDescriptionTextResId);


                    if (viewModelDescriptionTextArgument1 != null) {
                        // read viewModel.descriptionTextArgument.getValue()
                        viewModelDescriptionTextArgumentGetValue = viewModelDescriptionTextArgument1.getValue();
                    }
                    if (viewModelDescriptionTextResId != null) {
                        // read viewModel.descriptionTextResId.getValue()
                        viewModelDescriptionTextResIdValue = viewModelDescriptionTextResId.getValue();
                    }
            }
            // A missing LiveData or a null value unboxes to 0 before it is passed to
            // setImageViewResource.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageResId
                        viewModelImageResId = viewModel.getImageResId();
                    }
                    updateLiveDataRegistration(1, viewModelImageResId);


                    if (viewModelImageResId != null) {
                        // read viewModel.imageResId.getValue()
                        viewModelImageResIdValue = viewModelImageResId.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.imageResId.getValue())
                    viewModelImageResIdGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageResIdValue);
            }
            // In the same way, a null button text id becomes 0 before setText.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonTextResId
                        viewModelButtonTextResId = viewModel.getButtonTextResId();
                    }
                    updateLiveDataRegistration(3, viewModelButtonTextResId);


                    if (viewModelButtonTextResId != null) {
                        // read viewModel.buttonTextResId.getValue()
                        viewModelButtonTextResIdValue = viewModelButtonTextResId.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonTextResId.getValue())
                    viewModelButtonTextResIdGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonTextResIdValue);
            }
            // A null showButton unboxes to false for buttonProceed's visibility.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showButton
                        viewModelShowButton = viewModel.getShowButton();
                    }
                    updateLiveDataRegistration(4, viewModelShowButton);


                    if (viewModelShowButton != null) {
                        // read viewModel.showButton.getValue()
                        viewModelShowButtonGetValue1 = viewModelShowButton.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showButton.getValue())
                    viewModelShowButtonGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowButtonGetValue1);
            }
            // The unboxed showImage value is stored in
            // androidxDatabindingViewDataBindingSafeUnboxViewModelShowButtonGetValue, and it
            // drives imageViewContent's visibility, not the button's.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showImage
                        viewModelShowImage = viewModel.getShowImage();
                    }
                    updateLiveDataRegistration(5, viewModelShowImage);


                    if (viewModelShowImage != null) {
                        // read viewModel.showImage.getValue()
                        viewModelShowImageGetValue = viewModelShowImage.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showImage.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowImageGetValue);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleTextResId
                        viewModelTitleTextResId = viewModel.getTitleTextResId();
                    }
                    updateLiveDataRegistration(6, viewModelTitleTextResId);


                    if (viewModelTitleTextResId != null) {
                        // read viewModel.titleTextResId.getValue()
                        viewModelTitleTextResIdValue = viewModelTitleTextResId.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.titleTextResId.getValue())
                    viewModelTitleTextResIdGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleTextResIdValue);
            }
        }
        // buttonProceed is updated by two independent sections, text from 0x188 and visibility
        // from 0x190, so a showButton change leaves its text untouched.
        if ((dirtyFlags & 0x188L) != 0) {

            this.buttonProceed.setText(viewModelButtonTextResIdGetValueInt);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.buttonProceed, viewModelShowButtonGetValueBoolean);
        }
        // The image resource and the image visibility also have separate masks, 0x182 and 0x1a0,
        // so each changes on its own.
        if ((dirtyFlags & 0x182L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setImageViewResource(this.imageViewContent, viewModelImageResIdGetValueInt);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.imageViewContent, androidxDatabindingViewDataBindingSafeUnboxViewModelShowButtonGetValue);
        }
        // Runs when either description LiveData has changed; the boxed resource id and the
        // argument string, each possibly null, go to setTextResourceId.
        if ((dirtyFlags & 0x185L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setTextResourceId(this.textViewDescription, viewModelDescriptionTextResIdValue, viewModelDescriptionTextArgumentGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // TextView.setText(int) treats the unboxed value as a string resource id.
            this.textViewTitle.setText(viewModelTitleTextResIdGetValueInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.descriptionTextArgument
        flag 1 (0x2L): viewModel.imageResId
        flag 2 (0x4L): viewModel.descriptionTextResId
        flag 3 (0x8L): viewModel.buttonTextResId
        flag 4 (0x10L): viewModel.showButton
        flag 5 (0x20L): viewModel.showImage
        flag 6 (0x40L): viewModel.titleTextResId
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
