/*
 * Concrete binding for a dashboard treatment item. The constructor maps the root and four
 * id-registered views into five slots and casts them into the base fields. Because the root is a
 * field here, it needs no separate root reference. A view model given through setVariable or
 * setViewModel is stored. No expression reads it, so a rebind only clears the dirty flags.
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

import com.lantalix.app.dashboard.dashboard.TreatmentItemViewModel;

public class TreatmentViewHolderBindingImpl extends TreatmentViewHolderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public TreatmentViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five slots: the root at 0, then the hexagon, text, completion icon and date at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TreatmentViewHolderBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 0, the root, becomes containerHexagon; the icon (slot 3) comes before the text
        // (slot 2) in the argument order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.containerHexagon.setTag(null);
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
            // A nonzero flag keeps hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int i, Object obj) {
        // Only BR.viewModel (2) is accepted; other ids return false.
        if (2 == i) {
            setViewModel((TreatmentItemViewModel) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override // com.lantalix.app.TreatmentViewHolderBinding
    public void setViewModel(@Nullable TreatmentItemViewModel viewModel) {
        // Stores the reference without requesting a rebind, since no bound expression depends on
        // it.
        this.mViewModel = viewModel;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the only work: it ends the pending state.
            this.mDirtyFlags = 0;
        }
    }

    static {
        // Each id maps to the slot the constructor casts, for example the date id → slot 4 →
        // treatmentDate.
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.hexagon, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.icon_completed_1, 3);
        sViewsWithIds.put(R.id.treatment_date, 4);
    }
}
