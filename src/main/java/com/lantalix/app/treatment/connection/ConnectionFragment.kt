/*
 * Guides the user from the Bluetooth and location checks, through device discovery and pairing, to
 * a countdown that starts treatment, with side paths into firmware update. The fragment reads
 * platform state (adapter enabled, location permission granted, location services on) and passes
 * it to the shared ConnectionViewModel through updateState. It observes the view model's
 * connectionState LiveData and answers each state with a scan, a dialog, a navigation or another
 * updateState. Most button clicks only set a new state, so that observer decides what happens
 * next. A Bluetooth state receiver is registered between onStart and onStop, and the
 * bypass-treatment preference skips all of this.
 */
package com.lantalix.app.treatment.connection

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.MutableLiveData
import com.lantalix.app.R
import com.lantalix.app.databinding.FragmentConnectionBinding
import com.lantalix.app.dialogs.CancelFirmwareUpdateBottomDialog
import com.lantalix.app.general.BaseNavigationUtilFragment
import com.lantalix.app.treatment.BluetoothStateBroadcastReceiver
import com.lantalix.app.treatment.stopTreatmentService
import com.lantalix.core.data.model.MouthpieceIdTracker
import com.lantalix.core.enums.ConnectionState
import com.lantalix.core.utils.date.DateTimeUtils
import com.lantalix.core.utils.extensions.PERMISSION_REQUEST_BLUETOOTH
import com.lantalix.core.utils.extensions.PERMISSION_REQUEST_LOCATION
import com.lantalix.core.utils.extensions.isBluetoothPermissionGranted
import com.lantalix.core.utils.extensions.isLocationPermissionGranted
import com.lantalix.core.utils.extensions.requestBluetoothPermission
import com.lantalix.core.utils.extensions.requestLocationPermission
import com.lantalix.core.utils.extensions.shouldShowLocationPermissionExplanation
import com.lantalix.core.view.AlertDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ConnectionFragment : BaseNavigationUtilFragment() {

    companion object {
        /**
         * Request codes that tell apart the three AlertDialogFragment dialogs this screen can
         * show.
         */
        private const val DIALOG_MOUTHPIECE_COUNTERFEIT = 326
        private const val DIALOG_MOUTHPIECE_CONNECTION_ERROR = 327
        private const val DIALOG_FIRMWARE_CONNECTION_ERROR = 328
    }

    lateinit var binding: FragmentConnectionBinding
    /**
     * Records whether the how-to-charge screen was opened from TREATMENT_DEVICE_BATTERY_LOW.
     * goBack uses it to return to the matching low-battery state rather than always to
     * DEVICE_BATTERY_LOW.
     */
    private var isTreatmentLowBatteryState = false

    /**
     * Resolved on first use. Null means the phone has no Bluetooth. onStart turns that into
     * BLUETOOTH_NOT_SUPPORTED, and isBluetoothEnabled reports it as disabled.
     */
    private val bluetoothAdapter: BluetoothAdapter? by lazy {
        BluetoothAdapter.getDefaultAdapter()
    }

    /**
     * Koin's sharedViewModel returns the activity-scoped instance, so connection state outlives
     * this fragment and is seen by the other screens that share it.
     */
    private val viewModel: ConnectionViewModel by sharedViewModel()

    override val httpErrorLiveData: MutableLiveData<Int>
        get() = viewModel.httpErrorLiveData

    private val intentFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
    /**
     * When Bluetooth turns on, the state becomes BLUETOOTH_ENABLED, which the observer expands
     * into a full updateState. When it turns off, the state is recomputed at once. Any other
     * receiver state is ignored.
     */
    private val broadcastReceiver = BluetoothStateBroadcastReceiver {
        if (it == BluetoothStateBroadcastReceiver.State.TURNED_ON) {
            viewModel.setConnectionState(ConnectionState.BLUETOOTH_ENABLED)
        } else if (it == BluetoothStateBroadcastReceiver.State.TURNED_OFF) {
            viewModel.updateState(
                isBluetoothEnabled(),
                isLocationPermissionGranted(),
                isLocationTurnedOn()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding to the view lifecycle lets layout expressions on viewModel follow LiveData only
        // while the view exists.
        binding = FragmentConnectionBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ConnectionFragment.viewModel
        }
        return binding.root
    }

    /**
     * Recomputes state each time the screen becomes visible, so returning from system settings or
     * a permission screen picks up the change.
     */
    override fun onStart() {
        super.onStart()
        // bypass treatment
        if (preferenceManager.isBypassTreatmentEnabled) return

        if (bluetoothAdapter == null) {
            viewModel.setConnectionState(ConnectionState.BLUETOOTH_NOT_SUPPORTED)
        } else {
            viewModel.updateState(
                isBluetoothEnabled(),
                isLocationPermissionGranted(),
                isLocationTurnedOn()
            )
        }

        // Paired with the unregister call in onStop, and guarded by the same bypass check so the
        // two calls stay balanced.
        requireActivity().registerReceiver(broadcastReceiver, intentFilter)
    }

    override fun onStop() {
        super.onStop()
        // bypass treatment
        if (preferenceManager.isBypassTreatmentEnabled) return

        // Unregistering a receiver that was never registered throws, so this must skip under
        // exactly the same condition as onStart.
        requireActivity().unregisterReceiver(broadcastReceiver)
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bypass treatment
        if (preferenceManager.isBypassTreatmentEnabled) {
            // Leaves before any listener or observer is attached, so in bypass mode none of the
            // connection logic runs.
            navigate(ConnectionFragmentDirections.toTreatmentFragment())
            return
        }

        // Asks early. The answer arrives in onRequestPermissionsResult, which turns Bluetooth on
        // if it was granted.
        if (!isBluetoothPermissionGranted()) {
            requestBluetoothPermission()
        }

        binding.buttonClose.setOnClickListener {
            goBack()
        }

        binding.textViewHowToRecharge.setOnClickListener {
            // Captured before the state changes, because afterwards the state is already
            // HOW_TO_CHARGE.
            isTreatmentLowBatteryState =
                viewModel.connectionState.value == ConnectionState.TREATMENT_DEVICE_BATTERY_LOW
            viewModel.setConnectionState(ConnectionState.HOW_TO_CHARGE)
        }

        binding.layoutLowBattery.buttonProceed.setOnClickListener {
            goBack()
        }

        binding.layoutConnecting.textViewButton.setOnClickListener {
            // The connecting screen's button cancels only while scanning. In any other state, such
            // as CONNECTED, the click is ignored.
            if (viewModel.connectionState.value == ConnectionState.DISCOVERING) {
                viewModel.setConnectionState(ConnectionState.DEVICE_NOT_FOUND)
            }
        }

        binding.layoutNoDeviceFound.buttonTryAgain.setOnClickListener {
            viewModel.setConnectionState(ConnectionState.DISCOVERING)
        }

        binding.layoutMultipleDevices.buttonConnect.setOnClickListener {
            // Relies on the adapter set in the SELECT_DEVICE_TO_PAIR branch of the observer.
            // selectedValue is null until the user picks a row, and then the click does nothing.
            val device = (binding.layoutMultipleDevices.listViewDevices.adapter as MultipleDevicesAdapter)
                .selectedValue
            if (device != null) {
                viewModel.connectToDevice(device)
            }
        }

        binding.layoutErrorScreen.buttonProceed.setOnClickListener {
            // Going to IDLE lets the observer recompute the real starting state from the platform
            // checks.
            stopTreatmentService()
            viewModel.setConnectionState(ConnectionState.IDLE)
        }

        // One shared proceed button whose meaning depends on the current state. For example,
        // LOCATION_DENIED asks for the permission again, while LOCATION_DENIED_NEVER_ASK_AGAIN
        // opens app settings, because the system prompt can no longer appear.
        binding.layoutFullScreen.buttonProceed.setOnClickListener {
            when (viewModel.connectionState.value) {
                ConnectionState.LOCATION_WAITING,
                ConnectionState.LOCATION_DENIED,
                -> requestLocationPermission()
                ConnectionState.LOCATION_DENIED_NEVER_ASK_AGAIN -> openAppSettings()
                ConnectionState.BLUETOOTH_DISABLED,
                ConnectionState.TREATMENT_BLUETOOTH_DISABLED,
                -> {
                    // Enabling needs the Bluetooth permission. Without it, the request is made
                    // first and the permission result enables the adapter.
                    if (isBluetoothPermissionGranted()) {
                        bluetoothAdapter?.enable()
                    } else {
                        requestBluetoothPermission()
                    }
                }
                ConnectionState.TREATMENT_BLUETOOTH_ENABLED -> viewModel.setConnectionState(ConnectionState.DISCOVERING)
                ConnectionState.LOCATION_TURNED_OFF,
                ConnectionState.DEVICE_CHARGING_MODE,
                ConnectionState.DEVICE_BATTERY_LOW,
                -> {
                    // Retry case: the state is rebuilt from fresh platform checks rather than
                    // guessed.
                    viewModel.updateState(
                        isBluetoothEnabled(),
                        isLocationPermissionGranted(),
                        isLocationTurnedOn()
                    )
                }
                ConnectionState.FW_UPDATE_AVAILABLE -> viewModel.setConnectionState(ConnectionState.FW_UPDATE_REMOVE_MOUTHPIECE)
                ConnectionState.FW_UPDATE_CHARGING_RECONNECTED,
                ConnectionState.FW_UPDATE_CHARGING_MODE,
                -> navigate(ConnectionFragmentDirections.toFirmwareUpdateFragment())
                ConnectionState.FW_UPDATE_FAILED -> viewModel.setConnectionState(ConnectionState.IDLE)
                ConnectionState.FW_UPDATE_DONE -> {
                    // Clears the reconnect flag that the firmware charging states set to true,
                    // then resumes scanning while the dashboard is shown.
                    viewModel.reconnectWithLastDevice = false
                    navigate(ConnectionFragmentDirections.actionGlobalDashboardFragment())
                    viewModel.setConnectionState(ConnectionState.DISCOVERING)
                }
                else -> {
                    // Do nothing
                }
            }
        }

        // Central dispatcher. Each emission first lets the view model decide whether the treatment
        // service should stop, then acts on the new state.
        viewModel.connectionState.observe(viewLifecycleOwner) {
            if (viewModel.shouldStopTreatmentService()) {
                stopTreatmentService()
            }
            when (it) {
                ConnectionState.DISCOVERING -> viewModel.startScan()
                // Passing states that are replaced right away by the state derived from Bluetooth,
                // permission and location checks.
                ConnectionState.IDLE,
                ConnectionState.DISCONNECTED,
                ConnectionState.BLUETOOTH_ENABLED,
                -> viewModel.updateState(
                    isBluetoothEnabled(),
                    isLocationPermissionGranted(),
                    isLocationTurnedOn()
                )
                ConnectionState.CONNECTED -> {
                    // Play full animation once and show countdown to start treatment
                    with(binding.layoutConnecting.animationConnecting) {
                        // Stops looping so the current cycle finishes and onAnimationEnd fires
                        // once, which starts the countdown below.
                        repeatCount = 0
                        addAnimatorListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(p0: Animator) {
                                // Not needed
                            }

                            override fun onAnimationEnd(p0: Animator) {
                                // Removing the listener keeps a later end of the animation from
                                // starting a second countdown. Infinite repeat is restored for the
                                // next visit to the connecting layout.
                                binding.layoutConnecting.animationConnecting.removeAnimatorListener(this)
                                binding.layoutConnecting.animationConnecting.repeatCount =
                                    ValueAnimator.INFINITE
                                binding.viewFlipper.displayedChild = ConnectionViewModel.LAYOUT_TREATMENT_COUNTER
                                val now = DateTimeUtils.now()
                                binding.layoutTreatmentCounter.counter.counterStartTime = now
                                // Three-second countdown. If now is T, the counter runs from T to
                                // T + 3000 ms, and its end listener calls startTreatment.
                                binding.layoutTreatmentCounter.counter.counterEndTime = now + 3000L
                                binding.layoutTreatmentCounter.counter.onTimerEndListener = {
                                    viewModel.startTreatment()
                                }
                            }

                            override fun onAnimationCancel(p0: Animator) {
                                // Not needed
                            }

                            override fun onAnimationRepeat(p0: Animator) {
                                // Not needed
                            }
                        })
                    }
                }
                ConnectionState.TREATMENT_IN_PROGRESS -> {
                    navigate(ConnectionFragmentDirections.toTreatmentFragment())
                }
                ConnectionState.FW_UPDATE_CHARGING_RECONNECT,
                ConnectionState.FW_UPDATE_CHARGING_NEEDED,
                ConnectionState.FW_UPDATE_FINISHING,
                -> {
                    // Firmware charging states. After recomputing state, the view model is told to
                    // reconnect to the previous device, and a scan starts right away.
                    viewModel.updateState(
                        isBluetoothEnabled(),
                        isLocationPermissionGranted(),
                        isLocationTurnedOn()
                    )
                    viewModel.reconnectWithLastDevice = true
                    viewModel.startScan()
                }
                // Each of the three error dialogs restarts discovery when confirmed.
                ConnectionState.ERROR_CANT_BE_VERIFIED -> showFirmwareConnectionErrorDialog()
                ConnectionState.ERROR_DEVICE_COUNTERFEIT -> showMouthpieceCounterfeitDialog()
                ConnectionState.ERROR_MOUTHPIECE_CONNECTION -> showMouthpieceConnectionErrorDialog()
                // Both an expired mouthpiece and an expiry warning lead to the renewal screen.
                ConnectionState.ERROR_MOUTHPIECE_EXPIRED,
                ConnectionState.WARNING_MOUTHPIECE_EXPIRED,
                -> navigate(ConnectionFragmentDirections.toMouthpieceRenewalFragment())
                ConnectionState.SELECT_DEVICE_TO_PAIR -> {
                    // An empty result leaves the current list in place.
                    if (viewModel.foundDevices.isEmpty()) return@observe
                    val currentListAdapter =
                        binding.layoutMultipleDevices.listViewDevices.adapter as? MultipleDevicesAdapter
                    binding.layoutMultipleDevices.listViewDevices.apply {
                        setHasFixedSize(true)
                        // A new adapter is built on each emission, but it is given the previous
                        // adapter's selectedKey, so a refresh keeps the user's choice.
                        adapter = MultipleDevicesAdapter(
                            viewModel.foundDevices,
                            currentListAdapter?.selectedKey
                        )
                    }
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    private fun showMouthpieceCounterfeitDialog() {
        // Unlike the other dialogs, this one appends the tracked mouthpiece ID to the message.
        AlertDialogFragment.show(
            DIALOG_MOUTHPIECE_COUNTERFEIT,
            childFragmentManager,
            R.string.connection_dialog_counterfeit_title,
            R.string.connection_dialog_counterfeit_text,
            R.string.connection_dialog_counterfeit_positive,
            extraText = "\n\n" + "Mouthpiece ID: ${MouthpieceIdTracker.mouthpieceId}",
            onYesButtonClickCallback = {
                viewModel.setConnectionState(ConnectionState.DISCOVERING)
            }
        )
    }

    private fun showMouthpieceConnectionErrorDialog() {
        AlertDialogFragment.show(
            DIALOG_MOUTHPIECE_CONNECTION_ERROR,
            childFragmentManager,
            R.string.connection_dialog_error_title,
            R.string.connection_dialog_error_text,
            R.string.connection_dialog_error_positive,
            onYesButtonClickCallback = {
                viewModel.setConnectionState(ConnectionState.DISCOVERING)
            }
        )
    }

    private fun showFirmwareConnectionErrorDialog() {
        AlertDialogFragment.show(
            DIALOG_FIRMWARE_CONNECTION_ERROR,
            childFragmentManager,
            R.string.connection_dialog_error_title,
            R.string.connection_dialog_firmware_error_text,
            R.string.connection_dialog_error_positive,
            onYesButtonClickCallback = {
                viewModel.setConnectionState(ConnectionState.DISCOVERING)
            }
        )
    }

    /**
     * Only the first result is checked.
     */
    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            // location permission request
            PERMISSION_REQUEST_LOCATION -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    viewModel.updateState(
                        isBluetoothEnabled(),
                        isLocationPermissionGranted(),
                        isLocationTurnedOn()
                    )
                } else {
                    // If the rationale can still be shown, the state becomes LOCATION_DENIED, and
                    // the proceed button asks again. Otherwise it becomes
                    // LOCATION_DENIED_NEVER_ASK_AGAIN, and the button opens app settings instead.
                    val connectionState = if (shouldShowLocationPermissionExplanation()) {
                        ConnectionState.LOCATION_DENIED
                    } else {
                        ConnectionState.LOCATION_DENIED_NEVER_ASK_AGAIN
                    }
                    viewModel.setConnectionState(connectionState)
                }
            }
            // bluetooth permission request
            PERMISSION_REQUEST_BLUETOOTH -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Turns the adapter on only when it exists and is off. A denial leaves the
                    // state unchanged.
                    if (bluetoothAdapter?.isEnabled == false) {
                        bluetoothAdapter?.enable()
                    }
                }
            }
        }
    }

    /**
     * Back has three outcomes. Before a firmware update starts, it asks for confirmation. On the
     * how-to-charge screen, it returns to the low-battery state it came from. Otherwise it leaves
     * for the dashboard.
     */
    override fun goBack() {
        when {
            viewModel.isBeforeFirmwareUpdateStartedState() -> {
                showCancelFirmwareUpdateDialog()
            }
            viewModel.isHowToChargeDeviceState() -> {
                viewModel.setConnectionState(
                    if (isTreatmentLowBatteryState) {
                        ConnectionState.TREATMENT_DEVICE_BATTERY_LOW
                    } else {
                        ConnectionState.DEVICE_BATTERY_LOW
                    }
                )
            }
            else -> {
                // The shared view model keeps its state across screens, so it is reset to IDLE
                // here before leaving.
                stopTreatmentService()
                viewModel.setConnectionState(ConnectionState.IDLE)
                navigate(ConnectionFragmentDirections.actionGlobalDashboardFragment())
            }
        }
    }

    private fun showCancelFirmwareUpdateDialog() {
        // Confirming cancel stops the service, goes to the dashboard and resumes scanning. The
        // second argument is passed as null.
        CancelFirmwareUpdateBottomDialog.newInstance({
            stopTreatmentService()
            navigate(ConnectionFragmentDirections.actionGlobalDashboardFragment())
            viewModel.setConnectionState(ConnectionState.DISCOVERING)
        }, null)
            .show(childFragmentManager, "")
    }

    /**
     * A missing adapter counts as disabled.
     */
    private fun isBluetoothEnabled() = bluetoothAdapter?.isEnabled == true

    @Suppress("DEPRECATION")
    private fun isLocationTurnedOn(): Boolean {
        // Checks whether location services are switched on, which is separate from whether the
        // location permission is granted.
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    /**
     * Opens this app's details page in system settings, the only route left once location
     * permission is permanently denied.
     */
    private fun openAppSettings() {
        Intent().run {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", requireContext().applicationContext.packageName, null)
            data = uri
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(this)
        }
    }
}
