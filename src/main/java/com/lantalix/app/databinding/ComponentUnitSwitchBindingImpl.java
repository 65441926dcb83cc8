/*
 * Binding for the unit switch layout. It gathers the guideline, switch and both texts by id into
 * an array, passes them to the parent's fields, and keeps a dirty flag. A rebind only clears that
 * flag, since no variables or observables are bound.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lantalix.app.R;

public class ComponentUnitSwitchBindingImpl extends ComponentUnitSwitchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @SuppressWarnings("FieldCanBeLocal")
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = null;

        // Slot numbers index the mapBindings array; slot 0 is the root, so these run 1 to 4.
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.switcher, 2);
        sViewsWithIds.put(R.id.text_view_off_text, 3);
        sViewsWithIds.put(R.id.text_view_on_text, 4);
    }

    /**
     * Non-zero at start, so hasPendingBindings returns true until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final ConstraintLayout mboundView0;

    public ComponentUnitSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Five slots: the root and the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ComponentUnitSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        // Here slot order matches the parent's parameter order, for example switcher at slot 2
        // becomes switcher.
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            , (SwitchCompat) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
        );

        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the library used to mark this root.
        this.mboundView0.setTag(null);

        // Attaches this binding to the root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a rebind only resets the flag.
            this.mDirtyFlags = 0;
        }
    }

}
