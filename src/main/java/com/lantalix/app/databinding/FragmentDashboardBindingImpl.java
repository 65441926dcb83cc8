/*
 * Binds the dashboard fragment's layout to a DashboardViewModel, holding typed references to its
 * views and to an included partner-feedback binding, and pushing view-model values into them.
 * Change notices from four LiveData slots, the included binding and the view-model setter each set
 * one bit in mDirtyFlags. executeBindings later takes and clears those bits under the lock and
 * rewrites only the views whose bits are set. The constructor must run mapBindings before the
 * typed views are cast from the filled array, and it ends with invalidateAll so the first pass
 * applies every static value. The included binding shares this binding's lifecycle owner,
 * invalidation and execution pass.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 24 equals the slot count passed to mapBindings. The include is declared under
        // slot 1, the ConstraintLayout kept as mboundView1, and the included layout's root lands
        // in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_dashboard_partner_feedback"},
            new int[] {12},
            new int[] {com.lantalix.app.R.layout.fragment_dashboard_partner_feedback});
        // Views listed here are found by their layout id rather than by a binding tag, filling
        // slots 13 to 23; no expression writes to them, so the constructor leaves their tags
        // alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lantalix.app.R.id.scroll_view_main, 13);
        sViewsWithIds.put(com.lantalix.app.R.id.text_view_user_name, 14);
        sViewsWithIds.put(com.lantalix.app.R.id.image_view_settings, 15);
        sViewsWithIds.put(com.lantalix.app.R.id.container_treatments_hexagons, 16);
        sViewsWithIds.put(com.lantalix.app.R.id.text_view_percent_sign, 17);
        sViewsWithIds.put(com.lantalix.app.R.id.image_view_goal_info_button, 18);
        sViewsWithIds.put(com.lantalix.app.R.id.text_view_chat_label, 19);
        sViewsWithIds.put(com.lantalix.app.R.id.text_view_reaction_time_test_label, 20);
        sViewsWithIds.put(com.lantalix.app.R.id.text_view_knowledge_label, 21);
        sViewsWithIds.put(com.lantalix.app.R.id.articles_recycler_view, 22);
        sViewsWithIds.put(com.lantalix.app.R.id.text_view_button_see_more, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array with one slot per
        // indexed view, 24 in all, which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local slots, ids 0 to 4, which onFieldChange switches
        // on and updateLiveDataRegistration uses. The casts are positional, so their order must
        // match the superclass constructor's parameters; slot 0, the ViewSwitcher, is the root
        // itself.
        super(bindingComponent, root, 5
            , (androidx.viewpager2.widget.ViewPager2) bindings[22]
            , (com.lantalix.core.ui.CardComponent) bindings[8]
            , (com.lantalix.core.ui.CardComponent) bindings[9]
            , (com.lantalix.core.ui.CardComponent) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.lantalix.app.dashboard.dashboard.GoalCountdownView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (com.lantalix.app.databinding.FragmentDashboardPartnerFeedbackBinding) bindings[12]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ViewSwitcher) bindings[0]
            );
        // Clearing the tag drops the layout tag value that mapBindings used to locate each bound
        // view, so later getTag callers see null instead.
        this.containerChatWithUs.setTag(null);
        this.containerReactionTimeTest.setTag(null);
        this.containerSnoreRecording.setTag(null);
        this.goalCounter.setTag(null);
        // Links the included binding to this one, so a rebind it requests is scheduled through
        // this binding.
        setContainedBinding(this.layoutPartnerFeedback);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewGoalProgressLabel.setTag(null);
        this.textViewSnoreRecordingLabel.setTag(null);
        this.textViewYourGoalLabel.setTag(null);
        this.textViewYourGoalPercentage.setTag(null);
        this.textViewYourGoalValue.setTag(null);
        this.treatmentsRecyclerView.setTag(null);
        this.viewSwitcher.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits, yet 0x40 alone is enough: each
                // mask in executeBindings (0x7b, 0x60, 0x61, 0x62, 0x68, 0x70) contains 0x40, so
                // every block runs, including the static setup.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so its own first pass also rewrites all of its
        // views.
        layoutPartnerFeedback.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means either this binding has dirty bits or the included one does; the lock
            // guards the read against concurrent flag writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPartnerFeedback.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the view-model variable, the same id passed to notifyPropertyChanged. Any other
        // id returns false so the caller knows the variable was not taken.
        if (2 == variableId) {
            setViewModel((com.lantalix.app.dashboard.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.app.dashboard.dashboard.DashboardViewModel ViewModel) {
        // The field is written before bit 0x20 is set, so the rebind reads the new model. 0x20
        // lies in every data mask, so all LiveData slots are re-registered against the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData values are observed only with a lifecycle owner, so the included binding gets
        // the same one to keep its updates live.
        this.layoutPartnerFeedback.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true return reports that
        // a dirty bit was set and a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChallengeDueDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDashboardTitleResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeLayoutPartnerFeedback((com.lantalix.app.databinding.FragmentDashboardPartnerFeedbackBinding) object, fieldId);
            case 3 :
                return onChangeViewModelProgressScore((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelProgressPercentageValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChallengeDueDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChallengeDueDate, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the slot. Example: a new due date sets 0x1,
        // which matches masks 0x7b and 0x61, so only the goal label is reformatted.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDashboardTitleResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDashboardTitleResId, int fieldId) {
        // Sets 0x2, matched by mask 0x62, which re-reads the title resource id.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPartnerFeedback(com.lantalix.app.databinding.FragmentDashboardPartnerFeedbackBinding LayoutPartnerFeedback, int fieldId) {
        // Sets 0x4, which no mask in executeBindings tests; the included binding still runs
        // through executeBindingsOn at the end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressScore(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProgressScore, int fieldId) {
        // Sets 0x8, matched by mask 0x68, which refreshes the score text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressPercentageValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressPercentageValue, int fieldId) {
        // Sets 0x10, matched by mask 0x70, which updates both the goal counter and the percentage
        // text.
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
        // Bits are copied and cleared in one locked step, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChallengeDueDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDashboardTitleResId = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgressPercentageValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChallengeDueDate = null;
        java.lang.String viewModelProgressScoreGetValue = null;
        java.lang.String stringFormatFragmentDashboardUserProgress = null;
        com.lantalix.app.dashboard.dashboard.TreatmentAdapter viewModelTreatmentAdapter = null;
        java.lang.String stringFormatFragmentDashboardReachGoal = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProgressScore = null;
        com.lantalix.app.dashboard.dashboard.DashboardViewModel viewModel = mViewModel;
        java.lang.Integer viewModelProgressPercentageValueGetValue = null;
        java.lang.Integer viewModelDashboardTitleResIdValue = null;
        boolean viewModelIsSnoreRecordingEnabled = false;
        int safeUnboxViewModelProgressPercentageValueGetValue = 0;
        int viewModelDashboardTitleResIdGetValue = 0;

        // 0x7b is every bit except 0x4, so a change only in the included binding skips all
        // view-model reads.
        if ((dirtyFlags & 0x7bL) != 0) {

            // The adapter and the snore flag are plain getters, not LiveData, so they are re-read
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.treatmentAdapter
                    viewModelTreatmentAdapter = viewModel.getTreatmentAdapter();
                    // read viewModel.isSnoreRecordingEnabled()
                    viewModelIsSnoreRecordingEnabled = viewModel.isSnoreRecordingEnabled();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.challengeDueDate
                    viewModelChallengeDueDate = viewModel.getChallengeDueDate();
                }
                // Re-points slot 0 to the current LiveData, or to null when there is no model,
                // dropping any observer on the previous instance.
                updateLiveDataRegistration(0, viewModelChallengeDueDate);
                if (viewModelChallengeDueDate != null) {
                    // read viewModel.challengeDueDate.getValue()
                    viewModelChallengeDueDateGetValue = viewModelChallengeDueDate.getValue();
                }
                // read String.format(fragment_dashboard_reach_goal_placeholder, viewModel.challengeDueDate.getValue())
                stringFormatFragmentDashboardReachGoal = java.lang.String.format(textViewYourGoalLabel.getResources().getString(R.string.fragment_dashboard_reach_goal_placeholder), viewModelChallengeDueDateGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dashboardTitleResId
                    viewModelDashboardTitleResId = viewModel.getDashboardTitleResId();
                }
                // safeUnbox turns a null value into 0, so a missing model or empty LiveData yields
                // the int 0 for setText.
                updateLiveDataRegistration(1, viewModelDashboardTitleResId);
                if (viewModelDashboardTitleResId != null) {
                    // read viewModel.dashboardTitleResId.getValue()
                    viewModelDashboardTitleResIdValue = viewModelDashboardTitleResId.getValue();
                }
                // read safeUnbox(viewModel.dashboardTitleResId.getValue())
                viewModelDashboardTitleResIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDashboardTitleResIdValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressScore
                    viewModelProgressScore = viewModel.getProgressScore();
                }
                // Slot 3 tracks the score LiveData; its value goes to the text view unchanged,
                // null included.
                updateLiveDataRegistration(3, viewModelProgressScore);
                if (viewModelProgressScore != null) {
                    // read viewModel.progressScore.getValue()
                    viewModelProgressScoreGetValue = viewModelProgressScore.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressPercentageValue
                    viewModelProgressPercentageValue = viewModel.getProgressPercentageValue();
                }
                updateLiveDataRegistration(4, viewModelProgressPercentageValue);
                if (viewModelProgressPercentageValue != null) {
                    // read viewModel.progressPercentageValue.getValue()
                    viewModelProgressPercentageValueGetValue = viewModelProgressPercentageValue.getValue();
                }
                // read safeUnbox(ViewModel.progressPercentageValue.getValue())
                safeUnboxViewModelProgressPercentageValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressPercentageValueGetValue);
                if (viewModelProgressPercentageValueGetValue != null) {
                    // read (ViewModel.progressPercentageValue.getValue()).toString()
                    stringFormatFragmentDashboardUserProgress = viewModelProgressPercentageValueGetValue.toString();
                }
            }
        }
        // Bit 0x40 is set only by invalidateAll, so the card icons, titles and subtitles and the
        // switcher's second child are applied once per full invalidation, never on ordinary data
        // changes.
        if ((dirtyFlags & 0x40L) != 0) {

                this.containerChatWithUs.setHideButton(true);
                this.containerChatWithUs.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.containerChatWithUs.getContext(), R.drawable.ic_chat_purple));
                this.containerChatWithUs.setSubtitle(this.containerChatWithUs.getResources().getString(R.string.label_dashboard_chat_subtitle));
                this.containerChatWithUs.setTitle(this.containerChatWithUs.getResources().getString(R.string.label_dashboard_chat_title));
                this.containerReactionTimeTest.setHideButton(true);
                this.containerReactionTimeTest.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.containerReactionTimeTest.getContext(), R.drawable.ic_reaction_time_test_purple));
                this.containerReactionTimeTest.setSubtitle(this.containerReactionTimeTest.getResources().getString(R.string.fragment_progress_reaction_time_test_subtitle));
                this.containerReactionTimeTest.setTitle(this.containerReactionTimeTest.getResources().getString(R.string.fragment_dashboard_reaction_time_test_title));
                this.containerSnoreRecording.setHideButton(true);
                this.containerSnoreRecording.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.containerSnoreRecording.getContext(), R.drawable.ic_microphone));
                this.containerSnoreRecording.setSubtitle(this.containerSnoreRecording.getResources().getString(R.string.fragment_dashboard_snore_recording_label));
                this.containerSnoreRecording.setTitle(this.containerSnoreRecording.getResources().getString(R.string.fragment_dashboard_snore_recording_title));
            this.viewSwitcher.setDisplayedChild(1);
        }
        // Both snore views take the same visibility flag, and the new model is forwarded to the
        // included binding.
        if ((dirtyFlags & 0x60L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.containerSnoreRecording, viewModelIsSnoreRecordingEnabled);
            this.layoutPartnerFeedback.setViewModel(viewModel);
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.textViewSnoreRecordingLabel, viewModelIsSnoreRecordingEnabled);
                this.treatmentsRecyclerView.setAdapter(viewModelTreatmentAdapter);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.lantalix.app.util.BindingAdaptersKt.setVisible(this.goalCounter, safeUnboxViewModelProgressPercentageValueGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewYourGoalPercentage, stringFormatFragmentDashboardUserProgress);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // setText with an int treats the value as a string resource id, read from
            // dashboardTitleResId.
            this.textViewGoalProgressLabel.setText(viewModelDashboardTitleResIdGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewYourGoalLabel, stringFormatFragmentDashboardReachGoal);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewYourGoalValue, viewModelProgressScoreGetValue);
        }
        // Runs the included binding's pending bindings in the same pass, after this binding's
        // views.
        executeBindingsOn(layoutPartnerFeedback);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.challengeDueDate
        flag 1 (0x2L): viewModel.dashboardTitleResId
        flag 2 (0x4L): layoutPartnerFeedback
        flag 3 (0x8L): viewModel.progressScore
        flag 4 (0x10L): viewModel.progressPercentageValue
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
