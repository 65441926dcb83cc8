/*
 * Declares the support-screen binding: seven view references taken from the fragment_support
 * layout, plus a SupportViewModel that subclasses set through setViewModel. Each inflate overload
 * and each bind overload passes R.layout.fragment_support to ViewDataBinding, and the overloads
 * without a component fall back to DataBindingUtil's default component.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;
import com.lantalix.app.settings.support.SupportViewModel;

public abstract class FragmentSupportBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected SupportViewModel mViewModel;
    // View Bindings
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView hurtLabel;
    @NonNull
    public final CheckBox noButton;
    @NonNull
    public final EditText problemLayout;
    @NonNull
    public final Button reportButton;
    @NonNull
    public final TextView textLabelReportProblem;
    @NonNull
    public final CheckBox yesButton;

    /**
     * The views arrive already mapped from the layout, and _localFieldCount tells the base class
     * how many observed fields the subclass tracks.
     */
    protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton, TextView hurtLabel, CheckBox noButton, EditText problemLayout
        , Button reportButton, TextView textLabelReportProblem, CheckBox yesButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.hurtLabel = hurtLabel;
        this.noButton = noButton;
        this.problemLayout = problemLayout;
        this.reportButton = reportButton;
        this.textLabelReportProblem = textLabelReportProblem;
        this.yesButton = yesButton;
    }

    /**
     * Implementations store the model and schedule a rebind, so views refresh on the next binding
     * pass.
     */
    public abstract void setViewModel(@Nullable SupportViewModel ViewModel);

    @Nullable
    public SupportViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so this is the usual entry point when no custom
        // DataBindingComponent is set up.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root as part of inflating.
        return androidx.databinding.ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller decides where the returned
        // root goes.
        return androidx.databinding.ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
    }
    public static FragmentSupportBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this view by the fragment_support layout id and casts it to
        // this type.
        return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
    }
}
