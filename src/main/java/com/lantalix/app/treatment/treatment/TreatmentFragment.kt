/*
 * Runs a treatment session screen that starts the treatment service, shows intensity, pause and
 * stop controls, and sends the user onward as the shared view model's connection state changes.
 * The connection-state observer is the central router: each state maps to stopping the service,
 * showing a pause dialog or navigating. Every navigation goes through the overridden navigate
 * methods, which set the state to IDLE and let only the first redirect after onStart take effect.
 * In bypass mode the receivers and permission prompt are skipped, and the view model simulates the
 * session and sends its data after five seconds. Intensity is kept in
 * preferenceManager.lastTreatmentIntensity, which the slider, the release handler and the response
 * observer all read.
 */
package com.lantalix.app.treatment.treatment

import android.content.IntentFilter
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.lantalix.app.R
import com.lantalix.app.databinding.FragmentTreatmentBinding
import com.lantalix.app.general.BaseNavigationUtilFragment
import com.lantalix.app.treatment.pauseTreatmentService
import com.lantalix.app.treatment.startTreatmentService
import com.lantalix.app.treatment.stopTreatmentService
import com.lantalix.app.treatment.treatment.pause.PauseTreatmentDialog
import com.lantalix.app.treatment.welldone.WellDoneBottomDialog
import com.lantalix.core.analytics.Event
import com.lantalix.core.analytics.trackEvent
import com.lantalix.core.analytics.trackTreatmentEvent
import com.lantalix.core.data.networking.connection.NetworkChangeReceiver
import com.lantalix.core.enums.BlePauseReasonTypes.INCOMING_CALL
import com.lantalix.core.enums.BlePauseReasonTypes.INITIATED_BY_BACK_BUTTON_CLICK
import com.lantalix.core.enums.BlePauseReasonTypes.INITIATED_BY_USER
import com.lantalix.core.enums.BlePauseReasonTypes.NETWORK_DROP
import com.lantalix.core.enums.ConnectionState
import com.lantalix.core.enums.ConnectionState.CONNECTED
import com.lantalix.core.enums.ConnectionState.DEVICE_BATTERY_LOW
import com.lantalix.core.enums.ConnectionState.DISCONNECTED
import com.lantalix.core.enums.ConnectionState.DISCOVERING
import com.lantalix.core.enums.ConnectionState.ERROR_DATA_READ
import com.lantalix.core.enums.ConnectionState.IDLE
import com.lantalix.core.enums.ConnectionState.TREATMENT_BLUETOOTH_DISABLED
import com.lantalix.core.enums.ConnectionState.TREATMENT_DEVICE_BATTERY_LOW
import com.lantalix.core.enums.ConnectionState.TREATMENT_FINISHED
import com.lantalix.core.enums.ConnectionState.TREATMENT_IN_PROGRESS
import com.lantalix.core.enums.ConnectionState.TREATMENT_PAUSED
import com.lantalix.core.enums.ConnectionState.TREATMENT_STOPPED
import com.lantalix.core.enums.ConnectionState.TREATMENT_UPLOAD_FAILED
import com.lantalix.core.utils.extensions.PERMISSION_REQUEST_PHONE_STATE
import com.lantalix.core.utils.extensions.enableCarousel
import com.lantalix.core.utils.extensions.isPhonePermissionGranted
import com.lantalix.core.utils.extensions.normalizeTreatmentIntensity
import com.lantalix.core.utils.extensions.removeExtraPadding
import com.lantalix.core.utils.extensions.requestPhonePermission
import com.lantalix.core.utils.extensions.setVisibleOrGone
import com.lantalix.core.view.AlertDialogFragment
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Screen for a running treatment; it shares its TreatmentViewModel with other fragments through
 * Koin's sharedViewModel.
 */
class TreatmentFragment : BaseNavigationUtilFragment() {

    lateinit var binding: FragmentTreatmentBinding
    val viewModel: TreatmentViewModel by sharedViewModel()

    /**
     * Set once navigate has run, so later state changes or callbacks cannot navigate a second
     * time; cleared in onStart.
     */
    private var isRedirected = false

    /**
     * Set only by the stop-confirmation button so that handleTreatmentStop sends the user to the
     * dashboard instead of the treatment-stopped screen; cleared after each stop is handled.
     */
    private var isStopButtonClicked = false

    /**
     * Y position of the last counted slider move; 0 means no reference point has been taken since
     * the last ACTION_DOWN.
     */
    private var intensitySliderOldYPosition = 0

    /**
     * Null until registered; each register method unregisters any earlier instance before
     * replacing it, and onDestroy unregisters whatever is still set.
     */
    private var phoneCallReceiver: PhoneCallReceiver? = null
    private var connectionReceiver: NetworkChangeReceiver? = null

    override val httpErrorLiveData: MutableLiveData<Int>
        get() {
            return MutableLiveData()
        }

    override fun onStart() {
        super.onStart()

        // Lets a newly started fragment navigate again after an earlier redirect.
        isRedirected = false

        if (preferenceManager.isBypassTreatmentEnabled) return
        viewModel.setAppFinishedInBackground(false)

        // Handles a stop that arrived while the fragment was in the background; a repeat trigger
        // from the observer is absorbed by the isRedirected guard in navigate.
        if (viewModel.connectionState.value == ConnectionState.TREATMENT_STOPPED) {
            handleTreatmentStop()
        }
    }

    override fun onStop() {
        super.onStop()

        if (preferenceManager.isBypassTreatmentEnabled) return
        // Tells the view model the app went to the background, so it can react to events that
        // arrive while the screen is hidden.
        viewModel.setAppFinishedInBackground(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (preferenceManager.isBypassTreatmentEnabled) return

        // Runs in onCreate rather than onViewCreated so that recreating the view does not restart
        // the service.
        startTreatmentService(isFirmwareUpdate = false)
        trackTreatmentEvent(Event.TREATMENT_START)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTreatmentBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@TreatmentFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the bypass check so the intensity controls work in both modes.
        initializeIntensity()

        // The bypass path skips the network and phone receivers, the permission prompt and the
        // stop and pause buttons.
        if (preferenceManager.isBypassTreatmentEnabled) {
            handleTreatmentBypass()
            return
        }

        registerNetworkConnectionReceiver()

        if (isPhonePermissionGranted()) {
            registerPhoneCallReceiver()
        } else {
            showRequestPhonePermissionDialog()
        }

        initializeStopTreatment()
        initializePauseTreatment()
        initializeArticles()

        setupConnectionStateObserver()

        binding.progressBarTreatment.removeExtraPadding()
    }

    private fun initializeIntensity() {
        viewModel.setIntensityTooltip()
        updateIntensityBackingProperties(preferenceManager.lastTreatmentIntensity)

        // Each vertical move of at least 50px changes the intensity by one step; the device is updated on release
        binding.layoutIntensity.imageViewIntensitySlider.setOnTouchListener { _, event ->
            when (event.action) {
                // Resets the reference so the next large move only records a starting point and
                // does not change intensity.
                MotionEvent.ACTION_DOWN -> intensitySliderOldYPosition = 0
                MotionEvent.ACTION_UP -> {
                    // Sends the final stored intensity to the device once, on release, instead of
                    // on every step; returning false marks the release as not consumed.
                    viewModel.changeIntensity(preferenceManager.lastTreatmentIntensity)
                    return@setOnTouchListener false
                }
                else -> {
                    // Example: after ACTION_DOWN a move to y=30 gives dy=30 and is ignored, y=120
                    // gives dy=120 and only stores 120, then y=60 gives dy=60, and because 60 is
                    // above 120 on screen the intensity rises by one and 60 becomes the new
                    // reference.
                    val dy = abs(abs(event.y) - abs(intensitySliderOldYPosition))
                    if (dy < 50) return@setOnTouchListener false

                    if (intensitySliderOldYPosition == 0) {
                        intensitySliderOldYPosition = event.y.toInt()
                    } else {
                        // Screen y grows downward, so moving the finger up gives +1 and moving it
                        // down gives -1; normalizeTreatmentIntensity then bounds the result.
                        val increment = if (event.y < intensitySliderOldYPosition) 1 else -1
                        val newIntensity = (preferenceManager.lastTreatmentIntensity + increment).normalizeTreatmentIntensity()
                        intensitySliderOldYPosition = event.y.toInt()
                        updateIntensityBackingProperties(newIntensity)
                    }
                }
            }
            // Every event other than ACTION_UP and the ignored small moves is reported as
            // consumed.
            true
        }

        binding.animationIntensityButton.setOnClickListener {
            binding.layoutIntensity.root.visibility = View.VISIBLE
            viewModel.hideIntensityTooltip()
        }
        binding.layoutIntensity.imageViewIntensityCloseButtonBackground.setOnClickListener { binding.layoutIntensity.root.visibility = View.GONE }
        binding.layoutIntensity.imageViewIntensityCloseButton.setOnClickListener { binding.layoutIntensity.root.visibility = View.GONE }
        binding.textViewCloseTooltipButton.setOnClickListener { viewModel.hideIntensityTooltip() }

        // When a pending device request finishes, any slider change made in the meantime is resent
        // so the device ends up matching the stored intensity.
        viewModel.isWaitingForResponse.observe(viewLifecycleOwner) { isWaitingForResponse ->
            if (isWaitingForResponse) return@observe
            val deviceIntensity = viewModel.deviceIntensity()
            val preferencesIntensity = preferenceManager.lastTreatmentIntensity

            if (deviceIntensity != preferencesIntensity) {
                viewModel.changeIntensity(preferenceManager.lastTreatmentIntensity)
            }
        }
    }

    /**
     * Writes both the stored value that later reads use and the value the layout shows; it does
     * not talk to the device.
     */
    private fun updateIntensityBackingProperties(intensity: Int) {
        preferenceManager.lastTreatmentIntensity = intensity
        viewModel.uiIntensity.value = intensity
    }

    private fun initializeArticles() {
        binding.dotsIndicator.setVisibleOrGone(false)
        // Knowledge articles are only requested once at least one treatment has been recorded.
        if (preferenceManager.treatmentCount > 0) viewModel.loadKnowledge()

        // Starts with an empty pager until the article count arrives.
        binding.viewPagerCards.adapter = TreatmentCardsPagerAdapter(childFragmentManager, lifecycle, 0)
        // Observe knowledge articles count to eventually update the adapter
        viewModel.knowledgeArticlesCount.observe(viewLifecycleOwner) { articlesCount ->
            if (articlesCount == 0) return@observe
            // A null count passes the zero check and builds an adapter with no articles.
            val adapter = TreatmentCardsPagerAdapter(childFragmentManager, lifecycle, articlesCount ?: 0)

            binding.viewPagerCards.enableCarousel(adapter)

            // Page dots are shown only when there is more than one card to swipe through.
            if (adapter.itemCount > 1) {
                binding.dotsIndicator.apply {
                    setViewPager2(binding.viewPagerCards)
                    setVisibleOrGone(true)
                }
            }
        }
    }

    private fun initializePauseTreatment() {
        // The pause itself is shown later, when the view model reports TREATMENT_PAUSED to the
        // connection-state observer.
        binding.imageViewPauseButton.setOnClickListener { viewModel.pauseTreatment(INITIATED_BY_USER) }
    }

    private fun initializeStopTreatment() {
        // Proceed hides the stop-confirmation panel so the session goes on; the stop button only
        // reveals that panel.
        binding.layoutStopSession.buttonProceed.setOnClickListener { binding.layoutStopSession.root.visibility = View.GONE }
        binding.imageViewStopButton.setOnClickListener { binding.layoutStopSession.root.visibility = View.VISIBLE }
        binding.layoutStopSession.buttonStopTreatment.setOnClickListener {
            // Set before stopTreatment so the flag is already set when the resulting stop state
            // reaches handleTreatmentStop.
            isStopButtonClicked = true
            viewModel.stopTreatment()
        }
    }

    private fun handleTreatmentBypass() {
        initializeArticles()
        setupConnectionStateObserver()
        updateIntensityBackingProperties(preferenceManager.lastTreatmentIntensity)
        // Puts the view model into its simulated session; the observer set up just above reacts
        // only to TREATMENT_FINISHED in this mode.
        viewModel.setBypassTreatmentState()

        viewModel.currentTreatmentTimePassedSeconds.observe(viewLifecycleOwner) { currentTreatmentTimePassedSeconds ->
            if (currentTreatmentTimePassedSeconds == 5) {
                viewModel.sendBypassedTreatmentData()
            }
        }
    }

    private fun navigateAfterSuccessfulTreatment() {
        // A count of 0 goes to the full-screen well-done fragment; a higher count shows the bottom
        // dialog, which picks the next screen when it is dismissed.
        if (preferenceManager.treatmentCount > 0) {
            showWellDoneBottomDialog()
        } else {
            navigate(TreatmentFragmentDirections.toWellDoneFragment())
        }
    }

    private fun setupConnectionStateObserver() {
        viewModel.connectionState.observe(viewLifecycleOwner, object : Observer<ConnectionState?> {
            override fun onChanged(connectionState: ConnectionState?) {
                // Null states are ignored; in bypass mode every state except TREATMENT_FINISHED is
                // skipped.
                if (connectionState == null) return

                if (!preferenceManager.isBypassTreatmentEnabled || connectionState == TREATMENT_FINISHED) {
                    when (connectionState) {
                        CONNECTED, TREATMENT_IN_PROGRESS, ERROR_DATA_READ -> {
                            // Don't handle, but prevent navigation
                        }
                        TREATMENT_FINISHED, TREATMENT_UPLOAD_FAILED -> {
                            // A finished or upload-failed session counts as a success only when
                            // the last treatment is marked valid; otherwise it is handled like a
                            // stop.
                            if (preferenceManager.isLastTreatmentValid) {
                                trackEvent(Event.WELL_DONE)
                                navigateAfterSuccessfulTreatment()
                            } else {
                                handleTreatmentStop()
                            }
                        }
                        DISCONNECTED, TREATMENT_BLUETOOTH_DISABLED, TREATMENT_STOPPED -> handleTreatmentStop()
                        TREATMENT_PAUSED -> {
                            // Checks whether a pause dialog is already showing, so repeated
                            // TREATMENT_PAUSED values do not pause the service, log the event or
                            // stack dialogs again.
                            val isPauseTreatmentDialogShown = childFragmentManager.fragments
                                .filterIsInstance<PauseTreatmentDialog>()
                                .any { it.dialog?.isShowing == true }

                            if (!isPauseTreatmentDialogShown) {
                                pauseTreatmentService()
                                trackTreatmentEvent(Event.TREATMENT_PAUSE)

                                PauseTreatmentDialog
                                    .show(childFragmentManager) {
                                        // The dialog's resume callback restarts the service before
                                        // asking the view model to resume.
                                        startTreatmentService(isFirmwareUpdate = false)
                                        viewModel.resumeTreatment()
                                    }
                            }
                        }
                        DEVICE_BATTERY_LOW, TREATMENT_DEVICE_BATTERY_LOW -> {
                            stopTreatmentService()
                            navigate(TreatmentFragmentDirections.actionGlobalConnectionFragment())
                        }
                        else -> {
                            // Any state not listed above, such as IDLE or DISCOVERING, stops the
                            // service and returns to the dashboard, subject to the isRedirected
                            // guard.
                            stopTreatmentService()
                            navigate(TreatmentFragmentDirections.actionGlobalDashboardFragment())
                        }
                    }
                }

                // Once finished, this screen stops observing connection state so later state
                // changes cannot trigger more routing.
                if (connectionState == TREATMENT_FINISHED) viewModel.connectionState.removeObservers(viewLifecycleOwner)
            }
        })
    }

    private fun handleTreatmentStop() {
        stopTreatmentService()

        // Keeps TREATMENT_BLUETOOTH_DISABLED in place instead of replacing it with DISCOVERING.
        if (viewModel.connectionState.value != TREATMENT_BLUETOOTH_DISABLED) {
            viewModel.setConnectionState(DISCOVERING)
        }

        // Only a user-confirmed stop is tracked as TREATMENT_STOP and goes to the dashboard; any
        // other stop shows the treatment-stopped screen.
        val navDirections = if (isStopButtonClicked) {
            trackTreatmentEvent(Event.TREATMENT_STOP)
            TreatmentFragmentDirections.actionGlobalDashboardFragment()
        } else TreatmentFragmentDirections.toTreatmentStoppedFragment()

        isStopButtonClicked = false
        navigate(navDirections)
    }

    override fun navigate(navDirections: NavDirections) {
        // Only the first call after onStart navigates; the state is set to IDLE before leaving the
        // screen.
        if (isRedirected) return

        viewModel.setConnectionState(IDLE)
        findNavController().navigate(navDirections)
        isRedirected = true
    }

    /**
     * Same guard and IDLE reset as the NavDirections overload, for navigation by destination id.
     */
    override fun navigate(resId: Int) {
        if (isRedirected) return

        viewModel.setConnectionState(IDLE)
        findNavController().navigate(resId)
        isRedirected = true
    }

    private fun showWellDoneBottomDialog() {
        val bottomDialog = WellDoneBottomDialog.newInstance(
            onDismissCallback = {
                val treatmentCount = preferenceManager.treatmentCount

                val destinationId = when {
                    // The destination is chosen when the dialog is dismissed, using the treatment
                    // count at that moment: a count of exactly 41 goes to the challenge-completed
                    // screen, then the pro survey flag is checked, and otherwise the user goes to
                    // the dashboard.
                    treatmentCount == 41 -> R.id.challengeCompletedFragment
                    preferenceManager.showProSurveyWallScreen -> R.id.proSurveyWallFragment
                    else -> R.id.dashboardFragment
                }

                navigate(destinationId)
            }
        )

        bottomDialog.show(childFragmentManager, "")
    }

    private fun showRequestPhonePermissionDialog() {
        // Explains the phone permission first; the system request is made only from the dialog's
        // positive button.
        AlertDialogFragment.show(
            DIALOG_REQUEST_PHONE_PERMISSION,
            childFragmentManager,
            R.string.permission_phone_call,
            R.string.permission_phone_description,
            R.string.permission_phone_dialog_button_positive,
            onYesButtonClickCallback = { requestPhonePermission() }
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the first grant result is checked; a denial leaves the session running without
        // incoming-call pausing.
        if (requestCode == PERMISSION_REQUEST_PHONE_STATE && grantResults.isNotEmpty() && grantResults[0] == PERMISSION_GRANTED) {
            registerPhoneCallReceiver()
        }
    }

    private fun registerPhoneCallReceiver() {
        // Unregisters any earlier receiver first so registering again after a permission grant
        // does not leave two receivers active.
        phoneCallReceiver?.let { requireActivity().unregisterReceiver(it) }
        phoneCallReceiver = object : PhoneCallReceiver() {
            override fun onIncomingCallReceived() {
                // An incoming call pauses the session with its own reason, which then shows the
                // pause dialog through TREATMENT_PAUSED.
                viewModel.pauseTreatment(INCOMING_CALL)
            }
        }
        requireActivity().registerReceiver(phoneCallReceiver, IntentFilter("android.intent.action.PHONE_STATE"))
    }

    private fun registerNetworkConnectionReceiver() {
        connectionReceiver?.let { requireActivity().unregisterReceiver(it) }
        connectionReceiver = object : NetworkChangeReceiver() {
            override fun onNetworkConnectionChanged(isConnected: Boolean) {
                // Only losing the connection matters: the screen reports it through
                // handleNoInternetConnection and then pauses with NETWORK_DROP.
                if (isConnected) return
                handleNoInternetConnection()
                viewModel.pauseTreatment(NETWORK_DROP)
            }
        }

        requireActivity().registerReceiver(connectionReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Receivers are registered on the activity, so they are unregistered from the activity
        // when the fragment is destroyed.
        if (phoneCallReceiver != null) requireActivity().unregisterReceiver(phoneCallReceiver)
        if (connectionReceiver != null) requireActivity().unregisterReceiver(connectionReceiver)
    }

    override fun goBack() {
        // The back action is ignored while the stop confirmation is open or while a device
        // response is pending; otherwise it pauses the session instead of leaving the screen.
        if (binding.layoutStopSession.root.visibility == View.VISIBLE) return
        if (viewModel.isWaitingForResponse.value == true) return
        viewModel.pauseTreatment(INITIATED_BY_BACK_BUTTON_CLICK)
    }

    companion object {
        /**
         * Identifier passed to AlertDialogFragment.show for the phone-permission explanation
         * dialog.
         */
        private const val DIALOG_REQUEST_PHONE_PERMISSION = 7
    }
}
