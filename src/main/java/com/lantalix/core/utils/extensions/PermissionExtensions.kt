/*
 * Permission helpers for a Fragment. Checks go through ContextCompat on the attached context, and
 * requests go through ActivityCompat on the host activity with one of the request codes below, so
 * the grant result comes back tagged with that code. Bluetooth handling branches on Android 12
 * (API S).
 */
package com.lantalix.core.utils.extensions

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

const val PERMISSION_REQUEST_LOCATION = 324
const val PERMISSION_REQUEST_PHONE_STATE = 111
const val PERMISSION_REQUEST_BLUETOOTH = 325
const val REQUEST_RECORD_AUDIO_PERMISSION = 326

/**
 * requireContext throws IllegalStateException if the fragment is not attached, so call these only
 * while it is added.
 */
private fun Fragment.hasPermission(permission: String) =
    ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

fun Fragment.isPhonePermissionGranted() = hasPermission(Manifest.permission.READ_PHONE_STATE)

fun Fragment.isAudioRecorderPermissionGranted() = hasPermission(Manifest.permission.RECORD_AUDIO)

fun Fragment.requestPhonePermission() =
    ActivityCompat.requestPermissions(
        requireActivity(), arrayOf(Manifest.permission.READ_PHONE_STATE), PERMISSION_REQUEST_PHONE_STATE
    )

fun Fragment.isLocationPermissionGranted() = hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)

fun Fragment.shouldShowLocationPermissionExplanation() =
    ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)

/**
 * Asks for both fine and coarse location, while the check above looks only at fine.
 */
fun Fragment.requestLocationPermission() =
    ActivityCompat.requestPermissions(
        requireActivity(),
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
        PERMISSION_REQUEST_LOCATION
    )

/**
 * Below API S there are no runtime Bluetooth permissions to hold, so this reports granted without
 * checking.
 */
fun Fragment.isBluetoothPermissionGranted() =
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) true
    else hasPermission(Manifest.permission.BLUETOOTH_CONNECT) && hasPermission(Manifest.permission.BLUETOOTH_SCAN)

/**
 * Before API S it asks for the legacy BLUETOOTH and BLUETOOTH_ADMIN pair; from S it asks for the
 * scan and connect runtime permissions.
 */
fun Fragment.requestBluetoothPermission() =
    ActivityCompat.requestPermissions(
        requireActivity(),
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
            arrayOf(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
        else arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT),
        PERMISSION_REQUEST_BLUETOOTH
    )
