/*
 * Pushes a ConnectionViewModel's four LiveData resource ids onto the low-battery layout: the
 * animation view, the title, the description and the button text. Setting the view model, or a
 * change in any observed LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock, re-reads only the LiveData whose bits are set,
 * re-registers their observers in slots 0 to 3, and writes the values to the views. mDirtyFlags is
 * the state these methods share, and every read or write of it synchronizes on this.
 */
package com.lantalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentConnectionLowBatteryBindingImpl extends FragmentConnectionLowBatteryBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up through an id table, so all five entries in bindings come
     * from the mapping walk alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills an array of 5 slots: index 0 is the root ConstraintLayout,
     * 1 the button, 2 the description, 3 the title and 4 the animation view.
     */
    public FragmentConnectionLowBatteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentConnectionLowBatteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observer slots, matching local field ids 0 to 3 in onFieldChange
        // and updateLiveDataRegistration; note the argument order differs from the array order
        // (animation is bindings[4], button bindings[1]).
        super(bindingComponent, root, 4
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.animationLowBattery.setTag(null);
        this.buttonProceed.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewTitle.setTag(null);
        // invalidateAll runs last, after every view field is assigned, so the first rebind finds
        // all targets in place.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 5 (0x20), which lies inside every mask in
                // executeBindings, so all four views refresh; for example 0x20 & 0x31 = 0x20,
                // which is nonzero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id but 2, so the caller can tell the variable was not taken; a
        // value of the wrong type at id 2 fails in the cast with ClassCastException.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.lantalix.app.treatment.connection.ConnectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.app.treatment.connection.ConnectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) lies inside all four masks, so a new model, or null, re-reads and
            // re-registers all four LiveData sources on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 description, 1
        // animation, 2 title, 3 button; a true result reports that a flag was set and the binding
        // is dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescriptionTextResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAnimationResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTitleTextResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelButtonTextResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole value
    private boolean onChangeViewModelDescriptionTextResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDescriptionTextResId, int fieldId) {
        // Any other fieldId is ignored and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnimationResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAnimationResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleTextResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTitleTextResId, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a change arriving while views are being
            // written sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that one pass works against a single model even if
        // setViewModel runs meanwhile.
        com.lantalix.app.treatment.connection.ConnectionViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDescriptionTextResId = null;
        // These ints stay 0 when the model or its LiveData is null; safeUnbox also turns a null
        // Integer value into 0.
        int viewModelDescriptionTextResIdGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAnimationResId = null;
        java.lang.Integer viewModelAnimationResIdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitleTextResId = null;
        int viewModelTitleTextResIdGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelButtonTextResId = null;
        int viewModelButtonTextResIdGetValue = 0;

        // 0x3f is the union of all six flags, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is description (0x1), viewModel (0x10) and the invalidate flag (0x20); if only
            // the title changed, 0x4 & 0x31 = 0 and the description is neither re-read nor re-set.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionTextResId
                        viewModelDescriptionTextResId = viewModel.getDescriptionTextResId();
                    }
                    // Passing null here, when there is no model, drops the observer in slot 0;
                    // passing a different LiveData replaces the old one, so the previous model's
                    // data no longer marks this binding dirty.
                    updateLiveDataRegistration(0, viewModelDescriptionTextResId);


                    if (viewModelDescriptionTextResId != null) {
                        // read viewModel.descriptionTextResId.getValue()
                        viewModelDescriptionTextResIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDescriptionTextResId.getValue());
                    }
            }
            // 0x32 is the animation bit (0x2) plus the viewModel and invalidate bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.animationResId
                        viewModelAnimationResId = viewModel.getAnimationResId();
                    }
                    updateLiveDataRegistration(1, viewModelAnimationResId);


                    if (viewModelAnimationResId != null) {
                        // read viewModel.animationResId.getValue()
                        viewModelAnimationResIdGetValue = viewModelAnimationResId.getValue();
                    }
            }
            // 0x34 is the title bit (0x4) plus the viewModel and invalidate bits.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleTextResId
                        viewModelTitleTextResId = viewModel.getTitleTextResId();
                    }
                    updateLiveDataRegistration(2, viewModelTitleTextResId);


                    if (viewModelTitleTextResId != null) {
                        // read viewModel.titleTextResId.getValue()
                        viewModelTitleTextResIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleTextResId.getValue());
                    }
            }
            // 0x38 is the button bit (0x8) plus the viewModel and invalidate bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonTextResId
                        viewModelButtonTextResId = viewModel.getButtonTextResId();
                    }
                    updateLiveDataRegistration(3, viewModelButtonTextResId);


                    if (viewModelButtonTextResId != null) {
                        // read viewModel.buttonTextResId.getValue()
                        viewModelButtonTextResIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonTextResId.getValue());
                    }
            }
        }
        // The view updates reuse the same masks as the read phase, so each view is written only
        // when its value was just read.
        if ((dirtyFlags & 0x32L) != 0) {

            // The adapter receives the LiveData object itself, which may be null, not its
            // unwrapped value.
            com.lantalix.app.util.BindingAdaptersKt.setRawAnimation(this.animationLowBattery, viewModelAnimationResId);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The int overload of setText treats the value as a string resource id.
            this.buttonProceed.setText(viewModelButtonTextResIdGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.textViewDescription.setText(viewModelDescriptionTextResIdGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.textViewTitle.setText(viewModelTitleTextResIdGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.descriptionTextResId
        flag 1 (0x2L): viewModel.animationResId
        flag 2 (0x4L): viewModel.titleTextResId
        flag 3 (0x8L): viewModel.buttonTextResId
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
