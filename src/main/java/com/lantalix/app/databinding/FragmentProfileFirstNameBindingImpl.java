/*
 * Keeps the first-name profile screen's views in step with a ProfileViewModel. The submit button's
 * text and the title's text come from two observed LiveData resource ids, and the close icon's
 * visibility comes from the view model's setup-mode flag. Setting the view model, a LiveData
 * change or invalidateAll each sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and reapplies only the views whose mask they touch. The
 * constructor calls invalidateAll so the first pass binds every view.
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
 * Tracks two observable local fields, passed to super as the count 2: slot 0 is buttonResId and
 * slot 1 is titleResId, and onFieldChange and executeBindings both rely on this numbering.
 */
public class FragmentProfileFirstNameBindingImpl extends FragmentProfileFirstNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and get fixed slots, 4 and 5 here;
        // slots 0 to 3 hold the views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_text_field, 4);
        sViewsWithIds.put(R.id.text_view_field_label, 5);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentProfileFirstNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all: the root ScrollView at 0, the close icon at 1, the title at 2, the
        // submit button at 3, and the two id-only views at 4 and 5, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProfileFirstNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Only the four views located for binding have their tags reset; the edit text and label
        // at slots 4 and 5 were found by id and are left alone.
        this.buttonSubmit.setTag(null);
        this.close.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Sets only flag 3 (0x8), which lies in every mask used in executeBindings, so the first
        // pass binds the button text, title and close visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 already falls in all three masks (0xd, 0xe, 0xc),
                // so keeping any other pending bit would change nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending; executeBindings resets the field to 0, so this
            // turns false only after a pass has run and nothing new was flagged.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the same id that setViewModel passes to notifyPropertyChanged; any
        // other id is ignored and returned as false to show it was not taken.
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
            // Bit 0x4 lies in all three masks, so a new view model rebinds every view and
            // re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for buttonResId, 1 for
        // titleResId; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelButtonResId, int fieldId) {
        // Only fieldId 0 counts as a change of the LiveData's value. Bit 0x1 lies only in mask
        // 0xd, so just the submit button's text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTitleResId, int fieldId) {
        // With flags 0x2 alone, 0x2 & 0xd = 0 and 0x2 & 0xc = 0 while 0x2 & 0xe = 0x2, so only the
        // title is rebound.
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
        // Taking a snapshot and clearing under the lock means any bit set while this pass runs
        // stays in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelButtonResId = null;
        int viewModelButtonResIdGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTitleResIdGetValue = 0;
        boolean viewModelIsProfileSetupMode = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitleResId = null;
        // Read once so the whole pass works from a single view model reference even if
        // setViewModel is called meanwhile.
        com.lantalix.app.profile.ProfileViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd means buttonResId changed, the view model changed, or everything was
                // invalidated.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.buttonResId
                            viewModelButtonResId = viewModel.getButtonResId();
                        }
                        // Registers the current buttonResId LiveData in slot 0, so its later value
                        // changes reach onFieldChange; with no view model a null reference is
                        // passed.
                        updateLiveDataRegistration(0, viewModelButtonResId);


                        // safeUnbox turns a null Integer into 0, so with no view model or no value
                        // the button is given resource id 0.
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
                            androidxDatabindingViewDataBindingSafeUnboxViewModelTitleResIdGetValue = ViewDataBinding.safeUnbox(viewModelTitleResId.getValue());
                        }
                }
                // isProfileSetupMode is a plain call, not an observed field, so it is read again
                // only when the view model is set or on a full invalidation (mask 0xc).
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isProfileSetupMode()
                            viewModelIsProfileSetupMode = viewModel.isProfileSetupMode();
                        }
                    // The close icon gets the inverse of setup mode: setup mode true passes false,
                    // and a null view model leaves false, which becomes true.
                    viewModelIsProfileSetupMode = !(viewModelIsProfileSetupMode);
                }
        }
        // All views are written after all reads, and each write uses the same mask as its read;
        // for example, flags 0x1 update only this text.
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonSubmit.setText(viewModelButtonResIdGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrInvisible(this.close, viewModelIsProfileSetupMode);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.textViewTitle.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelTitleResIdGetValue);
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
