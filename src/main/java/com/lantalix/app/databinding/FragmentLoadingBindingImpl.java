/*
 * Connects the views of the loading layout to a LoadingViewModel. A ViewSwitcher shows one of its
 * two children according to the view model's showProgressBar LiveData, and a button calls
 * initialize() on the view model. setViewModel, invalidateAll and onFieldChange each OR a bit into
 * mDirtyFlags under the instance lock, and each path that requests a rebind does so.
 * executeBindings then takes and clears those bits and refreshes only the views they cover. Bit
 * 0x1 marks a new LiveData value, 0x2 a replaced view model and 0x4 a full rebind.
 */
package com.lantalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the Listener so that the click wrapper held in mCallback1 can forward clicks, tagged
 * with its source id, to _internalCallbackOnClick.
 */
public class FragmentLoadingBindingImpl extends FragmentLoadingBinding implements com.lantalix.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.ViewSwitcher mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * After construction, every read and write of this field in the class happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 bound views into an array by position: 0 is the switcher and
        // 1 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the showProgressBar LiveData, registered as field 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ViewSwitcher) bindings[0];
        // Clears the tag that mapBindings used to find the view, which leaves the tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback1 = new com.lantalix.app.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings installs the click listener and
        // reads the LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2, the view model, is handled here; any other id returns false so the
        // caller knows the variable was not taken.
        if (2 == variableId) {
            setViewModel((com.lantalix.app.loading.LoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.app.loading.LoadingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so any other id reports that nothing changed.
                return onChangeViewModelShowProgressBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowProgressBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowProgressBar, int fieldId) {
        // A fieldId of 0 means the whole observed value changed; only then is bit 0x1 set and true
        // returned to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Taking and clearing the flags in one locked step means a change that arrives while
            // the views are updating sets fresh bits and a new rebind request instead of being
            // lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowProgressBar = null;
        java.lang.Boolean viewModelShowProgressBarGet = null;
        com.lantalix.app.loading.LoadingViewModel viewModel = mViewModel;
        boolean viewModelShowProgressBarBoolean = false;
        boolean viewModelShowProgressBarBooleanViewViewModelBooleanFalseViewViewGONE = false;

        // The 0x7 mask covers all three bits, so any change re-reads the view model and its
        // LiveData.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showProgressBar
                    viewModelShowProgressBar = viewModel.getShowProgressBar();
                }
                // Re-registers local field 0 against the current LiveData; when the view model is
                // null or replaced, this drops the observer on the old one.
                updateLiveDataRegistration(0, viewModelShowProgressBar);


                if (viewModelShowProgressBar != null) {
                    // read viewModel.showProgressBar.getValue()
                    viewModelShowProgressBarGet = viewModelShowProgressBar.getValue();
                }


                // read safeUnbox(viewModel.showProgressBar.getValue())
                viewModelShowProgressBarBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressBarGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowProgressBarBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !safeUnbox(viewModel.showProgressBar.getValue())
                viewModelShowProgressBarBooleanViewViewModelBooleanFalseViewViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressBarBoolean) != true;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Shows child 1 when the value is false or null and child 0 when it is true; safeUnbox
            // turns a null Boolean into false, so an unset LiveData gives child 1.
            this.mboundView0.setDisplayedChild(viewModelShowProgressBarBooleanViewViewModelBooleanFalseViewViewGONE ? 1 : 0);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is set only on a full rebind (bit 0x4).
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lantalix.app.loading.LoadingViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // A click made while no view model is set does nothing.
            viewModel.initialize();
        }
    }
}
