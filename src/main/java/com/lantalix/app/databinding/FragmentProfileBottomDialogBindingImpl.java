/*
 * Maps the proceed button into a binding rooted at a LinearLayout, using two slots with slot 0 as
 * the root. The view model is only stored for the getter, and with no expressions, executeBindings
 * just clears the dirty flags. invalidateAll sets bit 1 and requests a rebind, and
 * hasPendingBindings reports true until that pass has run.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

/**
 * Binding for fragment_profile_bottom_dialog, the profile-setup prompt included in fragment_profile.
 */
public class FragmentProfileBottomDialogBindingImpl extends FragmentProfileBottomDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The button takes slot 1, and the 2 passed to mapBindings counts that slot plus the root.
        sViewsWithIds.put(R.id.button_proceed, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProfileBottomDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBottomDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag stores this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a pending rebind once the fields exist; the pass it leads to only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind. No code in this class sets bit 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, since both the
            // initial value and invalidateAll are nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id 2 is taken, and the object is cast to ProfileViewModel, so another type
        // throws ClassCastException.
        if (2 == variableId) {
            setViewModel((com.lantalix.app.profile.ProfileViewModel) variable);
        }
        else {
            // Other ids are refused and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.app.profile.ProfileViewModel ViewModel) {
        // No expression reads the view model; it is kept for the fragment and the getter.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never force a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No binding expressions: the fragment sets everything in code.
        synchronized(this) {
            // Zeroing the flags under the lock ends the pending state that hasPendingBindings
            // reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
