/*
 * Concrete binding for the FAQ item layout. The constructor maps the layout's views into a
 * six-slot array and passes the typed views to the base class. It then runs through the dirty-flag
 * cycle. The layout binds no variables, so a rebind does nothing but clear the flags.
 */
package com.lantalix.app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FaqItemViewBindingImpl extends FaqItemViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public FaqItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: slot 0 holds the root, and slots 1 to 5 hold the views
        // whose ids are registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FaqItemViewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[5], (View) bindings[4], (View) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root, so that
        // bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value makes hasPendingBindings report true until executeBindings resets it
            // to 0; requestRebind schedules that execution.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int i, Object obj) {
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing only clears the pending state.
            this.mDirtyFlags = 0;
        }
    }

    static {
        // Maps each view id to its slot; the constructor's casts depend on these indices, for
        // example the answer id → slot 5 → the answer field.
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.question, 3);
        sViewsWithIds.put(R.id.clickable_region, 4);
        sViewsWithIds.put(R.id.answer, 5);
    }
}
