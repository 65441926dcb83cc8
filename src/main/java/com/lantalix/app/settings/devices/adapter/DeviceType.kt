/*
 * The two device kinds, which choose the labels, UDI part and artwork.
 */
package com.lantalix.app.settings.devices.adapter

enum class DeviceType {
    CONTROL_UNIT, MOUTHPIECE
}
