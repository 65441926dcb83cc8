/*
 * Binding for the gender choice layout. Views are looked up once by id into an array and passed to
 * the parent's fields. A dirty flag marks a pending rebind, which here only resets the flag, since
 * the layout binds no variables or observables.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.lantalix.app.R;

public class ComponentGenderChooseBindingImpl extends ComponentGenderChooseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @SuppressWarnings("FieldCanBeLocal")
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = null;

        // Slot numbers index the array that mapBindings fills; slot 0 is taken by the root, so the
        // ids run 1 to 7.
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.animation_female, 2);
        sViewsWithIds.put(R.id.animation_male, 3);
        sViewsWithIds.put(R.id.image_view_female_checked_icon, 4);
        sViewsWithIds.put(R.id.image_view_male_checked_icon, 5);
        sViewsWithIds.put(R.id.text_view_gender_female, 6);
        sViewsWithIds.put(R.id.text_view_gender_male, 7);
    }

    /**
     * Non-zero at start, so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final ConstraintLayout mboundView0;

    public ComponentGenderChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Eight slots: the root and seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ComponentGenderChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        // Order follows the parent constructor, not the slots: animation_female at slot 2 comes
        // first, and the guideline at slot 1 is passed third.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[2]
            , (LottieAnimationView) bindings[3]
            , (Guideline) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
        );

        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the tag the library used to spot this root while mapping.
        this.mboundView0.setTag(null);

        // Tags the root with this binding so the library can look it up from the view.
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
            // Nothing to bind, so clearing the flag is the whole rebind.
            this.mDirtyFlags = 0;
        }
    }

}
