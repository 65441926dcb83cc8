/*
 * Binds the knowledge article layout to a KnowledgeItemViewModel whose title, author and
 * reading-time LiveData feed three TextViews. setViewModel and the LiveData observers, which
 * arrive through onFieldChange, only set bits in mDirtyFlags and request a rebind. executeBindings
 * then swaps the bits out under the lock and refreshes only the views whose bits are set. The bits
 * are 0x1 reading time, 0x2 author, 0x4 title, 0x8 new view model and 0x10 full refresh. The
 * reading time is formatted with a string resource before display, while author and title are
 * shown as they are.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

public class FragmentKnowledgeArticleBindingImpl extends FragmentKnowledgeArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The separator and the article image are found by id in slots 4 and 5; slots 0 to 3 hold
        // the root and the three bound TextViews.
        sViewsWithIds.put(R.id.view_line_separator, 4);
        sViewsWithIds.put(R.id.image_view_article_image, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    // Bit flags of the bindings that still need to be rebound
    private  long mDirtyFlags = -1L;

    public FragmentKnowledgeArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentKnowledgeArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 local field slots: 0 for reading time, 1 for author and 2 for title. Per the
        // base constructor, knowledgeTitle takes slot 3, textViewAuthor slot 1 and
        // textViewReadingTime slot 2.
        super(bindingComponent, root, 3
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.knowledgeTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewAuthor.setTag(null);
        this.textViewReadingTime.setTag(null);
        // Attaches this binding to the root and queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all three masks (0x19, 0x1a and 0x1c), so this single bit refreshes
                // every bound TextView. Assigning it drops narrower pending bits, which it covers
                // anyway.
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
        // Only variable id 2 is accepted; other ids return false without changing anything.
        if (2 == variableId) {
            setViewModel((com.lantalix.app.dashboard.knowledge.KnowledgeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.app.dashboard.knowledge.KnowledgeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so a new model re-reads and re-registers every LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 reading time, 1 author, 2
        // title. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReadingTime((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAuthor((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReadingTime(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelReadingTime, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the bit and asks for a rebind. The author and title handlers
            // below follow the same pattern with 0x2 and 0x4.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAuthor(androidx.lifecycle.LiveData<java.lang.String> ViewModelAuthor, int fieldId) {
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
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // Taking and clearing the flags under the lock lets changes that arrive during the
            // updates queue a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelReadingTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelReadingTime = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAuthor = null;
        java.lang.String viewModelReadingTime1 = null;
        java.lang.String viewModelAuthorGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        com.lantalix.app.dashboard.knowledge.KnowledgeItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10|0x8|0x1. For example, if only the title LiveData changes, dirtyFlags is
            // 0x4. 0x4 & 0x19 and 0x4 & 0x1a are both 0, while 0x4 & 0x1c is 0x4, so only
            // knowledgeTitle is re-read and set.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.readingTime
                        viewModelReadingTime = viewModel.getReadingTime();
                    }
                    // This is called even when the LiveData is null, so slot 0 always tracks the
                    // current model's field.
                    updateLiveDataRegistration(0, viewModelReadingTime);


                    // The value stays a boxed Integer that may be null, because it goes to
                    // String.format rather than to an int setter.
                    if (viewModelReadingTime != null) {
                        // read viewModel.readingTime.getValue()
                        viewModelReadingTimeGetValue = viewModelReadingTime.getValue();
                    }


                    // This runs whenever the reading-time bits are set, even with no model. It
                    // formats the binding_adapter_reading_time_text string, taken from the
                    // TextView's resources, with the value.
                    viewModelReadingTime1 = java.lang.String.format(this.textViewReadingTime.getResources().getString(R.string.binding_adapter_reading_time_text), viewModelReadingTimeGetValue);
            }
            // 0x1a is 0x10|0x8|0x2 and selects the author path.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.author
                        viewModelAuthor = viewModel.getAuthor();
                    }
                    updateLiveDataRegistration(1, viewModelAuthor);


                    if (viewModelAuthor != null) {
                        // read viewModel.author.getValue()
                        viewModelAuthorGetValue = viewModelAuthor.getValue();
                    }
            }
            // 0x1c is 0x10|0x8|0x4 and selects the title path.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The view is written only when its own mask matched above, so the value used here was
            // computed in this same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.knowledgeTitle, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAuthor, viewModelAuthorGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewReadingTime, viewModelReadingTime1);
        }
    }
}
