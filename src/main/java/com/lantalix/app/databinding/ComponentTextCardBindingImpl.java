/*
 * Binding for the text card layout. It finds the title and subtitle by id, passes them to the
 * parent's fields, and tracks a dirty flag that a rebind simply clears, as nothing is bound to
 * variables.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lantalix.app.R;

public class ComponentTextCardBindingImpl extends ComponentTextCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @SuppressWarnings("FieldCanBeLocal")
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = null;

        // Slots for the mapBindings array; slot 0 holds the root.
        sViewsWithIds.put(R.id.text_view_title, 1);
        sViewsWithIds.put(R.id.text_view_subtitle, 2);
    }

    /**
     * Starts non-zero so the binding is pending until its first executeBindings.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final ConstraintLayout mboundView0;

    public ComponentTextCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Three slots: root, title, subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ComponentTextCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        // The title sits at slot 1 and the subtitle at slot 2, but the parent takes the subtitle
        // first, so bindings[2] is passed before bindings[1].
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );

        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the mapping tag from the root.
        this.mboundView0.setTag(null);

        // Links the root view back to this binding for later lookup.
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
            // Clearing the flag is all a rebind does here.
            this.mDirtyFlags = 0;
        }
    }

}
