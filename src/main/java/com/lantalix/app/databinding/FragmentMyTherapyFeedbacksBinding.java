/*
 * Gives typed access to the three CardComponent containers of the feedbacks layout and carries a
 * ProgressViewModel variable. The static inflate and bind overloads resolve the
 * fragment_my_therapy_feedbacks layout through ViewDataBinding. Overloads without a component
 * forward with DataBindingUtil's default one. setViewModel is abstract, so what a model change
 * does to the views depends on the concrete subclass.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;
import com.lantalix.app.progress.ProgressViewModel;

public abstract class FragmentMyTherapyFeedbacksBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.lantalix.core.ui.CardComponent containerProSurvey;
    @NonNull
    public final com.lantalix.core.ui.CardComponent containerReactionTimeTest;
    @NonNull
    public final com.lantalix.core.ui.CardComponent containerSleepingPartner;
    // variables
    @Bindable
    protected ProgressViewModel mViewModel;

    /**
     * Only assigns the three containers, after the base class is set up with the component, the
     * root and the observed-field count.
     */
    protected FragmentMyTherapyFeedbacksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lantalix.core.ui.CardComponent containerProSurvey
        , com.lantalix.core.ui.CardComponent containerReactionTimeTest
        , com.lantalix.core.ui.CardComponent containerSleepingPartner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerProSurvey = containerProSurvey;
        this.containerReactionTimeTest = containerReactionTimeTest;
        this.containerSleepingPartner = containerSleepingPartner;
    }

    /**
     * The subclass decides whether setting a model marks bindings dirty.
     */
    public abstract void setViewModel(@Nullable ProgressViewModel viewModel);
    /**
     * Returns the stored model, which is null until one is set.
     */
    @Nullable
    public ProgressViewModel getViewModel() {
        return mViewModel;
    }

    //noinspection deprecation
    @NonNull
    public static FragmentMyTherapyFeedbacksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was installed through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    //noinspection deprecation
    @Deprecated
    @NonNull
    public static FragmentMyTherapyFeedbacksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root; with false, root is used
        // only for layout parameters.
        return (FragmentMyTherapyFeedbacksBinding)androidx.databinding.ViewDataBinding.<FragmentMyTherapyFeedbacksBinding>inflateInternal(inflater, R.layout.fragment_my_therapy_feedbacks, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyTherapyFeedbacksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    //noinspection deprecation
    @Deprecated
    @NonNull
    public static FragmentMyTherapyFeedbacksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent, so the caller must attach the returned root itself.
        return (FragmentMyTherapyFeedbacksBinding)androidx.databinding.ViewDataBinding.<FragmentMyTherapyFeedbacksBinding>inflateInternal(inflater, R.layout.fragment_my_therapy_feedbacks, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentMyTherapyFeedbacksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    //noinspection deprecation
    @Deprecated
    @NonNull
    public static FragmentMyTherapyFeedbacksBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from fragment_my_therapy_feedbacks; the layout id selects which
        // binding class is created.
        return (FragmentMyTherapyFeedbacksBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_my_therapy_feedbacks);
    }
}
