/*
 * Declares the view fields and the bindable SettingsViewModel for the settings layout, and offers
 * static ways to create a binding. The inflate variants create the views from
 * R.layout.fragment_settings. bind attaches to an already inflated view. The overloads without a
 * component use DataBindingUtil's default component. A concrete subclass supplies the views to the
 * constructor and implements setViewModel.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.settings.SettingsViewModel;
import com.lantalix.core.ui.SingleCardComponent;

public abstract class FragmentSettingsBinding extends ViewDataBinding {

    /**
     * Set only through the subclass's setViewModel; getViewModel returns it as is, so it is null
     * until a view model is set.
     */
    @Bindable
    protected SettingsViewModel mViewModel;
    public final TextView appVersion;
    public final SingleCardComponent cardDeleteAccount;
    public final SingleCardComponent cardDevices;
    public final SingleCardComponent cardFaq;
    public final SingleCardComponent cardFeedback;
    public final SingleCardComponent cardLogout;
    public final SingleCardComponent cardNotifications;
    public final SingleCardComponent cardProfile;
    public final SingleCardComponent cardReport;
    public final SingleCardComponent cardShop;
    public final SingleCardComponent cardTerms;
    public final SingleCardComponent cardVirtualAssistant;
    public final ImageView close;
    public final ImageView imageViewProfileNotCompleteErrorIcon;
    public final ImageView logoExcite;
    public final TextView settingsLabel;
    public final TextView textViewEmail;
    public final TextView textViewUsername;
    public final ViewSwitcher viewSwitcher;

    /**
     * The subclass passes each view in this parameter order, taken from the array it fills while
     * mapping the layout.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView appVersion
        , SingleCardComponent cardDeleteAccount
        , SingleCardComponent cardDevices
        , SingleCardComponent cardFaq
        , SingleCardComponent cardFeedback
        , SingleCardComponent cardLogout
        , SingleCardComponent cardNotifications
        , SingleCardComponent cardProfile
        , SingleCardComponent cardReport
        , SingleCardComponent cardShop
        , SingleCardComponent cardTerms
        , SingleCardComponent cardVirtualAssistant
        , ImageView close
        , ImageView imageViewProfileNotCompleteErrorIcon
        , ImageView logoExcite
        , TextView settingsLabel
        , TextView textViewEmail
        , TextView textViewUsername
        , ViewSwitcher viewSwitcher
    ) {
        // _localFieldCount is the number of observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.appVersion = appVersion;
        this.cardDeleteAccount = cardDeleteAccount;
        this.cardDevices = cardDevices;
        this.cardFaq = cardFaq;
        this.cardFeedback = cardFeedback;
        this.cardLogout = cardLogout;
        this.cardNotifications = cardNotifications;
        this.cardProfile = cardProfile;
        this.cardReport = cardReport;
        this.cardShop = cardShop;
        this.cardTerms = cardTerms;
        this.cardVirtualAssistant = cardVirtualAssistant;
        this.close = close;
        this.imageViewProfileNotCompleteErrorIcon = imageViewProfileNotCompleteErrorIcon;
        this.logoExcite = logoExcite;
        this.settingsLabel = settingsLabel;
        this.textViewEmail = textViewEmail;
        this.textViewUsername = textViewUsername;
        this.viewSwitcher = viewSwitcher;
    }

    /**
     * Implemented by the subclass, which stores the model in mViewModel and marks the bindings
     * dirty.
     */
    public abstract void setViewModel(com.lantalix.app.settings.SettingsViewModel viewModel);
    public com.lantalix.app.settings.SettingsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component and hands off to the four-argument form.
     */
    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The view is created from R.layout.fragment_settings under root; attachToRoot decides
        // whether it is also added to root.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, com.lantalix.app.R.layout.fragment_settings, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attaching.
     */
    public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettingsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent means the inflated view has no layout parameters from a container.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, com.lantalix.app.R.layout.fragment_settings, null, false, bindingComponent);
    }
    /**
     * Binds to a view that was already inflated from this layout, using the default component.
     */
    public static FragmentSettingsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettingsBinding bind(View view, Object bindingComponent) {
        // The cast holds only if the view came from R.layout.fragment_settings.
        return (FragmentSettingsBinding)bind(bindingComponent, view, com.lantalix.app.R.layout.fragment_settings);
    }
}
