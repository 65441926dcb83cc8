/*
 * Keeps the fragment_connection views in step with a ConnectionViewModel using bit flags in
 * mDirtyFlags. setViewModel, invalidateAll and LiveData callbacks routed through onFieldChange
 * only set bits. executeBindings later snapshots and clears them, re-reads only the LiveData
 * values whose bits are set, and updates the close button, the recharge text and the ViewFlipper.
 * It then passes the model to the seven included screens and runs their pending bindings. Flags
 * are read and written under the instance lock, and views are touched outside it.
 */
package com.lantalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.app.BR;

public class FragmentConnectionBindingImpl extends FragmentConnectionBinding {

    /**
     * Eleven binding slots. Slot 3 (the ViewFlipper) holds seven included layouts placed in slots
     * 4 to 10 in the listed order: slot 4 is connecting, 5 no_device_found, 6 full_screen, 7
     * low_battery, 8 multiple_devices, 9 treatment_counter and 10 error_screen. The constructor's
     * casts rely on this mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, 
            new String[] {"fragment_connection_connecting", "fragment_connection_no_device_found", "fragment_connection_full_screen", "fragment_connection_low_battery", "fragment_connection_multiple_devices", "fragment_connection_treatment_counter", "fragment_connection_error_screen"},
            new int[] {4, 5, 6, 7, 8, 9, 10},
            new int[] {com.lantalix.app.R.layout.fragment_connection_connecting, com.lantalix.app.R.layout.fragment_connection_no_device_found, com.lantalix.app.R.layout.fragment_connection_full_screen, com.lantalix.app.R.layout.fragment_connection_low_battery, com.lantalix.app.R.layout.fragment_connection_multiple_devices, com.lantalix.app.R.layout.fragment_connection_treatment_counter, com.lantalix.app.R.layout.fragment_connection_error_screen});
        // Every view this binding needs is reached through the tagged slots, so no id-only lookup
        // table is built.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree into an array of 11. Slot 0 is the root
     * ConstraintLayout, 1 the close ImageView, 2 the recharge TextView, 3 the ViewFlipper and 4 to
     * 10 the included bindings.
     */
    public FragmentConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots are passed in the base constructor's parameter order, not in slot order;
        // for example, slot 10 (error_screen) comes third.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[1]
            , (com.lantalix.app.databinding.FragmentConnectionConnectingBinding) bindings[4]
            , (com.lantalix.app.databinding.FragmentConnectionErrorScreenBinding) bindings[10]
            , (com.lantalix.app.databinding.FragmentConnectionFullScreenBinding) bindings[6]
            , (com.lantalix.app.databinding.FragmentConnectionLowBatteryBinding) bindings[7]
            , (com.lantalix.app.databinding.FragmentConnectionMultipleDevicesBinding) bindings[8]
            , (com.lantalix.app.databinding.FragmentConnectionNoDeviceFoundBinding) bindings[5]
            , (com.lantalix.app.databinding.FragmentConnectionTreatmentCounterBinding) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ViewFlipper) bindings[3]
            );
        // Clears the tag that served only to find this view during mapBindings, leaving it free
        // for other use.
        this.buttonClose.setTag(null);
        // Registers each included binding as a child of this one, so its rebinds are coordinated
        // from here.
        setContainedBinding(this.layoutConnecting);
        setContainedBinding(this.layoutErrorScreen);
        setContainedBinding(this.layoutFullScreen);
        setContainedBinding(this.layoutLowBattery);
        setContainedBinding(this.layoutMultipleDevices);
        setContainedBinding(this.layoutNoDeviceFound);
        setContainedBinding(this.layoutTreatmentCounter);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewHowToRecharge.setTag(null);
        this.viewFlipper.setTag(null);
        // Tags the root with this binding so later bind or getBinding calls on the same view find
        // it.
        setRootTag(root);
        // Must come last, after all fields are set. It replaces the field's initial all-ones value
        // with 0x1000, so the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 12 alone is enough, because every branch mask in executeBindings includes
                // 0x1000.
                mDirtyFlags = 0x1000L;
        }
        // The included screens are invalidated as well, since each keeps its own flags and would
        // otherwise skip values on the next pass.
        layoutConnecting.invalidateAll();
        layoutNoDeviceFound.invalidateAll();
        layoutFullScreen.invalidateAll();
        layoutLowBattery.invalidateAll();
        layoutMultipleDevices.invalidateAll();
        layoutTreatmentCounter.invalidateAll();
        layoutErrorScreen.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or any included one still has unapplied changes. Only the own-flag
     * check needs the lock; each child guards its own state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutConnecting.hasPendingBindings()) {
            return true;
        }
        if (layoutNoDeviceFound.hasPendingBindings()) {
            return true;
        }
        if (layoutFullScreen.hasPendingBindings()) {
            return true;
        }
        if (layoutLowBattery.hasPendingBindings()) {
            return true;
        }
        if (layoutMultipleDevices.hasPendingBindings()) {
            return true;
        }
        if (layoutTreatmentCounter.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value that
     * is not a ConnectionViewModel makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.lantalix.app.BR.viewModel == variableId) {
            setViewModel((com.lantalix.app.treatment.connection.ConnectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no equality check: setting the same model again still sets flag 11 (0x800) and
     * rebinds everything. With null, all reads fall back to false and 0.
     */
    public void setViewModel(@Nullable com.lantalix.app.treatment.connection.ConnectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding's viewModel property, before the rebind, that it
        // changed.
        notifyPropertyChanged(com.lantalix.app.BR.viewModel);
        super.requestRebind();
    }

    /**
     * The LiveData values that executeBindings registers are observed through this owner. Passing
     * it to each included binding lets their own LiveData reads follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutConnecting.setLifecycleOwner(lifecycleOwner);
        layoutNoDeviceFound.setLifecycleOwner(lifecycleOwner);
        layoutFullScreen.setLifecycleOwner(lifecycleOwner);
        layoutLowBattery.setLifecycleOwner(lifecycleOwner);
        layoutMultipleDevices.setLifecycleOwner(lifecycleOwner);
        layoutTreatmentCounter.setLifecycleOwner(lifecycleOwner);
        layoutErrorScreen.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps an observed-field slot to its flag bit. Slots 0, 2, 8 and 9 are the LiveData slots that
     * executeBindings registers; the rest belong to the included bindings. Unknown slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowCloseButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutTreatmentCounter((com.lantalix.app.databinding.FragmentConnectionTreatmentCounterBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCloseButtonImageResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeLayoutMultipleDevices((com.lantalix.app.databinding.FragmentConnectionMultipleDevicesBinding) object, fieldId);
            case 4 :
                return onChangeLayoutLowBattery((com.lantalix.app.databinding.FragmentConnectionLowBatteryBinding) object, fieldId);
            case 5 :
                return onChangeLayoutErrorScreen((com.lantalix.app.databinding.FragmentConnectionErrorScreenBinding) object, fieldId);
            case 6 :
                return onChangeLayoutNoDeviceFound((com.lantalix.app.databinding.FragmentConnectionNoDeviceFoundBinding) object, fieldId);
            case 7 :
                return onChangeLayoutFullScreen((com.lantalix.app.databinding.FragmentConnectionFullScreenBinding) object, fieldId);
            case 8 :
                return onChangeViewModelShowHowToChargeButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelViewId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeLayoutConnecting((com.lantalix.app.databinding.FragmentConnectionConnectingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler like this one reacts only to BR._all, sets its bit and returns true. The base
     * class takes true as a change needing a rebind, while a more specific fieldId returns false
     * and leaves the flags alone.
     */
    private boolean onChangeViewModelShowCloseButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCloseButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTreatmentCounter(com.lantalix.app.databinding.FragmentConnectionTreatmentCounterBinding LayoutTreatmentCounter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloseButtonImageResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCloseButtonImageResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMultipleDevices(com.lantalix.app.databinding.FragmentConnectionMultipleDevicesBinding LayoutMultipleDevices, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLowBattery(com.lantalix.app.databinding.FragmentConnectionLowBatteryBinding LayoutLowBattery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorScreen(com.lantalix.app.databinding.FragmentConnectionErrorScreenBinding LayoutErrorScreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoDeviceFound(com.lantalix.app.databinding.FragmentConnectionNoDeviceFoundBinding LayoutNoDeviceFound, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFullScreen(com.lantalix.app.databinding.FragmentConnectionFullScreenBinding LayoutFullScreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowHowToChargeButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowHowToChargeButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelViewId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutConnecting(com.lantalix.app.databinding.FragmentConnectionConnectingBinding LayoutConnecting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind that requestRebind schedules and applies only the work selected by the
     * snapshotted flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every branch in this pass sees the same model even if
        // setViewModel runs meanwhile.
        com.lantalix.app.treatment.connection.ConnectionViewModel viewModel = mViewModel;
        // The defaults apply when a branch is skipped or its model or LiveData is null; for
        // example, a null viewModel yields viewId 0 and both booleans false.
        int viewModelGetViewIdValue = 0;
        java.lang.Boolean valueOfShowHowToChargeButton = null;
        int viewModelGetCloseButtonImageResIdValue = 0;
        boolean valueOfShowCloseButtonValue = false;
        boolean valueOfShowHowToChargeButtonValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCloseButtonImageResId = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGetViewId = null;
        java.lang.Integer valueOfGetViewId = null;
        java.lang.Integer valueOfCloseButtonImageResId = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowCloseButton = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowHowToChargeButton = null;
        java.lang.Boolean valueOfShowCloseButton = null;

        // 0x1b05 is the union of the four read masks below, so the reads are skipped entirely when
        // only included-layout flags are set.
        if ((dirtyFlags & 0x1b05L) != 0) {


            // 0x1801 is invalidateAll, the model itself or showCloseButton. A new model (0x800)
            // therefore re-reads every LiveData, while a showCloseButton change (0x1) re-reads
            // only this one.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCloseButton
                        viewModelShowCloseButton = viewModel.getShowCloseButton();
                    }
                    // Re-points observation slot 0 at the current LiveData, replacing any object
                    // observed before; null clears the slot.
                    updateLiveDataRegistration(0, viewModelShowCloseButton);


                    if (viewModelShowCloseButton != null) {
                        // read viewModel.showCloseButton.getValue()
                        valueOfShowCloseButton = viewModelShowCloseButton.getValue();
                    }


                    // read safeUnbox(viewModel.showCloseButton.getValue())
                    valueOfShowCloseButtonValue = androidx.databinding.ViewDataBinding.safeUnbox(valueOfShowCloseButton);
            }
            // 0x1804 re-reads closeButtonImageResId into slot 2; a null value unboxes to 0.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeButtonImageResId
                        viewModelCloseButtonImageResId = viewModel.getCloseButtonImageResId();
                    }
                    updateLiveDataRegistration(2, viewModelCloseButtonImageResId);


                    if (viewModelCloseButtonImageResId != null) {
                        // read viewModel.closeButtonImageResId.getValue()
                        valueOfCloseButtonImageResId = viewModelCloseButtonImageResId.getValue();
                    }


                    // read safeUnbox(viewModel.closeButtonImageResId.getValue())
                    viewModelGetCloseButtonImageResIdValue = androidx.databinding.ViewDataBinding.safeUnbox(valueOfCloseButtonImageResId);
            }
            // 0x1900 re-reads showHowToChargeButton into slot 8; a null value unboxes to false.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showHowToChargeButton
                        viewModelShowHowToChargeButton = viewModel.getShowHowToChargeButton();
                    }
                    updateLiveDataRegistration(8, viewModelShowHowToChargeButton);


                    if (viewModelShowHowToChargeButton != null) {
                        // read viewModel.showHowToChargeButton.getValue()
                        valueOfShowHowToChargeButton = viewModelShowHowToChargeButton.getValue();
                    }


                    // read safeUnbox(viewModel.showHowToChargeButton.getValue())
                    valueOfShowHowToChargeButtonValue = androidx.databinding.ViewDataBinding.safeUnbox(valueOfShowHowToChargeButton);
            }
            // 0x1a00 re-reads viewId into slot 9.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewId
                        viewModelGetViewId = viewModel.getViewId();
                    }
                    updateLiveDataRegistration(9, viewModelGetViewId);


                    if (viewModelGetViewId != null) {
                        // read viewModel.viewId.getValue()
                        valueOfGetViewId = viewModelGetViewId.getValue();
                    }


                    // read safeUnbox(viewModel.viewId.getValue())
                    viewModelGetViewIdValue = androidx.databinding.ViewDataBinding.safeUnbox(valueOfGetViewId);
            }
        }
        // The view updates use the same masks as the reads above, so a view is set only when the
        // value it depends on was re-read in this pass.
        if ((dirtyFlags & 0x1804L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setImageViewResource(this.buttonClose, viewModelGetCloseButtonImageResIdValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrInvisible(this.buttonClose, valueOfShowCloseButtonValue);
        }
        // Only a new model or invalidateAll (0x1800) pushes the model into the included screens;
        // their own LiveData changes are handled by their own flags.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.layoutConnecting.setViewModel(viewModel);
            this.layoutErrorScreen.setViewModel(viewModel);
            this.layoutFullScreen.setViewModel(viewModel);
            this.layoutLowBattery.setViewModel(viewModel);
            this.layoutMultipleDevices.setViewModel(viewModel);
            this.layoutNoDeviceFound.setViewModel(viewModel);
            this.layoutTreatmentCounter.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.textViewHowToRecharge, valueOfShowHowToChargeButtonValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // viewId is used directly as the flipper's child index, so the model must produce
            // indexes that match the child order in the layout.
            this.viewFlipper.setDisplayedChild(viewModelGetViewIdValue);
        }
        // These run after the setViewModel calls above, so each included screen binds against the
        // model set in this same pass.
        executeBindingsOn(layoutConnecting);
        executeBindingsOn(layoutNoDeviceFound);
        executeBindingsOn(layoutFullScreen);
        executeBindingsOn(layoutLowBattery);
        executeBindingsOn(layoutMultipleDevices);
        executeBindingsOn(layoutTreatmentCounter);
        executeBindingsOn(layoutErrorScreen);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showCloseButton
        flag 1 (0x2L): layoutTreatmentCounter
        flag 2 (0x4L): viewModel.closeButtonImageResId
        flag 3 (0x8L): layoutMultipleDevices
        flag 4 (0x10L): layoutLowBattery
        flag 5 (0x20L): layoutErrorScreen
        flag 6 (0x40L): layoutNoDeviceFound
        flag 7 (0x80L): layoutFullScreen
        flag 8 (0x100L): viewModel.showHowToChargeButton
        flag 9 (0x200L): viewModel.viewId
        flag 10 (0x400L): layoutConnecting
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidateAll
    flag mapping end*/
}
