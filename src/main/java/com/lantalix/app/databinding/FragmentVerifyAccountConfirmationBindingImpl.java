/*
 * Observes three MutableLiveData strings of a VerifyAccountViewModel and writes them into two text
 * views: the name parts are joined into one string, the clinic is used as is. A LiveData change or
 * a new view model sets a bit in mDirtyFlags and requests a rebind. executeBindings then swaps the
 * bits out under the lock and recomputes only the text whose mask they hit. Both name parts share
 * one mask, so a change to either rereads both.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

/**
 * Shows the physician loaded by VerifyAccountViewModel.loadPhysicianInfo: first and last name on
 * one line, the clinic below. Flags: 0x1 first name, 0x2 last name, 0x4 clinic, 0x8 viewModel,
 * 0x10 invalidateAll.
 */
public class FragmentVerifyAccountConfirmationBindingImpl extends FragmentVerifyAccountConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four views with no expressions are found by id at indexes 3 to 6; the root and the
        // two bound texts take 0 to 2.
        sViewsWithIds.put(R.id.image_view_verify_confirmation_check, 3);
        sViewsWithIds.put(R.id.text_view_verify_confirmation_title, 4);
        sViewsWithIds.put(R.id.text_view_verify_confirmation_label, 5);
        sViewsWithIds.put(R.id.button_verify_confirmation_submit, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVerifyAccountConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 entries: the root, the two bound texts and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyAccountConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 LiveData slots: 0 first name, 1 last name, 2 clinic.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to find the two bound texts.
        this.textViewVerifyConfirmationPhysician.setTag(null);
        this.textViewVerifyConfirmationPhysicianInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both 0x1b and 0x1c, so the first pass sets both texts.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings resets the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; other ids return false and change nothing.
        if (2 == variableId) {
            setViewModel((com.lantalix.app.verification.VerifyAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.app.verification.VerifyAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in both masks, so a new or null view model rereads all three LiveData and
            // moves the observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, a whole-value change of the LiveData, marks its flag.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            // Example: a last-name change sets 0x2; 0x2 & 0x1b is 0x2 but 0x2 & 0x1c is 0, so only
            // the name line is rebuilt.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            case 2 :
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
            // Copying and clearing in one lock keeps a change made during the pass from being
            // lost; it sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhysicianFirstName = null;
        java.lang.String viewModelPhysicianFirstNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhysicianLastName = null;
        java.lang.String viewModelPhysicianLastNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhysicianClinic = null;
        java.lang.String viewModelPhysicianClinicGetValue = null;
        java.lang.String physicianName = null;
        com.lantalix.app.verification.VerifyAccountViewModel viewModel = mViewModel;

        // 0x1b covers both name parts, viewModel and invalidateAll; 0x1c the clinic.
        if ((dirtyFlags & 0x1bL) != 0) {
                // With a null view model both references stay null, the registrations drop earlier
                // observers, and both name parts stay null.
                if (viewModel != null) {
                    viewModelPhysicianFirstName = viewModel.getPhysicianFirstName();
                    viewModelPhysicianLastName = viewModel.getPhysicianLastName();
                }
                // Both name slots are registered together, even if only one changed, since the
                // joined name needs both values.
                updateLiveDataRegistration(0, viewModelPhysicianFirstName);
                updateLiveDataRegistration(1, viewModelPhysicianLastName);
                // Two null parts give a null name; two present parts are joined with one space.
                if (viewModelPhysicianFirstName != null) {
                    viewModelPhysicianFirstNameGetValue = viewModelPhysicianFirstName.getValue();
                }
                if (viewModelPhysicianLastName != null) {
                    viewModelPhysicianLastNameGetValue = viewModelPhysicianLastName.getValue();
                }
                // A missing part is left out, so "Anna" and null give "Anna".
                physicianName = viewModelPhysicianLastNameGetValue == null ? viewModelPhysicianFirstNameGetValue
                        : viewModelPhysicianFirstNameGetValue == null ? viewModelPhysicianLastNameGetValue
                        : viewModelPhysicianFirstNameGetValue + " " + viewModelPhysicianLastNameGetValue;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // A null view model leaves the clinic reference null, so its observer is
                    // dropped and the text below gets null.
                    viewModelPhysicianClinic = viewModel.getPhysicianClinic();
                }
                updateLiveDataRegistration(2, viewModelPhysicianClinic);
                if (viewModelPhysicianClinic != null) {
                    viewModelPhysicianClinicGetValue = viewModelPhysicianClinic.getValue();
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Receives null when both name parts are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVerifyConfirmationPhysician, physicianName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Receives null when the view model, its clinic LiveData or the value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVerifyConfirmationPhysicianInfo, viewModelPhysicianClinicGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.physicianFirstName
        flag 1 (0x2L): viewModel.physicianLastName
        flag 2 (0x4L): viewModel.physicianClinic
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
