/*
 * Links the connect-device dialog views to this binding. The layout has no binding expressions or
 * variables, so executeBindings only clears the dirty state. The constructor fills a ten-slot
 * array through mapBindings using the id table, passes slots 1 to 9 to the parent, keeps slot 0 as
 * the ConstraintLayout root, and then calls invalidateAll so one rebind pass is requested.
 * hasPendingBindings stays true from construction until that pass runs.
 */
package com.lantalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.app.R;

public class DialogConnectDeviceBindingImpl extends DialogConnectDeviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to an array slot. Slot 0 is reserved for the root, which is taken as the
        // root rather than by id, so these slots run 1 to 9.
        sViewsWithIds.put(R.id.icon_drag, 1);
        sViewsWithIds.put(R.id.image_view_close, 2);
        sViewsWithIds.put(R.id.text_view_dialog_title, 3);
        sViewsWithIds.put(R.id.view_line_separator, 4);
        sViewsWithIds.put(R.id.text_view_invited_by_clinic_option, 5);
        sViewsWithIds.put(R.id.view_line_separator_2, 6);
        sViewsWithIds.put(R.id.text_view_invited_by_va_option, 7);
        sViewsWithIds.put(R.id.view_line_separator_3, 8);
        sViewsWithIds.put(R.id.button_continue, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogConnectDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogConnectDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, so the slot 9 button comes
        // first and the separators in slots 4, 6 and 8 come last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the binding tag that was used to find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // zeroes it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set without storing anything, since this binding declares
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing under the same lock that invalidateAll uses keeps hasPendingBindings consistent
        // with a rebind request made at the same time.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
