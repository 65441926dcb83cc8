/*
 * Binds the sleep-partner dialog layout to a SleepPartnerFeedbackViewModel. Views are located once
 * in the constructor through mapBindings. setViewModel stores the model, sets dirty flag 0x1 and
 * requests a rebind. executeBindings then takes the flags and reads five values from the model:
 * the variant id and the title, description, image and button-text resources. Nothing inside the
 * model is observed, so later model changes appear only after another setViewModel or
 * invalidateAll. mDirtyFlags is shared between the setters and executeBindings under the instance
 * lock.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

/**
 * Shows the block of the current dialog variant (viewModel.getDialogViewId(), 1..5) and fills its texts and image from the view model. Titles 4 and 5 are set by SleepPartnerBottomDialog with the partner name.
 */
public class DialogSleepPartnerBindingImpl extends DialogSleepPartnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that no expression touches get fixed slots 18..24 of the bindings array; slots
        // 0..17 hold the views the layout binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageClose, 18);
        sViewsWithIds.put(R.id.bottomSheetBackground, 19);
        sViewsWithIds.put(R.id.guideline, 20);
        sViewsWithIds.put(R.id.text_view4_title, 21);
        // Titles 4 and 5 sit only in this id table, so executeBindings never writes them.
        sViewsWithIds.put(R.id.text_view5_title, 22);
        sViewsWithIds.put(R.id.button_cancel, 23);
        sViewsWithIds.put(R.id.button5_try_again, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView15;

    public DialogSleepPartnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size, slots 0..24, which covers the highest slot, 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DialogSleepPartnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The casts must follow the parent
        // constructor's parameter order; for example, slot 19 is the background and slot 24 the
        // try-again button.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            );
        // Bound views have their tags cleared once they are mapped; setRootTag then marks the root
        // with this binding.
        this.buttonDoAction.setTag(null);
        this.buttonType1.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.textView1Description.setTag(null);
        this.textView1Title.setTag(null);
        this.textView2Title.setTag(null);
        this.textView3Description.setTag(null);
        this.textView3Title.setTag(null);
        this.textView5Description.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so views show view-model values only after that bind has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no variable behind it. Since executeBindings tests the mask
                // 0x3, setting it alone forces every assignment.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any invalidation or setViewModel call until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id changes nothing and returns false. An object
        // of another type fails the cast with ClassCastException.
        if (com.lantalix.app.BR.viewModel == variableId) {
            setViewModel((com.lantalix.app.partnerfeedback.SleepPartnerFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.app.partnerfeedback.SleepPartnerFeedbackViewModel ViewModel) {
        // The field is written before the flag, so the bind that the flag triggers reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The flag is ORed in, so a pending 0x2 stays set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lantalix.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setViewModel during the bind sets
            // a fresh flag and schedules another bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDialogViewId = 0;
        int viewModelDialogTitleResId = 0;
        int viewModelDialogDescriptionResId = 0;
        int viewModelDialogImageResId = 0;
        int viewModelDialogButtonTextResId = 0;
        com.lantalix.app.partnerfeedback.SleepPartnerFeedbackViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // The dialog type is read at bind time, so it must be set before the pending bind
                // runs. A null view model shows no block.
                if (viewModel != null) {
                    viewModelDialogViewId = viewModel.getDialogViewId();
                    viewModelDialogTitleResId = viewModel.getDialogTitleResId();
                    viewModelDialogDescriptionResId = viewModel.getDialogDescriptionResId();
                    viewModelDialogImageResId = viewModel.getDialogImageResId();
                    viewModelDialogButtonTextResId = viewModel.getDialogButtonTextResId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One block per dialog variant 1..5; only the block of the current variant is shown.
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.mboundView1, viewModelDialogViewId == 1);
            // For example, a variant id of 3 shows only mboundView9; id 0 (no view model) or any
            // id outside 1..5 hides all five blocks.
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.mboundView6, viewModelDialogViewId == 2);
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.mboundView9, viewModelDialogViewId == 3);
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.mboundView13, viewModelDialogViewId == 4);
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.mboundView15, viewModelDialogViewId == 5);
            // All four images share one resource id and are set even without a view model, unlike
            // the texts below.
            this.mboundView2.setImageResource(viewModelDialogImageResId);
            this.mboundView7.setImageResource(viewModelDialogImageResId);
            this.imageView4.setImageResource(viewModelDialogImageResId);
            this.imageView5.setImageResource(viewModelDialogImageResId);
            if (viewModel != null) {
                // Resource id 0 only occurs without a view model; setText(0) would throw.
                this.textView1Title.setText(viewModelDialogTitleResId);
                this.textView2Title.setText(viewModelDialogTitleResId);
                this.textView3Title.setText(viewModelDialogTitleResId);
                this.textView1Description.setText(viewModelDialogDescriptionResId);
                this.textView3Description.setText(viewModelDialogDescriptionResId);
                this.textView5Description.setText(viewModelDialogDescriptionResId);
                // Both buttons take the same text resource.
                this.buttonType1.setText(viewModelDialogButtonTextResId);
                this.buttonDoAction.setText(viewModelDialogButtonTextResId);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
