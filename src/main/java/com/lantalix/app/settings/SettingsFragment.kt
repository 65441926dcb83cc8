/*
 * Builds the settings screen by binding the layout to a Koin-provided SettingsViewModel and wiring
 * each card to a navigation target, a browser tab or a dialog. Two view-model LiveData values,
 * profileDeleted and errorMessage, act as one-shot events: the fragment observes each one, reacts,
 * then sets it back to null. Account deletion goes in two steps: the bottom sheet's callback asks
 * the view model to delete the profile, and logout happens only later, when profileDeleted turns
 * true. Both the close button and back navigation go to the dashboard through a global action.
 */
package com.lantalix.app.settings

import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.lantalix.app.BuildConfig
import com.lantalix.app.R
import com.lantalix.app.databinding.FragmentSettingsBinding
import com.lantalix.app.general.BaseNavigationUtilFragment
import com.lantalix.app.treatment.navigateToWebShop
import com.lantalix.core.utils.extensions.dimension
import com.lantalix.core.utils.extensions.showSnackWithMargin
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : BaseNavigationUtilFragment() {
    lateinit var binding: FragmentSettingsBinding
    private val viewModel: SettingsViewModel by viewModel()
    /**
     * The getter returns the view model's property on each access, so the base fragment and the
     * view model share one error LiveData.
     */
    override val httpErrorLiveData: MutableLiveData<Int?>
        get() = viewModel.httpErrorLiveData
    override fun isBottomNavigationVisible(): Boolean = viewModel.showBottomBarNavigation()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingsBinding.inflate(inflater).apply {
            // Setting the view lifecycle owner lets LiveData bound in the layout update only while
            // this view exists.
            this.lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@SettingsFragment.viewModel
        }
        // postValue defers the update to the main thread, so observers see false only after this
        // method returns.
        viewModel.isLoading.postValue(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val profileDeletedLiveData = viewModel.profileDeleted
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, and
        // a new one is registered on each onViewCreated.
        profileDeletedLiveData.observe(viewLifecycleOwner) {
            if (it == true) {
                logoutAndRestartAuthentication()
                // Resetting to null consumes the event, so a re-created view that observes again
                // gets null and does not log out a second time.
                profileDeletedLiveData.value = null
            }
        }

        val errorMessageLiveData = viewModel.errorMessage
        errorMessageLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.root.showSnackWithMargin(it)
                // The same consume step applies here: each non-null message is shown once, and the
                // null written here is ignored by the check above.
                errorMessageLiveData.value = null
            }
        }

        with(binding) {
            // The email and name are read once when the view is created and are not refreshed
            // while it stays on screen.
            this.textViewEmail.text = preferenceManager.userEmail
            this.textViewUsername.text = preferenceManager.fullUserName
            this.appVersion.text = getString(R.string.fragment_settings_app_version, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE)

            this.cardProfile.setOnClickListener {
                navigate(SettingsFragmentDirections.toProfileFragment())
            }
            this.cardDevices.setOnClickListener {
                navigate(R.id.devicesFragment)
            }
            this.cardFaq.setOnClickListener {
                navigate(R.id.faqFragment)
            }
            this.cardReport.setOnClickListener {
                navigate(R.id.supportFragment)
            }
            this.cardFeedback.setOnClickListener {
                navigate(R.id.feedbackFragment)
            }
            this.cardNotifications.setOnClickListener {
                navigate(R.id.notificationFragment)
            }
            this.cardVirtualAssistant.setOnClickListener {
                navigate(R.id.virtualAssistantFragment)
            }
            this.cardDeleteAccount.setOnClickListener {
                showDeleteAccountConfirmation()
            }
            this.cardLogout.setOnClickListener {
                launch {
                    logoutAndRestartAuthentication()
                }
            }
            this.cardShop.setOnClickListener {
                this@SettingsFragment.navigateToWebShop(preferenceManager)
            }
            this.cardTerms.setOnClickListener {
                // If no installed app can handle the Custom Tabs intent, ActivityNotFoundException
                // is caught and a snackbar is shown instead of a crash.
                try {
                    val customTabsIntent = CustomTabsIntent.Builder()
                        .setToolbarColor(ContextCompat.getColor(requireContext(), R.color.background_default))
                        .setShowTitle(true)
                        .build()

                    customTabsIntent.launchUrl(requireContext(), Uri.parse(getString(R.string.terms_and_conditions_url)))
                } catch (e: ActivityNotFoundException) {
                    root.showSnackWithMargin(R.string.no_app_can_handle_this_request)
                }
            }

            this.close.setOnClickListener {
                goBack()
            }
            if (!viewModel.isBackButtonShown) {
                // Without a back button, pin the label to the parent's top start
                with(this.settingsLabel) {
                    // The cast requires the label's parent to be a ConstraintLayout; any other
                    // parent throws ClassCastException here.
                    val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                    // Clearing the bottom and start-to-end constraints leaves the two parent
                    // constraints below as the label's only anchors.
                    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    layoutParams.startToEnd = ConstraintLayout.LayoutParams.UNSET
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.setMargins(0, requireContext().dimension(R.dimen.space_200), 0, 0)
                    // Assigning the params back requests a new layout, so the changed constraints
                    // and the top margin take effect.
                    this.layoutParams = layoutParams
                }
            }
        }
    }

    override fun goBack() {
        // This leaves through a global action to the dashboard instead of popping the back stack;
        // the close button takes the same path.
        navigate(SettingsFragmentDirections.actionGlobalDashboardFragment())
    }

    private fun showDeleteAccountConfirmation() {
        // The dialog callback only starts the deletion, and logout follows through the
        // profileDeleted observer once the view model sets it to true.
        val deleteAccountBottomSheetDialog = DeleteAccountBottomSheetDialog.newInstance {
            viewModel.deleteProfile()
        }
        deleteAccountBottomSheetDialog.show(childFragmentManager, "")
    }
}
