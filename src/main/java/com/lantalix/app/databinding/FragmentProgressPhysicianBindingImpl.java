/*
 * Copies the physician's name, email and clinic from ProgressViewModel into three text views of
 * the physician layout. The constructor maps nine views into an array, passes eight of them to the
 * parent constructor, keeps the root itself and invalidates to schedule the first pass. A two-bit
 * dirty mask guarded by synchronized(this) records a new model (0x1) or a full invalidation (0x2),
 * and executeBindings snapshots and clears it. Either bit causes the three getters to be read and
 * their strings set, and no constant values are applied.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

public class FragmentProgressPhysicianBindingImpl extends FragmentProgressPhysicianBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the bound name, email and clinic views, so the close image, title and
        // three labels take slots 4 to 8.
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.text_view_physician_title, 5);
        sViewsWithIds.put(R.id.text_view_physician_name_label, 6);
        sViewsWithIds.put(R.id.text_view_physician_email_label, 7);
        sViewsWithIds.put(R.id.text_view_physician_clinic_label, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProgressPhysicianBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProgressPhysicianBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used to find these bound text views during mapping.
        this.textViewPhysicianClinic.setTag(null);
        this.textViewPhysicianEmail.setTag(null);
        this.textViewPhysicianName.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and invalidateAll sets it to 0x2, enough to pass
        // the 0x3 checks on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing a pending 0x1 is harmless because 0x2 alone passes every check in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
            setViewModel((com.lantalix.app.progress.ProgressViewModel) variable);
        }
        else {
            // Unknown ids are refused with false and leave the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.app.progress.ProgressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 intact, and either bit makes the next pass reapply all
            // three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting inside the lock lets a model set during this pass leave fresh bits for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhysicianClinic = null;
        java.lang.String viewModelPhysicianEmail = null;
        com.lantalix.app.progress.ProgressViewModel viewModel = mViewModel;
        java.lang.String viewModelPhysicianFullName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three strings stay null and are still applied, clearing
                // the name, email and clinic views.
                if (viewModel != null) {
                    // read viewModel.physicianFullName
                    viewModelPhysicianFullName = viewModel.getPhysicianFullName();
                    // read viewModel.physicianClinic
                    viewModelPhysicianClinic = viewModel.getPhysicianClinic();
                    // read viewModel.physicianEmail
                    viewModelPhysicianEmail = viewModel.getPhysicianEmail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter compares with the current text and skips values that have not changed,
            // so repeated passes with the same model leave the views alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPhysicianClinic, viewModelPhysicianClinic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPhysicianEmail, viewModelPhysicianEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPhysicianName, viewModelPhysicianFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
