/*
 * Keeps a country-selection layout's title and submit button text in step with two LiveData
 * resource ids on a ProfileViewModel. The constructor maps the inflated views into slots and marks
 * everything dirty. setViewModel and the LiveData observers then set bits in mDirtyFlags, and each
 * pass of executeBindings reads and clears those bits to pick which views to refresh. Both
 * LiveData registrations are renewed on every pass that touches them, so replacing the view model
 * moves observation to the new objects.
 */
package com.lantalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

public class FragmentProfileCountryBindingImpl extends FragmentProfileCountryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 9 are found by view id; with the root in slot 0 and the two tagged views this
        // fills the 10 slots mapBindings is asked for.
        sViewsWithIds = new android.util.SparseIntArray();
        // The title and button are tagged (slots 1 and 2); the other views are reached by id.
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.text_view_field_label, 4);
        sViewsWithIds.put(R.id.image_view_flag, 5);
        sViewsWithIds.put(R.id.text_view_country, 6);
        sViewsWithIds.put(R.id.image_view_open_countries_dialog, 7);
        sViewsWithIds.put(R.id.search_view_countries, 8);
        sViewsWithIds.put(R.id.list_view_countries, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProfileCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProfileCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching the local field ids 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.SearchView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The tags were only needed for mapBindings to find these views, so they are cleared once
        // the views are held in fields.
        this.buttonSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds both views even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone is enough because both refresh masks, 0xd and 0xe, contain 0x8; the
                // plain assignment also drops any bits already pending.
                mDirtyFlags = 0x8L;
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            // Any other id is reported back as not used by this layout.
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
            // Flag 2 is in both masks 0xd and 0xe, so a new view model re-reads and rebinds both
            // the button and the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the buttonResId LiveData and 1 the titleResId LiveData, the
                // same ids passed to updateLiveDataRegistration in executeBindings.
                return onChangeViewModelButtonResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelButtonResId, int fieldId) {
        // fieldId 0 means the whole value changed; returning true reports that the binding needs a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTitleResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving while views are
            // being set raises a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelButtonResIdGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelButtonResId = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitleResId = null;
        int viewModelTitleResIdGetValue = 0;
        com.lantalix.app.profile.ProfileViewModel viewModel = mViewModel;

        // 0xf covers all four flags. If only titleResId changed, the flags are 0x2: 0x2 & 0xd is
        // 0, so the button is skipped, while 0x2 & 0xe is 0x2, so the title is re-read and set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonResId
                        viewModelButtonResId = viewModel.getButtonResId();
                    }
                    // Runs even when the LiveData is null, so whatever was registered before under
                    // id 0 stops being watched.
                    updateLiveDataRegistration(0, viewModelButtonResId);


                    if (viewModelButtonResId != null) {
                        // read viewModel.buttonResId.getValue()
                        viewModelButtonResIdGetValue = ViewDataBinding.safeUnbox(viewModelButtonResId.getValue());
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleResId
                        viewModelTitleResId = viewModel.getTitleResId();
                    }
                    updateLiveDataRegistration(1, viewModelTitleResId);


                    if (viewModelTitleResId != null) {
                        // read viewModel.titleResId.getValue()
                        viewModelTitleResIdGetValue = ViewDataBinding.safeUnbox(viewModelTitleResId.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int overload of setText treats the value as a string resource id.
            this.buttonSubmit.setText(viewModelButtonResIdGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.textViewTitle.setText(viewModelTitleResIdGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonResId
        flag 1 (0x2L): viewModel.titleResId
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
