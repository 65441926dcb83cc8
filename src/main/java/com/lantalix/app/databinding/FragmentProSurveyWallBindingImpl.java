/*
 * Connects the pro survey wall layout to a ProSurveyViewModel. The constructor finds the views,
 * then invalidateAll marks everything dirty and requests a rebind; setViewModel marks a single bit
 * and requests another. executeBindings later takes and clears the dirty bits under the lock. It
 * reads the skip-button flag once and uses it for both the skip view's bottom margin and its
 * visibility. The underline on the skip view is applied only on a full rebind, since no model
 * value feeds it.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

public class FragmentProSurveyWallBindingImpl extends FragmentProSurveyWallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no expression, mapped to their slot in the bindings array. The
     * skip view in slot 1 is found by its tag instead, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_start, 2);
        sViewsWithIds.put(R.id.text_view_survey_description, 3);
        sViewsWithIds.put(R.id.text_view_survey_subtitle, 4);
        sViewsWithIds.put(R.id.text_view_survey_title, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 means the view model changed and 0x2 means a full rebind; 0x4 and 0x8 only ever
     * appear in the local copy inside executeBindings. The all-ones start is replaced by 0x2 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentProSurveyWallBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProSurveyWallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable or LiveData value is watched, so onFieldChange never
        // has anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewSkipNowButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Variable id 2 is the only one accepted; any other id returns false and leaves the
        // binding untouched.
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
            mDirtyFlags = 0;
        }
        com.lantalix.app.survey.ProSurveyViewModel viewModel = mViewModel;
        // Mask 0x3 runs on either a new view model or a full rebind. Example: setViewModel alone
        // leaves 0x1, so margin and visibility are refreshed but the underline block below is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean viewModelShowSkipButton = false;
            // read viewModel.ShowSkipButton
            if (viewModel != null) {
                viewModelShowSkipButton = viewModel.getShowSkipButton();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelShowSkipButton) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read viewModel.ShowSkipButton ? @dimen/space_default : @dimen/space_100
            float viewModelShowSkipButtonTextViewSkipNowButtonAndroidDimenSpaceDefaultTextViewSkipNowButtonAndroidDimenSpace100 = 0f;
            // A null view model leaves the flag false, so the margin falls back to space_100 and
            // the visibility adapter receives false.
            viewModelShowSkipButtonTextViewSkipNowButtonAndroidDimenSpaceDefaultTextViewSkipNowButtonAndroidDimenSpace100 = this.textViewSkipNowButton.getResources().getDimension(viewModelShowSkipButton ? R.dimen.space_default : R.dimen.space_100);

            if ((dirtyFlags & 0x3L) != 0) {
                com.lantalix.core.utils.BindingAdaptersKt.setLayoutMarginBottom(this.textViewSkipNowButton, viewModelShowSkipButtonTextViewSkipNowButtonAndroidDimenSpaceDefaultTextViewSkipNowButtonAndroidDimenSpace100);
                com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrInvisible(this.textViewSkipNowButton, viewModelShowSkipButton);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.lantalix.core.utils.BindingAdaptersKt.setUnderline(this.textViewSkipNowButton, true);
        }
    }
}
