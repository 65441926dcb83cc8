/*
 * Declares typed handles for a layout with a female and a male choice, each made of a Lottie
 * animation, a check icon and a text, split by a guideline. Static factories inflate or bind the
 * layout through the data binding library. The short overloads fill in the default binding
 * component and pass on to the longer ones, so every path reaches inflateInternal or the library's
 * bind with this layout's id. The library returns the concrete subclass, which fills the fields.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lantalix.app.R;

public abstract class ComponentGenderChooseBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationFemale;

    @NonNull
    public final LottieAnimationView animationMale;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imageViewFemaleCheckedIcon;

    @NonNull
    public final ImageView imageViewMaleCheckedIcon;

    @NonNull
    public final TextView textViewGenderFemale;

    @NonNull
    public final TextView textViewGenderMale;

    /**
     * The constructor takes the views in a fixed order (both animations, the guideline, both
     * icons, then both texts), which subclasses must follow when calling it.
     */
    protected ComponentGenderChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView animationFemale, LottieAnimationView animationMale, Guideline guideline,
        ImageView imageViewFemaleCheckedIcon, ImageView imageViewMaleCheckedIcon,
        TextView textViewGenderFemale, TextView textViewGenderMale) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationFemale = animationFemale;
        this.animationMale = animationMale;
        this.guideline = guideline;
        this.imageViewFemaleCheckedIcon = imageViewFemaleCheckedIcon;
        this.imageViewMaleCheckedIcon = imageViewMaleCheckedIcon;
        this.textViewGenderFemale = textViewGenderFemale;
        this.textViewGenderMale = textViewGenderMale;
    }

    @NonNull
    public static ComponentGenderChooseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, null unless one was registered.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentGenderChooseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; the cast holds because this
        // layout id maps to a ComponentGenderChooseBinding subclass.
        return (ComponentGenderChooseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.component_gender_choose, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ComponentGenderChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentGenderChooseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so the view comes back detached and without container layout params.
        return (ComponentGenderChooseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.component_gender_choose, null, false, bindingComponent);
    }

    public static ComponentGenderChooseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentGenderChooseBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Builds the binding for a view the caller already has; the view is expected to be
        // inflated from R.layout.component_gender_choose.
        return (ComponentGenderChooseBinding) bind(bindingComponent, view, R.layout.component_gender_choose);
    }
}
