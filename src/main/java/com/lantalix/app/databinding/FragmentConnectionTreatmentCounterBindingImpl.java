/*
 * Maps the counter layout's views into the typed fields of
 * FragmentConnectionTreatmentCounterBinding. A static table assigns each view id a slot; the
 * public constructor has mapBindings fill a 10-slot array, and the private constructor casts the
 * slots into the parent's fields, with slot 0 being the root ConstraintLayout. mDirtyFlags,
 * guarded by synchronized(this), records pending work: invalidateAll sets it and requests a
 * rebind, and executeBindings only clears it. No binding expressions are evaluated here.
 */
package com.lantalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

public class FragmentConnectionTreatmentCounterBindingImpl extends FragmentConnectionTreatmentCounterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so ids start at 1; nine ids plus the root make the
        // 10 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_horizontal, 1);
        sViewsWithIds.put(R.id.guideline_horizontal_dialog, 2);
        sViewsWithIds.put(R.id.image_view_dialog_background, 3);
        sViewsWithIds.put(R.id.icon_drag, 4);
        sViewsWithIds.put(R.id.text_view_title, 5);
        sViewsWithIds.put(R.id.text_view_description, 6);
        sViewsWithIds.put(R.id.text_view_subtitle, 7);
        sViewsWithIds.put(R.id.image_view_person, 8);
        sViewsWithIds.put(R.id.counter, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConnectionTreatmentCounterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 must cover the highest slot in sViewsWithIds (9) plus one; a smaller count would
        // leave a mapped view out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentConnectionTreatmentCounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which agrees with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.lantalix.app.treatment.connection.CountdownView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root; setRootTag then ties the root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned, not ORed, so any earlier bits are replaced by this single
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, so this stays true from invalidateAll until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the generated id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.lantalix.app.treatment.connection.ConnectionViewModel) variable);
        }
        else {
            // Unknown ids leave all state unchanged and report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.app.treatment.connection.ConnectionViewModel ViewModel) {
        // Only stores the value; it sets no dirty bit and requests no rebind, so nothing on screen
        // is updated by this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire binding step, because no expressions read
            // mViewModel; the flags go from 0x2 to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
