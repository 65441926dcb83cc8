/*
 * Binds the sleep-partner report details layout to a SleepPartnerFeedbackViewModel. Five LiveData
 * sources (partner, hasLastFeedback, currentReport, hasFirstFeedback, currentReportFormattedDate)
 * each own one bit of mDirtyFlags, the view model owns another, and a seventh bit forces a full
 * pass. LiveData changes reach onFieldChange, which sets the matching bit, and setViewModel sets
 * the view-model bit; both paths then request a rebind. executeBindings takes and clears the bits
 * under the lock, re-reads and re-registers only the sources whose masks match, formats strings
 * from resources, and then pushes text, progress images and visibility into the views. The
 * constructor must map the views before the superclass receives them, and it ends with
 * invalidateAll so the first pass fills every view.
 */
package com.lantalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.app.R;

/**
 * Concrete binding whose views come from one mapBindings call, with state shared between change
 * callbacks and executeBindings only through mDirtyFlags.
 */
public class FragmentSleepPartnerReportDetailsBindingImpl extends FragmentSleepPartnerReportDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are put into slots 10 to 14 of the
        // bindings array, while the bound views fill slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_top_items, 10);
        sViewsWithIds.put(R.id.close, 11);
        sViewsWithIds.put(R.id.container_main_content, 12);
        sViewsWithIds.put(R.id.horizontal_border, 13);
        sViewsWithIds.put(R.id.list_view_answers, 14);
    }
    // views
    @NonNull
    private final com.lantalix.core.ui.ElevationScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public FragmentSleepPartnerReportDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each indexed view from 0 through 14,
        // and the filled array is handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSleepPartnerReportDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields and must match ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange; the casts must follow the superclass
        // parameter order exactly.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root and the two image views have no public field in the superclass, so they are
        // kept here for executeBindings.
        this.mboundView0 = (com.lantalix.core.ui.ElevationScrollView) bindings[0];
        // Clearing the tag that was used to locate each bound view leaves the view's tag free once
        // mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.textViewReportFeedback.setTag(null);
        this.textViewReportName.setTag(null);
        this.textViewReportSubtitle.setTag(null);
        this.textViewVsFirstFeedbackLabel.setTag(null);
        this.textViewVsFirstFeedbackValue.setTag(null);
        this.textViewVsLastFeedbackLabel.setTag(null);
        this.textViewVsLastFeedbackValue.setTag(null);
        // Stores this binding on the root view so later lookups from that view find the same
        // binding.
        setRootTag(root);
        // Sets bit 0x40, which is part of every mask in executeBindings (0x71, 0x62, 0x64 and
        // 0x68), so the first pass runs every read block and every view update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced by 0x40 alone, which
                // still matches every mask.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one set by a change that has not been executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 2, so the caller can tell this layout has no such
        // variable.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.lantalix.app.partnerfeedback.SleepPartnerFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.app.partnerfeedback.SleepPartnerFeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every mask, so a new view model causes every source to be re-read
            // and re-registered from it, and the old sources stop being observed.
            mDirtyFlags |= 0x20L;
        }
        // Id 2 is the viewModel variable, and this notifies listeners that observe the binding
        // itself.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration;
        // returning true reports a relevant change so a rebind is scheduled, and unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPartner((androidx.lifecycle.MutableLiveData<com.lantalix.core.data.networking.model.PartnerInvitationResponse>) object, fieldId);
            case 1 :
                return onChangeViewModelHasLastFeedback((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentReport((androidx.lifecycle.MutableLiveData<com.lantalix.core.data.networking.model.PartnerFeedbackReportResponse>) object, fieldId);
            case 3 :
                return onChangeViewModelHasFirstFeedback((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentReportFormattedDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPartner(androidx.lifecycle.MutableLiveData<com.lantalix.core.data.networking.model.PartnerInvitationResponse> ViewModelPartner, int fieldId) {
        // Only field id 0, the whole-value change of the LiveData, marks the bit; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasLastFeedback(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasLastFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentReport(androidx.lifecycle.MutableLiveData<com.lantalix.core.data.networking.model.PartnerFeedbackReportResponse> ViewModelCurrentReport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasFirstFeedback(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasFirstFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentReportFormattedDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentReportFormattedDate, int fieldId) {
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
        // The bits are copied and cleared together under the lock, so a change that arrives during
        // this pass sets fresh bits and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so a concurrent setViewModel cannot swap it
        // halfway through the pass.
        com.lantalix.app.partnerfeedback.SleepPartnerFeedbackViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentReportGetValueComment = null;
        java.lang.String viewModelCurrentReportColorVsFirstFeedback = null;
        java.lang.String viewModelCurrentReportColorVsLastFeedback = null;
        boolean viewModelHasLastFeedbackGetValue = false;
        boolean viewModelHasFirstFeedbackGetValue = false;
        java.lang.String stringFormatViewModelPartnerGetValueNameViewModelCurrentReportFormattedDateGetValue = null;
        java.lang.String stringFormatViewModelCurrentReportGetValueWeekIndex = null;
        java.lang.String stringFormatViewModelCurrentReportPercentVsFirstFeedback = null;
        java.lang.String stringFormatViewModelCurrentReportPercentVsLastFeedback = null;

        if ((dirtyFlags & 0x7fL) != 0) {
                // 0x71 is partner 0x1, formattedDate 0x10, viewModel 0x20 and full 0x40, because
                // the subtitle depends on both LiveData values and a change to either one rebuilds
                // it.
                if ((dirtyFlags & 0x71L) != 0) {
                    androidx.lifecycle.MutableLiveData<com.lantalix.core.data.networking.model.PartnerInvitationResponse> viewModelPartner = null;
                    androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentReportFormattedDate = null;
                    if (viewModel != null) {
                        // read viewModel.partner
                        viewModelPartner = viewModel.getPartner();
                        // read viewModel.currentReportFormattedDate
                        viewModelCurrentReportFormattedDate = viewModel.getCurrentReportFormattedDate();
                    }
                    // Re-registering with the current instance (or with null when there is no view
                    // model) moves observation off any previous LiveData, so later changes arrive
                    // at onFieldChange as slots 0 and 4.
                    updateLiveDataRegistration(0, viewModelPartner);
                    updateLiveDataRegistration(4, viewModelCurrentReportFormattedDate);

                    com.lantalix.core.data.networking.model.PartnerInvitationResponse viewModelPartnerGetValue = null;
                    if (viewModelPartner != null) {
                        // read viewModel.partner.getValue()
                        viewModelPartnerGetValue = viewModelPartner.getValue();
                    }
                    // A missing LiveData, unset value or missing partner leaves the argument null,
                    // and it is passed to String.format as is, not skipped.
                    java.lang.String viewModelCurrentReportFormattedDateGetValue = ((viewModelCurrentReportFormattedDate != null) ? (viewModelCurrentReportFormattedDate.getValue()) : (null));
                    java.lang.String viewModelPartnerGetValueName = ((viewModelPartnerGetValue != null) ? (viewModelPartnerGetValue.getName()) : (null));
                    // read String.format(textViewReportSubtitle.getResources().getString(R.string.fragment_sleep_partner_details_comment_placeholder), viewModelPartnerGetValueName, viewModelCurrentReportFormattedDateGetValue)
                    stringFormatViewModelPartnerGetValueNameViewModelCurrentReportFormattedDateGetValue = java.lang.String.format(textViewReportSubtitle.getResources().getString(R.string.fragment_sleep_partner_details_comment_placeholder), viewModelPartnerGetValueName, viewModelCurrentReportFormattedDateGetValue);
                }
                // 0x62 is hasLastFeedback 0x2 together with the viewModel and full bits.
                if ((dirtyFlags & 0x62L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasLastFeedback = null;
                    if (viewModel != null) {
                        // read viewModel.hasLastFeedback
                        viewModelHasLastFeedback = viewModel.getHasLastFeedback();
                    }
                    // safeUnbox turns a null LiveData or unset value into false, which hides the
                    // last-feedback views.
                    updateLiveDataRegistration(1, viewModelHasLastFeedback);
                    // read viewModel.hasLastFeedback.getValue()
                    viewModelHasLastFeedbackGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelHasLastFeedback != null) ? (viewModelHasLastFeedback.getValue()) : (null)));
                }
                // 0x64 is currentReport 0x4 together with the viewModel and full bits, and every
                // field read below comes from that single report value.
                if ((dirtyFlags & 0x64L) != 0) {
                    androidx.lifecycle.MutableLiveData<com.lantalix.core.data.networking.model.PartnerFeedbackReportResponse> viewModelCurrentReport = null;
                    if (viewModel != null) {
                        // read viewModel.currentReport
                        viewModelCurrentReport = viewModel.getCurrentReport();
                    }
                    updateLiveDataRegistration(2, viewModelCurrentReport);

                    com.lantalix.core.data.networking.model.PartnerFeedbackReportResponse viewModelCurrentReportGetValue = null;
                    if (viewModelCurrentReport != null) {
                        // read viewModel.currentReport.getValue()
                        viewModelCurrentReportGetValue = viewModelCurrentReport.getValue();
                    }
                    // These stay boxed and stay null when there is no report, and the nulls are
                    // still handed to String.format below.
                    java.lang.Integer viewModelCurrentReportGetValueWeekIndex = null;
                    java.lang.Integer viewModelCurrentReportPercentVsFirstFeedback = null;
                    java.lang.Integer viewModelCurrentReportPercentVsLastFeedback = null;
                    if (viewModelCurrentReportGetValue != null) {
                        // read viewModel.currentReport.getValue().getComment()
                        viewModelCurrentReportGetValueComment = viewModelCurrentReportGetValue.getComment();
                        // read viewModel.currentReport.getValue().getColorVsFirstFeedback()
                        viewModelCurrentReportColorVsFirstFeedback = viewModelCurrentReportGetValue.getColorVsFirstFeedback();
                        // read viewModel.currentReport.getValue().getWeekIndex()
                        viewModelCurrentReportGetValueWeekIndex = viewModelCurrentReportGetValue.getWeekIndex();
                        // read viewModel.currentReport.getValue().getPercentVsFirstFeedback()
                        viewModelCurrentReportPercentVsFirstFeedback = viewModelCurrentReportGetValue.getPercentVsFirstFeedback();
                        // read viewModel.currentReport.getValue().getColorVsLastFeedback()
                        viewModelCurrentReportColorVsLastFeedback = viewModelCurrentReportGetValue.getColorVsLastFeedback();
                        // read viewModel.currentReport.getValue().getPercentVsLastFeedback()
                        viewModelCurrentReportPercentVsLastFeedback = viewModelCurrentReportGetValue.getPercentVsLastFeedback();
                    }

                    // read String.format(textViewReportName.getResources().getString(R.string.fragment_sleep_partner_week_report_placeholder), viewModelCurrentReportGetValueWeekIndex)
                    stringFormatViewModelCurrentReportGetValueWeekIndex = java.lang.String.format(textViewReportName.getResources().getString(R.string.fragment_sleep_partner_week_report_placeholder), viewModelCurrentReportGetValueWeekIndex);
                    // read String.format(textViewVsFirstFeedbackValue.getResources().getString(R.string.placeholder_progress_percentage), viewModelCurrentReportPercentVsFirstFeedback)
                    stringFormatViewModelCurrentReportPercentVsFirstFeedback = java.lang.String.format(textViewVsFirstFeedbackValue.getResources().getString(R.string.placeholder_progress_percentage), viewModelCurrentReportPercentVsFirstFeedback);
                    // read String.format(textViewVsLastFeedbackValue.getResources().getString(R.string.placeholder_progress_percentage), viewModelCurrentReportPercentVsLastFeedback)
                    stringFormatViewModelCurrentReportPercentVsLastFeedback = java.lang.String.format(textViewVsLastFeedbackValue.getResources().getString(R.string.placeholder_progress_percentage), viewModelCurrentReportPercentVsLastFeedback);
                }
                // 0x68 is hasFirstFeedback 0x8 together with the viewModel and full bits, and as
                // above a null value unboxes to false.
                if ((dirtyFlags & 0x68L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasFirstFeedback = null;
                    if (viewModel != null) {
                        // read viewModel.hasFirstFeedback
                        viewModelHasFirstFeedback = viewModel.getHasFirstFeedback();
                    }
                    updateLiveDataRegistration(3, viewModelHasFirstFeedback);
                    // read viewModel.hasFirstFeedback.getValue()
                    viewModelHasFirstFeedbackGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelHasFirstFeedback != null) ? (viewModelHasFirstFeedback.getValue()) : (null)));
                }
        }
        // View updates run only after all reads and use the same masks, so each view is written
        // only when its source changed; with no report, the comment text and both image colors
        // receive null.
        if ((dirtyFlags & 0x64L) != 0) {
            // mboundView4 shows the color against the last feedback and mboundView7 the color
            // against the first, and the visibility blocks below show or hide these same images.
            com.lantalix.app.util.BindingAdaptersKt.setProgressImageResource(this.mboundView4, viewModelCurrentReportColorVsLastFeedback);
            com.lantalix.app.util.BindingAdaptersKt.setProgressImageResource(this.mboundView7, viewModelCurrentReportColorVsFirstFeedback);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewReportFeedback, viewModelCurrentReportGetValueComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewReportName, stringFormatViewModelCurrentReportGetValueWeekIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVsFirstFeedbackValue, stringFormatViewModelCurrentReportPercentVsFirstFeedback);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVsLastFeedbackValue, stringFormatViewModelCurrentReportPercentVsLastFeedback);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The last-feedback image, label and value all follow one boolean, so they always
            // appear or disappear together.
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.mboundView4, viewModelHasLastFeedbackGetValue);
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.textViewVsLastFeedbackLabel, viewModelHasLastFeedbackGetValue);
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.textViewVsLastFeedbackValue, viewModelHasLastFeedbackGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The same rule applies to the first-feedback image, label and value.
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.mboundView7, viewModelHasFirstFeedbackGetValue);
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.textViewVsFirstFeedbackLabel, viewModelHasFirstFeedbackGetValue);
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.textViewVsFirstFeedbackValue, viewModelHasFirstFeedbackGetValue);
        }
        // The subtitle text is written only when the partner, the date, the view model or a full
        // pass marked it.
        if ((dirtyFlags & 0x71L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewReportSubtitle, stringFormatViewModelPartnerGetValueNameViewModelCurrentReportFormattedDateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.partner
        flag 1 (0x2L): viewModel.hasLastFeedback
        flag 2 (0x4L): viewModel.currentReport
        flag 3 (0x8L): viewModel.hasFirstFeedback
        flag 4 (0x10L): viewModel.currentReportFormattedDate
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
