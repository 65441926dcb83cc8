/*
 * Pushes ProgressViewModel streak data into the two cards of the achievements layout. The
 * constructor maps the layout's views into an array, hands them to the parent constructor and
 * invalidates so the first pass sets everything. Shared state is a two-bit dirty mask guarded by
 * synchronized(this): 0x1 marks a replaced view model and 0x2 a full invalidation, and
 * executeBindings snapshots and clears it before reading the model. Constant icons and the
 * longest-streak title are applied only under 0x2, while the three view-model strings are applied
 * under either bit.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

public class FragmentProgressAchievementsBindingImpl extends FragmentProgressAchievementsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression occupy slots after the bound ones: close at 3 and the
        // label at 4, while slots 0 to 2 hold the root layout and the two cards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.text_view_achievements_label, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProgressAchievementsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the bindings array size, the highest slot index 4 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentProgressAchievementsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.lantalix.core.ui.CardComponent) bindings[2]
            , (com.lantalix.core.ui.CardComponent) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that marked these views during mapping, leaving them free for other use.
        this.containerLongestStreak.setTag(null);
        this.containerStreak.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and invalidateAll narrows it to 0x2; since 0x2
        // lies inside the 0x3 mask, the first pass also applies the view-model strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing discards a pending 0x1, which changes nothing
                // because each 0x3 check in executeBindings also matches 0x2.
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
            // Any other id leaves the binding untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.app.progress.ProgressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 alone refreshes only the model-driven values: dirty 0x1 gives 0x1 & 0x3 = 1
            // but 0x1 & 0x2 = 0, so the drawables are not reloaded.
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
            // Clearing inside the lock means a setViewModel arriving during this pass sets fresh
            // bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStreak = null;
        com.lantalix.app.progress.ProgressViewModel viewModel = mViewModel;
        java.lang.String viewModelStreakLabel = null;
        java.lang.String viewModelLongestStreak = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three strings stay null and are still applied, blanking
                // both subtitles and the streak title.
                if (viewModel != null) {
                    // read viewModel.streak
                    viewModelStreak = viewModel.getStreak();
                    // read viewModel.streakLabel
                    viewModelStreakLabel = viewModel.getStreakLabel();
                    // read viewModel.longestStreak
                    viewModelLongestStreak = viewModel.getLongestStreak();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // These values do not depend on the view model, so they are set only on a full
            // invalidation.
            this.containerLongestStreak.setHideButton(true);
            this.containerLongestStreak.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.containerLongestStreak.getContext(), R.drawable.ic_achievements_blue));
            this.containerLongestStreak.setTitle(this.containerLongestStreak.getResources().getString(R.string.label_progress_longest_streak));
            this.containerStreak.setHideButton(true);
            this.containerStreak.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.containerStreak.getContext(), R.drawable.ic_my_goal_blue));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.containerLongestStreak.setSubtitle(viewModelLongestStreak);
            this.containerStreak.setSubtitle(viewModelStreak);
            this.containerStreak.setTitle(viewModelStreakLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
