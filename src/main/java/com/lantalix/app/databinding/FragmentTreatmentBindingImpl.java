/*
 * Keeps the treatment screen's views in step with TreatmentViewModel after mapping the inflated
 * layout into typed fields. Construction resolves views into a 20-slot array, hands them to the
 * base class and calls invalidateAll, which marks every binding expression stale. Setting a view
 * model, or a change in one of the observed LiveData sources, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under a lock, rereads only
 * the sources whose bits are set, and writes the values into the views. The two included layouts
 * receive the same view model, lifecycle owner, invalidation and binding passes as this binding.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

/**
 * Dirty bits are shared by all methods: bits 0 to 9 match the local field ids passed to
 * updateLiveDataRegistration and onFieldChange, bit 10 marks a new view model, and bit 11 is set
 * only by invalidateAll.
 */
public class FragmentTreatmentBindingImpl extends FragmentTreatmentBinding {

    /**
     * Describes the two layouts included under the root (slot 0): the stop-session dialog goes to
     * slot 11 and the intensity layout to slot 12, which the constructor casts to
     * layoutStopSession and layoutIntensity.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no bound values to slots 13 to 19; slots 1 to 10 hold the views
     * with bound values, which is why only those get setTag(null) in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 is the total slot count: root 0, bound views 1 to 10, includes 11 and 12, id-only
        // views 13 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_treatment_stop_session_dialog", "fragment_treatment_intensity"},
            new int[] {11, 12},
            new int[] {R.layout.fragment_treatment_stop_session_dialog, R.layout.fragment_treatment_intensity});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_horizontal, 13);
        sViewsWithIds.put(R.id.guideline_horizontal_bottom, 14);
        sViewsWithIds.put(R.id.logo_excite, 15);
        sViewsWithIds.put(R.id.dots_indicator, 16);
        sViewsWithIds.put(R.id.view_pager_cards, 17);
        sViewsWithIds.put(R.id.image_view_stop_button, 18);
        sViewsWithIds.put(R.id.image_view_pause_button, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTreatmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 20-element array using sIncludes and sViewsWithIds
        // before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentTreatmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed local fields (ids 0 to 9). Each cast picks a fixed slot,
        // e.g. bindings[1] becomes imageViewBatteryLevel and bindings[12] becomes layoutIntensity,
        // and the order must match the base constructor's parameter list.
        super(bindingComponent, root, 10
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (com.lantalix.app.databinding.FragmentTreatmentIntensityBinding) bindings[12]
            , (com.lantalix.app.databinding.FragmentTreatmentStopSessionDialogBinding) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            );
        // Clears the tag of each view with bound values; the id-only views in slots 13 to 19 are
        // skipped.
        this.animationIntensityButton.setTag(null);
        this.imageViewBatteryLevel.setTag(null);
        // Registers each include as a child binding, so its field changes and pending state are
        // tied to this binding.
        setContainedBinding(this.layoutIntensity);
        setContainedBinding(this.layoutStopSession);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarTreatment.setTag(null);
        this.textViewBatteryPercent.setTag(null);
        this.textViewCloseTooltipButton.setTag(null);
        this.textViewIntensityText.setTag(null);
        this.textViewIntensityTooltip.setTag(null);
        this.textViewTimeCurrent.setTag(null);
        this.textViewTimeRemaining.setTag(null);
        this.textViewTimeSessionTitle.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it, then
        // marks everything dirty so the first pass writes every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 11 alone rather than OR-ing it in; every mask tested in
     * executeBindings contains 0x800 (e.g. 0xc01 & 0x800 is nonzero), so this one bit makes every
     * block run, and bits set by earlier changes are covered by that full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The includes are invalidated too, because they bind on their own flags and would
        // otherwise keep their old values.
        layoutStopSession.invalidateAll();
        layoutIntensity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutStopSession.hasPendingBindings()) {
            return true;
        }
        if (layoutIntensity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.lantalix.app.treatment.treatment.TreatmentViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.app.treatment.treatment.TreatmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding's property 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutStopSession.setLifecycleOwner(lifecycleOwner);
        layoutIntensity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTreatmentIntensityAnimationResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLayoutIntensity((com.lantalix.app.databinding.FragmentTreatmentIntensityBinding) object, fieldId);
            case 2 :
                return onChangeLayoutStopSession((com.lantalix.app.databinding.FragmentTreatmentStopSessionDialogBinding) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentTreatmentTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTreatmentProgressValue((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelBatteryPercentage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowIntensityTooltip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelRemainingTreatmentTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIntensityTextLabelResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelBatteryRangeIconResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a report with field id 0 counts; any other id returns false and leaves the flags as
     * they are. The handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelTreatmentIntensityAnimationResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTreatmentIntensityAnimationResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1; no block in executeBindings tests 0x2, so the bit is only cleared by the next
     * pass, while the include runs its own bindings.
     */
    private boolean onChangeLayoutIntensity(com.lantalix.app.databinding.FragmentTreatmentIntensityBinding LayoutIntensity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutStopSession(com.lantalix.app.databinding.FragmentTreatmentStopSessionDialogBinding LayoutStopSession, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTreatmentTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentTreatmentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTreatmentProgressValue(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTreatmentProgressValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBatteryPercentage(androidx.lifecycle.LiveData<java.lang.String> ViewModelBatteryPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowIntensityTooltip(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowIntensityTooltip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemainingTreatmentTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelRemainingTreatmentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntensityTextLabelResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIntensityTextLabelResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBatteryRangeIconResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBatteryRangeIconResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false, and these are what the views receive when the
        // view model or a LiveData is null.
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTreatmentIntensityAnimationResId = null;
        int viewModelTreatmentTimeSeconds = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentTreatmentTime = null;
        java.lang.String viewModelCurrentTreatmentTimeGetValue = null;
        com.lantalix.app.treatment.treatment.TreatmentViewModel viewModel = mViewModel;
        int viewModelTreatmentCount = 0;
        java.lang.String sessionTitle = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTreatmentProgressValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTreatmentProgressValue3 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowIntensityTooltip7 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBatteryPercentage = null;
        java.lang.String viewModelBatteryPercentageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRemainingTreatmentTime = null;
        java.lang.String viewModelRemainingTreatmentTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIntensityTextLabelResId = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBatteryRangeIconResId = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowIntensityTooltip = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIntensityTextLabelResId10 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBatteryRangeIconResId11 = 0;

        // 0xff9 covers every bit except 1 and 2 (the include flags), so no reads happen when only
        // an include changed.
        if ((dirtyFlags & 0xff9L) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.treatmentIntensityAnimationResId
                        viewModelTreatmentIntensityAnimationResId = viewModel.getTreatmentIntensityAnimationResId();
                    }
                    // Observes the LiveData under local id 0 and replaces any earlier registration
                    // for that id; passing null removes it, as happens when the view model is
                    // null.
                    updateLiveDataRegistration(0, viewModelTreatmentIntensityAnimationResId);


                    if (viewModelTreatmentIntensityAnimationResId != null) {
                        // read viewModel.treatmentIntensityAnimationResId.getValue()
                        viewModelTreatmentIntensityAnimationResId.getValue();
                    }
            }
            // This mask has no source bit: treatmentTimeSeconds and treatmentCount come from plain
            // getters with no observer, so they are reread only after invalidateAll or
            // setViewModel.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.treatmentTimeSeconds
                        viewModelTreatmentTimeSeconds = viewModel.getTreatmentTimeSeconds();
                        // read viewModel.treatmentCount
                        viewModelTreatmentCount = viewModel.getTreatmentCount();
                    }
                    // Fills the session-number string resource with the count, e.g. a count of 3
                    // formats as that resource with 3 inserted; with no view model the count stays
                    // 0.
                    sessionTitle = java.lang.String.format(this.textViewTimeSessionTitle.getResources().getString(R.string.placeholder_session_number), java.lang.Integer.valueOf(viewModelTreatmentCount));
            }
            // 0xc08 is 0xc00 plus bit 3, the current-time source; the blocks below follow the same
            // pattern with bits 4 to 9.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentTreatmentTime
                        viewModelCurrentTreatmentTime = viewModel.getCurrentTreatmentTime();
                    }
                    updateLiveDataRegistration(3, viewModelCurrentTreatmentTime);


                    if (viewModelCurrentTreatmentTime != null) {
                        // read viewModel.currentTreatmentTime.getValue()
                        viewModelCurrentTreatmentTimeGetValue = viewModelCurrentTreatmentTime.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.treatmentProgressValue
                        viewModelTreatmentProgressValue = viewModel.getTreatmentProgressValue();
                    }
                    updateLiveDataRegistration(4, viewModelTreatmentProgressValue);


                    // safeUnbox turns a null Integer into 0, so an unset progress binds as 0
                    // instead of throwing.
                    if (viewModelTreatmentProgressValue != null) {
                        // read viewModel.treatmentProgressValue.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTreatmentProgressValue3 = ViewDataBinding.safeUnbox(viewModelTreatmentProgressValue.getValue());
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.batteryPercentage
                        viewModelBatteryPercentage = viewModel.getBatteryPercentage();
                    }
                    updateLiveDataRegistration(5, viewModelBatteryPercentage);


                    if (viewModelBatteryPercentage != null) {
                        // read viewModel.batteryPercentage.getValue()
                        viewModelBatteryPercentageGetValue = viewModelBatteryPercentage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showIntensityTooltip
                        viewModelShowIntensityTooltip = viewModel.getShowIntensityTooltip();
                    }
                    updateLiveDataRegistration(6, viewModelShowIntensityTooltip);


                    // A null Boolean unboxes to false, so both tooltip views receive false until a
                    // value is set.
                    if (viewModelShowIntensityTooltip != null) {
                        // read viewModel.showIntensityTooltip.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowIntensityTooltip7 = ViewDataBinding.safeUnbox(viewModelShowIntensityTooltip.getValue());
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainingTreatmentTime
                        viewModelRemainingTreatmentTime = viewModel.getRemainingTreatmentTime();
                    }
                    updateLiveDataRegistration(7, viewModelRemainingTreatmentTime);


                    if (viewModelRemainingTreatmentTime != null) {
                        // read viewModel.remainingTreatmentTime.getValue()
                        viewModelRemainingTreatmentTimeGetValue = viewModelRemainingTreatmentTime.getValue();
                    }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.intensityTextLabelResId
                        viewModelIntensityTextLabelResId = viewModel.getIntensityTextLabelResId();
                    }
                    updateLiveDataRegistration(8, viewModelIntensityTextLabelResId);


                    if (viewModelIntensityTextLabelResId != null) {
                        // read viewModel.intensityTextLabelResId.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIntensityTextLabelResId10 = ViewDataBinding.safeUnbox(viewModelIntensityTextLabelResId.getValue());
                    }
            }
            // 0xe00 is 0xc00 plus bit 9, the battery icon source.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.batteryRangeIconResId
                        viewModelBatteryRangeIconResId = viewModel.getBatteryRangeIconResId();
                    }
                    updateLiveDataRegistration(9, viewModelBatteryRangeIconResId);


                    if (viewModelBatteryRangeIconResId != null) {
                        // read viewModel.batteryRangeIconResId.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelBatteryRangeIconResId11 = ViewDataBinding.safeUnbox(viewModelBatteryRangeIconResId.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The adapter receives the LiveData object itself rather than its current value.
            com.lantalix.app.util.BindingAdaptersKt.setRawAnimation(this.animationIntensityButton, viewModelTreatmentIntensityAnimationResId);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setImageViewResource(this.imageViewBatteryLevel, androidxDatabindingViewDataBindingSafeUnboxViewModelBatteryRangeIconResId11);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // The includes get the view model only when it is replaced or on invalidateAll, not on
            // LiveData changes.
            this.layoutIntensity.setViewModel(viewModel);
            this.layoutStopSession.setViewModel(viewModel);
            // setMax runs before the progress block below, so when both run in one pass the new
            // progress is checked against the new maximum; SeekBar caps progress at its max.
            this.progressBarTreatment.setMax(viewModelTreatmentTimeSeconds);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTimeSessionTitle, sessionTitle);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.progressBarTreatment, androidxDatabindingViewDataBindingSafeUnboxViewModelTreatmentProgressValue3);
        }
        // Bit 11 is set only by invalidateAll, so this adapter is applied on each full
        // invalidation and not when the view model changes.
        if ((dirtyFlags & 0x800L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.disableSeekbarTouchHandler(this.progressBarTreatment, true);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBatteryPercent, viewModelBatteryPercentageGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Both tooltip views take the same value, so they always receive the same visibility
            // flag.
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.textViewCloseTooltipButton, androidxDatabindingViewDataBindingSafeUnboxViewModelShowIntensityTooltip7);
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.textViewIntensityTooltip, androidxDatabindingViewDataBindingSafeUnboxViewModelShowIntensityTooltip7);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Calls the resource-id overload of setText, so the value is looked up as a string
            // resource and not shown as a number.
            this.textViewIntensityText.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelIntensityTextLabelResId10);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTimeCurrent, viewModelCurrentTreatmentTimeGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTimeRemaining, viewModelRemainingTreatmentTimeGetValue);
        }
        // The includes bind last, after they got the view model above, so their pass sees the
        // current instance.
        executeBindingsOn(layoutStopSession);
        executeBindingsOn(layoutIntensity);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.treatmentIntensityAnimationResId
        flag 1 (0x2L): layoutIntensity
        flag 2 (0x4L): layoutStopSession
        flag 3 (0x8L): viewModel.currentTreatmentTime
        flag 4 (0x10L): viewModel.treatmentProgressValue
        flag 5 (0x20L): viewModel.batteryPercentage
        flag 6 (0x40L): viewModel.showIntensityTooltip
        flag 7 (0x80L): viewModel.remainingTreatmentTime
        flag 8 (0x100L): viewModel.intensityTextLabelResId
        flag 9 (0x200L): viewModel.batteryRangeIconResId
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
