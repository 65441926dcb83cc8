/*
 * Connects the reaction-time test layout to a ReactionTimeTestViewModel, whose two LiveData
 * integers supply the title text resource and the back button image resource. Setting the view
 * model, calling invalidateAll, or a change in either LiveData sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the object lock and
 * refreshes only the views whose bits were set. On each such pass it re-registers the LiveData
 * observers under local field ids 0 and 1, and onFieldChange uses those ids to map a change back
 * to its bit.
 */
package com.lantalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.app.R;

/**
 * Covers the LiveData casts in onFieldChange, where the observed object arrives typed as Object.
 */
@SuppressWarnings("unchecked")
public class FragmentReactionTimeTestBindingImpl extends FragmentReactionTimeTestBinding  {

    /**
     * Null because no other bound layouts are included, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id go to fixed slots: the start button, description and guideline text
        // take slots 3, 4 and 5, after the root, title and back button in slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_start_test, 3);
        sViewsWithIds.put(R.id.text_view_description, 4);
        sViewsWithIds.put(R.id.text_view_guideline, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the view tree into an array of 6 slots, indices 0 to 5, which the private
     * constructor then casts.
     */
    public FragmentReactionTimeTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentReactionTimeTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // These views were located by their binding tags, which are cleared here; setRootTag then
        // attaches this binding to the root view.
        this.imageViewBackButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass that fills the title and back button even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 lies in both refresh masks, 0xd and 0xe, so any
                // pending bits it replaces are covered.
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
        // Variable id 2 is the only one accepted; any other id leaves the binding untouched and
        // returns false.
        if (2 == variableId) {
            setViewModel((com.lantalix.app.reactiontest.ReactionTimeTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.app.reactiontest.ReactionTimeTestViewModel ViewModel) {
        // The field is written before the bit is set so the rebind reads the new view model; 0x4
        // lies in both masks, so both views refresh.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the title LiveData,
        // 1 for the back button; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelBackButtonImageResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTitleResId, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1 and returns true, which leads to a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackButtonImageResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBackButtonImageResId, int fieldId) {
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
        // Copying and zeroing in one locked step means a change arriving during this pass sets a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitleResId = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBackButtonImageResId = null;
        java.lang.Integer viewModelTitleResIdGetValue = null;
        int viewModelTitleResIdUnboxViewModelTitleResId = 0;
        com.lantalix.app.reactiontest.ReactionTimeTestViewModel viewModel = mViewModel;
        java.lang.Integer viewModelBackButtonImageResIdGetValue = null;
        int viewModelBackButtonImageResIdUnboxViewModelBackButtonImageResId = 0;

        // Example: after only the title LiveData changes, dirtyFlags is 0x1; 0x1 & 0xd is nonzero
        // but 0x1 & 0xe is zero, so only the title is read and written.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleResId
                    viewModelTitleResId = viewModel.getTitleResId();
                }
                // Runs with null when there is no view model, so slot 0 stops following a LiveData
                // from a replaced view model.
                updateLiveDataRegistration(0, viewModelTitleResId);


                // A missing view model, missing LiveData or null value all leave the boxed value
                // null, which safeUnbox turns into 0.
                if (viewModelTitleResId != null) {
                    // read viewModel.titleResId.getValue()
                    viewModelTitleResIdGetValue = viewModelTitleResId.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.titleResId.getValue())
                viewModelTitleResIdUnboxViewModelTitleResId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleResIdGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.backButtonImageResId
                    viewModelBackButtonImageResId = viewModel.getBackButtonImageResId();
                }
                updateLiveDataRegistration(1, viewModelBackButtonImageResId);


                if (viewModelBackButtonImageResId != null) {
                    // read viewModel.backButtonImageResId.getValue()
                    viewModelBackButtonImageResIdGetValue = viewModelBackButtonImageResId.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.backButtonImageResId.getValue())
                viewModelBackButtonImageResIdUnboxViewModelBackButtonImageResId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackButtonImageResIdGetValue);
            }
        }
        // Each view is written only under the mask that computed its value, so a default 0 from a
        // skipped block is never applied.
        if ((dirtyFlags & 0xeL) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setImageViewResource(this.imageViewBackButton, viewModelBackButtonImageResIdUnboxViewModelBackButtonImageResId);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // An int argument selects the TextView overload that takes a string resource id.
            this.textViewTitle.setText(viewModelTitleResIdUnboxViewModelTitleResId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleResId
        flag 1 (0x2L): viewModel.backButtonImageResId
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
