/*
 * Drives the profile screen from a ProfileViewModel and forwards work to two included bindings,
 * the item list and the bottom dialog. The parent keeps its own dirty bits but also cascades
 * invalidateAll, the lifecycle owner and pending checks to both children, and passes them the same
 * view model. On each rebind it places the horizontal guideline from the model and ties the bottom
 * dialog's visibility to the profile not being complete. It then always runs the children's own
 * pending bindings.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two includes sit inside the root (index 0) and map to bindings[3] and bindings[2],
        // listed in layout order (mapBindings matches them in that order). The guideline is
        // bindings[1], so the array has four slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_profile_items", "fragment_profile_bottom_dialog"},
            new int[] {3, 2},
            new int[] {R.layout.fragment_profile_items,
                R.layout.fragment_profile_bottom_dialog});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 means the items include changed, 0x2 the bottom dialog changed, 0x4 the view model
     * was set, and 0x8 a full rebind. executeBindings tests only 0xc; the two include bits just
     * cause a rebind pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentProfileBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, numbered to match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.lantalix.app.databinding.FragmentProfileBottomDialogBinding) bindings[2]
            , (com.lantalix.app.databinding.FragmentProfileItemsBinding) bindings[3]
            );
        this.guidelineHorizontal.setTag(null);
        // Marking the includes as contained lets this binding drive their rebinds instead of each
        // include scheduling its own.
        setContainedBinding(this.layoutProfileBottomDialog);
        setContainedBinding(this.layoutProfileItems);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated before requestRebind, so the one scheduled pass finds them
        // dirty as well.
        layoutProfileBottomDialog.invalidateAll();
        layoutProfileItems.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent's flags are checked under its lock; the children are asked afterwards,
        // outside it.
        if (layoutProfileBottomDialog.hasPendingBindings()) {
            return true;
        }
        if (layoutProfileItems.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.lantalix.app.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 alone is enough: executeBindings then re-reads the model and hands it to both
     * includes.
     */
    public void setViewModel(@Nullable com.lantalix.app.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both includes share this binding's lifecycle owner.
        layoutProfileBottomDialog.setLifecycleOwner(lifecycleOwner);
        layoutProfileItems.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProfileItems((com.lantalix.app.databinding.FragmentProfileItemsBinding) object, fieldId);
            case 1 :
                return onChangeLayoutProfileBottomDialog((com.lantalix.app.databinding.FragmentProfileBottomDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProfileItems(com.lantalix.app.databinding.FragmentProfileItemsBinding LayoutProfileItems, int fieldId) {
        // Only fieldId 0 sets the bit; any other property id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProfileBottomDialog(com.lantalix.app.databinding.FragmentProfileBottomDialogBinding LayoutProfileBottomDialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsProfileComplete = false;
        // Defaults used when the view model is null: guide begin 0f and a profile treated as
        // incomplete, so the visibility adapter receives true for the bottom dialog.
        float viewModelProfileGuidelinePosition = 0f;
        com.lantalix.app.profile.ProfileViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read viewModel.isProfileComplete()
                viewModelIsProfileComplete = viewModel.isProfileComplete();
                // read viewModel.profileGuidelinePosition()
                viewModelProfileGuidelinePosition = viewModel.profileGuidelinePosition();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.lantalix.core.utils.BindingAdaptersKt.setLayoutConstraintGuideBegin(this.guidelineHorizontal, viewModelProfileGuidelinePosition);
            this.layoutProfileBottomDialog.setViewModel(viewModel);
            // Inverted flag: a complete profile passes false for the bottom dialog root, and an
            // incomplete one passes true.
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.layoutProfileBottomDialog.getRoot(), !viewModelIsProfileComplete);
            this.layoutProfileItems.setViewModel(viewModel);
        }
        // Runs on every pass regardless of the mask, so changes pending inside either include are
        // flushed along with the parent.
        executeBindingsOn(layoutProfileBottomDialog);
        executeBindingsOn(layoutProfileItems);
    }
}
