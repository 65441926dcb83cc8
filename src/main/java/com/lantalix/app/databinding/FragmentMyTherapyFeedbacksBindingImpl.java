/*
 * Binds a ProgressViewModel to three CardComponent cards on the therapy feedbacks screen. Fixed
 * icons, arrows and titles are drawn on a full invalidation. The pro survey card's subtitle and
 * hide-button flag come from plain view-model getters, and the sleeping partner card's subtitle
 * comes from an observed LiveData. Setters and invalidation OR bits into mDirtyFlags under the
 * instance lock and request a rebind; executeBindings later takes and clears those bits and
 * updates only the views whose bits are set.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.app.R;

public class FragmentMyTherapyFeedbacksBindingImpl extends FragmentMyTherapyFeedbacksBinding {

    /**
     * Both are null: there are no included layouts and no views mapped by id alone, so mapBindings
     * finds views only through their binding tags.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Dirty bits: 0x1 means the partner subtitle LiveData changed, 0x2 means a new view model was
     * set, and 0x4 means a full invalidation that also redraws the fixed card content. The
     * constructor's invalidateAll replaces the all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyTherapyFeedbacksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a four-slot array: index 0 is the root ConstraintLayout and indices 1 to 3 are the
        // three cards passed to the parent below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyTherapyFeedbacksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot; slot 0 holds the partner subtitle LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.lantalix.core.ui.CardComponent) bindings[2]
            , (com.lantalix.core.ui.CardComponent) bindings[3]
            , (com.lantalix.core.ui.CardComponent) bindings[1]
            );
        // Resets to null each tag that mapBindings matched on.
        this.containerProSurvey.setTag(null);
        this.containerReactionTimeTest.setTag(null);
        this.containerSleepingPartner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass with every dirty bit that matters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, so a pending 0x1 or 0x2 bit is dropped. No update is
                // lost, because 0x4 passes every mask that executeBindings checks (0x7, 0x6 and
                // 0x4).
                mDirtyFlags = 0x4L;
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
        // Only id 2 is accepted; the value must be a ProgressViewModel or null, or the cast throws
        // ClassCastException. Any other id returns false.
        if (2 == variableId) {
            setViewModel((com.lantalix.app.progress.ProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.app.progress.ProgressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property callbacks for id 2, then schedules a rebind; the new view model's
        // LiveData is registered only when that rebind runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the partner subtitle LiveData; any other slot is ignored and
                // returns false.
                return onChangeViewModelPartnerFeedbackSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPartnerFeedbackSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelPartnerFeedbackSubtitle, int fieldId) {
        // fieldId 0 marks a change of the whole value. It sets only 0x1, so the next pass
        // refreshes just the partner subtitle.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by another thread during this pass
            // stay in mDirtyFlags for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelPartnerFeedbackSubtitle = null;
        java.lang.String viewModelPartnerFeedbackSubtitleGetValue = null;
        boolean viewModelPartnerFeedbackSubtitleGetValueIsNull = false;
        java.lang.String partnerFeedbackSubtitleOrEmpty = null;
        com.lantalix.app.progress.ProgressViewModel viewModel = mViewModel;
        java.lang.String viewModelProSurveyFeedbackSubtitle = null;
        boolean viewModelIsProSurveyDisabled = false;

        // Example: a LiveData change alone gives dirtyFlags 0x1. That passes this 0x7 check and
        // the partner-subtitle branch but fails the 0x6 and 0x4 checks, so only
        // containerSleepingPartner's subtitle is redrawn.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.partnerFeedbackSubtitle
                    viewModelPartnerFeedbackSubtitle = viewModel.getPartnerFeedbackSubtitle();
                }
                // Re-registers slot 0 on every pass. With a null view model it passes null, which
                // stops observing any previously bound LiveData.
                updateLiveDataRegistration(0, viewModelPartnerFeedbackSubtitle);


                if (viewModelPartnerFeedbackSubtitle != null) {
                    // read viewModel.partnerFeedbackSubtitle.getValue()
                    viewModelPartnerFeedbackSubtitleGetValue = viewModelPartnerFeedbackSubtitle.getValue();
                }


                // read viewModel.partnerFeedbackSubtitle.getValue() == null
                viewModelPartnerFeedbackSubtitleGetValueIsNull = (viewModelPartnerFeedbackSubtitleGetValue) == (null);
            // Bits 0x8 and 0x10 record which null-check branch was taken; they exist only in this
            // local copy, and nothing later in this method reads them.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelPartnerFeedbackSubtitleGetValueIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // These values are read through plain getters and are not observed, so they are reread
            // only on 0x2 or 0x4. With a null view model they stay false and null.
            if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isProSurveyDisabled
                            viewModelIsProSurveyDisabled = viewModel.isProSurveyDisabled();
                            // read viewModel.proSurveyFeedbackSubtitle
                            viewModelProSurveyFeedbackSubtitle = viewModel.getProSurveyFeedbackSubtitle();
                        }
            }
        }

        // A null view model, a null LiveData or a null current value all fall back to the
        // R.string.empty resource, so the partner card never gets a null subtitle.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.partnerFeedbackSubtitle.getValue() == null ? R.string.empty : viewModel.partnerFeedbackSubtitle.getValue()
                partnerFeedbackSubtitleOrEmpty = ((viewModelPartnerFeedbackSubtitleGetValueIsNull) ? (containerSleepingPartner.getResources().getString(R.string.empty)) : (viewModelPartnerFeedbackSubtitleGetValue));
        }

        // Only a full invalidation (0x4) reaches this block; view-model and LiveData changes skip
        // it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.containerProSurvey.setArrowDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.containerProSurvey.getContext(), R.drawable.ic_next_purple100));
            this.containerProSurvey.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.containerProSurvey.getContext(), R.drawable.ic_pro_survey));
            this.containerProSurvey.setTitle(this.containerProSurvey.getResources().getString(R.string.fragment_progress_pro_survey_title));
            this.containerReactionTimeTest.setArrowDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.containerReactionTimeTest.getContext(), R.drawable.ic_next_purple100));
            this.containerReactionTimeTest.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.containerReactionTimeTest.getContext(), R.drawable.ic_reaction_time_test));
            this.containerReactionTimeTest.setSubtitle(this.containerReactionTimeTest.getResources().getString(R.string.fragment_progress_reaction_time_test_subtitle));
            this.containerReactionTimeTest.setTitle(this.containerReactionTimeTest.getResources().getString(R.string.fragment_progress_reaction_time_test_title));
            this.containerSleepingPartner.setArrowDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.containerSleepingPartner.getContext(), R.drawable.ic_next_purple100));
            this.containerSleepingPartner.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.containerSleepingPartner.getContext(), R.drawable.ic_partner_feedback));
            this.containerSleepingPartner.setTitle(this.containerSleepingPartner.getResources().getString(R.string.fragment_my_therapy_sleeping_partner_title));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model this passes false to setHideButton and a null subtitle.
            this.containerProSurvey.setHideButton(viewModelIsProSurveyDisabled);
            this.containerProSurvey.setSubtitle(viewModelProSurveyFeedbackSubtitle);
        }
        // Runs on any of the three bits, because the partner subtitle depends on both the view
        // model and its LiveData value.
        if ((dirtyFlags & 0x7L) != 0) {

            this.containerSleepingPartner.setSubtitle(partnerFeedbackSubtitleOrEmpty);
        }
    }
}
