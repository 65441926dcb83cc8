/*
 * Binds a ProgressViewModel to the achievements, goals and PDF report cards. A full invalidation
 * draws the fixed icons, arrows, titles and report subtitle. The achievements and goals subtitles
 * come from the view model's streak and challenge-date labels. No value is observed, so those
 * labels are reread only when setViewModel or invalidateAll marks the binding dirty, and later
 * changes inside the view model do not reach the views by themselves.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.app.R;

public class FragmentMyTherapySessionsBindingImpl extends FragmentMyTherapySessionsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means a new view model was set, and 0x2 means a full invalidation. The constructor
     * replaces the all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyTherapySessionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout and 1 to 3 are the cards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyTherapySessionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. bindings[2], [1] and [3] become containerAchievements,
        // containerGoals and containerPdfReport, in the order the parent constructor takes them.
        super(bindingComponent, root, 0
            , (com.lantalix.core.ui.CardComponent) bindings[2]
            , (com.lantalix.core.ui.CardComponent) bindings[1]
            , (com.lantalix.core.ui.CardComponent) bindings[3]
            );
        this.containerAchievements.setTag(null);
        this.containerGoals.setTag(null);
        this.containerPdfReport.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets to null each tag that mapBindings matched on.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1. That loses nothing, because 0x2 also passes
                // the 0x3 mask that rereads the labels.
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
        // Only id 2 is accepted, and it must be a ProgressViewModel or null; any other id returns
        // false.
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
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks for id 2, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass trigger a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalix.app.progress.ProgressViewModel viewModel = mViewModel;
        String viewModelStreakLabel = null;
        String viewModelChallengeDateLabel = null;

        // Example: after setViewModel alone dirtyFlags is 0x1. The labels are reread and applied,
        // but the 0x2 block of fixed content is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.streakLabel
                    viewModelStreakLabel = viewModel.getStreakLabel();
                    // read viewModel.challengeDateLabel
                    viewModelChallengeDateLabel = viewModel.getChallengeDateLabel();
                }
        }

        // Runs only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.containerAchievements.setArrowDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.containerAchievements.getContext(), R.drawable.ic_next_purple100));
            this.containerAchievements.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.containerAchievements.getContext(), R.drawable.ic_achievements_purple));
            this.containerAchievements.setTitle(this.containerAchievements.getResources().getString(R.string.label_progress_my_achievements));
            this.containerGoals.setArrowDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.containerGoals.getContext(), R.drawable.ic_next_purple100));
            this.containerGoals.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.containerGoals.getContext(), R.drawable.ic_my_goal_purple));
            this.containerGoals.setTitle(this.containerGoals.getResources().getString(R.string.label_progress_my_goal));
            this.containerPdfReport.setArrowDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.containerPdfReport.getContext(), R.drawable.ic_next_purple100));
            this.containerPdfReport.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.containerPdfReport.getContext(), R.drawable.ic_my_report));
            this.containerPdfReport.setSubtitle(this.containerPdfReport.getResources().getString(R.string.fragment_my_therapy_progress_report_subtitle));
            this.containerPdfReport.setTitle(this.containerPdfReport.getResources().getString(R.string.fragment_progress_my_report));
        }
        // With a null view model both subtitles are set to null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.containerAchievements.setSubtitle(viewModelStreakLabel);
            this.containerGoals.setSubtitle(viewModelChallengeDateLabel);
        }
    }
}
