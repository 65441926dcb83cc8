/*
 * Drives the firmware update screen from the BLE connection state. On creation it starts the
 * treatment service and logs an update-start event, then binds the layout to
 * FirmwareUpdateViewModel and observes the shared state. Charging states start the firmware
 * download, and the download and install states leave the screen alone. Every other state sends
 * the user back to the connection screen.
 */
package com.lantalix.app.treatment.firmwareupdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.lantalix.app.R
import com.lantalix.app.databinding.FragmentFirmwareUpdateBinding
import com.lantalix.app.general.BaseNavigationUtilFragment
import com.lantalix.app.treatment.startTreatmentService
import com.lantalix.core.analytics.Event
import com.lantalix.core.analytics.trackTreatmentEvent
import com.lantalix.core.enums.ConnectionState
import org.koin.androidx.viewmodel.ext.android.viewModel

class FirmwareUpdateFragment : BaseNavigationUtilFragment() {
    override val httpErrorLiveData: MutableLiveData<Int?>
        get() = MutableLiveData()
    private lateinit var binding: FragmentFirmwareUpdateBinding
    private val viewModel: FirmwareUpdateViewModel by viewModel()

    /**
     * Guards the else branch so that a burst of unrelated states triggers only one navigation. It
     * is cleared in onStart so that a returning screen can redirect again.
     */
    private var isRedirected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTreatmentService(true)
        trackTreatmentEvent(Event.FIRMWARE_UPDATE_START)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFirmwareUpdateBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@FirmwareUpdateFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.counter.setStyle(
            R.color.blue_100,
            R.color.blue_600,
            R.dimen.stroke_xl,
        )

        // Charging states start the download, and downloadFirmware moves the state to
        // FW_UPDATE_DOWNLOADING itself. Any other value lands in the else branch, including
        // FW_UPDATE_FAILED after a failed download and null.
        viewModel.bleStateManager.bleState.observe(viewLifecycleOwner) {
            when (it) {
                ConnectionState.FW_UPDATE_CHARGING_RECONNECTED, ConnectionState.FW_UPDATE_CHARGING_MODE -> {
                    viewModel.downloadFirmware()
                }

                ConnectionState.FW_UPDATE_DOWNLOADING -> {}
                ConnectionState.FW_UPDATE_DOWNLOADED -> {}
                ConnectionState.FW_UPDATE_IN_PROGRESS -> {}

                else -> {
                    if (!isRedirected) {
                        navigate(
                            FirmwareUpdateFragmentDirections
                                .actionGlobalConnectionFragment()
                        )
                        isRedirected = true
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        isRedirected = false
    }

    /**
     * Left empty, so calls to goBack do nothing on this screen.
     */
    override fun goBack() {}
}
