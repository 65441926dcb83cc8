/*
 * Keeps the views of the connection-in-progress screen in step with a ConnectionViewModel by
 * observing eight of its LiveData fields. Each observed LiveData owns one bit in mDirtyFlags,
 * which onFieldChange sets when the LiveData reports a change. setViewModel and invalidateAll set
 * bits that every section mask contains, so either one forces a full pass. executeBindings takes
 * and clears the bits under the instance lock, re-reads and re-registers only the LiveData whose
 * sections match, and pushes the results into the title, subtitle, description, button text,
 * animation and two connection-state views. The button text comes from one of two sources, chosen
 * by showDeviceId, and only the chosen source is read in a given pass.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

public class FragmentConnectionConnectingBindingImpl extends FragmentConnectionConnectingBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression get fixed slots 8 to 10, after the bound
     * views in slots 0 to 7, so mapBindings can put every view in one array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_horizontal, 8);
        sViewsWithIds.put(R.id.image_view_dialog_background, 9);
        sViewsWithIds.put(R.id.icon_drag, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the negated connection value in the 0x308 section, so a null or false
     * isDeviceConnected is passed as true here.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    /**
     * Receives the connection value itself, so a null isDeviceConnected is passed as false here.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;

    /**
     * Walks the inflated view tree into an 11-element array, one slot for each bound or
     * id-carrying view (0 to 10), and hands that array to the private constructor.
     */
    public FragmentConnectionConnectingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentConnectionConnectingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to the base class is the number of LiveData slots this binding can observe,
        // which matches localFieldId 0 to 7 in onFieldChange. The casts fix which array slot
        // becomes which public view field.
        super(bindingComponent, root, 8
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tag that each bound view carried for mapBindings; the root instead
        // gets this binding through setRootTag.
        this.animationConnecting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.textViewButton.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewSubtitle.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views take the view model's values without waiting
        // for a variable or LiveData change to request a rebind.
        invalidateAll();
    }

    /**
     * Sets only bit 0x200, and every section mask in executeBindings contains that bit, so the
     * next pass recomputes every view. The old bits are overwritten rather than merged because a
     * full pass covers them anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment a change, setViewModel or invalidateAll sets a bit until
     * executeBindings takes the bits.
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
     * Only variable id 2 is this layout's viewModel; any other id returns false so the caller can
     * tell the variable does not belong here. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.lantalix.app.treatment.connection.ConnectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x100, which is in every section mask, so the next pass re-reads and re-registers
     * all eight LiveData from the new object. When the argument is null, every LiveData reference
     * stays null and the views receive the unboxed defaults, 0 or false.
     */
    public void setViewModel(@Nullable com.lantalix.app.treatment.connection.ConnectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Listeners of bindable id 2 are told about the new value before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot a LiveData was registered under by updateLiveDataRegistration in
     * executeBindings, and slot n sets bit 1<<n. An unknown slot returns false and causes no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescriptionTextResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowDeviceId((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelButtonTextResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDeviceConnected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitleResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelAnimationResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelTitleTextResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelDeviceId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change a LiveData reports, marks the field dirty and returns
     * true to request a rebind; any other fieldId is ignored. The handlers below follow the same
     * pattern, each with its own bit.
     */
    private boolean onChangeViewModelDescriptionTextResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDescriptionTextResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDeviceId(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowDeviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonTextResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelButtonTextResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeviceConnected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDeviceConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSubtitleResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnimationResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAnimationResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleTextResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTitleTextResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * deviceId is the only MutableLiveData observed here. Its bit 0x80 feeds only the button text
     * section, whose mask is 0x386.
     */
    private boolean onChangeViewModelDeviceId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change that arrives during the pass sets
     * a fresh bit and causes another pass instead of being lost. Every local starts at null, 0 or
     * false, and that starting value is what a view receives when the view model or a LiveData is
     * null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDescriptionTextResIdGetValueInt = 0;
        java.lang.Integer viewModelDescriptionTextResIdValue = null;
        boolean viewModelShowDeviceIdGetValueBoolean = false;
        com.lantalix.app.treatment.connection.ConnectionViewModel viewModel = mViewModel;
        java.lang.Integer viewModelButtonTextResIdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSubtitleResId = null;
        java.lang.Boolean viewModelIsDeviceConnectedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDescriptionTextResId = null;
        java.lang.Boolean viewModelShowDeviceIdGetValueBoolean1 = null;
        int viewModelTitleTextResIdGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDeviceConnected = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDeviceConnectedGetValue1 = false;
        int viewModelSubtitleResIdGetValueInt = 0;
        java.lang.Integer viewModelAnimationResIdValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeviceId = null;
        java.lang.String viewModelDeviceIdValue = null;
        java.lang.String textViewButtonAndroidStringStringSafeUnboxButtonTextValueToString = null;
        java.lang.String viewModelShowDeviceIdGetValueBooleanButtonTextValueJavaLangString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitleTextResId = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAnimationResId = null;
        java.lang.Integer viewModelSubtitleResIdValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowDeviceId = null;
        boolean viewModelIsDeviceConnectedGetValueBoolean = false;
        java.lang.Integer viewModelTitleTextResIdValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelButtonTextResId = null;

        // 0x3ff covers bits 0 to 9. Bits 10 and 11 are only ever set inside this block, which is
        // why the button text and device id reads come after it.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: a new descriptionTextResId value sets 0x1, and 0x1 & 0x301 is non-zero, so
            // only this read and the textViewDescription update at the end run; the other sections
            // are skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionTextResId
                        viewModelDescriptionTextResId = viewModel.getDescriptionTextResId();
                    }
                    // Registering under slot 0 ties this LiveData to onFieldChange case 0, and a
                    // null reference drops any earlier observation.
                    updateLiveDataRegistration(0, viewModelDescriptionTextResId);


                    // If there is no LiveData, the value stays null and safeUnbox turns it into 0
                    // for setText.
                    if (viewModelDescriptionTextResId != null) {
                        // read viewModel.descriptionTextResId.getValue()
                        viewModelDescriptionTextResIdValue = viewModelDescriptionTextResId.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.descriptionTextResId.getValue())
                    viewModelDescriptionTextResIdGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDescriptionTextResIdValue);
            }
            // The mask includes deviceId (0x80) and buttonTextResId (0x4) as well as showDeviceId
            // (0x2), because the text shown on the button depends on all three.
            if ((dirtyFlags & 0x386L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDeviceId
                        viewModelShowDeviceId = viewModel.getShowDeviceId();
                    }
                    updateLiveDataRegistration(1, viewModelShowDeviceId);


                    if (viewModelShowDeviceId != null) {
                        // read viewModel.showDeviceId.getValue()
                        viewModelShowDeviceIdGetValueBoolean1 = viewModelShowDeviceId.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDeviceId.getValue())
                    viewModelShowDeviceIdGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDeviceIdGetValueBoolean1);

                // 0x800L reads the device id, 0x400L the button text
                if((dirtyFlags & 0x386L) != 0) {
                    // Picks which source to read in this pass: true sets 0x800 for the device id,
                    // and false or null sets 0x400 for the button text resource. The other source
                    // is neither read nor re-registered. Example: with showDeviceId true and a
                    // buttonTextResId change, dirtyFlags holds 0x4, and adding 0x800 makes the
                    // device id the value read and shown.
                    if(viewModelShowDeviceIdGetValueBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // Both the connection value and its negation are computed here, and each of the two
            // state views receives one of them.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeviceConnected
                        viewModelIsDeviceConnected = viewModel.isDeviceConnected();
                    }
                    updateLiveDataRegistration(3, viewModelIsDeviceConnected);


                    if (viewModelIsDeviceConnected != null) {
                        // read viewModel.isDeviceConnected.getValue()
                        viewModelIsDeviceConnectedGetValue = viewModelIsDeviceConnected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDeviceConnected.getValue())
                    viewModelIsDeviceConnectedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDeviceConnectedGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!viewModelIsDeviceConnectedGetValueBoolean)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsDeviceConnectedGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelIsDeviceConnectedGetValueBoolean);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleResId
                        viewModelSubtitleResId = viewModel.getSubtitleResId();
                    }
                    updateLiveDataRegistration(4, viewModelSubtitleResId);


                    if (viewModelSubtitleResId != null) {
                        // read viewModel.subtitleResId.getValue()
                        viewModelSubtitleResIdValue = viewModelSubtitleResId.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.subtitleResId.getValue())
                    viewModelSubtitleResIdGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubtitleResIdValue);
            }
            // Only the LiveData reference matters for output. The animation adapter at the end is
            // given the LiveData object itself, and it gets null when there is no view model.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.animationResId
                        viewModelAnimationResId = viewModel.getAnimationResId();
                    }
                    updateLiveDataRegistration(5, viewModelAnimationResId);


                    if (viewModelAnimationResId != null) {
                        // read viewModel.animationResId.getValue()
                        viewModelAnimationResIdValue = viewModelAnimationResId.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleTextResId
                        viewModelTitleTextResId = viewModel.getTitleTextResId();
                    }
                    updateLiveDataRegistration(6, viewModelTitleTextResId);


                    if (viewModelTitleTextResId != null) {
                        // read viewModel.titleTextResId.getValue()
                        viewModelTitleTextResIdValue = viewModelTitleTextResId.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.titleTextResId.getValue())
                    viewModelTitleTextResIdGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleTextResIdValue);
            }
        }
        // Runs only when this pass chose the button text source. The Integer is passed on as its
        // decimal digits through toString, and a null value leaves the string null.
        if ((dirtyFlags & 0x400L) != 0) {



                if (viewModel != null) {
                    // read viewModel.buttonTextResId
                    viewModelButtonTextResId = viewModel.getButtonTextResId();
                }
                updateLiveDataRegistration(2, viewModelButtonTextResId);


                if (viewModelButtonTextResId != null) {
                    // read viewModel.buttonTextResId.getValue()
                    viewModelButtonTextResIdGetValue = viewModelButtonTextResId.getValue();
                }
                if (viewModelButtonTextResIdGetValue != null) {
                    // read viewModel.buttonTextResId.getValue().toString()
                    textViewButtonAndroidStringStringSafeUnboxButtonTextValueToString = viewModelButtonTextResIdGetValue.toString();
                }
        }

        // Runs only when this pass chose the device id source; a null LiveData or null value
        // leaves the string null.
        if ((dirtyFlags & 0x800L) != 0) {



                if (viewModel != null) {
                    // read viewModel.deviceId
                    viewModelDeviceId = viewModel.getDeviceId();
                }
                updateLiveDataRegistration(7, viewModelDeviceId);


                if (viewModelDeviceId != null) {
                    // read viewModel.deviceId.getValue()
                    viewModelDeviceIdValue = viewModelDeviceId.getValue();
                }
        }
        // Since only one source was read, the operand that was not chosen is still null here.
        if ((dirtyFlags & 0x386L) != 0) {

                viewModelShowDeviceIdGetValueBooleanButtonTextValueJavaLangString = (viewModelShowDeviceIdGetValueBoolean) ? viewModelDeviceIdValue : textViewButtonAndroidStringStringSafeUnboxButtonTextValueToString;
        }
        if ((dirtyFlags & 0x386L) != 0) {

                com.lantalix.core.utils.BindingAdaptersKt.setTryParseTextRes(this.textViewButton, viewModelShowDeviceIdGetValueBooleanButtonTextValueJavaLangString);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.lantalix.app.util.BindingAdaptersKt.setRawAnimation(this.animationConnecting, viewModelAnimationResId);
        }
        // Both state views are updated in the same step from the same value, so they never reflect
        // different connection readings.
        if ((dirtyFlags & 0x308L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelIsDeviceConnectedGetValue1);
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.mboundView5, viewModelIsDeviceConnectedGetValueBoolean);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // TextView.setText(int) looks up the unboxed value as a string resource id.
            this.textViewDescription.setText(viewModelDescriptionTextResIdGetValueInt);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.textViewSubtitle.setText(viewModelSubtitleResIdGetValueInt);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.textViewTitle.setText(viewModelTitleTextResIdGetValueInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.descriptionTextResId
        flag 1 (0x2L): viewModel.showDeviceId
        flag 2 (0x4L): viewModel.buttonTextResId
        flag 3 (0x8L): viewModel.isDeviceConnected
        flag 4 (0x10L): viewModel.subtitleResId
        flag 5 (0x20L): viewModel.animationResId
        flag 6 (0x40L): viewModel.titleTextResId
        flag 7 (0x80L): viewModel.deviceId
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.showDeviceId is false
        flag 11 (0x800L): viewModel.showDeviceId is true
    flag mapping end*/
}
