/*
 * Declares the typed view handles and the viewModel variable for the mouthpiece renewal layout,
 * along with the static factories that inflate or bind it. Overloads without a binding component
 * fill in DataBindingUtil's default and forward to the overload that takes one. Those overloads
 * pass R.layout.fragment_mouthpiece_renewal to the ViewDataBinding helpers, which return the
 * concrete binding cast to this type. The constructor only stores the views it is given.
 * setViewModel is left to the concrete subclass, which decides how the model reaches the views.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;
import com.lantalix.app.treatment.mouthpiece.MouthpieceViewModel;

public abstract class FragmentMouthpieceRenewalBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button buttonBuyNow;
    @NonNull
    public final android.widget.Button buttonSkip;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.ImageView imageViewBackButton;
    @NonNull
    public final android.widget.ImageView imageViewContent;
    @NonNull
    public final android.widget.TextView textViewDescription;
    @NonNull
    public final android.widget.TextView textViewLinkButton;
    @NonNull
    public final android.widget.TextView textViewTitle;
    // variables
    @Bindable
    protected MouthpieceViewModel mViewModel;

    /**
     * Only stores the views located by the subclass. _localFieldCount is the number of observed
     * fields the subclass tracks, which is 5 for the renewal implementation.
     */
    protected FragmentMouthpieceRenewalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button buttonBuyNow
        , android.widget.Button buttonSkip
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView imageViewBackButton
        , android.widget.ImageView imageViewContent
        , android.widget.TextView textViewDescription
        , android.widget.TextView textViewLinkButton
        , android.widget.TextView textViewTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBuyNow = buttonBuyNow;
        this.buttonSkip = buttonSkip;
        this.guideline = guideline;
        this.imageViewBackButton = imageViewBackButton;
        this.imageViewContent = imageViewContent;
        this.textViewDescription = textViewDescription;
        this.textViewLinkButton = textViewLinkButton;
        this.textViewTitle = textViewTitle;
    }

    /**
     * The implementation also flags the model dirty and schedules a rebind, so writing mViewModel
     * directly would not refresh the views.
     */
    public abstract void setViewModel(@Nullable MouthpieceViewModel viewModel);
    @Nullable
    public MouthpieceViewModel getViewModel() {
        return mViewModel;
    }

    //noinspection deprecation
    @NonNull
    public static FragmentMouthpieceRenewalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which stays null unless one was installed through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    //noinspection deprecation
    @Deprecated
    @NonNull
    public static FragmentMouthpieceRenewalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root; otherwise root, if given,
        // only supplies its layout parameters.
        return (FragmentMouthpieceRenewalBinding)androidx.databinding.ViewDataBinding.<FragmentMouthpieceRenewalBinding>inflateInternal(inflater, R.layout.fragment_mouthpiece_renewal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMouthpieceRenewalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    //noinspection deprecation
    @Deprecated
    @NonNull
    public static FragmentMouthpieceRenewalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view has no layout parameters until it is added to
        // a container.
        return (FragmentMouthpieceRenewalBinding)androidx.databinding.ViewDataBinding.<FragmentMouthpieceRenewalBinding>inflateInternal(inflater, R.layout.fragment_mouthpiece_renewal, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentMouthpieceRenewalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    //noinspection deprecation
    @Deprecated
    @NonNull
    public static FragmentMouthpieceRenewalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The binding is looked up by layout id, so the view must have been inflated from
        // fragment_mouthpiece_renewal for the cast to hold.
        return (FragmentMouthpieceRenewalBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_mouthpiece_renewal);
    }
}
