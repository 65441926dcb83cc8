/*
 * Shows ProgressViewModel goal data on the three cards of the goals layout: a first-session date,
 * a due date with its label, and a progress percentage. Views are mapped into an array once and
 * handed to the parent constructor, after which invalidateAll schedules the first pass. A two-bit
 * dirty mask under synchronized(this) drives each pass: 0x1 follows setViewModel and 0x2 follows
 * invalidateAll, and executeBindings takes and clears the mask before reading the model. Icons and
 * fixed titles are applied only on 0x2, while model values are applied on either bit.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

public class FragmentProgressGoalsBindingImpl extends FragmentProgressGoalsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 hold the root and the three bound cards, so the id-only close image and
        // label take slots 4 and 5.
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.text_view_goals_label, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProgressGoalsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 through 5 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProgressGoalsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is close 4, first session 2, goal 1, goal progress 3 and label 5; a local
        // field count of 0 leaves onFieldChange with nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.lantalix.core.ui.CardComponent) bindings[2]
            , (com.lantalix.core.ui.CardComponent) bindings[1]
            , (com.lantalix.core.ui.CardComponent) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Drops the tags that marked these cards as bound views during mapping.
        this.containerFirstSession.setTag(null);
        this.containerGoal.setTag(null);
        this.containerGoalProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set, and invalidateAll replaces that with 0x2, which
        // still matches both blocks in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting a pending 0x1 loses nothing, since the 0x3 checks include 0x2.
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.lantalix.app.progress.ProgressViewModel) variable);
        }
        else {
            // Returns false for any other id without touching the binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.app.progress.ProgressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // On its own, 0x1 skips the constant block: 0x1 & 0x2 = 0 while 0x1 & 0x3 = 1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the mask together keeps a concurrent setViewModel from being
            // erased, since its bit lands after the reset.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChallengeDueDateLabel = null;
        java.lang.String viewModelFirstSessionDate = null;
        java.lang.String viewModelChallengeDueDate = null;
        com.lantalix.app.progress.ProgressViewModel viewModel = mViewModel;
        // Defaults to 0 so that a null model sets the progress card to 0 while the three strings
        // are applied as null.
        int viewModelProgressPercentageValue = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.challengeDueDateLabel
                    viewModelChallengeDueDateLabel = viewModel.getChallengeDueDateLabel();
                    // read viewModel.firstSessionDate
                    viewModelFirstSessionDate = viewModel.getFirstSessionDate();
                    // read viewModel.challengeDueDate
                    viewModelChallengeDueDate = viewModel.getChallengeDueDate();
                    // read viewModel.progressPercentageValue
                    viewModelProgressPercentageValue = viewModel.getProgressPercentageValue();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Fixed icons and titles do not depend on the model, so they load only on a full
            // invalidation.
            this.containerFirstSession.setHideButton(true);
            this.containerFirstSession.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.containerFirstSession.getContext(), R.drawable.ic_star));
            this.containerFirstSession.setTitle(this.containerFirstSession.getResources().getString(R.string.label_progress_first_session));
            this.containerGoal.setHideButton(true);
            this.containerGoal.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.containerGoal.getContext(), R.drawable.ic_flag));
            this.containerGoalProgress.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.containerGoalProgress.getContext(), R.drawable.ic_graduation_hat));
            this.containerGoalProgress.setTitle(this.containerGoalProgress.getResources().getString(R.string.label_progress_goal_progress));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.containerFirstSession.setSubtitle(viewModelFirstSessionDate);
            this.containerGoal.setSubtitle(viewModelChallengeDueDate);
            this.containerGoal.setTitle(viewModelChallengeDueDateLabel);
            // The percentage is passed to setProgress as is, with no range check here.
            this.containerGoalProgress.setProgress(viewModelProgressPercentageValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
