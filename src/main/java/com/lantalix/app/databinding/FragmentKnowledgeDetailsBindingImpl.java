/*
 * Binds a knowledge-details screen to two view models. One supplies the back and next button
 * images as LiveData. The other supplies treatment times and progress, which appear in two text
 * views and a seek bar. Setting either view model, or any LiveData emission, only raises bits in
 * mDirtyFlags and requests a rebind; executeBindings later snapshots those bits and updates only
 * the views whose masks they hit. Every mask includes the 0x80 bit that invalidateAll sets, so a
 * full invalidation refreshes every view, and only then is the seek bar touch handler call made.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

public class FragmentKnowledgeDetailsBindingImpl extends FragmentKnowledgeDetailsBinding  {

    /**
     * There are no included layouts. sViewsWithIds maps the ids of views that carry no binding
     * expression to slots 6 to 11 of the bindings array, after slot 0 for the root and slots 1 to
     * 5 for bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout_header, 6);
        sViewsWithIds.put(R.id.close_button, 7);
        sViewsWithIds.put(R.id.text_view_host_name, 8);
        sViewsWithIds.put(R.id.container_controls, 9);
        sViewsWithIds.put(R.id.constraint_layout_web_view_wrapper, 10);
        sViewsWithIds.put(R.id.web_view, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The two text views in slots 4 and 5 are kept here rather than in the base class: slot 4
     * shows the current treatment time and slot 5 the remaining time.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the root view and fills a 12-slot array (0 to 11). It finds bound views by
     * their layout tags and the other views through sViewsWithIds.
     */
    public FragmentKnowledgeDetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentKnowledgeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots (0 to 4) used by onFieldChange and
        // updateLiveDataRegistration. Each cast must match the view type in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.webkit.WebView) bindings[11]
            );
        // Clears the tags the layout used to mark bound views, now that mapBindings has located
        // them.
        this.imageViewBackButton.setTag(null);
        this.imageViewNextButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.progressBarTreatment.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then replaces the
        // all-ones starting flags with 0x80 and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than ORed: 0x80 alone is enough because that bit is in
        // every mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any pending dirty bit means a rebind is due; this layout has no included child bindings
        // that would also need checking.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Property id 1 is the treatment view model and id 2 the knowledge item view model. Any
        // other id is ignored and reported as false, so the caller knows it was not handled here.
        boolean variableSet = true;
        if (1 == variableId) {
            setTreatmentViewModel((com.lantalix.app.treatment.treatment.TreatmentViewModel) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.lantalix.app.dashboard.knowledge.KnowledgeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTreatmentViewModel(@Nullable com.lantalix.app.treatment.treatment.TreatmentViewModel TreatmentViewModel) {
        // Bit 0x20 hits the treatment masks 0xa2, 0xa4, 0xb0 and 0xa0. The next pass therefore
        // rereads and re-registers all treatment LiveData and sets the seek bar maximum again.
        // With null, the texts receive null and the progress and maximum become 0.
        this.mTreatmentViewModel = TreatmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.lantalix.app.dashboard.knowledge.KnowledgeItemViewModel ViewModel) {
        // Bit 0x40 hits masks 0xc1 and 0xc8, so both button images are reread and their observers
        // move to the new view model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: slots 0 and 3 hold the
        // item view model's images, and slots 1, 2 and 4 hold the treatment data. Returning true
        // makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackButtonImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTreatmentViewModelRemainingTreatmentTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTreatmentViewModelCurrentTreatmentTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNextButtonImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeTreatmentViewModelTreatmentProgressValue((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackButtonImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBackButtonImage, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Only then is the bit raised; any
        // other id reports no change. The four handlers below follow the same rule with their own
        // bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTreatmentViewModelRemainingTreatmentTime(androidx.lifecycle.LiveData<java.lang.String> TreatmentViewModelRemainingTreatmentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTreatmentViewModelCurrentTreatmentTime(androidx.lifecycle.LiveData<java.lang.String> TreatmentViewModelCurrentTreatmentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextButtonImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNextButtonImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTreatmentViewModelTreatmentProgressValue(androidx.lifecycle.LiveData<java.lang.Integer> TreatmentViewModelTreatmentProgressValue, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a bit raised while this pass runs
        // stays set and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String TreatmentViewModelRemainingTreatmentTimeGetValue = null;
        java.lang.Integer viewModelNextButtonImageGetValue = null;
        java.lang.String TreatmentViewModelCurrentTreatmentTimeGetValue = null;
        java.lang.Integer TreatmentViewModelTreatmentProgressValueGetValue = null;
        java.lang.Integer viewModelBackButtonImageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> TreatmentViewModelRemainingTreatmentTime = null;
        int TreatmentViewModelTreatmentTimeSeconds = 0;
        com.lantalix.app.treatment.treatment.TreatmentViewModel TreatmentViewModel = mTreatmentViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> TreatmentViewModelTreatmentProgressValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBackButtonImage = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNextButtonImage = null;
        androidx.lifecycle.LiveData<java.lang.String> TreatmentViewModelCurrentTreatmentTime = null;
        com.lantalix.app.dashboard.knowledge.KnowledgeItemViewModel ViewModel = mViewModel;

        // 0xb6 joins the treatment bits 0x2, 0x4, 0x10 and 0x20 with 0x80. Example: a
        // currentTreatmentTime emission gives dirtyFlags 0x4. That passes this test and the 0xa4
        // test but not 0xa2, 0xb0 or 0xa0, so only the current-time text is reread and set.
        if ((dirtyFlags & 0xb6L) != 0) {

            if ((dirtyFlags & 0xa2L) != 0) {

                if (TreatmentViewModel != null) {
                    // read TreatmentViewModel.remainingTreatmentTime
                    TreatmentViewModelRemainingTreatmentTime = TreatmentViewModel.getRemainingTreatmentTime();
                }
                // Registering even a null LiveData removes the observer left in slot 1 by an
                // earlier treatment view model, so its emissions stop marking this binding dirty.
                updateLiveDataRegistration(1, TreatmentViewModelRemainingTreatmentTime);


                if (TreatmentViewModelRemainingTreatmentTime != null) {
                    // read TreatmentViewModel.remainingTreatmentTime.getValue()
                    TreatmentViewModelRemainingTreatmentTimeGetValue = TreatmentViewModelRemainingTreatmentTime.getValue();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                if (TreatmentViewModel != null) {
                    // read TreatmentViewModel.currentTreatmentTime
                    TreatmentViewModelCurrentTreatmentTime = TreatmentViewModel.getCurrentTreatmentTime();
                }
                updateLiveDataRegistration(2, TreatmentViewModelCurrentTreatmentTime);


                if (TreatmentViewModelCurrentTreatmentTime != null) {
                    // read TreatmentViewModel.currentTreatmentTime.getValue()
                    TreatmentViewModelCurrentTreatmentTimeGetValue = TreatmentViewModelCurrentTreatmentTime.getValue();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                if (TreatmentViewModel != null) {
                    // read TreatmentViewModel.treatmentProgressValue
                    TreatmentViewModelTreatmentProgressValue = TreatmentViewModel.getTreatmentProgressValue();
                }
                updateLiveDataRegistration(4, TreatmentViewModelTreatmentProgressValue);


                // If the LiveData or its value is null, safeUnbox below turns the missing value
                // into 0, so the seek bar gets progress 0.
                if (TreatmentViewModelTreatmentProgressValue != null) {
                    // read TreatmentViewModel.treatmentProgressValue.getValue()
                    TreatmentViewModelTreatmentProgressValueGetValue = TreatmentViewModelTreatmentProgressValue.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(TreatmentViewModel.treatmentProgressValue.getValue())
                TreatmentViewModelTreatmentProgressValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(TreatmentViewModelTreatmentProgressValueGetValue);
            }
            // treatmentTimeSeconds is a plain value, not LiveData. It is read only when the
            // treatment view model is set or everything is invalidated (0x20 or 0x80), so a later
            // change to it is not seen until one of those happens.
            if ((dirtyFlags & 0xa0L) != 0) {


                    if (TreatmentViewModel != null) {
                        // read TreatmentViewModel.treatmentTimeSeconds
                        TreatmentViewModelTreatmentTimeSeconds = TreatmentViewModel.getTreatmentTimeSeconds();
                    }
            }
        }
        // 0xc9 joins the item view model bits 0x1, 0x8 and 0x40 with 0x80.
        if ((dirtyFlags & 0xc9L) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.backButtonImage
                    ViewModelBackButtonImage = ViewModel.getBackButtonImage();
                }
                updateLiveDataRegistration(0, ViewModelBackButtonImage);


                // A null LiveData or value ends as 0 after safeUnbox, and that 0 is what
                // setImageViewResource receives.
                if (ViewModelBackButtonImage != null) {
                    // read ViewModel.backButtonImage.getValue()
                    viewModelBackButtonImageGetValue = ViewModelBackButtonImage.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.backButtonImage.getValue())
                viewModelBackButtonImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackButtonImageGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.nextButtonImage
                        ViewModelNextButtonImage = ViewModel.getNextButtonImage();
                    }
                    updateLiveDataRegistration(3, ViewModelNextButtonImage);


                    if (ViewModelNextButtonImage != null) {
                        // read ViewModel.nextButtonImage.getValue()
                        viewModelNextButtonImageGetValue = ViewModelNextButtonImage.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.nextButtonImage.getValue())
                    viewModelNextButtonImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextButtonImageGetValue);
            }
        }
        // The view updates use the same masks as the reads above, so each view is set only from
        // values read in this same pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setImageViewResource(this.imageViewBackButton, viewModelBackButtonImageGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setImageViewResource(this.imageViewNextButton, viewModelNextButtonImageGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, TreatmentViewModelCurrentTreatmentTimeGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, TreatmentViewModelRemainingTreatmentTimeGetValue);
        }
        // setMax runs before setProgress because a SeekBar clamps progress to its current maximum;
        // in the other order, a progress above the old maximum would be cut down.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.progressBarTreatment.setMax(TreatmentViewModelTreatmentTimeSeconds);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.progressBarTreatment, TreatmentViewModelTreatmentProgressValueGetValue);
        }
        // Only the 0x80 bit from invalidateAll reaches this call. disableSeekbarTouchHandler is
        // therefore applied at the first bind and after full invalidations, not on view model
        // changes.
        if ((dirtyFlags & 0x80L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.disableSeekbarTouchHandler(this.progressBarTreatment, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.backButtonImage
        flag 1 (0x2L): treatmentViewModel.remainingTreatmentTime
        flag 2 (0x4L): treatmentViewModel.currentTreatmentTime
        flag 3 (0x8L): viewModel.nextButtonImage
        flag 4 (0x10L): treatmentViewModel.treatmentProgressValue
        flag 5 (0x20L): treatmentViewModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
