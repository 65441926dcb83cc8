/*
 * Binds the partner-feedback dashboard layout to a DashboardViewModel by observing the view
 * model's partnerFeedback LiveData and pushing the current response's colors and texts into two
 * answer sections and the root view. Changes arrive in two ways: setViewModel sets dirty bit 0x2,
 * and the LiveData observer reaches onFieldChange and sets bit 0x1. Each path marks mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those flags under the object lock,
 * recomputes every value from the snapshot and applies all seven view updates. invalidateAll seeds
 * bit 0x4 so the first pass also runs.
 */
package com.lantalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.app.R;

public class FragmentDashboardPartnerFeedbackBindingImpl extends FragmentDashboardPartnerFeedbackBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps views that carry an id but no bound expression to their slots in the bindings
        // array. These take indexes 7 to 12, after the bound views in slots 0 to 6, which is why
        // mapBindings is asked for 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.text_view_reaction_time_test_label, 8);
        sViewsWithIds.put(R.id.text_view_partner_feel_subtitle, 9);
        sViewsWithIds.put(R.id.text_view_partner_feel_label, 10);
        sViewsWithIds.put(R.id.text_view_user_progress_subtitle, 11);
        sViewsWithIds.put(R.id.text_view_user_progress_label, 12);
    }
    /**
     * Slot 0 in the bindings array. It is kept here because the superclass has no field for it,
     * and its visibility is bound.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentDashboardPartnerFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 13-element array indexed by slot. The
        // private constructor then reads views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardPartnerFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, the partnerFeedback LiveData at local id 0. The casts must
        // follow the superclass constructor's parameter order, so each index must match the view
        // type expected at that position.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the tags that marked bound views for lookup during mapBindings leaves the views
        // with no leftover tag.
        this.constraintLayoutPartnerFeel.setTag(null);
        this.constraintLayoutUserProgress.setTag(null);
        this.imageViewPartnerFeelAnswer.setTag(null);
        this.imageViewUserProgressAnswer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewPartnerFeelAnswer.setTag(null);
        this.textViewUserProgressAnswer.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Schedules the first full bind; views hold layout defaults until it runs.
        invalidateAll();
    }

    /**
     * Overwrites all flags with 0x4, a bit no variable owns. Every update block in executeBindings
     * tests mask 0x7, so this one bit is enough to force every read and view update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the all-ones starting value before the
     * constructor's invalidateAll.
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
     * Only variable id 2, the id setViewModel also passes to notifyPropertyChanged, is accepted.
     * Any other id returns false so the caller knows nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.lantalix.app.dashboard.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x2 and requests a rebind. The views do not change until
     * executeBindings runs. A null view model is allowed and leads to every section being hidden.
     */
    public void setViewModel(@Nullable com.lantalix.app.dashboard.dashboard.DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Local field 0 is the registered partnerFeedback LiveData. Any other id returns false, which
     * means no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPartnerFeedback((androidx.lifecycle.MutableLiveData<com.lantalix.core.data.networking.model.DashboardDataPartnerFeedbackResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPartnerFeedback(androidx.lifecycle.MutableLiveData<com.lantalix.core.data.networking.model.DashboardDataPartnerFeedbackResponse> ViewModelPartnerFeedback, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset in one synchronized step. A change that arrives while views
        // are being updated therefore sets fresh bits for another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPartnerFeedbackPartnerFeelColor = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPartnerFeedbackPartnerFeelColorLengthJavaLangStringPartnerFeelVisibleJavaLangString = false;
        java.lang.String viewModelPartnerFeedbackUserProgressPercentAsString = null;
        java.lang.String viewModelPartnerFeedbackPartnerFeelText = null;
        // Reads mViewModel once, so all reads below use the same instance even if setViewModel
        // runs meanwhile.
        com.lantalix.app.dashboard.dashboard.DashboardViewModel viewModel = mViewModel;
        java.lang.String viewModelPartnerFeedbackUserProgressColor = null;
        boolean userProgressVisible = false;
        androidx.lifecycle.MutableLiveData<com.lantalix.core.data.networking.model.DashboardDataPartnerFeedbackResponse> viewModelPartnerFeedback = null;
        com.lantalix.core.data.networking.model.DashboardDataPartnerFeedbackResponse viewModelPartnerFeedbackGetValue = null;

        // Mask 0x7 covers the partnerFeedback, viewModel and invalidate bits. Bits 0x8 and 0x10
        // are only ever set on the local copy further down.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getPartnerFeedback()
                    viewModelPartnerFeedback = viewModel.getPartnerFeedback();
                }
                // Observes the LiveData now held by the view model in slot 0 and stops observing
                // any instance that was registered before. A null argument leaves slot 0 with
                // nothing observed.
                updateLiveDataRegistration(0, viewModelPartnerFeedback);


                if (viewModelPartnerFeedback != null) {
                    // read viewModel.partnerFeedback.getValue()
                    viewModelPartnerFeedbackGetValue = viewModelPartnerFeedback.getValue();
                }


                // With no view model, no LiveData or no value yet, all four strings stay null.
                // Both sections then hide, both images get a null color and both texts get null.
                if (viewModelPartnerFeedbackGetValue != null) {
                    viewModelPartnerFeedbackPartnerFeelColor = viewModelPartnerFeedbackGetValue.getPartnerFeelColor();
                    viewModelPartnerFeedbackUserProgressPercentAsString = viewModelPartnerFeedbackGetValue.getUserProgressPercentAsString();
                    viewModelPartnerFeedbackUserProgressColor = viewModelPartnerFeedbackGetValue.getUserProgressColor();
                    viewModelPartnerFeedbackPartnerFeelText = viewModelPartnerFeedbackGetValue.getPartnerFeelText();
                }



                // partner feel section is shown when its color is present
                androidxDatabindingViewDataBindingSafeUnboxViewModelPartnerFeedbackPartnerFeelColorLengthJavaLangStringPartnerFeelVisibleJavaLangString = ((viewModelPartnerFeedbackPartnerFeelColor)!= (null));
                // user progress section is shown when its color is present
                userProgressVisible = ((viewModelPartnerFeedbackUserProgressColor)!= (null));
            // Records in the local flags whether the partner-feel color was present (0x10) or
            // absent (0x8).
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelPartnerFeedbackPartnerFeelColorLengthJavaLangStringPartnerFeelVisibleJavaLangString) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        boolean rootLayoutRootVisibleViewModelPartnerFeedbackPartnerFeel = false;

        // The root is visible when either section is. For example, a partner-feel color of null
        // and a user-progress color of "x" give false, then fall through to true, so the root
        // shows with only the user-progress section visible.
        if ((dirtyFlags & 0x7L) != 0) {

                // root is visible when either section is visible
                rootLayoutRootVisibleViewModelPartnerFeedbackPartnerFeel = (androidxDatabindingViewDataBindingSafeUnboxViewModelPartnerFeedbackPartnerFeelColorLengthJavaLangStringPartnerFeelVisibleJavaLangString) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelPartnerFeedbackPartnerFeelColorLengthJavaLangStringPartnerFeelVisibleJavaLangString) : (userProgressVisible);
        }
        // All seven view updates share mask 0x7, so any change to the view model or its feedback
        // value reapplies every one of them.
        if ((dirtyFlags & 0x7L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.constraintLayoutPartnerFeel, androidxDatabindingViewDataBindingSafeUnboxViewModelPartnerFeedbackPartnerFeelColorLengthJavaLangStringPartnerFeelVisibleJavaLangString);
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.constraintLayoutUserProgress, userProgressVisible);
            // The raw color strings, null included, go to setProgressImageResource, which chooses
            // the image for each answer.
            com.lantalix.app.util.BindingAdaptersKt.setProgressImageResource(this.imageViewPartnerFeelAnswer, viewModelPartnerFeedbackPartnerFeelColor);
            com.lantalix.app.util.BindingAdaptersKt.setProgressImageResource(this.imageViewUserProgressAnswer, viewModelPartnerFeedbackUserProgressColor);
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.rootLayout, rootLayoutRootVisibleViewModelPartnerFeedbackPartnerFeel);
            // The partner-feel text and the user-progress percent string fill the two answer text
            // views; both may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPartnerFeelAnswer, viewModelPartnerFeedbackPartnerFeelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUserProgressAnswer, viewModelPartnerFeedbackUserProgressPercentAsString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.partnerFeedback
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): partnerFeelColor == null
        flag 4 (0x10L): partnerFeelColor != null
    flag mapping end*/
}
