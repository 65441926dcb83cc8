/*
 * Binding for the code entry layout. It collects the layout's views by id into an array, passes
 * them to the parent's typed fields, and keeps a dirty flag that the data binding scheduler
 * clears. No variables or observable fields are bound, so a rebind only resets that flag.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.app.R;

public class CodeComponentBindingImpl extends CodeComponentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @SuppressWarnings("FieldCanBeLocal")
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = null;

        // Each id maps to its slot in the array built by mapBindings; slot 0 holds the root, so
        // these start at 1.
        sViewsWithIds.put(R.id.text_view_label, 1);
        sViewsWithIds.put(R.id.code_layout, 2);
        sViewsWithIds.put(R.id.edit_text_code_1, 3);
        sViewsWithIds.put(R.id.edit_text_code_2, 4);
        sViewsWithIds.put(R.id.edit_text_code_3, 5);
        sViewsWithIds.put(R.id.edit_text_code_4, 6);
        sViewsWithIds.put(R.id.edit_text_code_5, 7);
        sViewsWithIds.put(R.id.edit_text_code_6, 8);
    }

    /**
     * Starts non-zero so the binding counts as pending before the first executeBindings runs.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final LinearLayout mboundView0;

    public CodeComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Nine slots: the root plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CodeComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        // Slots follow the map: edit_text_code_1 was put at 3, so bindings[3] becomes
        // editTextCode1, and the label at slot 1 is passed last.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (TextView) bindings[1]
        );

        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the library read while mapping this view.
        this.mboundView0.setTag(null);

        // Stores this binding on the root view so the library can find it from the view later.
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
            // True from construction or invalidateAll until executeBindings resets the flag.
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
            // Only clears the flag; with no expressions to evaluate, no view is touched.
            this.mDirtyFlags = 0;
        }
    }

}
