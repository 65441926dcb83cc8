/*
 * Connects the profile items screen's nine ProfileItemComponent rows to LiveData fields of a
 * ProfileViewModel, and tracks changed inputs as bits in mDirtyFlags so that only the affected
 * rows are refreshed. setViewModel and the LiveData change callbacks routed through onFieldChange
 * set bits and ask for a rebind. executeBindings later takes and clears the mask under the lock.
 * It then re-reads each dirty LiveData, re-registers its observer under local field ids 0 to 8,
 * and hands it to a binding adapter with a localized label. invalidateAll marks everything dirty,
 * so the first pass after construction fills every row.
 */
package com.lantalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.app.R;

public class FragmentProfileItemsBindingImpl extends FragmentProfileItemsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are located by id into fixed slots of the
        // bindings array: close goes to slot 10 and the title to slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 10);
        sViewsWithIds.put(R.id.text_view_title, 11);
    }
    /**
     * Root ScrollView, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentProfileItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 12 slots. Slot 0 is the root, slots
        // 1 to 9 hold the bound rows and slots 10 and 11 hold the id-only views, so the count must
        // exceed the highest slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentProfileItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed LiveData slots and must cover every id handled in
        // onFieldChange (0 to 8). The casts must follow the parent constructor's parameter order,
        // which is not slot order.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[10]
            , (com.lantalix.app.profile.ProfileItemComponent) bindings[5]
            , (com.lantalix.app.profile.ProfileItemComponent) bindings[3]
            , (com.lantalix.app.profile.ProfileItemComponent) bindings[9]
            , (com.lantalix.app.profile.ProfileItemComponent) bindings[1]
            , (com.lantalix.app.profile.ProfileItemComponent) bindings[6]
            , (com.lantalix.app.profile.ProfileItemComponent) bindings[7]
            , (com.lantalix.app.profile.ProfileItemComponent) bindings[2]
            , (com.lantalix.app.profile.ProfileItemComponent) bindings[4]
            , (com.lantalix.app.profile.ProfileItemComponent) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Tags are cleared once mapBindings has located the views, leaving each view's tag free
        // for other uses.
        this.mboundView0.setTag(null);
        this.profileBirthDate.setTag(null);
        this.profileCountry.setTag(null);
        this.profileEthnicity.setTag(null);
        this.profileFirstName.setTag(null);
        this.profileGender.setTag(null);
        this.profileHeight.setTag(null);
        this.profileLastName.setTag(null);
        this.profilePhoneNumber.setTag(null);
        this.profileWeight.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 (flag 10) is part of every mask tested in executeBindings, for example
                // 0x601 and 0x700. Setting only this bit therefore refreshes all nine rows, and
                // assigning it instead of OR-ing loses nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is due, whether it came from the view model, a
            // LiveData or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so callers can tell the variable was
        // not applied. A value that is not a ProfileViewModel fails the cast.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.lantalix.app.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.app.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 9 (0x200) is in every row mask. A new or null view model therefore makes every
            // row re-read its LiveData from the new model and move its observer registration off
            // the old instances.
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners of this binding's own viewModel property (id 2), separately from the
        // rebind request.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Invoked when a LiveData registered under localFieldId changes. Each case must match the
        // slot passed to updateLiveDataRegistration in executeBindings: 0 is birthday, 1 gender, 2
        // ethnicity, 3 phone, 4 last name, 5 first name, 6 height, 7 weight and 8 country. A true
        // result requests a rebind, while unknown ids return false and change nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBirthday((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGenderResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelEthnicity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelHeightFormatted((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelWeightFormatted((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCountryName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBirthday(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthday, int fieldId) {
        // A LiveData reports a whole-value change as field id 0. Only that marks the birthday bit
        // (0x1); other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGenderResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelGenderResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEthnicity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEthnicity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeightFormatted(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelHeightFormatted, int fieldId) {
        // Same rule as the other handlers: a value change of the formatted height sets bit 0x40,
        // which only the height row's mask 0x640 tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeightFormatted(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelWeightFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryName(androidx.lifecycle.LiveData<java.lang.String> ViewModelCountryName, int fieldId) {
        // Country changes set bit 0x100, which only the mask 0x700 used for the country row tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the same lock the setters use. A change that arrives
        // while views are being updated then sets a fresh bit for the next pass instead of being
        // wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthday = null;
        java.lang.String viewModelBirthdayGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGenderResId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEthnicity = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        // The view model is read once into a local, so every row in this pass uses the same
        // instance even if setViewModel runs concurrently.
        com.lantalix.app.profile.ProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelHeightFormatted = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelWeightFormatted = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountryName = null;

        // 0x7ff is the union of flags 0 to 10; with none of them set there is nothing to read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 combines flag 10 (0x400, full invalidation), flag 9 (0x200, view model
            // replaced) and flag 0 (0x1, birthday changed). Birthday is re-read in any of these
            // three cases; each block below uses the same pattern with its own bit.
            if ((dirtyFlags & 0x601L) != 0) {

                    // With a null view model the LiveData local stays null, and the later adapter
                    // call receives null.
                    if (viewModel != null) {
                        // read viewModel.birthday
                        viewModelBirthday = viewModel.getBirthday();
                    }
                    // Registration must be redone whenever the getter is re-read, because a new
                    // view model can return a different LiveData. Passing null drops the observer
                    // previously held in slot 0.
                    updateLiveDataRegistration(0, viewModelBirthday);


                    if (viewModelBirthday != null) {
                        // read viewModel.birthday.getValue()
                        viewModelBirthdayGetValue = viewModelBirthday.getValue();
                    }
            }
            // 0x602 is the gender mask: invalidation, view model, or flag 1 (0x2).
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.genderResId
                        viewModelGenderResId = viewModel.getGenderResId();
                    }
                    updateLiveDataRegistration(1, viewModelGenderResId);


                    if (viewModelGenderResId != null) {
                        // read viewModel.genderResId.getValue()
                        java.lang.Integer viewModelGenderResIdGetValue = viewModelGenderResId.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ethnicity
                        viewModelEthnicity = viewModel.getEthnicity();
                    }
                    updateLiveDataRegistration(2, viewModelEthnicity);


                    if (viewModelEthnicity != null) {
                        // read viewModel.ethnicity.getValue()
                        viewModelEthnicity.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(3, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                    updateLiveDataRegistration(4, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.getValue()
                        viewModelLastName.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    updateLiveDataRegistration(5, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.getValue()
                        viewModelFirstName.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heightFormatted
                        viewModelHeightFormatted = viewModel.getHeightFormatted();
                    }
                    updateLiveDataRegistration(6, viewModelHeightFormatted);


                    if (viewModelHeightFormatted != null) {
                        // read viewModel.heightFormatted.getValue()
                        viewModelHeightFormatted.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weightFormatted
                        viewModelWeightFormatted = viewModel.getWeightFormatted();
                    }
                    updateLiveDataRegistration(7, viewModelWeightFormatted);


                    if (viewModelWeightFormatted != null) {
                        // read viewModel.weightFormatted.getValue()
                        viewModelWeightFormatted.getValue();
                    }
            }
            // 0x700 = 0x400 | 0x200 | 0x100, so the country row refreshes on invalidation, a new
            // view model, or a country-name change.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryName
                        viewModelCountryName = viewModel.getCountryName();
                    }
                    updateLiveDataRegistration(8, viewModelCountryName);


                    if (viewModelCountryName != null) {
                        // read viewModel.countryName.getValue()
                        java.lang.String viewModelCountryNameGetValue = viewModelCountryName.getValue();
                    }
            }
        }
        // The apply phase tests exactly the masks of the read phase. The locals are only filled
        // there, so a mismatched mask would hand the adapter null instead of the current LiveData.
        if ((dirtyFlags & 0x601L) != 0) {

            // The label is looked up from the row's own resources on each pass, and the adapter
            // receives the LiveData itself rather than its current value.
            com.lantalix.app.util.BindingAdaptersKt.setProfileItemStringAttributes(this.profileBirthDate, this.profileBirthDate.getResources().getString(R.string.fragment_profile_birth_date_label),
                viewModelBirthday);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            com.lantalix.app.util.BindingAdaptersKt.setProfileItemStringAttributes(this.profileCountry, this.profileCountry.getResources().getString(R.string.fragment_profile_country_label),
                viewModelCountryName);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.lantalix.app.util.BindingAdaptersKt.setProfileItemStringAttributes(this.profileEthnicity, this.profileEthnicity.getResources().getString(R.string.fragment_profile_ethnicity_label),
                viewModelEthnicity);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.lantalix.app.util.BindingAdaptersKt.setProfileItemStringAttributes(this.profileFirstName, this.profileFirstName.getResources().getString(R.string.fragment_profile_first_name_label),
                viewModelFirstName);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Gender is the one row passed to the resource variant of the adapter, since its
            // LiveData carries an Integer instead of a String.
            com.lantalix.app.util.BindingAdaptersKt.setProfileItemResourceAttributes(this.profileGender, this.profileGender.getResources().getString(R.string.fragment_profile_gender_label),
                viewModelGenderResId);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.lantalix.app.util.BindingAdaptersKt.setProfileItemStringAttributes(this.profileHeight, this.profileHeight.getResources().getString(R.string.fragment_profile_height),
                viewModelHeightFormatted);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.lantalix.app.util.BindingAdaptersKt.setProfileItemStringAttributes(this.profileLastName, this.profileLastName.getResources().getString(R.string.fragment_profile_last_name_label),
                viewModelLastName);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            com.lantalix.app.util.BindingAdaptersKt.setProfileItemStringAttributes(this.profilePhoneNumber, this.profilePhoneNumber.getResources().getString(R.string.fragment_profile_phone_number_label),
                viewModelPhone);
        }
        // Weight uses mask 0x680: invalidation, view model, or flag 7 (0x80) from the formatted
        // weight.
        if ((dirtyFlags & 0x680L) != 0) {

            com.lantalix.app.util.BindingAdaptersKt.setProfileItemStringAttributes(this.profileWeight, this.profileWeight.getResources().getString(R.string.fragment_profile_weight),
                viewModelWeightFormatted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.birthday
        flag 1 (0x2L): viewModel.genderResId
        flag 2 (0x4L): viewModel.ethnicity
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.lastName
        flag 5 (0x20L): viewModel.firstName
        flag 6 (0x40L): viewModel.heightFormatted
        flag 7 (0x80L): viewModel.weightFormatted
        flag 8 (0x100L): viewModel.countryName
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
