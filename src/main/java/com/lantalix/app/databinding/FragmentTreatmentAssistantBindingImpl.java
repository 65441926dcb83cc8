/*
 * Keeps the treatment assistant views in step with five LiveData values from a
 * TreatmentAssistantViewModel: content text, counter text, and the visibility of the previous,
 * next and restart controls. Each LiveData has its own dirty bit from 0x1 to 0x10, a new model
 * sets 0x20, and invalidateAll sets 0x40. LiveData changes arrive through onFieldChange, which
 * sets the matching bit, and both paths lead to executeBindings. That pass fetches and
 * re-registers only the LiveData whose mask matches, then updates only the views tied to them.
 */
package com.lantalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.app.R;

public class FragmentTreatmentAssistantBindingImpl extends FragmentTreatmentAssistantBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 and 7 hold the logo and the title, found by id; slots 0 to 5 are tagged views
        // that carry bindings.
        sViewsWithIds.put(R.id.image_view_assistant_logo, 6);
        sViewsWithIds.put(R.id.text_view_title, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTreatmentAssistantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots covers indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTreatmentAssistantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one for each observed LiveData, matching the ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings read; the logo and title were found by id, so
        // their tags are left alone.
        this.imageViewNextButton.setTag(null);
        this.imageViewPreviousButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewContent.setTag(null);
        this.textViewCounter.setTag(null);
        this.textViewRestartAssistant.setTag(null);
        setRootTag(root);
        // Sets only the 0x40 bit, which is in every mask in executeBindings, so the first pass
        // reads and registers all five LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops other pending bits without loss, since 0x40 alone already
                // selects every block.
                mDirtyFlags = 0x40L;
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
        // 2 is the variable id of viewModel
        if (2 == variableId) {
            setViewModel((com.lantalix.app.treatment.treatment.TreatmentAssistantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.app.treatment.treatment.TreatmentAssistantViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every per-value mask, so a new model causes all five LiveData to be
            // fetched again and their observers moved to the new instances.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so these cases must stay
        // in step with those calls and with bits 0x1 to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentItemText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowRestartButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCounterInfo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowPreviousButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowNextButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested for them.
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelCurrentItemText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelCurrentItemText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind for the bit just set.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRestartButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowRestartButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCounterInfo(androidx.lifecycle.LiveData<java.lang.String> ViewModelCounterInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPreviousButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPreviousButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNextButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowNextButton, int fieldId) {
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
            // Taking and zeroing the flags under the lock means a LiveData change during this pass
            // sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        com.lantalix.app.treatment.treatment.TreatmentAssistantViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelCurrentItemText = null;
        boolean viewModelShowRestartButtonGetValue = false;
        java.lang.String viewModelCurrentItemTextGetValue = null;
        boolean viewModelShowNextButtonGetValue = false;
        java.lang.String viewModelCounterInfoGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPreviousButton = null;
        boolean viewModelShowPreviousButtonGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowRestartButton = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCounterInfo = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowNextButton = null;

        // 0x7f is the union of all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40, 0x20 and 0x1: a full refresh, a new model or a currentItemText change.
            // For example, a counterInfo change alone sets 0x4, which matches only the 0x64 block,
            // so the content text is neither read again nor set.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentItemText
                        viewModelCurrentItemText = viewModel.getCurrentItemText();
                    }
                    // Registering a null LiveData when there is no model removes the slot 0
                    // observer instead of leaving the old model's one in place.
                    updateLiveDataRegistration(0, viewModelCurrentItemText);


                    if (viewModelCurrentItemText != null) {
                        // read viewModel.currentItemText.getValue()
                        viewModelCurrentItemTextGetValue = viewModelCurrentItemText.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showRestartButton
                        viewModelShowRestartButton = viewModel.getShowRestartButton();
                    }
                    // Slot 1 follows the current model; safeUnbox below turns a missing LiveData
                    // or a null value into false.
                    updateLiveDataRegistration(1, viewModelShowRestartButton);


                    // read viewModel.showRestartButton.getValue()
                    viewModelShowRestartButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowRestartButton != null ? viewModelShowRestartButton.getValue() : null);
            }
            // 0x64 is a full refresh, a new model or a counterInfo change.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.counterInfo
                        viewModelCounterInfo = viewModel.getCounterInfo();
                    }
                    updateLiveDataRegistration(2, viewModelCounterInfo);


                    if (viewModelCounterInfo != null) {
                        // read viewModel.counterInfo.getValue()
                        viewModelCounterInfoGetValue = viewModelCounterInfo.getValue();
                    }
            }
            // 0x68 is a full refresh, a new model or a showPreviousButton change.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPreviousButton
                        viewModelShowPreviousButton = viewModel.getShowPreviousButton();
                    }
                    updateLiveDataRegistration(3, viewModelShowPreviousButton);


                    // read viewModel.showPreviousButton.getValue()
                    viewModelShowPreviousButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPreviousButton != null ? viewModelShowPreviousButton.getValue() : null);
            }
            // 0x70 is a full refresh, a new model or a showNextButton change.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showNextButton
                        viewModelShowNextButton = viewModel.getShowNextButton();
                    }
                    updateLiveDataRegistration(4, viewModelShowNextButton);


                    // read viewModel.showNextButton.getValue()
                    viewModelShowNextButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNextButton != null ? viewModelShowNextButton.getValue() : null);
            }
        }
        // Each view update repeats the mask of the block that computed its value; without that
        // guard a view would be set from a local still holding its default, such as false or null.
        if ((dirtyFlags & 0x70L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.imageViewNextButton, viewModelShowNextButtonGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The previous button goes through setVisibleOrInvisible, while the next and restart
            // controls go through setVisibleOrGone.
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrInvisible(this.imageViewPreviousButton, viewModelShowPreviousButtonGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewContent, viewModelCurrentItemTextGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCounter, viewModelCounterInfoGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.textViewRestartAssistant, viewModelShowRestartButtonGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentItemText
        flag 1 (0x2L): viewModel.showRestartButton
        flag 2 (0x4L): viewModel.counterInfo
        flag 3 (0x8L): viewModel.showPreviousButton
        flag 4 (0x10L): viewModel.showNextButton
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
