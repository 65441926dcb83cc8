/*
 * Drives the firmware update screen from a FirmwareUpdateViewModel, whose seven LiveData values
 * feed the proceed button, the countdown view and the status, description and footer texts. Each
 * LiveData has its own observed slot from 0 to 6, and a change in slot n sets bit 1<<n in
 * mDirtyFlags. A new model sets 0x80 and invalidateAll sets 0x100, and every one of these paths
 * asks for a rebind. executeBindings clears the flags, then re-reads each value and writes only
 * the views whose mask shares a bit with the snapshot. The newVersion string is read directly and
 * is refreshed only on a new model or a full invalidate.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

public class FragmentFirmwareUpdateBindingImpl extends FragmentFirmwareUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title is located by id, into slot 6; slots 1 to 5 hold the data-bound views and
        // slot 0 holds the root.
        sViewsWithIds.put(R.id.text_view_title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 7-slot array that the private constructor casts, and the casts must
     * match this numbering; for example, slot 2 is the CountdownView.
     */
    public FragmentFirmwareUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFirmwareUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 7 counts the observed LiveData slots 0 to 6 that onFieldChange handles, which is
        // separate from the 7 array slots above.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[4]
            , (com.lantalix.app.treatment.firmwareupdate.CountdownView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags of the bound views; the title, found by id, is left alone.
        this.buttonProceed.setTag(null);
        this.counter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewFooter.setTag(null);
        this.textViewStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x100 and replaces the all-ones start value; every mask in
                // executeBindings includes 0x100, so a full invalidate refreshes every view.
                mDirtyFlags = 0x100L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the view model, matching notifyPropertyChanged(2); other ids return false.
        if (2 == variableId) {
            setViewModel((com.lantalix.app.treatment.firmwareupdate.FirmwareUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.app.treatment.firmwareupdate.FirmwareUpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every read mask too, so a new model re-reads all seven LiveData and
            // re-registers each slot to the new model's instances.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; for example,
        // slot 5 is progressText. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.MediatorLiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelButtonText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelDescriptionText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelProgressText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowCountdown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.MediatorLiveData<java.lang.Float> ViewModelProgress, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; this handler sets bit 0x1 and returns
        // true to request a rebind, and the other six handlers do the same with bits 0x2 through
        // 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressText(androidx.lifecycle.LiveData<java.lang.String> ViewModelProgressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCountdown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so bits set by changes during this pass
        // remain for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or a LiveData is null, and safeUnbox also turns a
        // null boxed value into 0, 0f or false; a missing progress therefore draws the counter at
        // 0f.
        float androidxDatabindingViewDataBindingSafeUnboxViewModelProgressValue = 0f;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStatusTextValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsButtonVisibleValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowCountdownValue = false;
        java.lang.String textViewFooterAndroidStringFragmentFirmwareUpdateUpdatingToVersionViewModelNewVersion = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelProgressTextValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelButtonTextValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDescriptionTextValue = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Float> viewModelProgress = null;
        java.lang.String viewModelNewVersion = null;
        com.lantalix.app.treatment.firmwareupdate.FirmwareUpdateViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelStatusText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsButtonVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowCountdown = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDescriptionText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProgressText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelButtonText = null;

        // 0x1ff is the union of all nine bits, so the read block runs whenever anything is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each read block tests its own bit plus 0x180: a snapshot of 0x1 (progress changed)
            // runs only this block, while 0x80 or 0x100 runs every block.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    // Points slot 0 at the current model's LiveData, or at null when there is no
                    // model, so later progress changes reach onChangeViewModelProgress.
                    updateLiveDataRegistration(0, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelProgressValue = ViewDataBinding.safeUnbox(viewModelProgress.getValue());
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.getStatusText();
                    }
                    updateLiveDataRegistration(1, viewModelStatusText);


                    if (viewModelStatusText != null) {
                        // read viewModel.statusText.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelStatusTextValue = ViewDataBinding.safeUnbox(viewModelStatusText.getValue());
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isButtonVisible
                        viewModelIsButtonVisible = viewModel.isButtonVisible();
                    }
                    updateLiveDataRegistration(2, viewModelIsButtonVisible);


                    if (viewModelIsButtonVisible != null) {
                        // read viewModel.isButtonVisible.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsButtonVisibleValue = ViewDataBinding.safeUnbox(viewModelIsButtonVisible.getValue());
                    }
            }
            // newVersion is not observed, so the footer string is rebuilt only on a new model or a
            // full invalidate; with no model, the format argument is null.
            if ((dirtyFlags & 0x180L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.newVersion
                            viewModelNewVersion = viewModel.getNewVersion();
                        }

                        // format the footer string resource with viewModel.newVersion
                        textViewFooterAndroidStringFragmentFirmwareUpdateUpdatingToVersionViewModelNewVersion = java.lang.String.format(textViewFooter.getResources().getString(R.string.fragment_firmware_update_updating_to_version), viewModelNewVersion);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    updateLiveDataRegistration(3, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelButtonTextValue = ViewDataBinding.safeUnbox(viewModelButtonText.getValue());
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionText
                        viewModelDescriptionText = viewModel.getDescriptionText();
                    }
                    updateLiveDataRegistration(4, viewModelDescriptionText);


                    if (viewModelDescriptionText != null) {
                        // read viewModel.descriptionText.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDescriptionTextValue = ViewDataBinding.safeUnbox(viewModelDescriptionText.getValue());
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressText
                        viewModelProgressText = viewModel.getProgressText();
                    }
                    updateLiveDataRegistration(5, viewModelProgressText);


                    if (viewModelProgressText != null) {
                        // read viewModel.progressText.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelProgressTextValue = viewModelProgressText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCountdown
                        viewModelShowCountdown = viewModel.getShowCountdown();
                    }
                    updateLiveDataRegistration(6, viewModelShowCountdown);


                    if (viewModelShowCountdown != null) {
                        // read viewModel.showCountdown.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowCountdownValue = ViewDataBinding.safeUnbox(viewModelShowCountdown.getValue());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x188L) != 0) {

            // The button text value is an int passed to TextView's int overload of setText, so it
            // is used as a string resource id.
            this.buttonProceed.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelButtonTextValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Visibility is applied only when bit 0x4, 0x80 or 0x100 is set, so a text change
            // alone leaves it unchanged.
            com.lantalix.core.utils.BindingAdaptersKt.setVisible(this.buttonProceed, androidxDatabindingViewDataBindingSafeUnboxViewModelIsButtonVisibleValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The counter receives a text from progressText and a progress value from progress,
            // each under its own mask, so either can update without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counter, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressTextValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.counter.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The single showCountdown value shows or hides the counter and the footer together in
            // the same pass.
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.counter, androidxDatabindingViewDataBindingSafeUnboxViewModelShowCountdownValue);
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.textViewFooter, androidxDatabindingViewDataBindingSafeUnboxViewModelShowCountdownValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Like the button text, the description and status values are ints passed to the int
            // overload of setText, that is, resource ids.
            this.textViewDescription.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelDescriptionTextValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFooter, textViewFooterAndroidStringFragmentFirmwareUpdateUpdatingToVersionViewModelNewVersion);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.textViewStatus.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelStatusTextValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.statusText
        flag 2 (0x4L): viewModel.isButtonVisible
        flag 3 (0x8L): viewModel.buttonText
        flag 4 (0x10L): viewModel.descriptionText
        flag 5 (0x20L): viewModel.progressText
        flag 6 (0x40L): viewModel.showCountdown
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
