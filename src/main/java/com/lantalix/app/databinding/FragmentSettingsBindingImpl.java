/*
 * Binds the settings screen's views to a SettingsViewModel: it observes one LiveData, isLoading,
 * and reads two plain boolean getters. A full rebind sets each card's icon and title from fixed
 * resources. The view model bit refreshes the back button and the profile warning icon. Any pass
 * with a dirty bit sets the ViewSwitcher child from isLoading. setViewModel, invalidateAll and the
 * isLoading observer set the bits in mDirtyFlags that choose which of these blocks executeBindings
 * runs.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 14 to 18 of the bindings array; the constructor passes them
        // as the label, logo, username, email and version views.
        sViewsWithIds.put(R.id.settings_label, 14);
        sViewsWithIds.put(R.id.logo_excite, 15);
        sViewsWithIds.put(R.id.text_view_username, 16);
        sViewsWithIds.put(R.id.text_view_email, 17);
        sViewsWithIds.put(R.id.app_version, 18);
    }

    public FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 19 slots: 0 to 13 from the views' binding tags, and 14 to 18 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the isLoading LiveData. Array slots must follow the base
        // constructor's parameter order, or a view would be cast to the wrong field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[18]
            , (com.lantalix.core.ui.SingleCardComponent) bindings[12]
            , (com.lantalix.core.ui.SingleCardComponent) bindings[4]
            , (com.lantalix.core.ui.SingleCardComponent) bindings[6]
            , (com.lantalix.core.ui.SingleCardComponent) bindings[8]
            , (com.lantalix.core.ui.SingleCardComponent) bindings[13]
            , (com.lantalix.core.ui.SingleCardComponent) bindings[9]
            , (com.lantalix.core.ui.SingleCardComponent) bindings[2]
            , (com.lantalix.core.ui.SingleCardComponent) bindings[7]
            , (com.lantalix.core.ui.SingleCardComponent) bindings[5]
            , (com.lantalix.core.ui.SingleCardComponent) bindings[11]
            , (com.lantalix.core.ui.SingleCardComponent) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ViewSwitcher) bindings[0]
            );
        // Clears the tag that mapBindings used to find each of the 14 tagged views; the five views
        // found by id have no such tag and are not listed.
        this.cardDeleteAccount.setTag(null);
        this.cardDevices.setTag(null);
        this.cardFaq.setTag(null);
        this.cardFeedback.setTag(null);
        this.cardLogout.setTag(null);
        this.cardNotifications.setTag(null);
        this.cardProfile.setTag(null);
        this.cardReport.setTag(null);
        this.cardShop.setTag(null);
        this.cardTerms.setTag(null);
        this.cardVirtualAssistant.setTag(null);
        this.close.setTag(null);
        this.imageViewProfileNotCompleteErrorIcon.setTag(null);
        this.viewSwitcher.setTag(null);
        // Stores this binding on the root view; invalidateAll then sets bit 0x4, which is the only
        // bit that applies the card icons and titles.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 is part of every mask in executeBindings, so this
                // single bit makes every block run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for every other id, so the caller knows the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.lantalix.app.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.lantalix.app.settings.SettingsViewModel ViewModel) {
        // Bit 0x2 is in masks 0x6 and 0x7, so a new view model re-reads both getters and
        // isLoading, but the card setup under 0x4 is not repeated.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, isLoading, is registered; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // fieldId 0 means the whole value changed; bit 0x1 then reruns only the ViewSwitcher
        // update.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during binding sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelUserProfileNotComplete = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        com.lantalix.app.settings.SettingsViewModel viewModel = mViewModel;
        int viewswitcherDisplayedChild = 0;
        boolean viewModelIsBackButtonShown = false;

        // 0x7 covers isLoading, the view model and a full rebind, so this block runs on any pass
        // that has one of these bits set.
        if ((dirtyFlags & 0x7L) != 0) {

            // The two getters are not observable and are read only when the view model changes or
            // on a full rebind; an isLoading change alone leaves the back button and the warning
            // icon as they were.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backButtonShown
                    viewModelIsBackButtonShown = viewModel.isBackButtonShown();
                    // read viewModel.userProfileNotComplete
                    viewModelUserProfileNotComplete = viewModel.isUserProfileNotComplete();
                }
            }


                // Read under every dirty bit, so the isLoading observer is registered again on
                // each pass and follows a swapped view model.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registers the observer under local field id 0, replacing any earlier one, so
                // changes arrive in onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelIsLoading);


                // With a null view model or a LiveData holding null, safeUnbox gives false and the
                // switcher child is 0.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read viewswitcherDisplayedChild = (viewModel.isLoading ) ? (1) : (0)
                viewswitcherDisplayedChild = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue) ? 1 : 0;
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewswitcherDisplayedChild != 0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Each title string is looked up through the card's own resources, and each icon
            // through its context.
            this.cardDeleteAccount.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cardDeleteAccount.getContext(), R.drawable.ic_settings_delete_account));
            this.cardDeleteAccount.setTitle(this.cardDeleteAccount.getResources().getString(R.string.delete_account));
            this.cardDevices.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cardDevices.getContext(), R.drawable.ic_settings_devices));
            this.cardDevices.setTitle(this.cardDevices.getResources().getString(R.string.about_lantalix_devices));
            this.cardFaq.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cardFaq.getContext(), R.drawable.ic_settings_faq));
            this.cardFaq.setTitle(this.cardFaq.getResources().getString(R.string.settings_faq));
            this.cardFeedback.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cardFeedback.getContext(), R.drawable.ic_settings_feedback));
            this.cardFeedback.setTitle(this.cardFeedback.getResources().getString(R.string.settings_feedback));
            this.cardLogout.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cardLogout.getContext(), R.drawable.ic_settings_logout));
            this.cardLogout.setTitle(this.cardLogout.getResources().getString(R.string.settings_logout));
            this.cardNotifications.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cardNotifications.getContext(), R.drawable.ic_settings_notification));
            this.cardNotifications.setTitle(this.cardNotifications.getResources().getString(R.string.settings_notifications));
            this.cardProfile.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cardProfile.getContext(), R.drawable.ic_settings_profile));
            this.cardProfile.setTitle(this.cardProfile.getResources().getString(R.string.settings_profile));
            this.cardReport.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cardReport.getContext(), R.drawable.ic_settings_support));
            this.cardReport.setTitle(this.cardReport.getResources().getString(R.string.settings_report_a_problem));
            this.cardShop.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cardShop.getContext(), R.drawable.ic_settings_shop));
            this.cardShop.setTitle(this.cardShop.getResources().getString(R.string.settings_shop));
            this.cardTerms.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cardTerms.getContext(), R.drawable.ic_settings_terms));
            this.cardTerms.setTitle(this.cardTerms.getResources().getString(R.string.terms_and_conditions));
            this.cardVirtualAssistant.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cardVirtualAssistant.getContext(), R.drawable.ic_settings_virtual_assistant));
            this.cardVirtualAssistant.setTitle(this.cardVirtualAssistant.getResources().getString(R.string.virtual_assistant));
            // On a full rebind, bit 0x4 also passes the 0x7 check below, so in the same pass this
            // child index is replaced by the one computed from isLoading.
            this.viewSwitcher.setDisplayedChild(1);
        }
        // Example: a view model whose back button getter returns false and whose profile getter
        // returns true passes false for the close icon and true for the warning icon to
        // setVisibleOrGone.
        if ((dirtyFlags & 0x6L) != 0) {

            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.close, viewModelIsBackButtonShown);
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.imageViewProfileNotCompleteErrorIcon, viewModelUserProfileNotComplete);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isLoading holding true shows child 1; false or null shows child 0.
            this.viewSwitcher.setDisplayedChild(viewswitcherDisplayedChild);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isLoading is false
        flag 4 (0x10L): viewModel.isLoading is true
    flag mapping end*/
}
