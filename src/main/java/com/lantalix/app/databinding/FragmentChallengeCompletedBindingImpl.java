/*
 * Connects the challenge completed views and copies the view model's username into
 * textViewUsername. Two dirty bits drive it: setViewModel sets bit 0, invalidateAll sets bit 1,
 * and either one makes executeBindings read getUsername and set the text. The model is not
 * observed, so a changed username shows only after another setViewModel or invalidateAll.
 * setVariable routes the viewModel id to setViewModel and rejects every other id.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

/**
 * Shows the view model's user name. It is a plain string, so nothing is observed.
 */
public class FragmentChallengeCompletedBindingImpl extends FragmentChallengeCompletedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is absent because textViewUsername has no id entry here; mapBindings locates it
        // by its binding tag instead, and slots 2 to 5 follow by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_you, 2);
        sViewsWithIds.put(R.id.label_rock, 3);
        sViewsWithIds.put(R.id.text_view_challenge_description, 4);
        sViewsWithIds.put(R.id.button_next, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChallengeCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChallengeCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor order is button (slot 5), labelRock (3), labelYou (2), description
        // (4), then username (1).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tag used to find the username view, so the view's tag is free after
        // lookup.
        this.textViewUsername.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 1 after every field exists, so the first pass writes the username even when no
        // model was set. With a null model the text becomes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-rebind bit. Assigning rather than ORing drops nothing, because
                // both bits lead to the same work.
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
        // A matching id is cast to ChallengeViewModel, so an object of another type throws
        // ClassCastException.
        if (com.lantalix.app.BR.viewModel == variableId) {
            setViewModel((com.lantalix.app.dashboard.challenge.ChallengeViewModel) variable);
        }
        else {
            // Any other id is refused and nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.app.dashboard.challenge.ChallengeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps any pending full-rebind bit. For example, flags of 0x2 become 0x3, and
            // executeBindings treats both bits the same.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the variable changed before the rebind is scheduled.
        notifyPropertyChanged(com.lantalix.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can force a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and reset under the lock, so a setViewModel that races this pass
            // stays pending for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUsername = null;
        // Copies the field once so that the null check and the read use the same object.
        com.lantalix.app.dashboard.challenge.ChallengeViewModel viewModel = mViewModel;

        // Mask 0x3 matches either bit. For example, flags of 0x1 after setViewModel give 0x1 & 0x3
        // = 1, so the username is read.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves viewModelUsername null, which then clears the text.
                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.getUsername();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask, so the text is written only when a model change or a full rebind
            // is pending.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUsername, viewModelUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
