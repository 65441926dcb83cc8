/*
 * Keeps the sign-up form in step with an AuthenticationViewModel in both directions. Model changes
 * arrive through observables registered with updateRegistration and reach onFieldChange, which
 * sets bits in mDirtyFlags and schedules a rebind. executeBindings then snapshots those bits and
 * pushes only the affected values into the views. User typing flows the other way through the two
 * InverseBindingListener fields. These are attached as text watchers on a full bind and write the
 * text into the view model's email and password fields. The isLoading observable drives the
 * button, the progress bar and the enabled state of both inputs together.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lantalix.app.R;
import com.lantalix.app.authentication.AuthenticationViewModel;
import com.lantalix.core.utils.ValidatorInputField;

public class FragmentSignUpBindingImpl extends FragmentSignUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 7 to 13 of the bindings
        // array; slots 0 to 6 belong to the views that carry expressions and are located by their
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_back_button, 7);
        sViewsWithIds.put(R.id.image_view_logo, 8);
        sViewsWithIds.put(R.id.text_view_sign_up_title, 9);
        sViewsWithIds.put(R.id.text_view_welcome_back, 10);
        sViewsWithIds.put(R.id.text_view_connect_with, 11);
        sViewsWithIds.put(R.id.image_view_facebook, 12);
        sViewsWithIds.put(R.id.image_view_google, 13);
    }
    /**
     * Root ScrollView at slot 0; no expression targets it, so it has no public field, but its tag
     * is still cleared.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write emailEdit text back into viewModel.email.field
            String emailText = TextViewBindingAdapter.getTextString(emailEdit);
            AuthenticationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ValidatorInputField<String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    ObservableField<String> viewModelEmailField = viewModelEmail.getField();
                    if (viewModelEmailField != null) {
                        viewModelEmailField.set(emailText);
                    }
                }
            }
        }
    };
    /**
     * Same write-back for passwordEdit into password.field; the change returns through slot 3 and
     * flag 0x8.
     */
    private InverseBindingListener passwordEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write passwordEdit text back into viewModel.password.field
            String passwordText = TextViewBindingAdapter.getTextString(passwordEdit);
            AuthenticationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ValidatorInputField<String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    ObservableField<String> viewModelPasswordField = viewModelPassword.getField();
                    if (viewModelPasswordField != null) {
                        viewModelPasswordField.set(passwordText);
                    }
                }
            }
        }
    };

    public FragmentSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 14 views: the 7 tagged views plus the 7 listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots used below: 0 email error, 1 password error, 2 email
        // field, 3 password field, 4 isLoading.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate the expression-bearing views.
        this.buttonSignUp.setTag(null);
        this.connectionLoading.setTag(null);
        this.emailEdit.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordEdit.setTag(null);
        this.textInputLayoutEmail.setTag(null);
        this.textInputLayoutPassword.setTag(null);
        // Links the root back to this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. Flag 0x40 alone falls inside every mask
                // tested in executeBindings, so it refreshes every value, and it is the only flag
                // that attaches the text watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still due.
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
            variableSet = false;
        }
            // Returns false for any other id, telling the caller this layout has no such variable.
            return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.app.authentication.AuthenticationViewModel ViewModel) {
        // Stores the model before raising 0x20, which every value mask in executeBindings
        // includes. A new model therefore rereads all observables and moves the registrations to
        // its objects, while the watchers stay as the last full bind attached them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each handler sets the matching bit
        // from 0x1 to 0x10 and returns true to ask for a rebind, and an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailError((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordError((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelEmailField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(androidx.databinding.ObservableInt ViewModelEmailError, int fieldId) {
        // Field id 0 is what these observables report when their whole value is set; any other id
        // is ignored and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(androidx.databinding.ObservableInt ViewModelPasswordError, int fieldId) {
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
    private boolean onChangeViewModelPasswordField(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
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
            // Takes and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelEmailError = null;
        int viewModelEmailErrorGet = 0;
        com.lantalix.core.utils.ValidatorInputField<java.lang.String> viewModelEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordField = null;
        boolean viewModelIsLoadingGet = false;
        com.lantalix.app.authentication.AuthenticationViewModel viewModel = mViewModel;
        java.lang.String viewModelPasswordFieldGet = null;
        int viewModelPasswordErrorGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading1 = null;
        float viewModelIsLoadingBooleanAlpha11Alpha1 = 0;
        java.lang.String viewModelEmailFieldGetGet = null;
        androidx.databinding.ObservableInt viewModelPasswordError = null;
        boolean viewModelIsLoadingBooleanNot = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailField = null;
        com.lantalix.core.utils.ValidatorInputField<java.lang.String> viewModelPassword = null;

        // Example: a change to email.field alone gives dirtyFlags 0x4. This block and the 0x65
        // block read viewModel.email, and the 0x61 block is skipped. The 0x64 block reads the
        // text, and the only view write below is setText on emailEdit.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x65L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }

                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModelEmail != null) {
                            // read viewModel.email.error
                            viewModelEmailError = viewModelEmail.getError();
                        }
                    // Reading the observable and re-registering it in its slot happen together, so
                    // a replaced error object stops being watched and its successor is; a null
                    // unregisters the slot and leaves the value at 0.
                    updateRegistration(0, viewModelEmailError);

                        if (viewModelEmailError != null) {
                            // read viewModel.email.error.get()
                            viewModelEmailErrorGet = viewModelEmailError.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModelEmail != null) {
                            // read viewModel.email.field
                            viewModelEmailField = viewModelEmail.getField();
                        }
                    updateRegistration(2, viewModelEmailField);

                        if (viewModelEmailField != null) {
                            // read viewModel.email.field.get()
                            viewModelEmailFieldGetGet = viewModelEmailField.get();
                        }
                }
            }
        }
        // Example: isLoading true gives alpha 0.5 and false for clickable and enabled; false gives
        // alpha 1.0 and true for both.
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading1 = viewModel.isLoading();
                }
            updateRegistration(4, viewModelIsLoading1);


                if (viewModelIsLoading1 != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading1.get();
                }
            if((dirtyFlags & 0x70L) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read !viewModel.isLoading.get()
                viewModelIsLoadingBooleanNot = !viewModelIsLoadingGet;


                // read viewModel.isLoading.get() ? 0.5f : 1.0f
                viewModelIsLoadingBooleanAlpha11Alpha1 = ((viewModelIsLoadingGet) ? (0.5f) : (1.0f));
        }
        // Mirrors the email branch for password, using slots 1 and 3 and masks 0x62 and 0x68.
        if ((dirtyFlags & 0x6aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModelPassword != null) {
                        // read viewModel.password.error
                        viewModelPasswordError = viewModelPassword.getError();
                    }
                updateRegistration(1, viewModelPasswordError);

                    if (viewModelPasswordError != null) {
                        // read viewModel.password.error.get()
                        viewModelPasswordErrorGet = viewModelPasswordError.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModelPassword != null) {
                        // read viewModel.password.field
                        viewModelPasswordField = viewModelPassword.getField();
                    }
                updateRegistration(3, viewModelPasswordField);

                    if (viewModelPasswordField != null) {
                        // read viewModel.password.field.get()
                        viewModelPasswordFieldGet = viewModelPasswordField.get();
                    }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // View.setAlpha exists only from API 11.
            if (getBuildSdkInt() >= 11) {
                this.buttonSignUp.setAlpha(viewModelIsLoadingBooleanAlpha11Alpha1);
            }
            this.buttonSignUp.setClickable(viewModelIsLoadingBooleanNot);
            // The progress bar follows isLoading directly while the button and inputs take its
            // negation, so the form is locked exactly while loading.
            com.lantalix.core.utils.BindingAdaptersKt.setVisible(this.connectionLoading, viewModelIsLoadingGet);
            this.emailEdit.setEnabled(viewModelIsLoadingBooleanNot);
            this.passwordEdit.setEnabled(viewModelIsLoadingBooleanNot);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setText(this.emailEdit, viewModelEmailFieldGetGet);
        }
        // Only invalidateAll sets this bit, so the watchers are attached at the first full bind
        // and again after any later invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setText(this.passwordEdit, viewModelPasswordFieldGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Passes the int read from email.error, or 0 when any link in the chain to it is null.
            com.lantalix.app.util.BindingAdaptersKt.setError(this.textInputLayoutEmail, viewModelEmailErrorGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.lantalix.app.util.BindingAdaptersKt.setError(this.textInputLayoutPassword, viewModelPasswordErrorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email.error
        flag 1 (0x2L): viewModel.password.error
        flag 2 (0x4L): viewModel.email.field
        flag 3 (0x8L): viewModel.password.field
        flag 4 (0x10L): viewModel.isLoading
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isLoading.get() is false
        flag 8 (0x100L): viewModel.isLoading.get() is true
    flag mapping end*/
}
