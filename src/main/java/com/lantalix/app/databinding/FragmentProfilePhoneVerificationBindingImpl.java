/*
 * Binds a ProfileViewModel to the phone code verification screen. It observes the view model's
 * phone LiveData, formats it into the description text, and configures the code entry component
 * with a label and a digit count. Dirty bits track a phone change (0x1), a new view model (0x2)
 * and a full refresh (0x4). setViewModel, onFieldChange and invalidateAll set these bits under the
 * instance lock and request a rebind, and executeBindings takes and clears them to decide which
 * views to write.
 */
package com.lantalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.app.R;

public class FragmentProfilePhoneVerificationBindingImpl extends FragmentProfilePhoneVerificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go into slots 3 through 6. Slot 0 holds the ScrollView root, and slots
        // 1 and 2 hold the description and the code component, the two views executeBindings
        // writes to.
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.text_view_resend_code_button, 4);
        sViewsWithIds.put(R.id.text_view_verification_title, 5);
        sViewsWithIds.put(R.id.button_submit, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentProfilePhoneVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 sizes the bindings array for slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentProfilePhoneVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which holds the phone LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.lantalix.app.verification.CodeComponent) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.componentVerifyCode.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewVerificationDescription.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit, so the first pass writes the label, the digit count and
        // the description.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks used in executeBindings, 0x7 and 0x4, so this one bit
                // selects every update.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 matches the id passed to notifyPropertyChanged in setViewModel. Other ids return
        // false without changing state.
        if (2 == variableId) {
            setViewModel((com.lantalix.app.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.app.profile.ProfileViewModel ViewModel) {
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
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // Only fieldId 0 marks the phone bit. A phone change updates just the description: 0x1&0x7
        // is non-zero, while 0x1&0x4 is 0, so the label and digit count are not rewritten.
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
        // The bits are taken and cleared under the lock, so a phone change arriving mid-pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        com.lantalix.app.profile.ProfileViewModel viewModel = mViewModel;
        java.lang.String textViewVerificationDescriptionResourcesGetResourceStringJavaLangStringViewModelPhoneViewModelGetValueJavaLangString = null;
        java.lang.String viewModelPhoneGetValue = null;

        // 0x7 spans all three bits, so the phone is re-read after a phone change, a new view model
        // or a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {


                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.phone
                    viewModelPhone = null;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelPhone = viewModel.getPhone();
                    }

                    // Registering null, when there is no view model, drops the observation of a
                    // previous view model's phone LiveData.
                    updateLiveDataRegistration(0, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
                    // format the description string with the phone number
                    textViewVerificationDescriptionResourcesGetResourceStringJavaLangStringViewModelPhoneViewModelGetValueJavaLangString = java.lang.String.format(textViewVerificationDescription.getResources().getString(R.string.fragment_profile_phone_code_verification_description), viewModelPhoneGetValue);
        }
        // The label and the digit count of 4 do not depend on the view model. They are written
        // only on a full refresh from the constructor or invalidateAll, not when the view model is
        // replaced.
        if ((dirtyFlags & 0x4L) != 0) {

            this.componentVerifyCode.setLabel(this.componentVerifyCode.getResources().getString(R.string.fragment_profile_phone_code_verification_code_label));
            this.componentVerifyCode.setNumberOfDigits(4);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current text and
            // leaves the view alone when they are equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVerificationDescription, textViewVerificationDescriptionResourcesGetResourceStringJavaLangStringViewModelPhoneViewModelGetValueJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
