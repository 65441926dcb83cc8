/*
 * Drives a layout listing ethnicities: the submit button's text and a step progress bar come from
 * a ProfileViewModel, and the bar's visibility follows the view model's profile-setup mode.
 * setViewModel and two LiveData observers set bits in mDirtyFlags. executeBindings takes and
 * clears those bits and refreshes only the outputs whose inputs changed. The setup-mode flag is a
 * plain call on the view model, not LiveData, so it is re-read only when the view model is
 * replaced or everything is invalidated.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

public class FragmentProfileEthnicityBindingImpl extends FragmentProfileEthnicityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // close, title and the list are reached by id in slots 3 to 5.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root and slots 1 and 2 the tagged progress bar and button, which with
        // these three gives the 6 slots requested from mapBindings.
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.text_view_title, 4);
        sViewsWithIds.put(R.id.list_view_ethnicities, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProfileEthnicityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProfileEthnicityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed fields, buttonResId and stepProgress, which are local field
        // ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The tags were only needed for mapBindings to find the button, root and bar, so they are
        // cleared once the views are held in fields.
        this.buttonSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarGoals.setTag(null);
        setRootTag(root);
        // Starts with flag 3 set so the first pass binds all three outputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three refresh masks 0xd, 0xe and 0xc, so this one bit rebinds
                // the button text, the progress value and the bar's visibility; the assignment
                // drops other pending bits.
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
        // Only variable id 2, the view model, is accepted; any other id returns false.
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
            // Flag 2 is in every refresh mask, so a new view model re-reads buttonResId,
            // stepProgress and isProfileSetupMode.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is buttonResId and 1 is stepProgress, as registered by
                // updateLiveDataRegistration in executeBindings.
                return onChangeViewModelButtonResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelStepProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelButtonResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStepProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStepProgress, int fieldId) {
        // fieldId 0 means the whole value changed; returning true reports that the progress needs
        // a rebind.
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
            // Taking and zeroing the flags under the lock lets a change made during this pass set
            // a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelButtonResId = null;
        int viewModelButtonResIdGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStepProgressGetValue = 0;
        boolean viewModelIsProfileSetupMode = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelStepProgress = null;
        com.lantalix.app.profile.ProfileViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.buttonResId
                            viewModelButtonResId = viewModel.getButtonResId();
                        }
                        // Runs even with a null LiveData, so the observer from a previous view
                        // model is dropped.
                        updateLiveDataRegistration(0, viewModelButtonResId);


                        if (viewModelButtonResId != null) {
                            // read viewModel.buttonResId.getValue()
                            viewModelButtonResIdGetValue = ViewDataBinding.safeUnbox(viewModelButtonResId.getValue());
                        }
                }

                // 0xc is flags 2 and 3 only, so a change in either LiveData never re-reads
                // isProfileSetupMode.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isProfileSetupMode()
                            viewModelIsProfileSetupMode = viewModel.isProfileSetupMode();
                        }
                }
                // A new stepProgress value sets 0x2: against 0xd and 0xc it gives 0, against 0xe
                // it gives 0x2, so only the bar's progress is updated and its visibility stays as
                // it was.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.stepProgress
                            viewModelStepProgress = viewModel.getStepProgress();
                        }
                        updateLiveDataRegistration(1, viewModelStepProgress);


                        if (viewModelStepProgress != null) {
                            // read viewModel.stepProgress.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelStepProgressGetValue = ViewDataBinding.safeUnbox(viewModelStepProgress.getValue());
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int overload of setText treats the value as a string resource id.
            this.buttonSubmit.setText(viewModelButtonResIdGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.progressBarGoals.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelStepProgressGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Without a view model the flag keeps its default of false, and that false is what is
            // passed here.
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.progressBarGoals, viewModelIsProfileSetupMode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonResId
        flag 1 (0x2L): viewModel.stepProgress
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
