/*
 * Keeps the invitation form and its view model in two-way sync. Changes to the view model, or to
 * the observables inside its name, email and confirm email inputs and its send button text, set
 * bits in mDirtyFlags through onFieldChange or setViewModel. executeBindings later reads and
 * clears those bits and pushes only the affected values into the views. In the other direction,
 * text watchers attached on a full invalidation copy each edit field's text back into the matching
 * view model field. The local ids 0 to 6 passed to updateRegistration must match the cases of
 * onFieldChange and the flag mapping at the end.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

public class FragmentSleepPartnerFeedbackInvitationBindingImpl extends FragmentSleepPartnerFeedbackInvitationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry an id but no binding expression to fixed slots 8 to 10 of the bindings
     * array, which the constructor casts to the back button, title and subtitle; sIncludes is null
     * because no layouts are included.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_back_button, 8);
        sViewsWithIds.put(R.id.text_view_title, 9);
        sViewsWithIds.put(R.id.text_view_subtitle, 10);
    }
    // views
    @NonNull
    private final com.lantalix.core.ui.ElevationScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener textInputConfirmEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of the confirm email field: reads the current text, then walks
        // viewModel, confirmEmail and its field, dropping the text silently if any link is null,
        // so edits made before setViewModel are not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmEmail.field.get()
            //         is viewModel.confirmEmail.field.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textInputConfirmEmail);
            // localize variables for thread safety
            // viewModel
            com.lantalix.app.partnerfeedback.SleepPartnerFeedbackViewModel viewModel = mViewModel;
            // viewModel.confirmEmail
            com.lantalix.core.utils.ValidatorInputField<java.lang.String> viewModelConfirmEmail = null;
            // viewModel.confirmEmail.field
            androidx.databinding.ObservableField<java.lang.String> viewModelConfirmEmailField = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmEmail != null
            boolean viewModelConfirmEmailJavaLangObjectNull = false;
            // viewModel.confirmEmail.field != null
            boolean viewModelConfirmEmailFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmEmail = viewModel.getConfirmEmail();

                viewModelConfirmEmailJavaLangObjectNull = (viewModelConfirmEmail) != (null);
                if (viewModelConfirmEmailJavaLangObjectNull) {


                    viewModelConfirmEmailField = viewModelConfirmEmail.getField();

                    viewModelConfirmEmailFieldJavaLangObjectNull = (viewModelConfirmEmailField) != (null);
                    if (viewModelConfirmEmailFieldJavaLangObjectNull) {




                        // Setting a new value notifies the field's callbacks, which reach
                        // onChangeViewModelConfirmEmailField, mark flag 0x20 and lead to the text
                        // being written back into this edit field on the next rebind.
                        viewModelConfirmEmailField.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-checked walk as the confirm email listener, for the email input; a null view
     * model, input or field drops the edit.
     */
    private InverseBindingListener textInputEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.field.get()
            //         is viewModel.email.field.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textInputEmail);
            // localize variables for thread safety
            // viewModel.email
            com.lantalix.core.utils.ValidatorInputField<java.lang.String> viewModelEmail = null;
            // viewModel.email.field
            androidx.databinding.ObservableField<java.lang.String> viewModelEmailField = null;
            // viewModel
            com.lantalix.app.partnerfeedback.SleepPartnerFeedbackViewModel viewModel = mViewModel;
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




                        viewModelEmailField.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-checked walk for the name input; the set below marks flag 0x8 through
     * onChangeViewModelNameField.
     */
    private InverseBindingListener textInputNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.field.get()
            //         is viewModel.name.field.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textInputName);
            // localize variables for thread safety
            // viewModel.name
            com.lantalix.core.utils.ValidatorInputField<java.lang.String> viewModelName = null;
            // viewModel.name.field
            androidx.databinding.ObservableField<java.lang.String> viewModelNameField = null;
            // viewModel
            com.lantalix.app.partnerfeedback.SleepPartnerFeedbackViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name.field != null
            boolean viewModelNameFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {


                    viewModelNameField = viewModelName.getField();

                    viewModelNameFieldJavaLangObjectNull = (viewModelNameField) != (null);
                    if (viewModelNameFieldJavaLangObjectNull) {




                        viewModelNameField.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * mapBindings scans the root into an 11-slot array: slot 0 is the root, slots 1 to 7 hold the
     * views with expressions, and slots 8 to 10 come from sViewsWithIds.
     */
    public FragmentSleepPartnerFeedbackInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSleepPartnerFeedbackInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, one per local id 0 to 6 handled in
        // onFieldChange; the casts fix which array slot feeds which view field.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags of the bound views once they have been located, leaving the root's tag
        // to setRootTag.
        this.inputLayoutConfirmEmail.setTag(null);
        this.inputLayoutEmail.setTag(null);
        this.inputLayoutName.setTag(null);
        // Slot 0 is the layout root, a scroll view with no expressions of its own; it is held here
        // only so its tag can be cleared.
        this.mboundView0 = (com.lantalix.core.ui.ElevationScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputConfirmEmail.setTag(null);
        this.textInputEmail.setTag(null);
        this.textInputName.setTag(null);
        this.textViewSendButton.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which is also the pass that installs the text watchers.
        invalidateAll();
    }

    /**
     * Replaces, rather than adds to, any pending bits with flag 0x100 alone; every mask in
     * executeBindings includes 0x100, so this rebinds every value and reattaches the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any flag bit is still set; executeBindings clears them all at the
     * start of each pass.
     */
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
     * Only id 2, the same id setViewModel announces through notifyPropertyChanged, is accepted;
     * any other id returns false and the value is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.lantalix.app.partnerfeedback.SleepPartnerFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x80 is part of every nested mask in executeBindings, so a new model re-reads all
     * inputs and re-registers every observable; it does not reattach the text watchers, which need
     * flag 0x100.
     */
    public void setViewModel(@Nullable com.lantalix.app.partnerfeedback.SleepPartnerFeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under localFieldId reports a change; each case turns
     * the id into one dirty bit, and a true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmEmailError((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEmailError((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelNameError((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEmailField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelConfirmEmailField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSendButtonTextResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        // Ids outside 0 to 6 report no change, so no rebind follows.
        return false;
    }
    /**
     * Only a fieldId of 0 sets bit 0x1; other ids return false and cause no rebind. The handlers
     * below keep the same rule, each with its own bit.
     */
    private boolean onChangeViewModelConfirmEmailError(androidx.databinding.ObservableInt ViewModelConfirmEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(androidx.databinding.ObservableInt ViewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameError(androidx.databinding.ObservableInt ViewModelNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailField(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmEmailField(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmEmailField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * This slot is registered with updateLiveDataRegistration, so changes reach it only while the
     * binding has a lifecycle owner observing the LiveData.
     */
    private boolean onChangeViewModelSendButtonTextResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSendButtonTextResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock first, so a change arriving while views are
     * being written sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.confirmEmail.field.get()
        java.lang.String viewModelConfirmEmailFieldGet = null;
        // viewModel.confirmEmail.error.get()
        int viewModelConfirmEmailErrorGet = 0;
        // viewModel.email.field.get()
        java.lang.String viewModelEmailFieldGet = null;
        // viewModel.email.error.get()
        int viewModelEmailErrorGet = 0;
        // viewModel.name.field.get()
        java.lang.String viewModelNameFieldGet = null;
        // viewModel.name.error.get()
        int viewModelNameErrorGet = 0;
        // safeUnbox(viewModel.sendButtonTextResId.getValue())
        int viewModelSendButtonTextResIdGetValue = 0;
        // viewModel
        com.lantalix.app.partnerfeedback.SleepPartnerFeedbackViewModel viewModel = mViewModel;

        // 0x1ff covers all nine flags; with none set, nothing is read from the model and none of
        // the view writes below match either.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Worked case: if only confirmEmail.field changed, dirtyFlags is 0x20; 0x20 & 0x1a1 is
            // non-zero, 0x20 & 0x181 is zero and 0x20 & 0x1a0 is non-zero, so only the confirm
            // email text is re-read and rewritten while its error stays untouched.
            if ((dirtyFlags & 0x1a1L) != 0) {

                // viewModel.confirmEmail
                com.lantalix.core.utils.ValidatorInputField<java.lang.String> viewModelConfirmEmail = null;
                if (viewModel != null) {
                    viewModelConfirmEmail = viewModel.getConfirmEmail();
                }

                if ((dirtyFlags & 0x181L) != 0) {

                    // viewModel.confirmEmail.error
                    androidx.databinding.ObservableInt viewModelConfirmEmailError = null;
                    if (viewModelConfirmEmail != null) {
                        viewModelConfirmEmailError = viewModelConfirmEmail.getError();
                    }
                    // Points slot 0 at the current error object, or at nothing when it is null, so
                    // an error object from a replaced model or input no longer triggers this
                    // binding.
                    updateRegistration(0, viewModelConfirmEmailError);

                    // With any null link the value stays 0, and that 0 is still passed to setError
                    // below.
                    if (viewModelConfirmEmailError != null) {
                        viewModelConfirmEmailErrorGet = viewModelConfirmEmailError.get();
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                    // viewModel.confirmEmail.field
                    androidx.databinding.ObservableField<java.lang.String> viewModelConfirmEmailField = null;
                    if (viewModelConfirmEmail != null) {
                        viewModelConfirmEmailField = viewModelConfirmEmail.getField();
                    }
                    updateRegistration(5, viewModelConfirmEmailField);

                    if (viewModelConfirmEmailField != null) {
                        // The string may be null, and null is handed to the text adapter as is.
                        viewModelConfirmEmailFieldGet = viewModelConfirmEmailField.get();
                    }
                }
            }
            if ((dirtyFlags & 0x192L) != 0) {

                // viewModel.email
                com.lantalix.core.utils.ValidatorInputField<java.lang.String> viewModelEmail = null;
                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmail();
                }

                if ((dirtyFlags & 0x182L) != 0) {

                    // viewModel.email.error
                    androidx.databinding.ObservableInt viewModelEmailError = null;
                    if (viewModelEmail != null) {
                        viewModelEmailError = viewModelEmail.getError();
                    }
                    updateRegistration(1, viewModelEmailError);

                    if (viewModelEmailError != null) {
                        viewModelEmailErrorGet = viewModelEmailError.get();
                    }
                }
                if ((dirtyFlags & 0x190L) != 0) {

                    // viewModel.email.field
                    androidx.databinding.ObservableField<java.lang.String> viewModelEmailField = null;
                    if (viewModelEmail != null) {
                        viewModelEmailField = viewModelEmail.getField();
                    }
                    updateRegistration(4, viewModelEmailField);

                    if (viewModelEmailField != null) {
                        viewModelEmailFieldGet = viewModelEmailField.get();
                    }
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                // viewModel.sendButtonTextResId
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelSendButtonTextResId = null;
                if (viewModel != null) {
                    viewModelSendButtonTextResId = viewModel.getSendButtonTextResId();
                }
                updateLiveDataRegistration(6, viewModelSendButtonTextResId);

                // A null LiveData or an unset value unboxes to 0 through safeUnbox.
                viewModelSendButtonTextResIdGetValue = ViewDataBinding.safeUnbox(viewModelSendButtonTextResId != null ? viewModelSendButtonTextResId.getValue() : null);
            }
            if ((dirtyFlags & 0x18cL) != 0) {

                // viewModel.name
                com.lantalix.core.utils.ValidatorInputField<java.lang.String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }

                if ((dirtyFlags & 0x184L) != 0) {

                    // viewModel.name.error
                    androidx.databinding.ObservableInt viewModelNameError = null;
                    if (viewModelName != null) {
                        viewModelNameError = viewModelName.getError();
                    }
                    // Same re-registration rule as the confirm email error, under slot 2 for the
                    // name error.
                    updateRegistration(2, viewModelNameError);

                    if (viewModelNameError != null) {
                        viewModelNameErrorGet = viewModelNameError.get();
                    }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                    // viewModel.name.field
                    androidx.databinding.ObservableField<java.lang.String> viewModelNameField = null;
                    if (viewModelName != null) {
                        viewModelNameField = viewModelName.getField();
                    }
                    updateRegistration(3, viewModelNameField);

                    if (viewModelNameField != null) {
                        viewModelNameFieldGet = viewModelNameField.get();
                    }
                }
            }
        }
        // Each view write uses the same mask as the read that produced its value, so a view is
        // written only when one of its own inputs, the model or a full invalidation is flagged.
        if ((dirtyFlags & 0x181L) != 0) {
            com.lantalix.app.util.BindingAdaptersKt.setError(this.inputLayoutConfirmEmail, viewModelConfirmEmailErrorGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            com.lantalix.app.util.BindingAdaptersKt.setError(this.inputLayoutEmail, viewModelEmailErrorGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            com.lantalix.app.util.BindingAdaptersKt.setError(this.inputLayoutName, viewModelNameErrorGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            com.lantalix.core.utils.BindingAdaptersKt.setText(this.textInputConfirmEmail, viewModelConfirmEmailFieldGet);
        }
        // Watchers are attached only on a full invalidation; each inverse listener reads
        // mViewModel when it fires, so it follows a swapped model without being reattached.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputConfirmEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInputConfirmEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInputEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInputNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            com.lantalix.core.utils.BindingAdaptersKt.setText(this.textInputEmail, viewModelEmailFieldGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            com.lantalix.core.utils.BindingAdaptersKt.setText(this.textInputName, viewModelNameFieldGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The int overload of setText treats the value as a string resource id.
            this.textViewSendButton.setText(viewModelSendButtonTextResIdGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmEmail.error
        flag 1 (0x2L): viewModel.email.error
        flag 2 (0x4L): viewModel.name.error
        flag 3 (0x8L): viewModel.name.field
        flag 4 (0x10L): viewModel.email.field
        flag 5 (0x20L): viewModel.confirmEmail.field
        flag 6 (0x40L): viewModel.sendButtonTextResId
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
