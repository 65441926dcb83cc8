/*
 * Fills the three accomplishment text views from the view model. setViewModel stores the model,
 * sets flag 0x1 and requests a rebind. executeBindings copies and clears the flags under the lock,
 * and on either flag reads sessions, days and dayStreak and sets them as text. Nothing inside the
 * model is observed, so new counts appear only after setViewModel or invalidateAll is called
 * again.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

/**
 * Copies the three counts of the view model into their text views. The counts are plain strings, so nothing is observed.
 */
public class FragmentAccomplishmentsBindingImpl extends FragmentAccomplishmentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Title and button are reached only through these ids, in slots 4 and 5. Slots 1..3 are
        // the bound text views and slot 0 is the root.
        sViewsWithIds.put(R.id.text_view_title, 4);
        sViewsWithIds.put(R.id.button_accomplishments, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAccomplishmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0..5, matching the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAccomplishmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor: button (5), day streak (3), days (2),
        // sessions (1), title (4).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Bound views have their tags cleared once they are mapped; setRootTag then marks the root
        // with this binding.
        this.textViewSessions.setTag(null);
        this.textViewDays.setTag(null);
        this.textViewDayStreak.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 has no variable behind it; with the mask 0x3, it alone forces all three
                // texts to be set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false and changes nothing.
        if (com.lantalix.app.BR.viewModel == variableId) {
            setViewModel((com.lantalix.app.dashboard.accomplishments.AccomplishmentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.app.dashboard.accomplishments.AccomplishmentsViewModel ViewModel) {
        // The field is written before the flag so the scheduled bind reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lantalix.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so field changes never rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot under the lock keeps a flag set during binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSessions = null;
        java.lang.String viewModelDays = null;
        java.lang.String viewModelDayStreak = null;
        com.lantalix.app.dashboard.accomplishments.AccomplishmentsViewModel viewModel = mViewModel;

        // With a null view model the three strings stay null and each text view is set to empty.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sessions
                    viewModelSessions = viewModel.getSessions();
                    // read viewModel.days
                    viewModelDays = viewModel.getDays();
                    // read viewModel.dayStreak
                    viewModelDayStreak = viewModel.getDayStreak();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter leaves a view untouched when its current text already equals
            // the new one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSessions, viewModelSessions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDays, viewModelDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDayStreak, viewModelDayStreak);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
