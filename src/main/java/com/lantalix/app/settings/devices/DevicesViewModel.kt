/*
 * Loads the user's devices from the treatment repository and turns them into display items for a
 * list screen. loadData clears the empty and error flags and shows loading. A coroutine in
 * viewModelScope then fetches the devices and sets the sorted item list, the empty state or the
 * error flag. Each of the four state pairs keeps its MutableLiveData private and exposes only a
 * read-only LiveData. httpErrorLiveData passes the repository's own LiveData straight through.
 */
package com.lantalix.app.settings.devices

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantalix.app.R
import com.lantalix.app.settings.devices.adapter.DeviceType
import com.lantalix.app.settings.devices.adapter.DeviceViewModelItem
import com.lantalix.core.data.networking.ApiResponse
import com.lantalix.core.data.repository.TreatmentRepository
import com.lantalix.core.utils.date.DateFormats
import com.lantalix.core.utils.date.DateTimeUtils
import com.lantalix.core.utils.date.toSeconds
import kotlinx.coroutines.launch

class DevicesViewModel(private val context: Context,
                       private val treatmentRepository: TreatmentRepository) : ViewModel() {

    private val _devices = MutableLiveData<List<DeviceViewModelItem>>()
    val devices: LiveData<List<DeviceViewModelItem>>
        get() = _devices

    private val _shouldShowLoadingIndicator = MutableLiveData<Boolean>()
    val shouldShowLoadingIndicator: LiveData<Boolean>
        get() = _shouldShowLoadingIndicator

    private val _isErrorVisible = MutableLiveData<Boolean>()
    val isErrorVisible: LiveData<Boolean>
        get() = _isErrorVisible

    private val _isEmptyStateVisible = MutableLiveData<Boolean>()
    val isEmptyStateVisible: LiveData<Boolean>
        get() = _isEmptyStateVisible

    /**
     * This block must stay below the MutableLiveData fields. loadData writes to them, and property
     * initializers run in declaration order, so above them the fields would still be null.
     */
    init {
        loadData()
    }

    val httpErrorLiveData: MutableLiveData<Int>
        get() = treatmentRepository.httpErrorLiveData

    /**
     * Can be called again to retry. Each call first clears the empty and error flags so an earlier
     * outcome is not left showing while loading. On an empty result _devices is not updated, so a
     * list from an earlier call keeps its value.
     */
    fun loadData() {
        _isEmptyStateVisible.value = false
        _isErrorVisible.value = false
        _shouldShowLoadingIndicator.value = true

        viewModelScope.launch {
            when (val response = treatmentRepository.getDevices()) {
                is ApiResponse.Success -> {
                    _shouldShowLoadingIndicator.value = false
                    // When data is null, only the loading indicator is cleared. Neither the list,
                    // the empty state nor the error is set.
                    response.data?.let { devices ->
                        if (devices.isEmpty()) {
                            _isEmptyStateVisible.value = true
                        } else {
                            // The device with the newest last-used timestamp comes first. Any type
                            // string other than "control_unit", including null, maps to
                            // MOUTHPIECE. A null or empty serial number becomes the unknown text.
                            _devices.value = devices.sortedByDescending { it.lastUsedTimestamp }.map { device ->
                                DeviceViewModelItem(context,
                                        device.id,
                                        if (device.type == "control_unit") { DeviceType.CONTROL_UNIT } else { DeviceType.MOUTHPIECE },
                                        device.serialNumber.let { if (it.isNullOrEmpty()) context.getString(R.string.unknown) else it },
                                        DateTimeUtils.formatNullable(device.firstUsedTimestamp),
                                        DateTimeUtils.formatNullable(device.lastUsedTimestamp),
                                        DateTimeUtils.formatNullable(device.expirationDate),
                                        DateTimeUtils.formatNullable(device.manufactureDate),
                                        device.manufactureDate?.let { manufactureDate ->
                                            if (manufactureDate.toSeconds() != 0L) {
                                                // Only a date whose toSeconds() is non-zero is
                                                // reformatted here. A zero date yields null, which
                                                // DeviceViewModelItem later shows as its unknown
                                                // text inside the UDI.
                                                DateTimeUtils.format(manufactureDate, DateFormats.DATE_WITHOUT_SEPARATORS)
                                            } else {
                                                null
                                            }
                                        },
                                        device.firmwareVersion)
                            }
                        }
                    }
                }
                else -> {
                    // Every non-Success response ends here with the error flag as the only
                    // outcome. Whatever _devices held before is left unchanged.
                    _shouldShowLoadingIndicator.value = false
                    _isErrorVisible.value = true
                }
            }
        }
    }
}
