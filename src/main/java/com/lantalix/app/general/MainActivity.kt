/*
 * Hosts the navigation graph and the bottom navigation bar, and through IMainActivity exposes
 * calls to show or hide that bar and to log out. onCreate inflates the layout, wires the
 * NavController to the bar, and asks the Play update service for an immediate update. On first
 * creation only, it handles a deep link or push message carried by the launching intent, while
 * onNewIntent repeats that handling for each later intent. Activity and permission results are
 * relayed to the current navigation fragment, and onResume resumes an immediate update that is
 * already in progress.
 */
package com.lantalix.app.general

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.lantalix.app.R
import com.lantalix.app.authentication.AuthenticationFragmentDirections
import com.lantalix.app.authentication.forgotpassword.CreatePasswordFragmentDirections
import com.lantalix.app.databinding.ActivityMainBinding
import com.lantalix.app.dialogs.AppUpdateBottomDialog
import com.lantalix.app.util.extensions.parseNotificationMessage
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.utils.extensions.setValueSafe
import com.lantalix.core.utils.extensions.setVisibleOrGone
import com.lantalix.core.view.IMainActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AppCompatActivity(), IMainActivity {

    companion object {
        /**
         * Request code passed with both update flows, so the update result reaches
         * onActivityResult under this value and is forwarded like any other result.
         */
        private const val APP_UPDATE_REQUEST_CODE = 36
    }

    private lateinit var binding: ActivityMainBinding

    private lateinit var navController: NavController

    private val viewModel by viewModel<MainViewModel>()

    /**
     * Starts false, so the bottom bar stays hidden until setBottomNavigationVisible(true) is
     * called.
     */
    private val isBottomNavigationVisible = MutableLiveData(false)

    private val preferenceManager: PreferenceManager by inject()

    //
//
// - General Methods
//
//

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and inflation so the inflated layout uses
        // it.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A hard cast: if the container is missing or holds another fragment type, this throws.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        // Runs on every creation, including recreation after a configuration change.
        checkForAppUpdate()

        setupNavigation()

        // On recreation the same intent is still attached and the navigation state is restored, so
        // handling it again would repeat the navigation or message parsing.
        if (savedInstanceState == null) {
            checkDeepLinks()

            checkPushNotification()
        }

        // observeForever has no lifecycle owner, so the bar follows every value change while this
        // observer is attached.
        isBottomNavigationVisible.observeForever {
            binding.bottomNavigationMain.setVisibleOrGone(it)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent, because checkDeepLinks and checkPushNotification read
        // `intent`, not the parameter.
        setIntent(intent)
        checkDeepLinks()
        checkPushNotification()
    }

    //
//
// - Setters
//
//

    override fun setBottomNavigationVisible(visible: Boolean) {
        isBottomNavigationVisible.setValueSafe(visible, true)
    }

    //
//
// - Private Methods
//
//

    /**
     * Combine BottomNavigation with NavController
     */
    private fun setupNavigation() {
        NavigationUI.setupWithNavController(binding.bottomNavigationMain, navController)
        // Replaces the selection listener installed on the line above; returning the navigation
        // result marks the item selected only when navigation succeeds.
        binding.bottomNavigationMain.setOnItemSelectedListener { item ->
            NavigationUI.onNavDestinationSelected(item, navController)
        }
    }

    /**
     * Check incoming DeepLinks and proceed.
     */
    private fun checkDeepLinks() {
        intent?.let {
            val data = it.data ?: return
            val dataPathSegments = data.pathSegments
            // Only a path with exactly three segments counts: for "/a/b/c" the first segment is
            // ignored and "b" and "c" become the two arguments. Any other count, or a missing
            // path, is ignored.
            if (dataPathSegments?.size == 3) {
                val firstParam = dataPathSegments[1]
                val secondParam = dataPathSegments[2]
                val directions =
                    CreatePasswordFragmentDirections.actionGlobalCreatePasswordFragment(
                        firstParam,
                        secondParam
                    )
                if (::navController.isInitialized) {
                    navController.navigate(directions)
                }
            }
        }
    }

    /**
     * Check the intent for a message from a push notification.
     */
    private fun checkPushNotification() {
        val messageFromPushNotification =
            intent?.extras?.getString("message")
        // Null, empty and whitespace-only messages are skipped.
        if (!messageFromPushNotification.isNullOrBlank()) {
            preferenceManager.parseNotificationMessage(messageFromPushNotification)
        }
    }

    //
//
// - Overrides
//
//

    /**
     * Relays the result to the current fragment of the navigation host.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.apply {
            // Goes to the fragment set as primary navigation fragment in the host's child manager;
            // if there is none, the result is dropped.
            childFragmentManager.primaryNavigationFragment?.onActivityResult(
                requestCode,
                resultCode,
                data
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.apply {
            childFragmentManager.primaryNavigationFragment?.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        }
    }

    override fun logoutAndRestartAuthentication() {
        // Clear database, notify root scoped to cleanup and restart authentication
        viewModel.logout()

        // logout only launches a coroutine, so this navigation runs without waiting for the
        // cleanup to finish.
        findNavController(R.id.nav_host_fragment)
            .navigate(AuthenticationFragmentDirections.actionGlobalAuthenticationFragment())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so that an update the user left can be brought back.
        checkIfAppUpdateIsRunning()
    }

    private fun checkForAppUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfo = appUpdateManager.appUpdateInfo
        appUpdateInfo.addOnSuccessListener {
            // The dialog appears only when an update exists and the immediate type is allowed; the
            // flow starts only from the dialog's callback.
            if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && it.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                AppUpdateBottomDialog.newInstance {
                    appUpdateManager.startUpdateFlowForResult(
                        it,
                        AppUpdateType.IMMEDIATE,
                        this,
                        APP_UPDATE_REQUEST_CODE
                    )
                }.show(supportFragmentManager, "")
            }
        }
    }

    private fun checkIfAppUpdateIsRunning() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfo = appUpdateManager.appUpdateInfo
        appUpdateInfo.addOnSuccessListener {
            // This state means an immediate update started earlier is still running, so the flow
            // is reopened to bring the update screen back.
            if (it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager.startUpdateFlowForResult(
                    it,
                    AppUpdateType.IMMEDIATE,
                    this,
                    APP_UPDATE_REQUEST_CODE
                )
            }
        }
    }
}
