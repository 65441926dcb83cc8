/*
 * Binds the create-password screen's views to an AuthenticationViewModel: it keeps the two
 * password fields in two-way sync and drives the strength bar, the validation label and the error
 * states. Observable fields and LiveData are each registered in a numbered slot. A change on one
 * sets its bit in mDirtyFlags, and requestRebind later runs executeBindings, which reads and
 * clears the bits and touches only the views whose masks match. Text typed into either edit box
 * flows the other way, through the two InverseBindingListeners, into the matching
 * ValidatorInputField. All bit flips on mDirtyFlags happen under the instance lock, so change
 * callbacks and the rebind can run on different threads.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

/**
 * Holds the views found in the inflated layout and the observer slots that feed executeBindings;
 * the view model reference itself lives in the parent class as mViewModel.
 */
public class FragmentCreatePasswordBindingImpl extends FragmentCreatePasswordBinding {

    /**
     * No included layouts are passed to mapBindings, so none of the bindings slots hold a nested
     * binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: these four views have ids but no
        // expressions, so mapBindings finds them by id and stores them at slots 9 to 12, after the
        // root and the eight bound views at 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 9);
        sViewsWithIds.put(R.id.label, 10);
        sViewsWithIds.put(R.id.label_description, 11);
        sViewsWithIds.put(R.id.text_view_confirm_password_validation_message, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private androidx.databinding.InverseBindingListener passwordConfirmEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the confirm edit box's text changes and writes the new text into
        // viewModel.passwordConfirm.field; it reads mViewModel once into a local so a concurrent
        // setViewModel cannot swap it halfway through the chain.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordConfirm.field
            //         is viewModel.passwordConfirm.field.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordConfirmEdit);
            // localize variables for thread safety
            // viewModel
            com.lantalix.app.authentication.AuthenticationViewModel viewModel = mViewModel;
            // viewModel.passwordConfirm
            com.lantalix.core.utils.ValidatorInputField<java.lang.String> viewModelPasswordConfirm = null;
            // viewModel.passwordConfirm.field
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordConfirmField = null;

            // If the view model, its passwordConfirm or that field's ObservableField is null, the
            // typed text is simply not stored anywhere; no error is raised.
            if (viewModel != null) {
                viewModelPasswordConfirm = viewModel.getPasswordConfirm();
                if (viewModelPasswordConfirm != null) {
                    viewModelPasswordConfirmField = viewModelPasswordConfirm.getField();
                    if (viewModelPasswordConfirmField != null) {
                        viewModelPasswordConfirmField.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same write-back as the confirm listener, but from passwordEdit into
     * viewModel.password.field; setting that field fires slot 8, which marks bit 0x100 and makes
     * the next rebind push the text back through setText.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener passwordEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.field
            //         is viewModel.password.field.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // viewModel
            com.lantalix.app.authentication.AuthenticationViewModel viewModel = mViewModel;
            // viewModel.password
            com.lantalix.core.utils.ValidatorInputField<java.lang.String> viewModelPassword = null;
            // viewModel.password.field
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordField = null;

            // Each step in the chain is null-checked, so with no view model bound, typing changes
            // only the view and the view model never sees it.
            if (viewModel != null) {
                viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPasswordField = viewModelPassword.getField();
                    if (viewModelPasswordField != null) {
                        viewModelPasswordField.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x400 match observer slots 0 to 10 in order, 0x800 marks a new view model and
     * 0x1000 means redo everything; the initial -1 is replaced by 0x1000 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * 13 is the size of the bindings array mapBindings fills, one entry per slot from 0 (the root
     * ScrollView) to 12.
     */
    public FragmentCreatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCreatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observer slots, matching cases 0 to 10 in onFieldChange; the casts
        // pick each view from its slot, so the argument order must follow the parent constructor's
        // parameter order.
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the markers the layout used to locate these views, so later
        // lookups see plain views.
        this.buttonReset.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordConfirmEdit.setTag(null);
        this.passwordConfirmInput.setTag(null);
        this.passwordEdit.setTag(null);
        this.passwordInput.setTag(null);
        this.progressBarStrength.setTag(null);
        this.textViewPasswordStrength.setTag(null);
        this.textViewPasswordValidationMessage.setTag(null);
        // Tags the root so a later bind on the same view can find this binding instead of building
        // a new one.
        setRootTag(root);
        // Marks every block dirty so the first executeBindings sets every view, attaches both text
        // watchers and registers every observer.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs because 0x1000 appears in every mask in executeBindings, so any
     * older bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; executeBindings zeroes the flags, so this
     * turns false after a rebind until the next change.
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
     * Only variable id 2 is known here and it routes to setViewModel; any other id returns false
     * so the caller can tell the variable was not accepted, and a value of the wrong type fails on
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.lantalix.app.authentication.AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x800 is in every mask except the text-watcher one, so a new view model (or null) makes
     * the next rebind re-read every value and move each observer slot to the new objects; the
     * watchers stay attached.
     */
    @Override
    public void setViewModel(@Nullable com.lantalix.app.authentication.AuthenticationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells anyone observing this binding's bindable viewModel property that it changed,
        // before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Routes a change from observer slot localFieldId to its handler; the slot numbers are the
     * ones passed to updateRegistration and updateLiveDataRegistration in executeBindings, so
     * renumbering one side breaks the other.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordValidationTypeResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordStrengthProgressValue((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordError((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordValidationColorResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPasswordConfirmField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPasswordValidationMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPasswordConfirmError((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelPasswordField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPasswordValidationInverseColorResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelPasswordValidationDrawableResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, this sets one dirty bit only when fieldId is 0 and returns true so
     * a rebind is requested; any other property id on the same object is ignored and returns
     * false. Here slot 0 sets 0x1.
     */
    private boolean onChangeViewModelPasswordValidationTypeResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPasswordValidationTypeResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the strength progress value, sets bit 0x2.
     */
    private boolean onChangeViewModelPasswordStrengthProgressValue(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPasswordStrengthProgressValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the password error, sets bit 0x4.
     */
    private boolean onChangeViewModelPasswordError(androidx.databinding.ObservableInt ViewModelPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the validation color, sets bit 0x8.
     */
    private boolean onChangeViewModelPasswordValidationColorResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPasswordValidationColorResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, the loading flag, sets bit 0x10.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the confirm text, sets bit 0x20.
     */
    private boolean onChangeViewModelPasswordConfirmField(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordConfirmField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, the validation message, sets bit 0x40.
     */
    private boolean onChangeViewModelPasswordValidationMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordValidationMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, the confirm error, sets bit 0x80.
     */
    private boolean onChangeViewModelPasswordConfirmError(androidx.databinding.ObservableInt ViewModelPasswordConfirmError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, the password text, sets bit 0x100.
     */
    private boolean onChangeViewModelPasswordField(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, the inverse validation color, sets bit 0x200.
     */
    private boolean onChangeViewModelPasswordValidationInverseColorResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPasswordValidationInverseColorResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, the validation drawable, sets bit 0x400.
     */
    private boolean onChangeViewModelPasswordValidationDrawableResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPasswordValidationDrawableResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads the values that changed from the view model and re-points
     * observers, then writes them to views, so each view is set at most once per pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under one lock, so a change that arrives during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.passwordValidationTypeResId.getValue()?:0
        int viewModelPasswordValidationTypeResIdGetValue = 0;
        // viewModel.passwordStrengthProgressValue.getValue()?:0
        int viewModelPasswordStrengthProgressValueGetValue = 0;
        // viewModel.passwordValidationColorResId.getValue()
        java.lang.Integer viewModelPasswordValidationColorResIdGetValue = null;
        // viewModel.passwordValidationColorResId.getValue()?:0
        int viewModelPasswordValidationColorResIdGetValueUnboxed = 0;
        // viewModel.isLoading.get() ? 0.5f : 1.0f
        float viewModelIsLoadingFloat05Float10 = 0.0f;
        // !viewModel.isLoading.get()
        boolean viewModelIsLoadingNot = false;
        // viewModel.password.error.get()
        int viewModelPasswordErrorGet = 0;
        // viewModel.password.field.get()
        java.lang.String viewModelPasswordFieldGet = null;
        // viewModel.passwordValidationMessage.getValue()
        java.lang.String viewModelPasswordValidationMessageGetValue = null;
        // viewModel.passwordValidationInverseColorResId.getValue()
        java.lang.Integer viewModelPasswordValidationInverseColorResIdGetValue = null;
        // viewModel.passwordConfirm.field.get()
        java.lang.String viewModelPasswordConfirmFieldGet = null;
        // viewModel.passwordConfirm.error.get()
        int viewModelPasswordConfirmErrorGet = 0;
        // viewModel.passwordValidationDrawableResId.getValue()?:0
        int viewModelPasswordValidationDrawableResIdGetValue = 0;
        // localize variables for thread safety
        // viewModel
        com.lantalix.app.authentication.AuthenticationViewModel viewModel = mViewModel;

        // 0x1fff covers every dirty bit, so the read phase is skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Each mask is the field's own bit plus 0x800 and 0x1000; for example, 0x1801 runs
            // this block after a type change, a new view model or invalidateAll.
            if ((dirtyFlags & 0x1801L) != 0) {
                // viewModel.passwordValidationTypeResId
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelPasswordValidationTypeResId = null;
                if (viewModel != null) {
                    viewModelPasswordValidationTypeResId = viewModel.getPasswordValidationTypeResId();
                }
                // Re-registering slot 0 moves the observer to the current LiveData, or to nothing
                // when it is null, so updates from an old view model's LiveData stop marking this
                // binding dirty.
                updateLiveDataRegistration(0, viewModelPasswordValidationTypeResId);
                // safeUnbox turns a missing value into 0, so a null view model or an unset
                // LiveData gives 0 here.
                viewModelPasswordValidationTypeResIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordValidationTypeResId != null ? viewModelPasswordValidationTypeResId.getValue() : null);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                // viewModel.passwordStrengthProgressValue
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelPasswordStrengthProgressValue = null;
                if (viewModel != null) {
                    viewModelPasswordStrengthProgressValue = viewModel.getPasswordStrengthProgressValue();
                }
                updateLiveDataRegistration(1, viewModelPasswordStrengthProgressValue);
                viewModelPasswordStrengthProgressValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordStrengthProgressValue != null ? viewModelPasswordStrengthProgressValue.getValue() : null);
            }
            // The color is kept twice: unboxed (null becomes 0) for the strength background, and
            // as the raw Integer, which may be null, for the message text color.
            if ((dirtyFlags & 0x1808L) != 0) {
                // viewModel.passwordValidationColorResId
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelPasswordValidationColorResId = null;
                if (viewModel != null) {
                    viewModelPasswordValidationColorResId = viewModel.getPasswordValidationColorResId();
                }
                updateLiveDataRegistration(3, viewModelPasswordValidationColorResId);
                if (viewModelPasswordValidationColorResId != null) {
                    viewModelPasswordValidationColorResIdGetValue = viewModelPasswordValidationColorResId.getValue();
                }
                viewModelPasswordValidationColorResIdGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordValidationColorResIdGetValue);
            }
            // With isLoading true the reset button gets alpha 0.5 and it, the button and both edit
            // boxes are turned off; false, or no view model, gives alpha 1.0 and all enabled.
            if ((dirtyFlags & 0x1810L) != 0) {
                // viewModel.isLoading
                androidx.databinding.ObservableBoolean viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(4, viewModelIsLoading);
                // viewModel.isLoading.get()
                boolean viewModelIsLoadingGet = false;
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                viewModelIsLoadingFloat05Float10 = viewModelIsLoadingGet ? 0.5f : 1.0f;
                viewModelIsLoadingNot = !viewModelIsLoadingGet;
            }
            // 0x1904 is the union of the error bit 0x4 and the text bit 0x100 with 0x800 and
            // 0x1000, so getPassword is called once when either part changed.
            if ((dirtyFlags & 0x1904L) != 0) {
                // viewModel.password
                com.lantalix.core.utils.ValidatorInputField<java.lang.String> viewModelPassword = null;
                if (viewModel != null) {
                    viewModelPassword = viewModel.getPassword();
                }
                // Only the error sub-block runs for 0x1804; after a text-only change,
                // viewModelPasswordErrorGet stays 0 but is not applied, because the write phase
                // also checks 0x1804.
                if ((dirtyFlags & 0x1804L) != 0) {
                    // viewModel.password.error
                    androidx.databinding.ObservableInt viewModelPasswordError = null;
                    if (viewModelPassword != null) {
                        viewModelPasswordError = viewModelPassword.getError();
                    }
                    updateRegistration(2, viewModelPasswordError);
                    if (viewModelPasswordError != null) {
                        viewModelPasswordErrorGet = viewModelPasswordError.get();
                    }
                }
                // Registers slot 8 on the password field so the write-back from
                // passwordEditandroidTextAttrChanged comes back as bit 0x100.
                if ((dirtyFlags & 0x1900L) != 0) {
                    // viewModel.password.field
                    androidx.databinding.ObservableField<java.lang.String> viewModelPasswordField = null;
                    if (viewModelPassword != null) {
                        viewModelPasswordField = viewModelPassword.getField();
                    }
                    updateRegistration(8, viewModelPasswordField);
                    if (viewModelPasswordField != null) {
                        viewModelPasswordFieldGet = viewModelPasswordField.get();
                    }
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                // viewModel.passwordValidationMessage
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordValidationMessage = null;
                if (viewModel != null) {
                    viewModelPasswordValidationMessage = viewModel.getPasswordValidationMessage();
                }
                updateLiveDataRegistration(6, viewModelPasswordValidationMessage);
                if (viewModelPasswordValidationMessage != null) {
                    viewModelPasswordValidationMessageGetValue = viewModelPasswordValidationMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                // viewModel.passwordValidationInverseColorResId
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelPasswordValidationInverseColorResId = null;
                if (viewModel != null) {
                    viewModelPasswordValidationInverseColorResId = viewModel.getPasswordValidationInverseColorResId();
                }
                updateLiveDataRegistration(9, viewModelPasswordValidationInverseColorResId);
                if (viewModelPasswordValidationInverseColorResId != null) {
                    viewModelPasswordValidationInverseColorResIdGetValue = viewModelPasswordValidationInverseColorResId.getValue();
                }
            }
            // 0x18a0 joins the confirm text bit 0x20 and the confirm error bit 0x80, so
            // getPasswordConfirm is fetched once for either.
            if ((dirtyFlags & 0x18a0L) != 0) {
                // viewModel.passwordConfirm
                com.lantalix.core.utils.ValidatorInputField<java.lang.String> viewModelPasswordConfirm = null;
                if (viewModel != null) {
                    viewModelPasswordConfirm = viewModel.getPasswordConfirm();
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    // viewModel.passwordConfirm.field
                    androidx.databinding.ObservableField<java.lang.String> viewModelPasswordConfirmField = null;
                    if (viewModelPasswordConfirm != null) {
                        viewModelPasswordConfirmField = viewModelPasswordConfirm.getField();
                    }
                    updateRegistration(5, viewModelPasswordConfirmField);
                    if (viewModelPasswordConfirmField != null) {
                        viewModelPasswordConfirmFieldGet = viewModelPasswordConfirmField.get();
                    }
                }
                if ((dirtyFlags & 0x1880L) != 0) {
                    // viewModel.passwordConfirm.error
                    androidx.databinding.ObservableInt viewModelPasswordConfirmError = null;
                    if (viewModelPasswordConfirm != null) {
                        viewModelPasswordConfirmError = viewModelPasswordConfirm.getError();
                    }
                    updateRegistration(7, viewModelPasswordConfirmError);
                    if (viewModelPasswordConfirmError != null) {
                        viewModelPasswordConfirmErrorGet = viewModelPasswordConfirmError.get();
                    }
                }
            }
            // A missing drawable resource id becomes 0 through safeUnbox before being passed to
            // setDrawableStart.
            if ((dirtyFlags & 0x1c00L) != 0) {
                // viewModel.passwordValidationDrawableResId
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelPasswordValidationDrawableResId = null;
                if (viewModel != null) {
                    viewModelPasswordValidationDrawableResId = viewModel.getPasswordValidationDrawableResId();
                }
                updateLiveDataRegistration(10, viewModelPasswordValidationDrawableResId);
                viewModelPasswordValidationDrawableResIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordValidationDrawableResId != null ? viewModelPasswordValidationDrawableResId.getValue() : null);
            }
        }
        // Write phase: each block repeats the mask of the read block that produced its value, so a
        // view is written only when its source was re-read in this pass.
        if ((dirtyFlags & 0x1810L) != 0) {
            // View.setAlpha needs API level 11, so older devices keep full opacity while
            // clickability and enabled state still follow the loading flag.
            if (getBuildSdkInt() >= 11) {

                this.buttonReset.setAlpha(viewModelIsLoadingFloat05Float10);
            }
            this.buttonReset.setClickable(viewModelIsLoadingNot);
            this.passwordConfirmEdit.setEnabled(viewModelIsLoadingNot);
            this.passwordEdit.setEnabled(viewModelIsLoadingNot);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setText(this.passwordConfirmEdit, viewModelPasswordConfirmFieldGet);
        }
        // Only bit 0x1000 attaches the text watchers, so they are set once at start or after
        // invalidateAll; swapping view models keeps the same listeners, which read mViewModel each
        // time.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordConfirmEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordConfirmEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // The confirm error is shown on the TextInputLayout, not on the edit box inside it.
            com.lantalix.app.util.BindingAdaptersKt.setError(this.passwordConfirmInput, viewModelPasswordConfirmErrorGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setText(this.passwordEdit, viewModelPasswordFieldGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            com.lantalix.app.util.BindingAdaptersKt.setError(this.passwordInput, viewModelPasswordErrorGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.progressBarStrength.setProgress(viewModelPasswordStrengthProgressValueGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.textViewPasswordStrength.setText(viewModelPasswordValidationTypeResIdGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setTextViewBackgroundColor(this.textViewPasswordStrength, viewModelPasswordValidationColorResIdGetValueUnboxed);
            // The message gets the boxed Integer, so a null color reaches setTextColorFromRes as
            // null instead of 0.
            com.lantalix.core.utils.BindingAdaptersKt.setTextColorFromRes(this.textViewPasswordValidationMessage, viewModelPasswordValidationColorResIdGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // The strength label's text uses the inverse color while its background, set above,
            // uses the normal color.
            com.lantalix.core.utils.BindingAdaptersKt.setTextColorFromRes(this.textViewPasswordStrength, viewModelPasswordValidationInverseColorResIdGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setDrawableStart(this.textViewPasswordValidationMessage, viewModelPasswordValidationDrawableResIdGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // A null message string is passed through to the text view unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPasswordValidationMessage, viewModelPasswordValidationMessageGetValue);
        }
    }
}
