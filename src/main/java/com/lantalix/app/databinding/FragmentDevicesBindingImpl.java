/*
 * Binds the devices screen to a DevicesViewModel. Three Boolean LiveData values on the view model
 * set the visibility of the loading bar, the error text and an empty-state text, and tapping the
 * error text calls loadData. Each LiveData owns one dirty bit (0x1, 0x2, 0x4), the view model owns
 * 0x8 and the full pass owns 0x10. executeBindings re-reads a LiveData only when its own bit or a
 * shared bit is set. The click listener is created once in the constructor and attached on the
 * first full pass.
 */
package com.lantalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.app.R;

/**
 * Implementing Listener lets the shared click callback route taps back into
 * _internalCallbackOnClick with source id 1.
 */
public class FragmentDevicesBindingImpl extends FragmentDevicesBinding implements com.lantalix.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Views with an id but no binding sit in slots 4 to 6, after bound slots 0 to 3, for 7
        // slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.serialDevices, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The error text and the empty-state text (slots 2 and 3) are bound but not exposed by the
     * superclass, so they are held privately here.
     */
    @NonNull
    private final android.widget.TextView errorText;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * One listener instance, reused for every bind.
     */
    private final android.view.View.OnClickListener mCallback1;

    public FragmentDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable fields: slots 0, 1 and 2 hold the loading, empty-state and error
        // LiveData.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (com.lantalix.core.ui.ElevationRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.loadingBar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorText = (android.widget.TextView) bindings[2];
        this.errorText.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings, with bit 0x10 set, has a
        // listener to attach.
        mCallback1 = new com.lantalix.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x10 appears in all three read masks (0x19, 0x1a, 0x1c) and is the only bit that
     * attaches the click listener, so setting it alone forces a complete bind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Only variable id 2 maps to the view model; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.lantalix.app.settings.devices.DevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 appears in all three read masks, so a new view model causes all three LiveData to be
     * re-read and re-registered.
     */
    public void setViewModel(@Nullable com.lantalix.app.settings.devices.DevicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Each slot's handler sets its own dirty bit, so only the views fed by the LiveData that
     * changed are updated.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShouldShowLoadingIndicator((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmptyStateVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsErrorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowLoadingIndicator(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldShowLoadingIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyStateVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmptyStateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        // safeUnbox turns a null Boolean into false. A missing view model, a missing LiveData or
        // an unset value therefore hides the matching view.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowLoadingIndicatorGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldShowLoadingIndicator = null;
        com.lantalix.app.settings.devices.DevicesViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmptyStateVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsErrorVisible = null;
        java.lang.Boolean viewModelShouldShowLoadingIndicatorGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyStateVisibleGetValue = false;
        java.lang.Boolean viewModelIsErrorVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorVisibleGetValue = false;
        java.lang.Boolean viewModelIsEmptyStateVisibleGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the loading LiveData bit, the view model bit and the full-pass bit. If
            // only the error value changed (0x4), then 0x4 & 0x19 is 0, so the loading LiveData is
            // neither re-read nor re-registered.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getShouldShowLoadingIndicator()
                    viewModelShouldShowLoadingIndicator = viewModel.getShouldShowLoadingIndicator();
                }
                updateLiveDataRegistration(0, viewModelShouldShowLoadingIndicator);


                if (viewModelShouldShowLoadingIndicator != null) {
                    // read viewModel.getShouldShowLoadingIndicator().getValue()
                    viewModelShouldShowLoadingIndicatorGetValue = viewModelShouldShowLoadingIndicator.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShouldShowLoadingIndicator().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowLoadingIndicatorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShowLoadingIndicatorGetValue);
            }
            // 0x1a combines the empty-state LiveData bit, the view model bit and the full-pass
            // bit.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmptyStateVisible()
                    viewModelIsEmptyStateVisible = viewModel.isEmptyStateVisible();
                }
                updateLiveDataRegistration(1, viewModelIsEmptyStateVisible);


                if (viewModelIsEmptyStateVisible != null) {
                    // read viewModel.isEmptyStateVisible().getValue()
                    viewModelIsEmptyStateVisibleGetValue = viewModelIsEmptyStateVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmptyStateVisible().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyStateVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyStateVisibleGetValue);
            }
            // 0x1c combines the error LiveData bit, the view model bit and the full-pass bit.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isErrorVisible()
                    viewModelIsErrorVisible = viewModel.isErrorVisible();
                }
                updateLiveDataRegistration(2, viewModelIsErrorVisible);


                if (viewModelIsErrorVisible != null) {
                    // read viewModel.isErrorVisible().getValue()
                    viewModelIsErrorVisibleGetValue = viewModelIsErrorVisible.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isErrorVisible().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorVisibleGetValue);
            }
        }
        // Uses the same mask as its read block. Otherwise the local default of false would hide
        // the bar on passes where its value was never recomputed.
        if ((dirtyFlags & 0x19L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setVisible(this.loadingBar, androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowLoadingIndicatorGetValue);
        }
        // Attached only on a full pass; the listener stays on the view through later partial
        // passes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.errorText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setVisible(this.errorText, androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorVisibleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyStateVisibleGetValue);
        }
    }
    /**
     * Only source id 1 is ever created, so sourceId is not checked. mViewModel is read once into a
     * local so the null check and the loadData call use the same instance, and a tap with no view
     * model does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lantalix.app.settings.devices.DevicesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.loadData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shouldShowLoadingIndicator
        flag 1 (0x2L): viewModel.isEmptyStateVisible
        flag 2 (0x4L): viewModel.isErrorVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
