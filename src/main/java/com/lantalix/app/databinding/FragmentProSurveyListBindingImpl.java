/*
 * Switches a ViewSwitcher between its two children according to the view model's isLoading
 * MutableLiveData: child 1 while loading, child 0 otherwise. setViewModel and LiveData updates set
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings takes and clears those
 * bits, observes isLoading again, unboxes its value and picks the child index. The LiveData is
 * only observed while a lifecycle owner is set on the binding. mDirtyFlags is only read or written
 * inside synchronized(this).
 */
package com.lantalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

public class FragmentProSurveyListBindingImpl extends FragmentProSurveyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 2 to 5. Slots 0 and 1, the root and the ViewSwitcher, come from layout
        // tags.
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.text_view_title, 3);
        sViewsWithIds.put(R.id.text_view_description, 4);
        sViewsWithIds.put(R.id.list_view_feedbacks, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ViewSwitcher mboundView1;

    public FragmentProSurveyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the 2 tagged views plus the 4 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProSurveyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for isLoading at local id 0. The indices match the id map
        // above.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The switcher has no public field and is only reached here and in executeBindings.
        this.mboundView1 = (android.widget.ViewSwitcher) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so bind() on that root returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the all-ones starting value. 0x4 lies
                // inside the 0x7 mask, so the switcher is reapplied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings resets the flags to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the id passed to notifyPropertyChanged, is accepted. Any other id
        // returns false.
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
                // The cast is unchecked. Slot 0 only receives the MutableLiveData registered in
                // executeBindings.
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // A LiveData update arrives with fieldId 0. Flag 0x1 then makes the next bind read the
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags in one locked step, so a change raised during the bind
            // triggers another pass.
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingViewModelIsLoadingGetValueBooleanBoolean1Int01 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingViewModelIsLoadingGetValue = null;
        com.lantalix.app.survey.ProSurveyViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingViewModelIsLoadingGetValueBoolean = false;

        // Mask 0x7 covers the view model, isLoading and invalidateAll flags.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registering null removes the observer from a previous model's LiveData.
                updateLiveDataRegistration(0, viewModelIsLoading);


                // With no model or no LiveData, the boxed value stays null, and safeUnbox turns
                // null into false.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingViewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingViewModelIsLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingViewModelIsLoadingGetValue);
            // Records the branch taken in the local copy of the flags: 0x10 for true and 0x8 for
            // false, as in the flag mapping below.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsLoadingViewModelIsLoadingGetValueBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? 1 : 0
                viewModelIsLoadingViewModelIsLoadingGetValueBooleanBoolean1Int01 = ((viewModelIsLoadingViewModelIsLoadingGetValueBoolean) ? (1) : (0));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The child index is 0 or 1, which fits the two children a ViewSwitcher allows. For
            // example, a null value gives false and shows child 0, while true shows child 1.
            this.mboundView1.setDisplayedChild(viewModelIsLoadingViewModelIsLoadingGetValueBooleanBoolean1Int01);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
    flag mapping end*/
}
