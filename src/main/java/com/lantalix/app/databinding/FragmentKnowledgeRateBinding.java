/*
 * Declares the typed binding for the fragment_knowledge_rate layout. Its public final fields
 * expose the animation, guideline and text views, and mViewModel holds the KnowledgeRateViewModel
 * that the concrete subclass assigns in setViewModel. Every static inflate and bind method leads
 * to ViewDataBinding.inflateInternal or bind with that layout id, using the default binding
 * component when none is passed.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lantalix.app.R;
import com.lantalix.app.dashboard.knowledge.KnowledgeRateViewModel;

public abstract class FragmentKnowledgeRateBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationDislike;
    @NonNull
    public final LottieAnimationView animationLike;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView textViewDescription;
    @NonNull
    public final TextView textViewDescriptionDislike;
    @NonNull
    public final TextView textViewDescriptionLike;
    @NonNull
    public final TextView textViewTitle;
    @Bindable
    protected KnowledgeRateViewModel mViewModel;
    /**
     * _localFieldCount is the number of observed LiveData slots the subclass needs; the views
     * arrive already cast from the mapped bindings array.
     */
    protected FragmentKnowledgeRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView animationDislike, LottieAnimationView animationLike, Guideline guideline,
            TextView textViewDescription, TextView textViewDescriptionDislike, TextView textViewDescriptionLike,
            TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationDislike = animationDislike;
        this.animationLike = animationLike;
        this.guideline = guideline;
        this.textViewDescription = textViewDescription;
        this.textViewDescriptionDislike = textViewDescriptionDislike;
        this.textViewDescriptionLike = textViewDescriptionLike;
        this.textViewTitle = textViewTitle;
    }
    public abstract void setViewModel(@Nullable KnowledgeRateViewModel viewModel);
    @Nullable
    public KnowledgeRateViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentKnowledgeRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentKnowledgeRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentKnowledgeRateBinding>inflateInternal(inflater, R.layout.fragment_knowledge_rate, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentKnowledgeRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentKnowledgeRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with false gives a view that has no parent and no layout parameters from a
        // container.
        return ViewDataBinding.<FragmentKnowledgeRateBinding>inflateInternal(inflater, R.layout.fragment_knowledge_rate, null, false, component);
    }
    /**
     * The view must be the root of a fragment_knowledge_rate layout; the result is cast to this
     * type.
     */
    public static FragmentKnowledgeRateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentKnowledgeRateBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentKnowledgeRateBinding)bind(component, view, R.layout.fragment_knowledge_rate);
    }
}
