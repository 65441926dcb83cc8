/*
 * Binds the knowledge rating screen to a KnowledgeRateViewModel whose six LiveData drive several
 * views. They set the visibility of the like and dislike animations, the like animation resource,
 * the visibility of three description texts, and a title built from a text resource id and its
 * arguments. Setting the view model, or any LiveData emission, raises a bit in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears the bits, rereads and re-registers
 * only the affected LiveData, and updates only the views whose masks are hit. Every mask contains
 * 0x40 and 0x80, so a new view model or invalidateAll refreshes everything.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

public class FragmentKnowledgeRateBindingImpl extends FragmentKnowledgeRateBinding {

    /**
     * Only the guideline is found by id, in slot 7. Slots 1 to 6 hold views with binding
     * expressions, located by their layout tags, and slot 0 holds the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentKnowledgeRateBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots, 0 to 7, from the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentKnowledgeRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots, 0 to 5, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.animationDislike.setTag(null);
        this.animationLike.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewDescriptionDislike.setTag(null);
        this.textViewDescriptionLike.setTag(null);
        this.textViewTitle.setTag(null);
        // invalidateAll replaces the all-ones starting flags with 0x80 and schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 alone is enough, since every mask in executeBindings contains it.
                mDirtyFlags = 0x80L;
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
        // Only property id 2, the view model, is handled; any other id changes nothing and returns
        // false.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.lantalix.app.dashboard.knowledge.KnowledgeRateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lantalix.app.dashboard.knowledge.KnowledgeRateViewModel ViewModel) {
        // Bit 0x40 is in every mask, so a new view model leads to a full reread. With null, every
        // LiveData slot is unregistered, the visibility values become false, and the title gets a
        // null id and null arguments.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots follow the updateLiveDataRegistration calls: 0 showDislike, 1 titleTextArgs, 2
        // showDescription, 3 likeAnimationResId, 4 titleTextId, 5 showLike. Returning true asks
        // the framework for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowDislike((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleTextArgs((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowDescription((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLikeAnimationResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTitleTextId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelShowLike((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowDislike(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowDislike, int fieldId) {
        // Only a value change (fieldId 0) raises the bit; other ids report no change. The five
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleTextArgs(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitleTextArgs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDescription(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeAnimationResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLikeAnimationResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleTextId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTitleTextId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLike(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bit raised during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelLikeAnimationResIdGetValue = null;
        boolean viewModelShowLikeGetValue = false;
        java.lang.String viewModelTitleTextArgsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLike = null;
        boolean viewModelShowDescriptionGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTitleTextId = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowDislike = null;
        java.lang.Integer viewModelTitleTextIdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelTitleTextArgs = null;
        boolean viewModelShowDislikeGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowDescription = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLikeAnimationResId = null;
        com.lantalix.app.dashboard.knowledge.KnowledgeRateViewModel ViewModel = mViewModel;

        // 0xff covers every bit, since each value here comes from the view model.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.showDislike
                    ViewModelShowDislike = ViewModel.getShowDislike();
                }
                updateLiveDataRegistration(0, ViewModelShowDislike);


                // safeUnbox turns a null Boolean into false, so a missing value is treated the
                // same as false.
                if (ViewModelShowDislike != null) {
                    // read ViewModel.showDislike.getValue()
                    viewModelShowDislikeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShowDislike.getValue());
                }
            }
            // 0xd2 is 0x2, 0x10, 0x40 and 0x80. The title needs both its id and its arguments, so
            // a titleTextArgs emission (0x2) still rereads and re-registers both, and the title is
            // set once with the pair.
            if ((dirtyFlags & 0xd2L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.titleTextArgs
                        ViewModelTitleTextArgs = ViewModel.getTitleTextArgs();
                        // read ViewModel.titleTextId
                        ViewModelTitleTextId = ViewModel.getTitleTextId();
                    }
                    updateLiveDataRegistration(1, ViewModelTitleTextArgs);
                    updateLiveDataRegistration(4, ViewModelTitleTextId);


                    if (ViewModelTitleTextArgs != null) {
                        // read ViewModel.titleTextArgs.getValue()
                        viewModelTitleTextArgsGetValue = ViewModelTitleTextArgs.getValue();
                    }
                    if (ViewModelTitleTextId != null) {
                        // read ViewModel.titleTextId.getValue()
                        viewModelTitleTextIdGetValue = ViewModelTitleTextId.getValue();
                    }
            }
            // This single flag controls all three description text views.
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.showDescription
                        ViewModelShowDescription = ViewModel.getShowDescription();
                    }
                    updateLiveDataRegistration(2, ViewModelShowDescription);


                    if (ViewModelShowDescription != null) {
                        // read ViewModel.showDescription.getValue()
                        viewModelShowDescriptionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShowDescription.getValue());
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.likeAnimationResId
                        ViewModelLikeAnimationResId = ViewModel.getLikeAnimationResId();
                    }
                    updateLiveDataRegistration(3, ViewModelLikeAnimationResId);


                    if (ViewModelLikeAnimationResId != null) {
                        // read ViewModel.likeAnimationResId.getValue()
                        viewModelLikeAnimationResIdGetValue = ViewModelLikeAnimationResId.getValue();
                    }
            }
            // 0xe0 is showLike's 0x20 plus 0x40 and 0x80. animationLike's visibility is updated
            // here, separately from its animation resource under 0xc8.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.showLike
                        ViewModelShowLike = ViewModel.getShowLike();
                    }
                    updateLiveDataRegistration(5, ViewModelShowLike);


                    if (ViewModelShowLike != null) {
                        // read ViewModel.showLike.getValue()
                        viewModelShowLikeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShowLike.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrInvisible(this.animationDislike, viewModelShowDislikeGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Unlike the other adapters here, setRawAnimation receives the LiveData object itself,
            // which is null when no view model is set.
            com.lantalix.app.util.BindingAdaptersKt.setRawAnimation(this.animationLike, ViewModelLikeAnimationResId);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrInvisible(this.animationLike, viewModelShowLikeGetValue);
        }
        // All three description views take the same visibility value.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrInvisible(this.textViewDescription, viewModelShowDescriptionGetValue);
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrInvisible(this.textViewDescriptionDislike, viewModelShowDescriptionGetValue);
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrInvisible(this.textViewDescriptionLike, viewModelShowDescriptionGetValue);
        }
        // The text resource id is passed boxed and may be null, as may the arguments; both come
        // from the same pass.
        if ((dirtyFlags & 0xd2L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setTextResourceId(this.textViewTitle, viewModelTitleTextIdGetValue, viewModelTitleTextArgsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showDislike
        flag 1 (0x2L): viewModel.titleTextArgs
        flag 2 (0x4L): viewModel.showDescription
        flag 3 (0x8L): viewModel.likeAnimationResId
        flag 4 (0x10L): viewModel.titleTextId
        flag 5 (0x20L): viewModel.showLike
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
