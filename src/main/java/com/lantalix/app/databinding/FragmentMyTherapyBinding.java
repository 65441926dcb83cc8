/*
 * Exposes the my-therapy layout's back button, profile image, progress label, tab layout and view
 * pager as typed fields, along with a ProgressViewModel variable, and offers static factories for
 * the fragment_my_therapy layout. Overloads without a binding component forward to the ones that
 * take one, passing DataBindingUtil's default. Those overloads hand the layout id to
 * ViewDataBinding, which builds the concrete binding and returns it cast to this type.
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

public abstract class FragmentMyTherapyBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.ImageView imageViewProfile;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView textViewMyProgressLabel;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    // variables
    @Bindable
    protected ProgressViewModel mViewModel;

    /**
     * Stores the views handed over by the subclass. No observed fields are needed here, so the
     * subclass passes 0.
     */
    protected FragmentMyTherapyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , android.widget.ImageView imageViewProfile
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView textViewMyProgressLabel
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.imageViewProfile = imageViewProfile;
        this.tabLayout = tabLayout;
        this.textViewMyProgressLabel = textViewMyProgressLabel;
        this.viewPager = viewPager;
    }

    /**
     * Implemented by the subclass, which for this layout only records the model.
     */
    public abstract void setViewModel(@Nullable ProgressViewModel viewModel);
    /**
     * Null until a model is set.
     */
    @Nullable
    public ProgressViewModel getViewModel() {
        return mViewModel;
    }

    //noinspection deprecation
    @NonNull
    public static FragmentMyTherapyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    //noinspection deprecation
    @Deprecated
    @NonNull
    public static FragmentMyTherapyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only provides layout parameters, and the caller must
        // add the returned root view itself.
        return (FragmentMyTherapyBinding)androidx.databinding.ViewDataBinding.<FragmentMyTherapyBinding>inflateInternal(inflater, R.layout.fragment_my_therapy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyTherapyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    //noinspection deprecation
    @Deprecated
    @NonNull
    public static FragmentMyTherapyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root carries no container layout parameters.
        return (FragmentMyTherapyBinding)androidx.databinding.ViewDataBinding.<FragmentMyTherapyBinding>inflateInternal(inflater, R.layout.fragment_my_therapy, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentMyTherapyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    //noinspection deprecation
    @Deprecated
    @NonNull
    public static FragmentMyTherapyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from fragment_my_therapy, since the binding is chosen by that layout
        // id.
        return (FragmentMyTherapyBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_my_therapy);
    }
}
