/*
 * Declares typed handles for a switch with an off text and an on text, laid out against a
 * guideline, plus static factories that inflate or bind the layout through the data binding
 * library. The short overloads add the default binding component and pass on to the long ones.
 * Those call inflateInternal or bind with this layout's id and cast the result to this type.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

public abstract class ComponentUnitSwitchBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final SwitchCompat switcher;

    @NonNull
    public final TextView textViewOffText;

    @NonNull
    public final TextView textViewOnText;

    /**
     * Subclasses pass guideline, switch, off text and on text in that order.
     */
    protected ComponentUnitSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guideline, SwitchCompat switcher, TextView textViewOffText, TextView textViewOnText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.switcher = switcher;
        this.textViewOffText = textViewOffText;
        this.textViewOnText = textViewOnText;
    }

    @NonNull
    public static ComponentUnitSwitchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, null unless one was registered.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentUnitSwitchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The new view is added to root only when attachToRoot is true; the cast depends on this
        // layout id mapping to a ComponentUnitSwitchBinding subclass.
        return (ComponentUnitSwitchBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.component_unit_switch, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ComponentUnitSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentUnitSwitchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent, so the view is returned detached and without container layout params.
        return (ComponentUnitSwitchBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.component_unit_switch, null, false, bindingComponent);
    }

    public static ComponentUnitSwitchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentUnitSwitchBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Builds the binding for an existing view, which is expected to come from
        // R.layout.component_unit_switch.
        return (ComponentUnitSwitchBinding) bind(bindingComponent, view, R.layout.component_unit_switch);
    }
}
