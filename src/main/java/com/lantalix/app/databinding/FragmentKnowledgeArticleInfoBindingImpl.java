/*
 * Binds the knowledge article info layout to a KnowledgeArticleInfoViewModel. A LiveData<Integer>
 * supplies a string resource id for the TextView, and a LiveData<Boolean> is passed to
 * setVisibleOrGone for the ProgressBar. Both LiveData observers and setViewModel set bits in
 * mDirtyFlags and request a rebind. executeBindings takes the bits under the lock and updates only
 * the views they select. Bit 0x1 marks the text, 0x2 the loader flag, 0x4 a new model and 0x8 a
 * full refresh.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class FragmentKnowledgeArticleInfoBindingImpl extends FragmentKnowledgeArticleInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id, so mapBindings fills the three slots from the layout
        // alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The progress bar and the text view live here rather than in the base class, which exposes no
     * views.
     */
    @NonNull
    private final ProgressBar mboundView1;
    @NonNull
    private final TextView mboundView2;

    // Bit flags of the bindings that still need to be rebound
    private  long mDirtyFlags = -1L;

    public FragmentKnowledgeArticleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, the progress bar at 1 and the text view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentKnowledgeArticleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local field slots: 0 for the text LiveData and 1 for the loader LiveData.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xd and 0xe, so it alone refreshes both views.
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
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false and leave the binding untouched.
        if (2 == variableId) {
            setViewModel((com.lantalix.app.dashboard.knowledge.KnowledgeArticleInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.app.dashboard.knowledge.KnowledgeArticleInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new model makes both LiveData fields be re-read and
            // re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the text LiveData and slot 1 the loader LiveData; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLoader((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelText, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the text dirty, and the loader handler below does the same with
            // 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowLoader(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLoader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock keeps changes made during the view updates for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTextGetValue = 0;
        boolean viewModelShowLoaderGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoader = null;
        com.lantalix.app.dashboard.knowledge.KnowledgeArticleInfoViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1. For example, if the loader LiveData posts a value, dirtyFlags is
            // 0x2. 0x2 & 0xd is 0, so the text stays as it is, while 0x2 & 0xe is 0x2, so the
            // progress bar is updated.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    // Runs even with a null LiveData, so slot 0 always follows the current model's
                    // text field.
                    updateLiveDataRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.getValue()
                        viewModelTextGetValue = ViewDataBinding.safeUnbox(viewModelText.getValue());
                    }
            }
            // 0xe is 0x8|0x4|0x2 and selects the loader path.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showLoader
                        viewModelShowLoader = viewModel.getShowLoader();
                    }
                    updateLiveDataRegistration(1, viewModelShowLoader);


                    if (viewModelShowLoader != null) {
                        // read viewModel.showLoader.getValue()
                        viewModelShowLoaderGetValue = ViewDataBinding.safeUnbox(viewModelShowLoader.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no model, no LiveData or a null value, the flag passed is false, since
            // safeUnbox maps null to false.
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.mboundView1, viewModelShowLoaderGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setText(int) treats the value as a string resource id; it stays 0 when the model or
            // its LiveData is null.
            this.mboundView2.setText(viewModelTextGetValue);
        }
    }
}
