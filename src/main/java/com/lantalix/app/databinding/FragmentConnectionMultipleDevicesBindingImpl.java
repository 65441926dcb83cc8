/*
 * Locates the eight views of the multiple-devices layout and binds two of them, the title and the
 * description, to resource ids held in a ConnectionViewModel's LiveData. setViewModel or a
 * LiveData change ORs bits into mDirtyFlags and requests a rebind. executeBindings snapshots and
 * clears the flags under the lock, re-reads and re-registers the dirty sources in observer slots 0
 * and 1, and calls setText on the matching views. Each other view is only exposed through its
 * field for the fragment to use.
 */
package com.lantalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.app.R;

public class FragmentConnectionMultipleDevicesBindingImpl extends FragmentConnectionMultipleDevicesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six views are found by id and placed at indices 3 to 8; the title (1) and description
        // (2) are absent from this table and are found through the mapping walk.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_horizontal, 3);
        sViewsWithIds.put(R.id.image_view_dialog_background, 4);
        sViewsWithIds.put(R.id.icon_drag, 5);
        sViewsWithIds.put(R.id.text_view_subtitle, 6);
        sViewsWithIds.put(R.id.list_view_devices, 7);
        sViewsWithIds.put(R.id.button_connect, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConnectionMultipleDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root layout, 1 to 8 the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentConnectionMultipleDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for the description and 1 for the title; constructor argument
        // order differs from array order, for example the button is bindings[8] and the title
        // bindings[1].
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the two bound text views have their tags reset; the id-mapped views
        // are left alone.
        this.textViewDescription.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) lies inside both masks 0xd and 0xe, so both text views refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 2 is accepted; any other id returns false without touching state.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.lantalix.app.treatment.connection.ConnectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.app.treatment.connection.ConnectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is in both masks, so a new or null model re-reads and re-registers both
            // sources.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to the description and slot 1 to the title; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescriptionTextResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleTextResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole value
    private boolean onChangeViewModelDescriptionTextResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDescriptionTextResId, int fieldId) {
        // Any fieldId other than 0 is ignored and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleTextResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTitleTextResId, int fieldId) {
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
            // Clearing inside the same lock means a change arriving during the view updates sets
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalix.app.treatment.connection.ConnectionViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDescriptionTextResId = null;
        // These stay 0 when the model or its LiveData is null; safeUnbox also maps a null value to
        // 0.
        int viewModelDescriptionTextResIdGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitleTextResId = null;
        int viewModelTitleTextResIdGetValue = 0;

        // 0xf covers all four flags.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is description (0x1), viewModel (0x4) and the invalidate flag (0x8); a
            // title-only change gives 0x2 & 0xd = 0, so the description is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionTextResId
                        viewModelDescriptionTextResId = viewModel.getDescriptionTextResId();
                    }
                    // Null unregisters slot 0; a different LiveData replaces the old observer, so
                    // the old model stops marking this binding dirty.
                    updateLiveDataRegistration(0, viewModelDescriptionTextResId);


                    if (viewModelDescriptionTextResId != null) {
                        // read viewModel.descriptionTextResId.getValue()
                        viewModelDescriptionTextResIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDescriptionTextResId.getValue());
                    }
            }
            // 0xe is title (0x2), viewModel (0x4) and the invalidate flag (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleTextResId
                        viewModelTitleTextResId = viewModel.getTitleTextResId();
                    }
                    updateLiveDataRegistration(1, viewModelTitleTextResId);


                    if (viewModelTitleTextResId != null) {
                        // read viewModel.titleTextResId.getValue()
                        viewModelTitleTextResIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleTextResId.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int overload of setText treats the value as a string resource id.
            this.textViewDescription.setText(viewModelDescriptionTextResIdGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.textViewTitle.setText(viewModelTitleTextResIdGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.descriptionTextResId
        flag 1 (0x2L): viewModel.titleTextResId
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
