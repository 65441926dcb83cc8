/*
 * Declares the height profile screen's binding: ten view references set once in the constructor, a
 * bindable ProfileViewModel slot, and static factories for the fragment_profile_height layout.
 * Each factory without a component argument forwards DataBindingUtil's default component to the
 * overload that takes one, and that overload passes the layout id to ViewDataBinding to inflate a
 * new layout or wrap an existing view. setViewModel is abstract and supplied by the concrete
 * subclass; getViewModel returns the stored field unchanged.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lantalix.app.R;
import com.lantalix.app.profile.ProfileViewModel;
import com.lantalix.app.profile.UnitSwitchComponent;

public abstract class FragmentProfileHeightBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final Button buttonVerifySubmit;
    @NonNull
    public final ImageView close;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView imageViewDecrementButton;
    @NonNull
    public final ImageView imageViewIncrementButton;
    @NonNull
    public final ImageView imageViewScroller;
    @NonNull
    public final ProgressBar progressBarGoals;
    @NonNull
    public final UnitSwitchComponent switchLengthUnits;
    @NonNull
    public final TextView textViewTitle;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; it may be null.
     */
    @Bindable
    protected ProfileViewModel mViewModel;

    /**
     * The view arguments are stored in the order given; _localFieldCount goes to ViewDataBinding
     * as the number of observable fields the subclass tracks.
     */
    protected FragmentProfileHeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView animationView, Button buttonVerifySubmit, ImageView close,
        Guideline guideline, ImageView imageViewDecrementButton, ImageView imageViewIncrementButton,
        ImageView imageViewScroller, ProgressBar progressBarGoals,
        UnitSwitchComponent switchLengthUnits, TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.buttonVerifySubmit = buttonVerifySubmit;
        this.close = close;
        this.guideline = guideline;
        this.imageViewDecrementButton = imageViewDecrementButton;
        this.imageViewIncrementButton = imageViewIncrementButton;
        this.imageViewScroller = imageViewScroller;
        this.progressBarGoals = progressBarGoals;
        this.switchLengthUnits = switchLengthUnits;
        this.textViewTitle = textViewTitle;
    }

    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentProfileHeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged, so whether the layout joins its parent is up
        // to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileHeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileHeightBinding>inflateInternal(inflater, R.layout.fragment_profile_height, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProfileHeightBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller must place the returned root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileHeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileHeightBinding>inflateInternal(inflater, R.layout.fragment_profile_height, null, false, component);
    }
    public static FragmentProfileHeightBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_profile_height instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProfileHeightBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentProfileHeightBinding)bind(component, view, R.layout.fragment_profile_height);
    }
}
