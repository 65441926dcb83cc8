/*
 * Binds the feedback layout's editable text field two ways to the problemText LiveData of a
 * SupportViewModel. Text typed into the field flows through the inverse listener into that
 * LiveData. A change to the LiveData or a new view model only sets bits in mDirtyFlags and
 * requests a rebind, and executeBindings later reads and clears those bits and pushes the value
 * back into the field. The listener skips a null model or a null LiveData, so edits reach nothing
 * until a view model is set.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that are located by id rather than bound into their slot in the
     * bindings array; for example, the report button goes to slot 4, which the private constructor
     * casts to Button.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.text_label_report_problem, 3);
        sViewsWithIds.put(R.id.report_button, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener problemLayoutandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the field's text changes: it reads the current text as a String and stores it
        // in viewModel.problemText, and does nothing if the model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.problemText.getValue()
            //         is viewModel.problemText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(problemLayout);
            // localize variables for thread safety
            // viewModel.problemText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProblemText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.problemText != null
            boolean viewModelProblemTextJavaLangObjectNull = false;
            // viewModel
            com.lantalix.app.settings.support.SupportViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProblemText = viewModel.getProblemText();

                viewModelProblemTextJavaLangObjectNull = (viewModelProblemText) != (null);
                if (viewModelProblemTextJavaLangObjectNull) {




                    // setValue notifies the LiveData's observers, which include this binding once
                    // executeBindings has registered slot 0, so the edit comes back as bit 0x1.
                    viewModelProblemText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 5-slot array: slots 2 to 4 come from sViewsWithIds,
     * slot 0 is the root LinearLayout and slot 1 is the edit field, and the private constructor
     * casts each slot.
     */
    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observed-field count because only problemText, in slot 0, is watched;
        // the view arguments must follow the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.problemLayout.setTag(null);
        setRootTag(root);
        // invalidateAll comes last so the first bind pass sees every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is replaced by 0x4; that
                // bit both refreshes the text and installs the text watcher on the next pass.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the view model, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false to show it was not used.
        if (2 == variableId) {
            setViewModel((com.lantalix.app.settings.support.SupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.app.settings.support.SupportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside executeBindings' 0x7 mask, so problemText is re-read and
            // re-registered; it is outside the 0x4 mask, so the watcher is not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (problemText) is observed; any other slot returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProblemText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProblemText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProblemText, int fieldId) {
        // fieldId 0 is a change of the LiveData's value; it sets bit 0x1 and returns true so a
        // rebind is scheduled.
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
        // Snapshots and clears the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalix.app.settings.support.SupportViewModel viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelProblemTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProblemText = null;

        // 0x7 covers all three bits, so any dirty bit re-reads problemText; with a null model,
        // slot 0 is updated to null and the field text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.problemText
                    viewModelProblemText = viewModel.getProblemText();
                }
                // Re-pointing slot 0 on every pass means that after a new model is set, changes
                // come from its LiveData instead of the previous one's.
                updateLiveDataRegistration(0, viewModelProblemText);


                if (viewModelProblemText != null) {
                    // read viewModel.problemText.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProblemTextValue = viewModelProblemText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setText(this.problemLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelProblemTextValue);
        }
        // The watcher is attached only on a full invalidate (0x4), such as the first bind after
        // construction; a pass set off by 0x1 or 0x2 alone skips it.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.problemLayout, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, problemLayoutandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.problemText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
