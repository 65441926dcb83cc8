/*
 * Keeps the forgot-password views in sync with AuthenticationViewModel's email text, email error
 * and loading flag, both ways. A five-bit mask in mDirtyFlags records what changed. setViewModel
 * sets 0x8, the onChangeViewModel handlers set 0x1, 0x2 and 0x4 when their observable fires, and
 * invalidateAll sets 0x10. After a rebind is scheduled, executeBindings takes and clears the mask,
 * re-reads only the properties behind set bits, moves its observers to the current observables and
 * pushes the values to the views. Typing in emailEdit flows back through
 * emailEditandroidTextAttrChanged into viewModel.email.field.
 */
package com.lantalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.app.R;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Indices 4 to 7 place the id-only views (close, label, label_description, button_send) in the
     * bindings array, matching the casts in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null value means the layout pulls in no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.label, 5);
        sViewsWithIds.put(R.id.label_description, 6);
        sViewsWithIds.put(R.id.button_send, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Walks viewModel, then email, then field, and stops at the first null, so text typed
        // while no view model is set is dropped instead of throwing.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.field
            //         is viewModel.email.field.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdit);
            // viewModel.email
            com.lantalix.core.utils.ValidatorInputField<java.lang.String> viewModelEmail = null;
            // viewModel
            com.lantalix.app.authentication.AuthenticationViewModel viewModel = mViewModel;
            // viewModel.email.field
            androidx.databinding.ObservableField<java.lang.String> viewModelEmailField = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email.field != null
            boolean viewModelEmailFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {


                    viewModelEmailField = viewModelEmail.getField();

                    viewModelEmailFieldJavaLangObjectNull = (viewModelEmailField) != (null);
                    if (viewModelEmailFieldJavaLangObjectNull) {




                        // This write fires the field's callback registered in slot 2, which sets
                        // flag 0x4 and leads to another rebind.
                        viewModelEmailField.set(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-entry array: 0 is the root ScrollView, 1 to 3 are the views with
        // expressions, found by their binding tags, and 4 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: slot 0 is email.error, slot 1 is isLoading and slot 2 is
        // email.field, matching the updateRegistration ids and the onFieldChange cases.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The tags served only to locate these views during mapBindings; clearing them leaves each
        // view's tag free.
        this.connectionLoading.setTag(null);
        this.emailEdit.setTag(null);
        this.emailInput.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind or DataBindingUtil.getBinding call on
        // that view can find it.
        setRootTag(root);
        // Only 0x10 is set here, yet every mask in executeBindings includes it (e.g. 0x10 & 0x1a =
        // 0x10), so the first pass reads and applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops the other bits, which 0x10 already covers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not consumed a change yet.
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
            setViewModel((com.lantalix.app.authentication.AuthenticationViewModel) variable);
        }
        else {
            // Any id other than 2 reports false, so the caller learns this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.app.authentication.AuthenticationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of masks 0x1d, 0x19, 0x1c and 0x1a, so a new model makes all three
            // properties be re-read from it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; an unknown slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailError((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEmailField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(androidx.databinding.ObservableInt ViewModelEmailError, int fieldId) {
        // fieldId 0 is what the Observable types report when their whole value is set; returning
        // true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailField(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailField, int fieldId) {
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
        // Taking and clearing the mask under the lock means a change that arrives during this pass
        // sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int emailErrorGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.lantalix.app.authentication.AuthenticationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailField = null;
        boolean isLoadingGet = false;
        java.lang.String viewModelEmailFieldGet = null;
        com.lantalix.core.utils.ValidatorInputField<java.lang.String> viewModelEmail = null;
        androidx.databinding.ObservableInt viewModelEmailError = null;
        boolean isLoadingGetBoolean = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d is error, field, viewModel and full-rebind (1+4+8+16); it leaves out 0x2, so a
            // loading-only change skips reading email.
            if ((dirtyFlags & 0x1dL) != 0) {
                        // read viewModel.email
                        viewModelEmail = null;
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }


                    // 0x19 covers error, viewModel and full-rebind.
                    if ((dirtyFlags & 0x19L) != 0) {

                            // read viewModel.email.error
                            viewModelEmailError = null;
                        if (viewModelEmail != null) {
                            // read viewModel.email.error
                            viewModelEmailError = viewModelEmail.getError();
                        }
                        // Moves the slot 0 listener to the current error observable, or drops it
                        // when null, so an old model's observable stops marking this binding
                        // dirty.
                        updateRegistration(0, viewModelEmailError);


                        // If no error observable exists, emailErrorGet stays 0 and is still passed
                        // to setError below.
                        if (viewModelEmailError != null) {
                            // read viewModel.email.error.get()
                            emailErrorGet = viewModelEmailError.get();
                        }
                    }
                    // 0x1c covers field, viewModel and full-rebind; if the field is missing,
                    // viewModelEmailFieldGet stays null.
                    if ((dirtyFlags & 0x1cL) != 0) {

                            // read viewModel.email.field
                            viewModelEmailField = null;
                        if (viewModelEmail != null) {
                            // read viewModel.email.field
                            viewModelEmailField = viewModelEmail.getField();
                        }
                        updateRegistration(2, viewModelEmailField);


                        if (viewModelEmailField != null) {
                            // read viewModel.email.field.get()
                            viewModelEmailFieldGet = viewModelEmailField.get();
                        }
                    }
            }


            // 0x1a covers isLoading, viewModel and full-rebind (2+8+16).
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.isLoading
                    viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(1, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    isLoadingGet = viewModelIsLoading.get();
                }


                // read !viewModel.isLoading.get()
                isLoadingGetBoolean = !isLoadingGet;
            }
        }
        // Each view is written only when its inputs were dirty. For example, a change in
        // email.error alone (0x1) gives 0x1 & 0x1a = 0 and 0x1 & 0x1c = 0, so only emailInput is
        // touched. With isLoading true, the progress view shows and emailEdit is disabled.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setVisible(this.connectionLoading, isLoadingGet);
            this.emailEdit.setEnabled(isLoadingGetBoolean);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setText(this.emailEdit, viewModelEmailFieldGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher is installed only under 0x10, so a later change to one property does not
            // add it again; only the inverse listener is non-null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes 0 when no error observable was found.
            com.lantalix.app.util.BindingAdaptersKt.setError(this.emailInput, emailErrorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email.error
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.email.field
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
