/*
 * Data binding for a dashboard treatment item. It exposes the hexagon containers, a completion
 * icon, a text label and a date label, and it holds a bindable TreatmentItemViewModel. The plain
 * inflate and bind factories supply the default binding component and forward to deprecated
 * overloads. Those pass the dashboard item layout's id to the ViewDataBinding helpers. The
 * concrete subclass locates the views, including containerHexagon, which it takes from the root
 * slot, and passes them through the protected constructor.
 */
package com.lantalix.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.dashboard.dashboard.TreatmentItemViewModel;

public abstract class TreatmentViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout containerHexagon;
    @NonNull
    public final ConstraintLayout hexagon;
    @NonNull
    public final ImageView iconCompleted1;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView treatmentDate;
    /**
     * Set only through the subclass's setViewModel; read back with getViewModel and stays null
     * until set.
     */
    @Bindable
    protected TreatmentItemViewModel mViewModel;

    /**
     * The subclass supplies containerHexagon from the root slot of its mapped views;
     * _localFieldCount is forwarded to ViewDataBinding.
     */
    protected TreatmentViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout containerHexagon, ConstraintLayout hexagon, ImageView iconCompleted1,
            TextView text, TextView treatmentDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerHexagon = containerHexagon;
        this.hexagon = hexagon;
        this.iconCompleted1 = iconCompleted1;
        this.text = text;
        this.treatmentDate = treatmentDate;
    }

    /**
     * Called from the subclass's setVariable when the id matches BR.viewModel.
     */
    public abstract void setViewModel(@Nullable TreatmentItemViewModel viewModel);

    @Nullable
    public TreatmentItemViewModel getViewModel() {
        // Returns the last view model stored, or null.
        return mViewModel;
    }

    @NonNull
    public static TreatmentViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TreatmentViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the item view is added to root immediately;
        // pass false when a list container adds item views itself.
        return ViewDataBinding.<TreatmentViewHolderBinding>inflateInternal(inflater, R.layout.dashboard_item_treatment, root, attachToRoot, component);
    }

    @NonNull
    public static TreatmentViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TreatmentViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent yields a detached view without parent layout params.
        return ViewDataBinding.<TreatmentViewHolderBinding>inflateInternal(inflater, R.layout.dashboard_item_treatment, null, false, component);
    }

    @NonNull
    public static TreatmentViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TreatmentViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // Requires a view inflated from the dashboard item layout; otherwise the cast fails.
        return (TreatmentViewHolderBinding)bind(component, view, R.layout.dashboard_item_treatment);
    }
}
