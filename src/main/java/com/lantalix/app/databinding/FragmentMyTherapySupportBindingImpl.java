/*
 * Binds a ProgressViewModel to the chat and physician cards. A full invalidation draws fixed
 * icons, arrows, titles and the chat subtitle, and the physician card's subtitle is the view
 * model's physician full name. That name is read through a plain getter, so it is refreshed only
 * after setViewModel or invalidateAll marks the binding dirty and a rebind runs.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.app.R;

public class FragmentMyTherapySupportBindingImpl extends FragmentMyTherapySupportBinding {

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

    public FragmentMyTherapySupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 is containerChat and 2 is containerPhysician.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMyTherapySupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing in this layout is watched.
        super(bindingComponent, root, 0
            , (com.lantalix.core.ui.CardComponent) bindings[1]
            , (com.lantalix.core.ui.CardComponent) bindings[2]
            );
        this.containerChat.setTag(null);
        this.containerPhysician.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, but 0x2 also passes the 0x3 mask, so the
                // name is still reread.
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
        // Only id 2 is accepted, as a ProgressViewModel or null; other ids return false.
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
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable slot is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during this pass wait for a later
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhysicianFullName = null;
        com.lantalix.app.progress.ProgressViewModel viewModel = mViewModel;

        // Example: setViewModel alone leaves dirtyFlags at 0x1, so the name is reread and applied
        // while the fixed 0x2 content is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.physicianFullName
                    viewModelPhysicianFullName = viewModel.getPhysicianFullName();
                }
        }

        if ((dirtyFlags & 0x2L) != 0) {

            this.containerChat.setArrowDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.containerChat.getContext(), R.drawable.ic_next_purple100));
            this.containerChat.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.containerChat.getContext(), R.drawable.ic_chat));
            this.containerChat.setSubtitle(this.containerChat.getResources().getString(R.string.fragment_my_therapy_support_here_for_you));
            this.containerChat.setTitle(this.containerChat.getResources().getString(R.string.label_progress_talk_to_us));
            this.containerPhysician.setArrowDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.containerPhysician.getContext(), R.drawable.ic_next_purple100));
            this.containerPhysician.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.containerPhysician.getContext(), R.drawable.ic_my_physician));
            this.containerPhysician.setTitle(this.containerPhysician.getResources().getString(R.string.label_progress_my_physician));
        }
        // With a null view model the physician subtitle is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.containerPhysician.setSubtitle(viewModelPhysicianFullName);
        }
    }
}
