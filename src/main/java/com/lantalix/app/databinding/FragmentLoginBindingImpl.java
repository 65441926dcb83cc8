/*
 * Keeps the login form views in step with an AuthenticationViewModel in both directions. The view
 * model's observable values (the email and password text, their error ints and an isLoading flag)
 * are registered as local fields 0 to 4. When one of them changes, onFieldChange ORs its bit into
 * mDirtyFlags under the instance lock and returns true; setViewModel and invalidateAll set their
 * own bits and request a rebind. executeBindings then takes and clears the bits and reads and
 * writes only what those bits cover. Text typed into the two inputs goes back into the view model
 * through the two InverseBindingListener fields.
 */
package com.lantalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression still need fields; this map tells
        // mapBindings to put them at indices 8 to 14 of the bindings array, after the bound views
        // at 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_back_button, 8);
        sViewsWithIds.put(R.id.image_view_logo, 9);
        sViewsWithIds.put(R.id.text_view_sign_up_title, 10);
        sViewsWithIds.put(R.id.text_view_welcome_back, 11);
        sViewsWithIds.put(R.id.text_view_connect_with, 12);
        sViewsWithIds.put(R.id.image_view_facebook, 13);
        sViewsWithIds.put(R.id.image_view_google, 14);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Runs when the user edits emailEdit: it reads the current text and writes it into
     * viewModel.email.field, checking each link of that chain and stopping quietly if any link is
     * null.
     */
    private androidx.databinding.InverseBindingListener emailEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.field.get()
            //         is viewModel.email.field.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdit);
            // viewModel.email
            com.lantalix.core.utils.ValidatorInputField viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            com.lantalix.app.authentication.AuthenticationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email.field
            androidx.databinding.ObservableField<java.lang.String> viewModelEmailField = null;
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




                        // Setting the field notifies its observers, including this binding through
                        // local field 2, which sets bit 0x4 so the next pass passes the text to
                        // setText for emailEdit.
                        viewModelEmailField.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Works like the email listener, but for passwordEdit and viewModel.password.field; its write
     * arrives as local field 3 and bit 0x8.
     */
    private androidx.databinding.InverseBindingListener passwordEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.field.get()
            //         is viewModel.password.field.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // viewModel.password
            com.lantalix.core.utils.ValidatorInputField viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            com.lantalix.app.authentication.AuthenticationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password.field
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordField = null;
            // viewModel.password.field != null
            boolean viewModelPasswordFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {


                    viewModelPasswordField = viewModelPassword.getField();

                    viewModelPasswordFieldJavaLangObjectNull = (viewModelPasswordField) != (null);
                    if (viewModelPasswordFieldJavaLangObjectNull) {




                        viewModelPasswordField.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Dirty bits: 0x1 email error, 0x2 password error, 0x4 email text, 0x8 password text, 0x10
     * isLoading, 0x20 new view model, 0x40 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 15 slots: the 8 bound views plus the 7 listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are tracked (email error, password error, email text, password text
        // and isLoading), matching cases 0 to 4 of onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the lookup tags that mapBindings used on the bound views.
        this.buttonSignIn.setTag(null);
        this.connectionLoading.setTag(null);
        this.emailEdit.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordEdit.setTag(null);
        this.textInputLayoutEmail.setTag(null);
        this.textInputLayoutPassword.setTag(null);
        this.textViewForgotPassword.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit so the first pass reads every value and installs the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2, the view model, is accepted; other ids return false.
        if (2 == variableId) {
            setViewModel((com.lantalix.app.authentication.AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.app.authentication.AuthenticationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one observable and one dirty bit: 0 to 0x1, 1 to 0x2, 2 to
        // 0x4, 3 to 0x8 and 4 to 0x10.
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
        // A fieldId of 0 signals a change to the whole observed value; only that sets the bit and
        // returns true.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a change that arrives during
            // the update sets new bits for a later pass instead of being dropped.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelEmailError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailField = null;
        androidx.databinding.ObservableInt viewModelPasswordError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordField = null;
        com.lantalix.core.utils.ValidatorInputField viewModelPassword = null;
        float buttonSignInViewButtonEnabledFloat10Float05f = 0;
        java.lang.String viewModelEmailFieldGet = null;
        com.lantalix.core.utils.ValidatorInputField viewModelEmail = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        com.lantalix.app.authentication.AuthenticationViewModel viewModel = mViewModel;
        java.lang.String viewModelPasswordFieldGet = null;
        boolean viewModelIsLoadingViewViewModelBooleanTrueViewViewGONE = false;
        int viewModelPasswordErrorInt0ResidGet = 0;
        int viewModelEmailErrorInt0ResidGet = 0;

        // 0x7f covers bits 0x1 through 0x40, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x65 is the email error, email text, view model and full-rebind bits. For example,
            // dirty 0x1 (email error only) enters here and the 0x61 branch but skips the 0x64
            // branch, so the email text is not re-read.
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
                            // Registers local field 0 on the current error observable; passing
                            // null when the chain is broken removes the observer on any earlier
                            // one.
                            updateRegistration(0, viewModelEmailError);


                            // If the chain is broken, the value stays 0, and that 0 is what goes
                            // to setError below.
                            if (viewModelEmailError != null) {
                                // read viewModel.email.error.get()
                                viewModelEmailErrorInt0ResidGet = viewModelEmailError.get();
                            }
                    }
                    if ((dirtyFlags & 0x64L) != 0) {


                            if (viewModelEmail != null) {
                                // read viewModel.email.field
                                viewModelEmailField = viewModelEmail.getField();
                            }
                            // The same registration for the email text, as local field 2.
                            updateRegistration(2, viewModelEmailField);


                            if (viewModelEmailField != null) {
                                // read viewModel.email.field.get()
                                viewModelEmailFieldGet = viewModelEmailField.get();
                            }
                    }
            }
            // 0x70 is the isLoading, view model and full-rebind bits.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(4, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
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
                    viewModelIsLoadingViewViewModelBooleanTrueViewViewGONE = !viewModelIsLoadingGet;


                    // read (viewModel.isLoading.get()) ? (0.5f) : (1.0f)
                    buttonSignInViewButtonEnabledFloat10Float05f = ((viewModelIsLoadingGet) ? (0.5f) : (1.0f));
            }
            // 0x6a mirrors the email block for the password: the password error, password text,
            // view model and full-rebind bits.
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
                            // Registers local field 1, the password error.
                            updateRegistration(1, viewModelPasswordError);


                            if (viewModelPasswordError != null) {
                                // read viewModel.password.error.get()
                                viewModelPasswordErrorInt0ResidGet = viewModelPasswordError.get();
                            }
                    }
                    if ((dirtyFlags & 0x68L) != 0) {


                            if (viewModelPassword != null) {
                                // read viewModel.password.field
                                viewModelPasswordField = viewModelPassword.getField();
                            }
                            // Registers local field 3, the password text.
                            updateRegistration(3, viewModelPasswordField);


                            if (viewModelPasswordField != null) {
                                // read viewModel.password.field.get()
                                viewModelPasswordFieldGet = viewModelPasswordField.get();
                            }
                    }
            }
        }
        // When isLoading is true, the sign-in button and the forgot-password text get alpha 0.5
        // and become unclickable, both inputs are disabled and the progress bar is passed true for
        // visibility; false gives alpha 1.0 and the reverse. A null view model or a null isLoading
        // reads as false.
        if ((dirtyFlags & 0x70L) != 0) {

            // View.setAlpha exists only from API level 11, so builds below that skip the fade.
            if(getBuildSdkInt() >= 11) {

                this.buttonSignIn.setAlpha(buttonSignInViewButtonEnabledFloat10Float05f);
                this.textViewForgotPassword.setAlpha(buttonSignInViewButtonEnabledFloat10Float05f);
            }
            this.buttonSignIn.setClickable(viewModelIsLoadingViewViewModelBooleanTrueViewViewGONE);
            com.lantalix.core.utils.BindingAdaptersKt.setVisible(this.connectionLoading, viewModelIsLoadingGet);
            this.emailEdit.setEnabled(viewModelIsLoadingViewViewModelBooleanTrueViewViewGONE);
            this.passwordEdit.setEnabled(viewModelIsLoadingViewViewModelBooleanTrueViewViewGONE);
            this.textViewForgotPassword.setClickable(viewModelIsLoadingViewViewModelBooleanTrueViewViewGONE);
        }
        // The email text is pushed to the input only when the email text, view model or
        // full-rebind bit is set, not when an error or the loading state changes.
        if ((dirtyFlags & 0x64L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setText(this.emailEdit, viewModelEmailFieldGet);
        }
        // Bit 0x40 comes only from invalidateAll, so the text watchers and the underline are
        // installed on the first pass and after any later invalidateAll, not on every change.
        if ((dirtyFlags & 0x40L) != 0) {

            // The watcher calls emailEditandroidTextAttrChanged when the text changes, which is
            // how typed text reaches the view model; the before, on and after hooks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditandroidTextAttrChanged);
            com.lantalix.core.utils.BindingAdaptersKt.setUnderline(this.textViewForgotPassword, true);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setText(this.passwordEdit, viewModelPasswordFieldGet);
        }
        // If the chain is broken, 0 is passed to setError.
        if ((dirtyFlags & 0x61L) != 0) {

            com.lantalix.app.util.BindingAdaptersKt.setError(this.textInputLayoutEmail, viewModelEmailErrorInt0ResidGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The same for the password layout, under mask 0x62.
            com.lantalix.app.util.BindingAdaptersKt.setError(this.textInputLayoutPassword, viewModelPasswordErrorInt0ResidGet);
        }
    }
}
