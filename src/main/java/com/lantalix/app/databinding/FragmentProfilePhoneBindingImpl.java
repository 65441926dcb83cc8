/*
 * Binds a ProfileViewModel to the phone profile screen. It observes three LiveData integers on the
 * view model and writes them as string resource ids into the submit button, the title and the
 * description text views. A long of dirty bits records what changed, and each of setViewModel, a
 * LiveData change reported through onFieldChange, and invalidateAll sets its own bit and requests
 * a rebind. executeBindings later consumes the bits and updates only the views whose inputs
 * changed. The bits are read and written under the instance lock, so changes made during a pass
 * are kept for the next one.
 */
package com.lantalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.app.R;

public class FragmentProfilePhoneBindingImpl extends FragmentProfilePhoneBinding {

    /**
     * Null because this layout declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 4 through 12 of the bindings array. Slot 0 holds the root,
        // and slots 1 to 3 hold the title, the description and the submit button, which are the
        // views executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.edit_text_field, 5);
        sViewsWithIds.put(R.id.container_buttons, 6);
        sViewsWithIds.put(R.id.image_view_flag, 7);
        sViewsWithIds.put(R.id.text_view_country_code, 8);
        sViewsWithIds.put(R.id.image_view_country_open, 9);
        sViewsWithIds.put(R.id.text_view_field_label, 10);
        sViewsWithIds.put(R.id.search_view_countries, 11);
        sViewsWithIds.put(R.id.list_view_countries, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProfilePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 13-slot array, indices 0 to 12.
        // The private constructor then casts each slot into a typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentProfilePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields, matching slots 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange. The casts must follow the superclass
        // constructor's parameter order, because a swapped index would store the wrong view in a
        // field or throw ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.SearchView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the expression-bound views and the root, which mapBindings relied on
        // to locate them.
        this.buttonSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewVerificationDescription.setTag(null);
        this.textViewVerificationTitle.setTag(null);
        setRootTag(root);
        // Replaces whatever mDirtyFlags held with the full-refresh bit, so the first pass updates
        // every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 is the button LiveData, 0x2 the title, 0x4 the description, 0x8
                // a replaced view model and 0x10 a full refresh. Assigning 0x10 instead of OR-ing
                // it is enough, because every mask in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by a LiveData change that has
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the same variable id that setViewModel passes to notifyPropertyChanged. Any other
        // id returns false and leaves the binding unchanged, and an object of the wrong type
        // throws ClassCastException in the cast.
        if (2 == variableId) {
            setViewModel((com.lantalix.app.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.app.profile.ProfileViewModel ViewModel) {
        // The field is stored before the bit is set, so the rebind that follows reads the new
        // model. Null is accepted; executeBindings then reads no LiveData and detaches all three
        // slots.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration: 0 for the
        // button, 1 for the title and 2 for the description. Returning true tells the base class
        // the binding is dirty, so it schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDescriptionResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelButtonResId, int fieldId) {
        // Only fieldId 0 marks the button bit. Any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTitleResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDescriptionResId, int fieldId) {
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
        // The flags are copied and cleared under the lock. A LiveData change that arrives while
        // views are being written therefore sets a fresh bit and causes another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelButtonResIdGetValue = null;
        com.lantalix.app.profile.ProfileViewModel viewModel = mViewModel;
        int viewModelDescriptionResIdGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelButtonResId = null;
        int viewModelButtonResIdGetValueInt = 0;
        int viewModelTitleResIdGetValueInt = 0;
        java.lang.Integer viewModelTitleResIdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDescriptionResId = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitleResId = null;
        java.lang.Integer viewModelDescriptionResIdGetValue = null;

        // 0x1f is the union of every bit. For example, when the title LiveData emits, dirtyFlags
        // is 0x2: 0x2&0x19 is 0, 0x2&0x1a is 0x2 and 0x2&0x1c is 0, so only the title is re-read
        // and set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines full refresh 0x10, new view model 0x8 and button LiveData 0x1.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.getButtonResId()
                    viewModelButtonResId = null;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelButtonResId = viewModel.getButtonResId();
                    }

                    // Registering, even with null, replaces whatever slot 0 observed before.
                    // Swapping or clearing the view model therefore stops updates from the old
                    // LiveData.
                    updateLiveDataRegistration(0, viewModelButtonResId);


                    // A null LiveData, or one holding no value, leaves the Integer null, and
                    // safeUnbox then turns it into 0.
                    if (viewModelButtonResId != null) {
                        // read viewModel.getButtonResId().getValue()
                        viewModelButtonResIdGetValue = viewModelButtonResId.getValue();
                    }


                    // read safeUnbox(viewModel.getButtonResId().getValue())
                    viewModelButtonResIdGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonResIdGetValue);
            }
            // 0x1a combines 0x10, 0x8 and the title bit 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.getTitleResId()
                    viewModelTitleResId = null;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelTitleResId = viewModel.getTitleResId();
                    }

                    updateLiveDataRegistration(1, viewModelTitleResId);


                    if (viewModelTitleResId != null) {
                        // read viewModel.getTitleResId().getValue()
                        viewModelTitleResIdGetValue = viewModelTitleResId.getValue();
                    }


                    // read safeUnbox(viewModel.getTitleResId().getValue())
                    viewModelTitleResIdGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleResIdGetValue);
            }
            // 0x1c combines 0x10, 0x8 and the description bit 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.getDescriptionResId()
                    viewModelDescriptionResId = null;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelDescriptionResId = viewModel.getDescriptionResId();
                    }

                    updateLiveDataRegistration(2, viewModelDescriptionResId);


                    if (viewModelDescriptionResId != null) {
                        // read viewModel.getDescriptionResId().getValue()
                        viewModelDescriptionResIdGetValue = viewModelDescriptionResId.getValue();
                    }


                    // read safeUnbox(viewModel.getDescriptionResId().getValue())
                    viewModelDescriptionResIdGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDescriptionResIdGetValue);
            }
        }
        // The write blocks use the same masks as the read blocks, so each view is set only from a
        // value computed in this pass. The int goes to the setText overload that takes a string
        // resource id.
        if ((dirtyFlags & 0x19L) != 0) {

            this.buttonSubmit.setText(viewModelButtonResIdGetValueInt);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.textViewVerificationDescription.setText(viewModelDescriptionResIdGetValueInt);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.textViewVerificationTitle.setText(viewModelTitleResIdGetValueInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
