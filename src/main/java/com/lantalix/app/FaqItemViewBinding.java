/*
 * Data binding for the FAQ item layout: it exposes the answer, question, icon, divider and
 * clickable region as ready view references. Static factories either inflate the layout or attach
 * to a view that was already inflated. The plain overloads fetch the default binding component and
 * forward to the deprecated overloads. Those call the ViewDataBinding helpers with this layout's
 * id. A generated subclass finds the views and hands them to the protected constructor.
 */
package com.lantalix.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FaqItemViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView answer;
    @NonNull
    public final View clickableRegion;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView question;

    /**
     * The subclass calls this after locating the views; _localFieldCount is passed unchanged to
     * ViewDataBinding, which sizes its observed-field tracking from it.
     */
    protected FaqItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView answer, View clickableRegion, View divider, ImageView icon, TextView question) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answer = answer;
        this.clickableRegion = clickableRegion;
        this.divider = divider;
        this.icon = icon;
        this.question = question;
    }

    @NonNull
    public static FaqItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FaqItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: with true and a non-null root, the inflated
        // view is added to root; otherwise root only supplies layout params.
        return ViewDataBinding.<FaqItemViewBinding>inflateInternal(inflater, R.layout.faq_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static FaqItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FaqItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, so the view comes back detached and without parent layout
        // params; the caller must add it to a parent itself.
        return ViewDataBinding.<FaqItemViewBinding>inflateInternal(inflater, R.layout.faq_item_view, null, false, component);
    }

    @NonNull
    public static FaqItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FaqItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout; the cast holds only if the helper
        // matched the view to this layout's id.
        return (FaqItemViewBinding)bind(component, view, R.layout.faq_item_view);
    }
}
