/*
 * Declares typed handles for a row with a label, a value text and an image button, along with
 * static factories that inflate or bind the row through the data binding library. Short overloads
 * add the default binding component and pass on to the long ones, which call inflateInternal or
 * bind with this layout's id. The concrete subclass the library returns fills the three fields.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

public abstract class ComponentProfileItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageViewButton;

    @NonNull
    public final TextView textViewLabel;

    @NonNull
    public final TextView textViewValue;

    /**
     * Subclasses pass the views in the order image, label, value.
     */
    protected ComponentProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageViewButton, TextView textViewLabel, TextView textViewValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewButton = imageViewButton;
        this.textViewLabel = textViewLabel;
        this.textViewValue = textViewValue;
    }

    @NonNull
    public static ComponentProfileItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, null unless one was registered.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentProfileItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The new view is added to root only when attachToRoot is true; the cast depends on this
        // layout id mapping to a ComponentProfileItemBinding subclass.
        return (ComponentProfileItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.component_profile_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ComponentProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentProfileItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Without a parent the view stays detached and gets no container layout params.
        return (ComponentProfileItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.component_profile_item, null, false, bindingComponent);
    }

    public static ComponentProfileItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentProfileItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds an existing view; it is expected to come from R.layout.component_profile_item.
        return (ComponentProfileItemBinding) bind(bindingComponent, view, R.layout.component_profile_item);
    }
}
