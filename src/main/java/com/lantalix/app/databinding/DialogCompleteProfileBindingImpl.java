/*
 * Connects the complete-profile dialog views to this binding and applies its one binding
 * expression, which underlines the skip-now text. The constructor collects the views into a
 * seven-slot array, hands them to the parent, clears the lookup tags and calls invalidateAll.
 * invalidateAll marks bit 0 dirty and asks for a rebind. executeBindings later takes the dirty
 * bits under the object's lock and, when bit 0 is set, applies the underline. With no variables
 * and no observable fields, only invalidateAll sets the bit again.
 */
package com.lantalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.app.R;

public class DialogCompleteProfileBindingImpl extends DialogCompleteProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The numbers are array slots from mapBindings. Slot 0 is the root. Slot 1 is the skip-now
        // text, which has no entry here because mapBindings finds it by its binding tag instead of
        // its id.
        sViewsWithIds.put(R.id.icon_drag, 2);
        sViewsWithIds.put(R.id.button_continue, 3);
        sViewsWithIds.put(R.id.text_view_description, 4);
        sViewsWithIds.put(R.id.text_view_dialog_title, 5);
        sViewsWithIds.put(R.id.animation_view, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCompleteProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length, one more than the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCompleteProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed to find these views, so they are cleared once lookup is done.
        this.mboundView0.setTag(null);
        this.textViewSkipNowButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is tested in executeBindings, so setting it is enough to force the
                // underline pass. The field's initial all-ones value also makes hasPendingBindings
                // true before this runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means an invalidateAll that lands
            // during the pass sets the bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Passing true turns the underline on. It is reapplied on every pass where bit 0
                // is set, which after construction happens only through invalidateAll.
                com.lantalix.core.utils.BindingAdaptersKt.setUnderline(this.textViewSkipNowButton, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
