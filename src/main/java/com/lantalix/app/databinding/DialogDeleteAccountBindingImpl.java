/*
 * Binds the delete-account dialog's views to this binding without any binding expressions. The
 * constructor looks up ten slots, hands slots 1 to 9 to the parent in its parameter order, keeps
 * slot 0 as the LinearLayout root and requests a first rebind. Because nothing is bound, the dirty
 * flag only records whether that pass has run. invalidateAll sets it and executeBindings clears
 * it, both under the object's lock.
 */
package com.lantalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.app.R;

public class DialogDeleteAccountBindingImpl extends DialogDeleteAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The numbers are array indexes, not argument positions. For example,
        // bottomSheetBackground at slot 2 becomes the first constructor argument even though
        // imageClose holds slot 1.
        sViewsWithIds.put(R.id.imageClose, 1);
        sViewsWithIds.put(R.id.bottomSheetBackground, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.dialog_title, 4);
        sViewsWithIds.put(R.id.dialog_message, 5);
        sViewsWithIds.put(R.id.text_input_layout_email, 6);
        sViewsWithIds.put(R.id.email_edit, 7);
        sViewsWithIds.put(R.id.dialog_button, 8);
        sViewsWithIds.put(R.id.dialog_button_cancel, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slot 0 for the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        // Slot 0 is the root, which is a LinearLayout here. Casting it to another type would throw
        // ClassCastException during construction.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag drops the binding tag once lookup is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is called last, so the dirty flag and the rebind request are set only after every
        // field exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks the library to run executeBindings later rather than running it
        // inline here.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to the parent is
        // 0, so there is nothing to react to and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; hasPendingBindings returns false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
