/*
 * Keeps the submit button and the loading spinner of the policy layout in step with the view
 * model's isLoading ObservableBoolean. Setting a view model, or a change in isLoading, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, fetches
 * isLoading again and re-registers the listener. It then enables the button only while not loading
 * and passes the loading state to the spinner. mDirtyFlags is shared between the code that raises
 * changes and the rebind, and it is only read or written inside synchronized(this).
 */
package com.lantalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

public class FragmentPolicyBindingImpl extends FragmentPolicyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the array that mapBindings fills. Slots 0 to 2 (root,
        // spinner, button) are found through layout tags instead, which is why these slots start
        // at 3 and must stay below the array size of 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.text_view_title, 4);
        sViewsWithIds.put(R.id.text_view_info, 5);
        sViewsWithIds.put(R.id.layout_terms_and_conditions, 6);
        sViewsWithIds.put(R.id.text_view_terms_text, 7);
        sViewsWithIds.put(R.id.layout_using_pacemaker, 8);
        sViewsWithIds.put(R.id.layout_not_pregnant, 9);
        sViewsWithIds.put(R.id.layout_over_eighteen, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the 3 tagged views plus the 8 views mapped by id at slots 3 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and only isLoading uses it, at local field id
        // 0. Each index picks a view out of the mapBindings array in the order of the parent
        // constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags on these views now that mapBindings has used them to find their
        // slots.
        this.buttonSubmit.setTag(null);
        this.connectionLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind() on the same root returns this
        // instance.
        setRootTag(root);
        // Forces a first full bind, so the button and the spinner reflect the model without
        // waiting for a change notification.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also drops the all-ones starting value. 0x4 lies
                // inside the 0x7 mask, so every view is reapplied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setViewModel or a field change until the next executeBindings resets the
            // flags to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled, the same id passed to notifyPropertyChanged. Any other id
        // is ignored and returns false.
        if (2 == variableId) {
            setViewModel((com.lantalix.app.authentication.policy.PolicyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.app.authentication.policy.PolicyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 marks the model itself as changed. The next bind then fetches isLoading
            // from the new model and moves the listener to it.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the view model property changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot executeBindings registers isLoading under. Any other slot
                // reports no change.
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // ObservableBoolean.set notifies with fieldId 0. Returning true makes the base class
        // request a rebind.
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
            // Copies and clears the flags in one locked step, so a change raised during the bind
            // sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        boolean viewModelIsLoadingGetInv = false;
        com.lantalix.app.authentication.policy.PolicyViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three flags, so an isLoading change, a new model or invalidateAll
        // each recompute the values.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Called even with null, so that a listener left on a previous model's
                    // isLoading is removed.
                    updateRegistration(0, viewModelIsLoading);


                    // With no model or no observable, loading stays false, so the button is
                    // enabled.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                    // read !viewModel.isLoading.get()
                    viewModelIsLoadingGetInv = !viewModelIsLoadingGet;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.buttonSubmit.setEnabled(viewModelIsLoadingGetInv);
            // The spinner receives the loading value and the button receives its inverse. For
            // example, isLoading true gives setEnabled(false) on the button and
            // setVisible(spinner, true).
            com.lantalix.core.utils.BindingAdaptersKt.setVisible(this.connectionLoading, viewModelIsLoadingGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
