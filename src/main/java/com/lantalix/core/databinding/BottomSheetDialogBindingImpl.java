/*
 * Builds the concrete binding for the general bottom sheet. It maps the view tree into a
 * sixteen-slot array, passes the slots to the parent's fields, and tracks rebind state in one
 * dirty-flag word. The layout declares no variables, so executeBindings only resets the flags.
 */
package com.lantalix.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantalix.core.R;

public class BottomSheetDialogBindingImpl extends BottomSheetDialogBinding {

    /**
     * sIncludes is null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each of the 15 view ids a slot from 1 to 15 in the array that mapBindings fills. Slot
     * 0 is the root, which is why 16 slots are requested below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageClose, 1);
        sViewsWithIds.put(R.id.bottomSheetBackground, 2);
        sViewsWithIds.put(R.id.icon_drag, 3);
        sViewsWithIds.put(R.id.dialog_title, 4);
        sViewsWithIds.put(R.id.dialog_title_start_drawable, 5);
        sViewsWithIds.put(R.id.dialog_message, 6);
        sViewsWithIds.put(R.id.dialog_message_extra, 7);
        sViewsWithIds.put(R.id.container_image_or_animation, 8);
        sViewsWithIds.put(R.id.dialog_extra_content, 9);
        sViewsWithIds.put(R.id.animationView, 10);
        sViewsWithIds.put(R.id.text_view_set_reminder, 11);
        sViewsWithIds.put(R.id.dialog_image, 12);
        sViewsWithIds.put(R.id.extraSpace, 13);
        sViewsWithIds.put(R.id.dialog_button, 14);
        sViewsWithIds.put(R.id.dialog_button_arrow, 15);
    }
    /**
     * Begins with every bit set; invalidateAll in the constructor narrows it to bit 0 until
     * executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BottomSheetDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. For example, slot 10
        // (animationView) goes first, and slot 0, the root, becomes linearLayoutWrapper, the
        // fifteenth view argument.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the wrapper's tag before setRootTag records this binding on the root view.
        this.linearLayoutWrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Taken under the same lock that hasPendingBindings and executeBindings use, so a
                // check cannot interleave with a reset.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction until the first executeBindings call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
