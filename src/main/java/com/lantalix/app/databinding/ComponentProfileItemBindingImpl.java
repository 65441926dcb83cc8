/*
 * Binding for the profile row layout. It maps the row's three views into an array by id, passes
 * them to the parent's fields, and keeps a dirty flag for the data binding scheduler. No variables
 * or observables are bound, so a rebind only resets that flag.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lantalix.app.R;

public class ComponentProfileItemBindingImpl extends ComponentProfileItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @SuppressWarnings("FieldCanBeLocal")
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = null;

        // The numbers are array slots for mapBindings; slot 0 is the root.
        sViewsWithIds.put(R.id.text_view_label, 1);
        sViewsWithIds.put(R.id.text_view_value, 2);
        sViewsWithIds.put(R.id.image_view_button, 3);
    }

    /**
     * Non-zero, so the binding reads as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final ConstraintLayout mboundView0;

    public ComponentProfileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Four slots: the root plus label, value and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ComponentProfileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        // The parent expects the image first, so bindings[3] (image_view_button) leads, then the
        // label at 1 and the value at 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );

        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the tag that marked this root for mapping.
        this.mboundView0.setTag(null);

        // Saves this binding on the root so the library can find it from the view.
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
            // With no expressions, a rebind just clears the flag.
            this.mDirtyFlags = 0;
        }
    }

}
