/*
 * Feeds three LiveData values of a TreatmentViewModel into the intensity views: a drawable id for
 * the slider image, a string for the value text and a string resource id for the label. Setting
 * the view model, or a change in any observed LiveData, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock, then refreshes only
 * the views whose mask they hit. The constructor's invalidateAll makes the first pass bind all
 * three views.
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
 * Shows the view model's intensity: the slider image (intensityImageResId), the level number
 * (uiIntensityText) and its name (intensityTextResId). Flags: 0x1 image, 0x2 text, 0x4 name,
 * 0x8 viewModel, 0x10 invalidateAll.
 */
public class FragmentTreatmentIntensityBindingImpl extends FragmentTreatmentIntensityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two close-button views carry no expressions, so they are found by id at indexes 4
        // and 5 of the bindings array; the root and the three bound views fill 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_intensity_close_button_background, 4);
        sViewsWithIds.put(R.id.image_view_intensity_close_button, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTreatmentIntensityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 6 entries, one per index cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTreatmentIntensityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots, 0 to 2, shared by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find the bound views, so later code sees no leftover
        // tag.
        this.imageViewIntensitySlider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewIntensityLabel.setTag(null);
        this.textViewIntensityValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone lies inside every mask in executeBindings,
                // so each view is rebound on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x10 from invalidateAll, counts as pending until
            // executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout takes; any other id returns false so the caller
        // knows it was not applied.
        if (2 == variableId) {
            setViewModel((com.lantalix.app.treatment.treatment.TreatmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.app.treatment.treatment.TreatmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in all three masks, so a new view model, null included, rereads and
            // re-registers all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        // Reports the change under the same id 2 that setVariable accepts.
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
            // localFieldId is the slot given to updateLiveDataRegistration: 0 image, 1 value text,
            // 2 label; an unknown slot marks nothing and returns false.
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
            // Copying and clearing in one lock means a change that lands during this pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIntensityImageResId = null;
        int viewModelIntensityImageResIdGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUiIntensityText = null;
        java.lang.String viewModelUiIntensityTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIntensityTextResId = null;
        int viewModelIntensityTextResIdGetValue = 0;
        com.lantalix.app.treatment.treatment.TreatmentViewModel viewModel = mViewModel;

        // 0x19, 0x1a and 0x1c each combine one LiveData flag with viewModel and invalidateAll.
        if ((dirtyFlags & 0x19L) != 0) {
                // With a null view model the reference stays null, the registration below drops
                // any earlier observer, and the value keeps its default of 0.
                if (viewModel != null) {
                    viewModelIntensityImageResId = viewModel.getIntensityImageResId();
                }
                // Registering keeps slot 0 observed so later changes reach onFieldChange; it runs
                // even for a null LiveData.
                updateLiveDataRegistration(0, viewModelIntensityImageResId);
                if (viewModelIntensityImageResId != null) {
                    // safeUnbox turns a null Integer into 0.
                    viewModelIntensityImageResIdGetValue = ViewDataBinding.safeUnbox(viewModelIntensityImageResId.getValue());
                }
        }
        // Example: a uiIntensityText change sets only 0x2; 0x2 & 0x19 and 0x2 & 0x1c are 0 while
        // 0x2 & 0x1a is 0x2, so only the value text is reread and set.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelUiIntensityText = viewModel.getUiIntensityText();
                }
                updateLiveDataRegistration(1, viewModelUiIntensityText);
                if (viewModelUiIntensityText != null) {
                    viewModelUiIntensityTextGetValue = viewModelUiIntensityText.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelIntensityTextResId = viewModel.getIntensityTextResId();
                }
                updateLiveDataRegistration(2, viewModelIntensityTextResId);
                if (viewModelIntensityTextResId != null) {
                    viewModelIntensityTextResIdGetValue = ViewDataBinding.safeUnbox(viewModelIntensityTextResId.getValue());
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Receives 0 whenever the view model, its LiveData or the value is null.
            com.lantalix.core.utils.BindingAdaptersKt.setImageViewResource(this.imageViewIntensitySlider, viewModelIntensityImageResIdGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewIntensityValue, viewModelUiIntensityTextGetValue);
        }
        // A resource id of 0 is skipped, so a null or zero label value leaves the label's previous
        // text in place instead of passing 0 to setText(int).
        if ((dirtyFlags & 0x1cL) != 0 && viewModelIntensityTextResIdGetValue != 0) {
            this.textViewIntensityLabel.setText(viewModelIntensityTextResIdGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.intensityImageResId
        flag 1 (0x2L): viewModel.uiIntensityText
        flag 2 (0x4L): viewModel.intensityTextResId
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
