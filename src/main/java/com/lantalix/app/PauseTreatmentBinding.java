/*
 * Data binding for the pause-treatment dialog layout. It exposes the countdown view, the resume
 * button and the title and description texts, and it holds a bindable PauseViewModel that the
 * subclass sets. The plain inflate and bind factories supply the default binding component and
 * forward to the deprecated overloads. Those call the ViewDataBinding helpers with the dialog
 * layout's id. The concrete views arrive through the protected constructor once the subclass has
 * mapped the inflated hierarchy.
 */
package com.lantalix.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.treatment.treatment.pause.PauseViewModel;
import com.lantalix.app.treatment.treatment.view.CountdownView;

public abstract class PauseTreatmentBinding extends ViewDataBinding {
    @NonNull
    public final CountdownView pauseCounter;
    @NonNull
    public final Button resume;
    @NonNull
    public final TextView textViewDescription;
    @NonNull
    public final TextView textViewTitle;
    /**
     * Written only by the subclass's setViewModel and read back through getViewModel; null until a
     * view model is set.
     */
    @Bindable
    protected PauseViewModel mViewModel;

    /**
     * Receives views that the subclass located by id; _localFieldCount is forwarded unchanged to
     * ViewDataBinding.
     */
    protected PauseTreatmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CountdownView pauseCounter, Button resume, TextView textViewDescription,
            TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pauseCounter = pauseCounter;
        this.resume = resume;
        this.textViewDescription = textViewDescription;
        this.textViewTitle = textViewTitle;
    }

    /**
     * The generic setVariable forwards here when it is given this variable's id.
     */
    public abstract void setViewModel(@Nullable PauseViewModel viewModel);

    @Nullable
    public PauseViewModel getViewModel() {
        // Returns whatever setViewModel last stored, including null.
        return mViewModel;
    }

    @NonNull
    public static PauseTreatmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PauseTreatmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated dialog view is added to root;
        // otherwise root only provides layout params.
        return ViewDataBinding.<PauseTreatmentBinding>inflateInternal(inflater, R.layout.pause_treatment_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static PauseTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PauseTreatmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<PauseTreatmentBinding>inflateInternal(inflater, R.layout.pause_treatment_dialog, null, false, component);
    }

    @NonNull
    public static PauseTreatmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PauseTreatmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from the pause dialog layout; the cast relies on the
        // helper matching that layout id.
        return (PauseTreatmentBinding)bind(component, view, R.layout.pause_treatment_dialog);
    }
}
