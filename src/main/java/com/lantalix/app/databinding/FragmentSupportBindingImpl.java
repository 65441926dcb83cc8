/*
 * Two-way binding for the support screen, linking the yes and no CheckBoxes to ObservableBoolean
 * fields and the EditText to a MutableLiveData<String>. Going from model to views, onFieldChange
 * sets bits 0x1, 0x2 and 0x4, setViewModel sets 0x8, and executeBindings takes and clears the bits
 * under the lock, re-registers the sources and writes the checked state and text. Going from views
 * to model, three InverseBindingListeners write the view state back into the current mViewModel.
 * Those listeners are attached only in passes that carry the full-invalidate bit 0x10, which the
 * constructor sets through invalidateAll.
 */
package com.lantalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.app.R;

public class FragmentSupportBindingImpl extends FragmentSupportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression take slots 4 to 7, after the bound root,
        // EditText and the two CheckBoxes in slots 0 to 3.
        sViewsWithIds.put(R.id.back_button, 4);
        sViewsWithIds.put(R.id.text_label_report_problem, 5);
        sViewsWithIds.put(R.id.hurt_label, 6);
        sViewsWithIds.put(R.id.report_button, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener noButtonandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isNoSelected.get()
            //         is viewModel.isNoSelected.set((boolean) callbackArg_0)
            androidx.databinding.ObservableBoolean mViewModelIsNoSelected = (((mViewModel != null) ? (mViewModel.isNoSelected()) : (null)));
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isNoSelected.set((boolean) callbackArg_0)
            boolean viewModelIsNoSelectedCallbackArg_0 = false;
            // viewModel.isNoSelected != null
            boolean viewModelIsNoSelectedJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsNoSelectedJavaLangObjectNull = (mViewModelIsNoSelected) != (null);
                if (viewModelIsNoSelectedJavaLangObjectNull) {

                    viewModelIsNoSelectedCallbackArg_0 = noButton.isChecked();
                    mViewModelIsNoSelected.set(viewModelIsNoSelectedCallbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the EditText's current text into problemText. The write uses setValue, which LiveData
     * allows only on the main thread, where text-change callbacks arrive; a null model or null
     * LiveData drops the edit.
     */
    private androidx.databinding.InverseBindingListener problemLayoutandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.problemText.getValue()
            //         is viewModel.problemText.setValue((java.lang.String) callbackArg_0)
            java.lang.String problemLayoutGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(problemLayout);

            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.problemText.setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProblemText = null;
            // viewModel.problemText != null
            boolean viewModelProblemTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelProblemText = mViewModel.getProblemText();

                viewModelProblemTextJavaLangObjectNull = (viewModelProblemText) != (null);
                if (viewModelProblemTextJavaLangObjectNull) {

                    viewModelProblemText.setValue(((java.lang.String) (problemLayoutGetTextString)));
                }
            }
        }
    };
    /**
     * Mirrors the no-button listener for the yes CheckBox and isYesSelected.
     */
    private androidx.databinding.InverseBindingListener yesButtonandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isYesSelected.get()
            //         is viewModel.isYesSelected.set((boolean) callbackArg_0)
            androidx.databinding.ObservableBoolean mViewModelIsYesSelected = (((mViewModel != null) ? (mViewModel.isYesSelected()) : (null)));
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isYesSelected.set((boolean) callbackArg_0)
            boolean viewModelIsYesSelectedCallbackArg_0 = false;
            // viewModel.isYesSelected != null
            boolean viewModelIsYesSelectedJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsYesSelectedJavaLangObjectNull = (mViewModelIsYesSelected) != (null);
                if (viewModelIsYesSelectedJavaLangObjectNull) {

                    viewModelIsYesSelectedCallbackArg_0 = yesButton.isChecked();
                    mViewModelIsYesSelected.set(viewModelIsYesSelectedCallbackArg_0);
                }
            }
        }
    };

    public FragmentSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields match slots 0 and 1 (registered with updateRegistration) and
        // slot 2 (registered with updateLiveDataRegistration).
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noButton.setTag(null);
        this.problemLayout.setTag(null);
        this.yesButton.setTag(null);
        setRootTag(root);
        // Bit 0x10 is the only bit that matches the listener block in executeBindings, so the
        // inverse listeners are attached in the first pass and again after any later
        // invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.lantalix.app.settings.support.SupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.app.settings.support.SupportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x19, 0x1a and 0x1c but not in the listener check on 0x10, so a new
            // model refreshes all three values without attaching the listeners again; those
            // listeners already read mViewModel live.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNoSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsYesSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelProblemText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNoSelected(androidx.databinding.ObservableBoolean ViewModelIsNoSelected, int fieldId) {
        // Only field id 0, the whole-value change, marks the bit, so any other id returns false
        // and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsYesSelected(androidx.databinding.ObservableBoolean ViewModelIsYesSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProblemText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProblemText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits together under the lock means a change that arrives
        // mid-pass sets new bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalix.app.settings.support.SupportViewModel viewModel = mViewModel;
        java.lang.String viewModelProblemTextGetValue = null;
        boolean viewModelIsYesSelectedGet = false;
        boolean viewModelIsNoSelectedGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 is isNoSelected 0x1 together with the viewModel 0x8 and full 0x10 bits.
                if ((dirtyFlags & 0x19L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsNoSelected = null;
                    if (viewModel != null) {
                        // read viewModel.isNoSelected
                        viewModelIsNoSelected = viewModel.isNoSelected();
                    }
                    // updateRegistration observes an ObservableBoolean, while problemText below
                    // uses the LiveData variant. Passing null drops the old source.
                    updateRegistration(0, viewModelIsNoSelected);
                    // With no model or no field, the value stays false, so the CheckBox is shown
                    // unchecked.
                    if (viewModelIsNoSelected != null) {
                        // read viewModel.isNoSelected.get()
                        viewModelIsNoSelectedGet = viewModelIsNoSelected.get();
                    }
                }
                // 0x1a is isYesSelected 0x2 together with the viewModel and full bits.
                if ((dirtyFlags & 0x1aL) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsYesSelected = null;
                    if (viewModel != null) {
                        // read viewModel.isYesSelected
                        viewModelIsYesSelected = viewModel.isYesSelected();
                    }
                    updateRegistration(1, viewModelIsYesSelected);
                    if (viewModelIsYesSelected != null) {
                        // read viewModel.isYesSelected.get()
                        viewModelIsYesSelectedGet = viewModelIsYesSelected.get();
                    }
                }
                // 0x1c is problemText 0x4 together with the viewModel and full bits, and a missing
                // LiveData or unset value leaves the text null.
                if ((dirtyFlags & 0x1cL) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProblemText = null;
                    if (viewModel != null) {
                        // read viewModel.problemText
                        viewModelProblemText = viewModel.getProblemText();
                    }
                    updateLiveDataRegistration(2, viewModelProblemText);
                    if (viewModelProblemText != null) {
                        // read viewModel.problemText.getValue()
                        viewModelProblemTextGetValue = viewModelProblemText.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.noButton, viewModelIsNoSelectedGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // No plain OnCheckedChangeListener is set, so only the inverse listener reacts to user
            // toggles.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.noButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, noButtonandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.problemLayout, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, problemLayoutandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.yesButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, yesButtonandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The text goes through the project's own setText adapter rather than
            // TextViewBindingAdapter, and it runs only when problemText, the model or a full pass
            // marked it.
            com.lantalix.core.utils.BindingAdaptersKt.setText(this.problemLayout, viewModelProblemTextGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Uses the same mask as the read block, so the yes CheckBox is written only when its
            // value may have changed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.yesButton, viewModelIsYesSelectedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNoSelected
        flag 1 (0x2L): viewModel.isYesSelected
        flag 2 (0x4L): viewModel.problemText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
