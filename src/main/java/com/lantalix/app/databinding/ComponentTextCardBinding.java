/*
 * Declares typed handles for a card with a title and a subtitle, along with static factories that
 * inflate or bind the card through the data binding library. Each short overload supplies the
 * default binding component to a longer one. That longer overload calls inflateInternal or bind
 * with this layout's id and casts the result.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

public abstract class ComponentTextCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView textViewSubtitle;

    @NonNull
    public final TextView textViewTitle;

    /**
     * The subtitle comes before the title in the argument list, and subclasses must match that
     * order.
     */
    protected ComponentTextCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textViewSubtitle, TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewSubtitle = textViewSubtitle;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    public static ComponentTextCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, null unless one was registered.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentTextCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The view is attached to root only if attachToRoot is true; the cast relies on this
        // layout id mapping to a ComponentTextCardBinding subclass.
        return (ComponentTextCardBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.component_text_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ComponentTextCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentTextCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent, so the card is detached and has no container layout params.
        return (ComponentTextCardBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.component_text_card, null, false, bindingComponent);
    }

    public static ComponentTextCardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentTextCardBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds an existing view, expected to be inflated from R.layout.component_text_card.
        return (ComponentTextCardBinding) bind(bindingComponent, view, R.layout.component_text_card);
    }
}
