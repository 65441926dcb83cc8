/*
 * Drives the mouthpiece renewal screen from five LiveData values of a MouthpieceViewModel: the
 * back-button image, the title, the content image, and whether the skip and text-link buttons
 * show. Each LiveData change, a new model or a full invalidate sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings then clears the bits, rereads only the groups whose bits are
 * set, re-registers observers on the current LiveData instances and writes the affected views.
 * Each group's mask combines its own bit with the model bit 0x20 and the invalidate bit 0x40.
 */
package com.lantalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.app.R;
import com.lantalix.app.treatment.mouthpiece.MouthpieceViewModel;

public class FragmentMouthpieceRenewalBindingImpl extends FragmentMouthpieceRenewalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached by id: the guideline, the buy-now button and the description go to slots 6, 7
     * and 8, while the tagged views fill slots 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.button_buy_now, 7);
        sViewsWithIds.put(R.id.text_view_description, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMouthpieceRenewalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 the skip button, 2 the link text, 3 the title, 4 the
        // content image, 5 the back button, and 6 to 8 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMouthpieceRenewalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed LiveData fields, matching local field ids 0 to 4 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.buttonSkip.setTag(null);
        this.imageViewBackButton.setTag(null);
        this.imageViewContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewLinkButton.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x40, so the first pass reads every group and
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 intersects every group mask (0x61, 0x62, 0x64, 0x68, 0x70), forcing a full
                // pass.
                mDirtyFlags = 0x40L;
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
        // Id 2 is the viewModel variable; any other id is left unset and returns false.
        if (2 == variableId) {
            setViewModel((MouthpieceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MouthpieceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every group mask, so a new model rereads all five LiveData fields
            // and moves the observers onto the new model's instances.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration order in executeBindings. A true return means a
        // bit was set, and the base class then schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopLevelButtonImageResourceId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelImageResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelShowSkipButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowTextLinkButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopLevelButtonImageResourceId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTopLevelButtonImageResourceId, int fieldId) {
        // LiveData observers report changes with field id 0; any other id is ignored and returns
        // false. The same pattern repeats below with bits 0x2, 0x4, 0x8 and 0x10.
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
    private boolean onChangeViewModelImageResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelImageResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSkipButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSkipButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTextLinkButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowTextLinkButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step lets a change that arrives mid-pass set
        // a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when the model or a LiveData is missing: ints stay 0 and
        // booleans stay false.
        int viewModelTopLevelButtonImageResourceIdGetValue = 0;
        int viewModelImageResIdGetValue = 0;
        int viewModelTitleResIdGetValue = 0;
        boolean viewModelShowTextLinkButtonGetValue = false;
        boolean viewModelShowSkipButtonGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTopLevelButtonImageResourceId = null;
        java.lang.Integer viewModelTopLevelButtonImageResourceIdValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitleResId1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelImageResId = null;
        java.lang.Integer viewModelImageResIdValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSkipButton = null;
        java.lang.Boolean viewModelShowSkipButtonValue = null;
        java.lang.Integer viewModelTitleResId = null;
        boolean imageViewBackButtonVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowTextLinkButton = null;
        java.lang.Boolean viewModelShowTextLinkButtonValue = null;
        com.lantalix.app.treatment.mouthpiece.MouthpieceViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits, so the reads below run only if something is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Back-button group: bit 0x1 plus the model and invalidate bits.
            if ((dirtyFlags & 0x61L) != 0) {


                    // With no model the LiveData stays null, so the registration below removes the
                    // old observer and the value falls back to 0.
                    if (viewModel != null) {
                        // read viewModel.getTopLevelButtonImageResourceId()
                        viewModelTopLevelButtonImageResourceId = viewModel.getTopLevelButtonImageResourceId();
                    }
                    // Registers an observer on this LiveData under local id 0 and drops any
                    // observer on a previous instance; passing null only unregisters.
                    updateLiveDataRegistration(0, viewModelTopLevelButtonImageResourceId);


                    // A LiveData with no value yet yields null, which safeUnbox turns into 0. The
                    // back button's visibility flag is that id compared with 0. Example: an id of
                    // 0 gives false, and any nonzero id gives true.
                    if (viewModelTopLevelButtonImageResourceId != null) {
                        // read viewModel.getTopLevelButtonImageResourceId().getValue()
                        viewModelTopLevelButtonImageResourceIdValue = viewModelTopLevelButtonImageResourceId.getValue();
                    }


                    // read safeUnbox(viewModel.getTopLevelButtonImageResourceId().getValue())
                    viewModelTopLevelButtonImageResourceIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopLevelButtonImageResourceIdValue);


                    // read (safeUnbox(viewModel.getTopLevelButtonImageResourceId().getValue())) != (0)
                    imageViewBackButtonVisible = (viewModelTopLevelButtonImageResourceIdGetValue) != (0);
            }
            // Title group: bit 0x2. The unboxed value is a string resource id, not text.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getTitleResId()
                        viewModelTitleResId1 = viewModel.getTitleResId();
                    }
                    updateLiveDataRegistration(1, viewModelTitleResId1);


                    if (viewModelTitleResId1 != null) {
                        // read viewModel.getTitleResId().getValue()
                        viewModelTitleResId = viewModelTitleResId1.getValue();
                    }


                    // read safeUnbox(viewModel.getTitleResId().getValue())
                    viewModelTitleResIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleResId);
            }
            // Content-image group: bit 0x4, registered under local id 2.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getImageResId()
                        viewModelImageResId = viewModel.getImageResId();
                    }
                    updateLiveDataRegistration(2, viewModelImageResId);


                    if (viewModelImageResId != null) {
                        // read viewModel.getImageResId().getValue()
                        viewModelImageResIdValue = viewModelImageResId.getValue();
                    }


                    // read safeUnbox(viewModel.getImageResId().getValue())
                    viewModelImageResIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageResIdValue);
            }
            // Skip-button group: bit 0x8. A missing value unboxes to false.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getShowSkipButton()
                        viewModelShowSkipButton = viewModel.getShowSkipButton();
                    }
                    updateLiveDataRegistration(3, viewModelShowSkipButton);


                    if (viewModelShowSkipButton != null) {
                        // read viewModel.getShowSkipButton().getValue()
                        viewModelShowSkipButtonValue = viewModelShowSkipButton.getValue();
                    }


                    // read safeUnbox(viewModel.getShowSkipButton().getValue())
                    viewModelShowSkipButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSkipButtonValue);
            }
            // Text-link group: bit 0x10, registered under local id 4.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getShowTextLinkButton()
                        viewModelShowTextLinkButton = viewModel.getShowTextLinkButton();
                    }
                    updateLiveDataRegistration(4, viewModelShowTextLinkButton);


                    if (viewModelShowTextLinkButton != null) {
                        // read viewModel.getShowTextLinkButton().getValue()
                        viewModelShowTextLinkButtonValue = viewModelShowTextLinkButton.getValue();
                    }


                    // read safeUnbox(viewModel.getShowTextLinkButton().getValue())
                    viewModelShowTextLinkButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTextLinkButtonValue);
            }
        }
        // The writes use the same masks as the reads, so each view is touched only when its values
        // were recomputed above. Example: a skip-button change sets only 0x8, which matches 0x68
        // alone, so only the skip button's visibility is written.
        if ((dirtyFlags & 0x68L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.buttonSkip, viewModelShowSkipButtonGetValue);
        }
        // The image and the visibility come from the same value, so they always change together.
        if ((dirtyFlags & 0x61L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setImageViewResource(this.imageViewBackButton, viewModelTopLevelButtonImageResourceIdGetValue);
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.imageViewBackButton, imageViewBackButtonVisible);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setImageViewResource(this.imageViewContent, viewModelImageResIdGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.textViewLinkButton, viewModelShowTextLinkButtonGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The int overload of setText resolves the value as a string resource id.
            this.textViewTitle.setText(viewModelTitleResIdGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topLevelButtonImageResourceId
        flag 1 (0x2L): viewModel.titleResId
        flag 2 (0x4L): viewModel.imageResId
        flag 3 (0x8L): viewModel.showSkipButton
        flag 4 (0x10L): viewModel.showTextLinkButton
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
