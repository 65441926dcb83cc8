/*
 * Declares the gender profile screen's binding: five view references set once in the constructor,
 * a bindable ProfileViewModel slot, and static factories that inflate the fragment_profile_gender
 * layout or attach to a view already made from it. Each overload without a component argument
 * passes DataBindingUtil's default component to the overload that takes one. That overload hands
 * the layout id to ViewDataBinding. setViewModel is left abstract for the concrete subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;
import com.lantalix.app.profile.GenderChooseComponent;
import com.lantalix.app.profile.ProfileViewModel;

public abstract class FragmentProfileGenderBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonSubmit;
    @NonNull
    public final ImageView close;
    @NonNull
    public final GenderChooseComponent genderComponent;
    @NonNull
    public final ProgressBar progressBarGoals;
    @NonNull
    public final TextView textViewTitle;
    /**
     * Written by the subclass's setViewModel and returned as is by getViewModel; it may be null.
     */
    @Bindable
    protected ProfileViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and gives the number of observable fields
     * the subclass tracks.
     */
    protected FragmentProfileGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button buttonSubmit, ImageView close, GenderChooseComponent genderComponent,
        ProgressBar progressBarGoals, TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSubmit = buttonSubmit;
        this.close = close;
        this.genderComponent = genderComponent;
        this.progressBarGoals = progressBarGoals;
        this.textViewTitle = textViewTitle;
    }

    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentProfileGenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged, so attaching to the parent is the caller's
        // choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileGenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileGenderBinding>inflateInternal(inflater, R.layout.fragment_profile_gender, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProfileGenderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must place the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileGenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileGenderBinding>inflateInternal(inflater, R.layout.fragment_profile_gender, null, false, component);
    }
    public static FragmentProfileGenderBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_profile_gender instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProfileGenderBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentProfileGenderBinding)bind(component, view, R.layout.fragment_profile_gender);
    }
}
