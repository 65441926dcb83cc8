/*
 * Keeps the details title in step with the view model's currentItemDateCreated LiveData by
 * formatting that value into a string resource. setViewModel and LiveData updates set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings takes and clears those bits,
 * observes the LiveData again, formats the title and sets it on textViewTitle. The LiveData is
 * only observed while a lifecycle owner is set on the binding. Without one, later values reach the
 * title only when something else triggers a rebind.
 */
package com.lantalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

public class FragmentProSurveyDetailsBindingImpl extends FragmentProSurveyDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The close icon and the list are found by id into slots 2 and 3. Slots 0 and 1, the root
        // and the title, come from layout tags, which gives the array size of 4 used below.
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.list_view_feedbacks, 3);
    }
    // views
    @NonNull
    private final com.lantalix.core.ui.ElevationScrollView mboundView0;

    public FragmentProSurveyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProSurveyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the LiveData at local id 0. The title is at index 1, the
        // close icon at 2 and the list at 3.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.lantalix.core.ui.ElevationScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that located the title, now that mapBindings has used it.
        this.textViewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the all-ones starting value. 0x4 lies
                // inside the 0x7 mask, so the title is recomputed.
                mDirtyFlags = 0x4L;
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
        // Only variable id 2, the id also passed to notifyPropertyChanged, is accepted. Any other
        // id returns false.
        if (2 == variableId) {
            setViewModel((com.lantalix.app.survey.ProSurveyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.app.survey.ProSurveyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked. Slot 0 only receives the LiveData registered in
                // executeBindings.
                return onChangeViewModelCurrentItemDateCreated((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentItemDateCreated(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentItemDateCreated, int fieldId) {
        // A LiveData update arrives with fieldId 0. The 0x1 flag then makes the next bind read the
        // value again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change raised during the bind
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentItemDateCreated = null;
        com.lantalix.app.survey.ProSurveyViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentItemDateCreatedViewModelCurrentItemDateCreatedGetValueJavaLangString = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentItemDateCreated
                    viewModelCurrentItemDateCreated = viewModel.getCurrentItemDateCreated();
                }
                // Registering null removes the observer from a previous model's LiveData.
                updateLiveDataRegistration(0, viewModelCurrentItemDateCreated);


                // With no model, no LiveData or no value yet, the date stays null. String.format
                // still runs and the result is still set as the title.
                if (viewModelCurrentItemDateCreated != null) {
                    // read viewModel.currentItemDateCreated.getValue()
                    viewModelCurrentItemDateCreatedViewModelCurrentItemDateCreatedGetValueJavaLangString = viewModelCurrentItemDateCreated.getValue();
                }
                // read java.lang.String.format(textViewTitle.getResources().getString(R.string.fragment_progress_pro_survey_details_title), viewModel.currentItemDateCreated.getValue())
                viewModelCurrentItemDateCreatedViewModelCurrentItemDateCreatedGetValueJavaLangString = java.lang.String.format(textViewTitle.getResources().getString(R.string.fragment_progress_pro_survey_details_title), viewModelCurrentItemDateCreatedViewModelCurrentItemDateCreatedGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewModelCurrentItemDateCreatedViewModelCurrentItemDateCreatedGetValueJavaLangString);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentItemDateCreated
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
