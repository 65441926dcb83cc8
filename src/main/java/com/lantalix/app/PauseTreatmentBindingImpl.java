/*
 * Concrete binding for the pause-treatment dialog. The constructor maps five slots, root plus four
 * id-registered views, casts them into the base fields and starts a rebind. A view model passed
 * through setViewModel or setVariable is stored. No expressions read it, so executeBindings only
 * clears the dirty flags.
 */
package com.lantalix.app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.treatment.treatment.pause.PauseViewModel;
import com.lantalix.app.treatment.treatment.view.CountdownView;

public class PauseTreatmentBindingImpl extends PauseTreatmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public PauseTreatmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The five slots are the root at 0 and the four registered views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PauseTreatmentBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Argument order differs from slot order: the title is slot 1 but the last argument, and
        // the resume button is slot 4.
        super(bindingComponent, root, 0, (CountdownView) bindings[2], (Button) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
            // Any nonzero value marks the binding pending; 2 stays set until executeBindings
            // clears it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int i, Object obj) {
        // Id 2 is BR.viewModel; any other id returns false to report that the variable is not part
        // of this layout.
        if (2 == i) {
            setViewModel((PauseViewModel) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override // com.lantalix.app.PauseTreatmentBinding
    public void setViewModel(@Nullable PauseViewModel viewModel) {
        // Only stores the reference; no rebind is requested and no view reads it.
        this.mViewModel = viewModel;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from the view model, so executing just marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }

    static {
        // Ids map to the slots the constructor casts, for example the pause counter id → slot 2 →
        // CountdownView.
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_view_title, 1);
        sViewsWithIds.put(R.id.pause_counter, 2);
        sViewsWithIds.put(R.id.text_view_description, 3);
        sViewsWithIds.put(R.id.resume, 4);
    }
}
