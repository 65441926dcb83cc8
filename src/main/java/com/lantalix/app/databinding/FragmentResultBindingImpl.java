/*
 * Binds a result screen's views to a ResultViewModel that exposes six LiveData values and a plain
 * user-name getter. setViewModel, invalidateAll and the LiveData change callbacks each set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, reads only
 * the values whose bits are set, re-registers the matching LiveData observers, and writes text,
 * images, visibility and the displayed ViewFlipper child. Each local field id from 0 to 5 ties one
 * LiveData slot to its onChange method and its dirty bit, so the registration ids, the
 * onFieldChange switch and the bit masks must stay in step.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

public class FragmentResultBindingImpl extends FragmentResultBinding {

    /**
     * Null because the layout has no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that are found by id instead of by binding tag to slots 12 to 15 of the
        // bindings array. The constructor casts those slots to a Guideline, a LottieAnimationView,
        // a Guideline and an ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.animation_success_phone, 13);
        sViewsWithIds.put(R.id.guideline_spam_warning, 14);
        sViewsWithIds.put(R.id.image_view_spam_warning, 15);
    }
    /**
     * Taken from slot 0 of the bindings array, which is the layout root; executeBindings switches
     * its displayed child from viewModel.viewId.
     */
    private final android.widget.ViewFlipper rootViewFlipper;

    public FragmentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree once and fills an array of 16 views: slots 0 to
        // 11 come from the views' binding tags, and slots 12 to 15 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots this binding observes, one per local field id
        // handled in onFieldChange. Array slots are passed in the order the base constructor
        // declares its view parameters, so reordering them would cast the wrong view.
        super(bindingComponent, root, 6
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find each tagged view, so no leftover binding
        // marker stays on the view. Views found by id through sViewsWithIds carried no such tag
        // and are not listed.
        this.animationSuccess.setTag(null);
        this.buttonSpanWarningSubmit.setTag(null);
        this.buttonSubmit.setTag(null);
        this.imageViewError.setTag(null);
        this.rootViewFlipper = (android.widget.ViewFlipper) bindings[0];
        this.rootViewFlipper.setTag(null);
        this.textViewErrorStatusDescription.setTag(null);
        this.textViewErrorStatusTitle.setTag(null);
        this.textViewPhoneVerificationSpamWarningDescription.setTag(null);
        this.textViewPhoneVerificationSpamWarningTitle.setTag(null);
        this.textViewSuccessPhoneVerificationDescription.setTag(null);
        this.textViewSuccessPhoneVerificationTitle.setTag(null);
        this.textViewSuccessStatusTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later;
        // invalidateAll then sets the full-rebind bit so the first executeBindings fills every
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x80 is part of every mask in executeBindings, so
                // this one bit makes every read and write block run and any other bits would add
                // nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x80 full-rebind bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for every other id, so the caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.lantalix.app.result.ResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.lantalix.app.result.ResultViewModel ViewModel) {
        // Bit 0x40 is part of all six read masks, 0xc1 through 0xe0. Swapping the view model
        // therefore re-reads every LiveData and moves each observer onto the new instance's
        // LiveData. notifyPropertyChanged then reports bindable property 2 as changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings: case 0
        // is textResId, 1 buttonResId, 2 errorImageResId, 3 isSuccess, 4 descriptionResId and 5
        // viewId. An unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorImageResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSuccess((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDescriptionResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelViewId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTextResId, int fieldId) {
        // fieldId 0 means the whole LiveData value changed. Only then is bit 0x1 set and true
        // returned, which lets the base class schedule a rebind; any other fieldId leaves the
        // flags untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelButtonResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelButtonResId, int fieldId) {
        // Same pattern with bit 0x2, so only the two button texts refresh on the next pass.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelErrorImageResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelErrorImageResId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsSuccess(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSuccess, int fieldId) {
        // Bit 0x8 reruns both the success and the error visibility writes, because both depend on
        // this one value.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDescriptionResId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelViewId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelViewId, int fieldId) {
        // Bit 0x20 leads only to the ViewFlipper child being set again.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while this method runs
        // sets fresh bits for the next pass instead of being erased by a later reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTextResId = null;
        int viewModelDescriptionResIdGetValueInt = 0;
        java.lang.Integer viewModelDescriptionResIdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSuccess = null;
        java.lang.Boolean viewModelIsSuccessGetValue = null;
        boolean viewModelIsSuccessGetValueBoolean = false;
        java.lang.Integer viewModelErrorImageResIdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorImageResId = null;
        int viewModelErrorImageResIdGetValueInt = 0;
        boolean isSuccessMViewModelIsSuccessGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelButtonResId = null;
        java.lang.Integer viewModelButtonResIdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDescriptionResId = null;
        java.lang.String viewModelCurrentUserName = null;
        java.lang.Integer viewModelTextResIdGetValue = null;
        int viewModelButtonResIdGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelViewId = null;
        int viewModelTextResIdGetValueInt = 0;
        java.lang.Integer viewModelViewIdGetValue = null;
        int viewModelViewIdGetValueInt = 0;
        // Read once into a local so every block in this pass works with the same view model
        // instance.
        com.lantalix.app.result.ResultViewModel viewModel = mViewModel;

        // 0xff covers all eight bits, so every read is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {
            // Mask 0xc1 is textResId (0x1), the view model (0x40) and a full rebind (0x80). Each
            // read block uses the same mask as the write block that consumes its value, so a write
            // never runs with a default value it did not compute.
            if ((dirtyFlags & 0xc1L) != 0) {



                // With a null view model the LiveData locals stay null, the registration below
                // drops any earlier observer for that slot, and safeUnbox turns the missing values
                // into 0 or false.
                if (viewModel != null) {
                    // read viewModel.textResId
                    viewModelTextResId = viewModel.getTextResId();
                    // read viewModel.currentUserName
                    viewModelCurrentUserName = viewModel.getCurrentUserName();
                }
                // Registers an observer on this LiveData under local field id 0, replacing any
                // earlier one, so its later changes arrive in onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelTextResId);


                if (viewModelTextResId != null) {
                    // read viewModel.textResId.getValue()
                    viewModelTextResIdGetValue = viewModelTextResId.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textResId.getValue())
                viewModelTextResIdGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextResIdGetValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {



                if (viewModel != null) {
                    // read viewModel.buttonResId
                    viewModelButtonResId = viewModel.getButtonResId();
                }
                updateLiveDataRegistration(1, viewModelButtonResId);


                if (viewModelButtonResId != null) {
                    // read viewModel.buttonResId.getValue()
                    viewModelButtonResIdGetValue = viewModelButtonResId.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonResId.getValue())
                viewModelButtonResIdGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonResIdGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {



                if (viewModel != null) {
                    // read viewModel.errorImageResId
                    viewModelErrorImageResId = viewModel.getErrorImageResId();
                }
                updateLiveDataRegistration(2, viewModelErrorImageResId);


                if (viewModelErrorImageResId != null) {
                    // read viewModel.errorImageResId.getValue()
                    viewModelErrorImageResIdGetValue = viewModelErrorImageResId.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorImageResId.getValue())
                viewModelErrorImageResIdGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorImageResIdGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSuccess
                    viewModelIsSuccess = viewModel.isSuccess();
                }
                updateLiveDataRegistration(3, viewModelIsSuccess);


                if (viewModelIsSuccess != null) {
                    // read viewModel.isSuccess.getValue()
                    viewModelIsSuccessGetValue = viewModelIsSuccess.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSuccess.getValue())
                viewModelIsSuccessGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSuccessGetValue);
                // The negated flag drives the error side. Example: if isSuccess holds null, it
                // unboxes to false, so this local is true. setVisibleOrGone then receives true for
                // the submit button and error views, and false for the success animation and
                // success title.
                isSuccessMViewModelIsSuccessGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(!(viewModelIsSuccessGetValueBoolean)));
            }
            if ((dirtyFlags & 0xd0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.descriptionResId
                    viewModelDescriptionResId = viewModel.getDescriptionResId();
                }
                updateLiveDataRegistration(4, viewModelDescriptionResId);


                if (viewModelDescriptionResId != null) {
                    // read viewModel.descriptionResId.getValue()
                    viewModelDescriptionResIdGetValue = viewModelDescriptionResId.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.descriptionResId.getValue())
                viewModelDescriptionResIdGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDescriptionResIdGetValue);
            }
            if ((dirtyFlags & 0xe0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewId
                    viewModelViewId = viewModel.getViewId();
                }
                // The value selects the ViewFlipper child; null unboxes to 0, which is the first
                // child.
                updateLiveDataRegistration(5, viewModelViewId);


                if (viewModelViewId != null) {
                    // read viewModel.viewId.getValue()
                    viewModelViewIdGetValue = viewModelViewId.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewId.getValue())
                viewModelViewIdGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewIdGetValue);
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Each call takes either isSuccess or its negation, so the success animation and
            // success title always get the opposite value from the error image, the error texts
            // and the submit button.
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.animationSuccess, viewModelIsSuccessGetValueBoolean);
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.buttonSubmit, isSuccessMViewModelIsSuccessGetValueBoolean);
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.imageViewError, isSuccessMViewModelIsSuccessGetValueBoolean);
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.textViewErrorStatusDescription, isSuccessMViewModelIsSuccessGetValueBoolean);
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.textViewErrorStatusTitle, isSuccessMViewModelIsSuccessGetValueBoolean);
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.textViewSuccessStatusTitle, viewModelIsSuccessGetValueBoolean);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // One button text value feeds both buttons.
            this.buttonSpanWarningSubmit.setText(viewModelButtonResIdGetValueInt);
            this.buttonSubmit.setText(viewModelButtonResIdGetValueInt);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Passed as the unboxed int, so a null value reaches the adapter as 0.
            com.lantalix.core.utils.BindingAdaptersKt.setImageViewResource(this.imageViewError, viewModelErrorImageResIdGetValueInt);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Example: viewId holding 2 shows the third child of the root flipper.
            this.rootViewFlipper.setDisplayedChild(viewModelViewIdGetValueInt);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // One description value feeds the error, spam warning and phone verification
            // descriptions.
            this.textViewErrorStatusDescription.setText(viewModelDescriptionResIdGetValueInt);
            this.textViewPhoneVerificationSpamWarningDescription.setText(viewModelDescriptionResIdGetValueInt);
            this.textViewSuccessPhoneVerificationDescription.setText(viewModelDescriptionResIdGetValueInt);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Unlike the three other title views, the phone verification title goes through an
            // adapter. It receives the boxed Integer, which may be null, together with the user
            // name read in the same block.
            this.textViewErrorStatusTitle.setText(viewModelTextResIdGetValueInt);
            this.textViewPhoneVerificationSpamWarningTitle.setText(viewModelTextResIdGetValueInt);
            com.lantalix.core.utils.BindingAdaptersKt.setTextResourceId(this.textViewSuccessPhoneVerificationTitle, viewModelTextResIdGetValue, viewModelCurrentUserName);
            this.textViewSuccessStatusTitle.setText(viewModelTextResIdGetValueInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textResId
        flag 1 (0x2L): viewModel.buttonResId
        flag 2 (0x4L): viewModel.errorImageResId
        flag 3 (0x8L): viewModel.isSuccess
        flag 4 (0x10L): viewModel.descriptionResId
        flag 5 (0x20L): viewModel.viewId
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
