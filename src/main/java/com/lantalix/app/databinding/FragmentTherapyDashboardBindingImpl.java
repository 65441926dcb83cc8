/*
 * Fills the therapy dashboard views from a TherapyDashboardViewModel, driven by two bits in
 * mDirtyFlags: 0x1 is set by setViewModel and 0x2 by invalidateAll. Those entry points only mark
 * bits and request a rebind; executeBindings later takes and clears the bits under the lock, reads
 * the model's getters once and pushes text into the start button, the two cards and the
 * next-session label. The model is read through plain getters with no observable slots, so nothing
 * in this class reacts to a value changing inside the same model; a new setViewModel or
 * invalidateAll call is what refreshes the screen.
 */
package com.lantalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.app.R;

public class FragmentTherapyDashboardBindingImpl extends FragmentTherapyDashboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 5 through 10 of the bindings array for views that are found by
        // id; slots 0 to 4 are the tagged views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settings_label, 5);
        sViewsWithIds.put(R.id.logo_excite, 6);
        sViewsWithIds.put(R.id.text_view_your_sessions_label, 7);
        sViewsWithIds.put(R.id.text_view_next_session_label, 8);
        sViewsWithIds.put(R.id.image_view_next_session_background, 9);
        sViewsWithIds.put(R.id.image_view_next_session, 10);
    }
    @NonNull
    private final com.lantalix.core.ui.ElevationScrollView mboundView0;

    public FragmentTherapyDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots covers every index used, 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTherapyDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because the model is read with plain getters and nothing is observed;
        // the argument order maps slots to fields, so slot 4 becomes the start button and slot 3
        // the next-session value text.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.lantalix.core.ui.CardComponent) bindings[1]
            , (com.lantalix.core.ui.CardComponent) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags on the tagged views once mapBindings has used them to fill the
        // array.
        this.buttonStartNextSession.setTag(null);
        this.containerSessionsCompleted.setTag(null);
        this.containerSessionsLeft.setTag(null);
        this.mboundView0 = (com.lantalix.core.ui.ElevationScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewNextSessionValue.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // Forces a first full pass so the static titles and icons are set even before any model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone already passes both the 0x3 and the
                // 0x2 checks in executeBindings, so a pending 0x1 need not be kept.
                mDirtyFlags = 0x2L;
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
        // 2 is the variable id of viewModel
        if (2 == variableId) {
            setViewModel((com.lantalix.app.therapydashboard.TherapyDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.app.therapydashboard.TherapyDashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 2 to observers of this binding, then schedules the pass that applies
        // bit 0x1.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here, so no field change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setViewModel arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalix.app.therapydashboard.TherapyDashboardViewModel viewModel = mViewModel;
        java.lang.String viewModelNextTreatmentTextViewNextSessionValueAndroidStringPlaceholderSessionNumberViewModelNextTreatment0I18nFormatStringRScStringPlaceholderSessionNumberViewModelNextTreatment0 = null;
        java.lang.String viewModelNextTreatmentButtonStartNextSessionAndroidStringButtonTextStartSessionViewModelNextTreatment0I18nFormatStringRScStringButtonTextStartSessionViewModelNextTreatment0 = null;
        java.lang.String viewModelTreatmentsCompleted = null;
        java.lang.String viewModelRemainingTreatments = null;
        int viewModelNextTreatment = 0;
        java.lang.String viewModelChallengeDueDate = null;
        java.lang.String viewModelStartDate = null;

        // Either bit means the model or everything changed, so all model-derived values are
        // recomputed together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the strings stay null and nextTreatment stays 0, so the cards
                // get null texts while both labels are still formatted with 0.
                if (viewModel != null) {
                    // read viewModel.nextTreatment
                    viewModelNextTreatment = viewModel.getNextTreatment();
                    // read viewModel.treatmentsCompleted
                    viewModelTreatmentsCompleted = viewModel.getTreatmentsCompleted();
                    // read viewModel.remainingTreatments
                    viewModelRemainingTreatments = viewModel.getRemainingTreatments();
                    // read viewModel.challengeDueDate
                    viewModelChallengeDueDate = viewModel.getChallengeDueDate();
                    // read viewModel.startDate
                    viewModelStartDate = viewModel.getStartDate();
                }


                // read String.format(textViewNextSessionValue.getResources().getString(R.string.placeholder_session_number), viewModel.nextTreatment)
                viewModelNextTreatmentTextViewNextSessionValueAndroidStringPlaceholderSessionNumberViewModelNextTreatment0I18nFormatStringRScStringPlaceholderSessionNumberViewModelNextTreatment0 = java.lang.String.format(textViewNextSessionValue.getResources().getString(R.string.placeholder_session_number), viewModelNextTreatment);
                // read String.format(buttonStartNextSession.getResources().getString(R.string.button_text_start_session), viewModel.nextTreatment)
                viewModelNextTreatmentButtonStartNextSessionAndroidStringButtonTextStartSessionViewModelNextTreatment0I18nFormatStringRScStringButtonTextStartSessionViewModelNextTreatment0 = java.lang.String.format(buttonStartNextSession.getResources().getString(R.string.button_text_start_session), viewModelNextTreatment);
        }
        // Both formatted strings take nextTreatment as their only argument; for nextTreatment 3,
        // each resource pattern is formatted with 3 using the default locale of String.format.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonStartNextSession, viewModelNextTreatmentButtonStartNextSessionAndroidStringButtonTextStartSessionViewModelNextTreatment0I18nFormatStringRScStringButtonTextStartSessionViewModelNextTreatment0);
            // The completed card pairs treatmentsCompleted with startDate as subtitle, and the
            // left card pairs remainingTreatments with challengeDueDate.
            this.containerSessionsCompleted.setEndText(viewModelTreatmentsCompleted);
            this.containerSessionsCompleted.setSubtitle(viewModelStartDate);
            this.containerSessionsLeft.setEndText(viewModelRemainingTreatments);
            this.containerSessionsLeft.setSubtitle(viewModelChallengeDueDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewNextSessionValue, viewModelNextTreatmentTextViewNextSessionValueAndroidStringPlaceholderSessionNumberViewModelNextTreatment0I18nFormatStringRScStringPlaceholderSessionNumberViewModelNextTreatment0);
        }
        // Titles and icons come only from resources, so they are applied on the invalidateAll pass
        // and skipped when only the model changed.
        if ((dirtyFlags & 0x2L) != 0) {

            this.containerSessionsCompleted.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.containerSessionsCompleted.getContext(), R.drawable.ic_check_circle_white_background_blue100));
            this.containerSessionsCompleted.setTitle(this.containerSessionsCompleted.getResources().getString(R.string.treatment_dashboard_sessions_completed));
            this.containerSessionsLeft.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.containerSessionsLeft.getContext(), R.drawable.ic_ring_white_background_blue100));
            this.containerSessionsLeft.setTitle(this.containerSessionsLeft.getResources().getString(R.string.treatment_dashboard_sessions_left));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
