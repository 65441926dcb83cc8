/*
 * Gives a fragment typed handles to the views of the partner feedback invitation layout and to the
 * view model that layout binds against. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with the same layout resource, while the bind overloads wrap a
 * view that is already inflated. The overloads without a component argument pass DataBindingUtil's
 * default component. The subclass supplies setViewModel, which stores the model in the shared
 * field that getViewModel reads.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lantalix.app.R;
import com.lantalix.app.partnerfeedback.SleepPartnerFeedbackViewModel;

/**
 * Every view field is final and set once in the constructor, so the references stay fixed for the
 * life of the binding even when the view model is swapped.
 */
public abstract class FragmentSleepPartnerFeedbackInvitationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewBackButton;

    @NonNull
    public final TextInputLayout inputLayoutConfirmEmail;

    @NonNull
    public final TextInputLayout inputLayoutEmail;

    @NonNull
    public final TextInputLayout inputLayoutName;

    @NonNull
    public final TextInputEditText textInputConfirmEmail;

    @NonNull
    public final TextInputEditText textInputEmail;

    @NonNull
    public final TextInputEditText textInputName;

    @NonNull
    public final TextView textViewSendButton;

    @NonNull
    public final TextView textViewSubtitle;

    @NonNull
    public final TextView textViewTitle;

    /**
     * Written only through the subclass's setViewModel and null until then; getViewModel returns
     * whatever is stored, null included.
     */
    @Bindable
    protected SleepPartnerFeedbackViewModel mViewModel;

    /**
     * The local field count tells the base class how many observable slots to track for change
     * listeners; each view argument is stored unchanged in its matching field.
     */
    protected FragmentSleepPartnerFeedbackInvitationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imageViewBackButton,
            TextInputLayout inputLayoutConfirmEmail, TextInputLayout inputLayoutEmail,
            TextInputLayout inputLayoutName, TextInputEditText textInputConfirmEmail,
            TextInputEditText textInputEmail, TextInputEditText textInputName,
            TextView textViewSendButton, TextView textViewSubtitle, TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewBackButton = imageViewBackButton;
        this.inputLayoutConfirmEmail = inputLayoutConfirmEmail;
        this.inputLayoutEmail = inputLayoutEmail;
        this.inputLayoutName = inputLayoutName;
        this.textInputConfirmEmail = textInputConfirmEmail;
        this.textInputEmail = textInputEmail;
        this.textInputName = textInputName;
        this.textViewSendButton = textViewSendButton;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewTitle = textViewTitle;
    }

    /**
     * The implementation in this package stores the model, marks it dirty and requests a rebind;
     * null is accepted and reaches the views as empty inputs.
     */
    public abstract void setViewModel(@Nullable SleepPartnerFeedbackViewModel viewModel);
    @Nullable
    public SleepPartnerFeedbackViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters, and the caller must add
     * the returned root view to a container itself.
     */
    @NonNull
    public static FragmentSleepPartnerFeedbackInvitationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSleepPartnerFeedbackInvitationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSleepPartnerFeedbackInvitationBinding>inflateInternal(inflater, R.layout.fragment_sleep_partner_feedback_invitation, root, attachToRoot, component);
    }
    /**
     * Passes a null parent and no attachment, so the root view's layout parameters are not
     * resolved against any container.
     */
    @NonNull
    public static FragmentSleepPartnerFeedbackInvitationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSleepPartnerFeedbackInvitationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSleepPartnerFeedbackInvitationBinding>inflateInternal(inflater, R.layout.fragment_sleep_partner_feedback_invitation, null, false, component);
    }
    /**
     * Wraps an already inflated root of this layout instead of inflating a new one, using the
     * default component.
     */
    @NonNull
    public static FragmentSleepPartnerFeedbackInvitationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSleepPartnerFeedbackInvitationBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentSleepPartnerFeedbackInvitationBinding)bind(component, view, R.layout.fragment_sleep_partner_feedback_invitation);
    }
}
