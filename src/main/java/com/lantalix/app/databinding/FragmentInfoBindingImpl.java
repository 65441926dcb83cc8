/*
 * Binds the info fragment's layout to an InfoViewModel, whose two LiveData<Integer> fields supply
 * string resource ids for the title and description TextViews. Changes arrive in two ways: through
 * setViewModel, or through onFieldChange when a LiveData changes. Both only OR a bit into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object's lock and updates only the views whose bits are set. The bits are 0x1 for the title
 * LiveData, 0x2 for the description LiveData, 0x4 for a new view model and 0x8 for a full refresh.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

public class FragmentInfoBindingImpl extends FragmentInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the submit button and the back image are found by id, in slots 3 and 4; mapBindings
        // fills the other slots from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_submit, 3);
        sViewsWithIds.put(R.id.image_view_back_button, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    // Bit flags of the bindings that still need to be rebound
    private  long mDirtyFlags = -1L;

    public FragmentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: the root layout at 0, the two bound TextViews at 1 and
        // 2, and the id views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local field slots: slot 0 for the title LiveData and
        // slot 1 for the description LiveData.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewTitle.setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll then queues the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 lies in both masks, 0xd and 0xe, so this one
                // bit refreshes both views and covers any narrower bits it overwrites.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, which is the only method that clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted. Any other id returns false and leaves the
        // binding untouched, and a value that is not an InfoViewModel fails the cast.
        if (2 == variableId) {
            setViewModel((com.lantalix.app.dashboard.dashboard.InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.app.dashboard.dashboard.InfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Both the title mask and the description mask include 0x4, so a new model makes both
            // LiveData fields be re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        // Property listeners hear that variable 2 changed before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the title, 1 for the
        // description. Returning true means a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDescriptionResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTitleResId, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the title dirty; other ids return false and leave the flags
            // alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a change that lands during the
            // view updates sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTitleResIdGetValue = 0;
        int viewModelDescriptionResIdGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitleResId = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDescriptionResId = null;
        com.lantalix.app.dashboard.dashboard.InfoViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1. For example, if only the description LiveData fires, dirtyFlags
            // is 0x2; 0x2 & 0xd is 0, so the title is neither re-read nor reset.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleResId
                        viewModelTitleResId = viewModel.getTitleResId();
                    }
                    // This runs even with a null LiveData, so slot 0 always follows the current
                    // model's title field.
                    updateLiveDataRegistration(0, viewModelTitleResId);


                    if (viewModelTitleResId != null) {
                        // read viewModel.titleResId.getValue()
                        viewModelTitleResIdGetValue = ViewDataBinding.safeUnbox(viewModelTitleResId.getValue());
                    }
            }
            // 0xe is 0x8|0x4|0x2, the description counterpart of the title mask.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.descriptionResId
                        viewModelDescriptionResId = viewModel.getDescriptionResId();
                    }
                    updateLiveDataRegistration(1, viewModelDescriptionResId);


                    if (viewModelDescriptionResId != null) {
                        // read viewModel.descriptionResId.getValue()
                        viewModelDescriptionResIdGetValue = ViewDataBinding.safeUnbox(viewModelDescriptionResId.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setText(int) treats the value as a string resource id; it stays 0 when the model or
            // its LiveData is null.
            this.textViewDescription.setText(viewModelDescriptionResIdGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.textViewTitle.setText(viewModelTitleResIdGetValue);
        }
    }
}
