/*
 * Stand-in for the BLE therapy device, for tests under Robolectric (no real device needed). A run
 * creates a TherapyDevice and calls advertise(): it puts its advertisement into
 * ShadowBluetoothLeScanner and sets a connection interceptor on ShadowBluetoothDevice. When the app
 * connects, it offers the vendor service to the shadow gatt, puts itself in front of the app's gatt
 * callback to read each command written to the write characteristic, and answers on the notify
 * characteristic with a frame `55 AA psn(2) type 00 cmd len payload… CRC16` (type 02 ack, 03 nack,
 * 05 error); a command acts on the device even when its link drops before the answer, which is
 * then not sent. It keeps mode, program, intensity, therapy time, battery and the firmware image it
 * receives; an image received whole runs after restart(), which then answers the version that the
 * image's first line names ("LANTALIX-FW <version>", as the backend stand-in's images begin).
 */
package com.lantalix.stubs.device

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PERMISSION_WRITE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import java.util.zip.CRC32
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothGatt

class TherapyDevice(val name: String = "EXCITE-0001", val address: String = "C0:FF:EE:00:00:01") {
    companion object {
        val SERVICE: UUID = UUID.fromString("01ff0100-ba5e-f4ee-5ca1-eb1e5e4b1ce0")
        val WRITE: UUID = UUID.fromString("01ff0101-ba5e-f4ee-5ca1-eb1e5e4b1ce0")
        val NOTIFY: UUID = UUID.fromString("01ff0102-ba5e-f4ee-5ca1-eb1e5e4b1ce0")
        val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        const val WAIT = 1; const val THERAPY = 2; const val PAUSE = 3; const val DONE = 4
        const val CHARGING = 5; const val FIRMWARE = 7
        private const val ACK = 2; private const val NACK = 3; private const val ERROR = 5
    }

    /** What a run may set: battery %, version (≤ 7 ASCII chars), mouthpiece id (12 hex digits, null = none). */
    var battery = 80
    var version = "1.3.0.0"
    var mouthpieceId: String? = "A1B2C3D4E5F6"
    var charging = false
    var therapySeconds = 20 * 60
    /** A device error code (e.g. 0x7A) answered in place of the next reply, once. */
    var error: Int? = null

    /** How many times the app has connected to it. */
    var connections = 0; private set
    var mode = WAIT; private set
    var intensity = 0; private set
    var program = 0; private set
    private var subProgram = 0
    private var therapyMillis = 0L
    private var since = 0L
    val firmware = ByteArrayOutputStream()
    private var firmwareSize = 0L
    private var firmwareCrc = 0L
    /** The image whose size and CRC matched, run at the next restart. */
    private var installed: ByteArray? = null

    val device: BluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
    private lateinit var gatt: BluetoothGatt
    private lateinit var app: BluetoothGattCallback
    private val notify = BluetoothGattCharacteristic(NOTIFY, PROPERTY_NOTIFY, 0).apply {
        addDescriptor(BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
    }
    private val service = BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        addCharacteristic(BluetoothGattCharacteristic(WRITE, PROPERTY_WRITE or PROPERTY_WRITE_NO_RESPONSE, PERMISSION_WRITE))
        addCharacteristic(notify)
    }
    private val main = Handler(Looper.getMainLooper())

    fun advertise(): TherapyDevice {
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor { accept(it) }
        val uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
            .putLong(SERVICE.leastSignificantBits).putLong(SERVICE.mostSignificantBits).array()
        val record = byteArrayOf(2, 1, 6, 17, 7) + uuid + byteArrayOf((name.length + 1).toByte(), 9) + name.toByteArray()
        shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner)
            .addScanResult(ScanResult(device, ScanRecord.parseFromBytes(record), -50, SystemClock.elapsedRealtimeNanos()))
        return this
    }

    /** Drops the link as the device does when it restarts (put on the charger, or after installing an image). */
    fun restart() {
        mode = WAIT; intensity = 0; program = 0
        installed?.let { String(it, Charsets.US_ASCII).substringBefore('\n') }?.takeIf { it.startsWith("LANTALIX-FW ") }
            ?.let { version = it.substringAfter(' ') }
        installed = null
        Shadow.extract<ShadowBluetoothGatt>(gatt).notifyDisconnection(address)
    }

    private fun accept(gatt: BluetoothGatt) {
        val shadow = Shadow.extract<ShadowBluetoothGatt>(gatt)
        this.gatt = gatt
        connections++
        shadow.addDiscoverableService(service)
        shadow.allowCharacteristicNotification(notify)
        app = shadow.gattCallback
        shadow.setGattCallback(Relay())
        main.post { shadow.notifyConnection(address) }
    }

    /** Passes every gatt event on to the app's callback; a command written to WRITE is answered after it. */
    private inner class Relay : BluetoothGattCallback() {
        override fun onConnectionStateChange(g: BluetoothGatt, status: Int, state: Int) = app.onConnectionStateChange(g, status, state)
        override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = app.onServicesDiscovered(g, status)
        override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) = app.onDescriptorWrite(g, d, status)
        override fun onDescriptorRead(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int, value: ByteArray) = app.onDescriptorRead(g, d, status, value)
        override fun onCharacteristicRead(g: BluetoothGatt, c: BluetoothGattCharacteristic, value: ByteArray, status: Int) = app.onCharacteristicRead(g, c, value, status)
        override fun onMtuChanged(g: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(g, mtu, status)
        override fun onReliableWriteCompleted(g: BluetoothGatt, status: Int) = app.onReliableWriteCompleted(g, status)
        override fun onReadRemoteRssi(g: BluetoothGatt, rssi: Int, status: Int) = app.onReadRemoteRssi(g, rssi, status)
        override fun onPhyUpdate(g: BluetoothGatt, tx: Int, rx: Int, status: Int) = app.onPhyUpdate(g, tx, rx, status)
        override fun onPhyRead(g: BluetoothGatt, tx: Int, rx: Int, status: Int) = app.onPhyRead(g, tx, rx, status)
        override fun onServiceChanged(g: BluetoothGatt) = app.onServiceChanged(g)
        @Suppress("DEPRECATION")
        override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
            app.onCharacteristicWrite(g, c, status)
            if (c.uuid == WRITE) c.value.copyOf().let { main.post { answer(it, g) } }
        }
    }

    private fun answer(request: ByteArray, link: BluetoothGatt) {
        val command = request[6].toInt() and 0xFF
        val data = request.copyOfRange(8, request.size - 2)
        tick()
        val fault = error ?: if (crc16(request.copyOf(request.size - 2)).contentEquals(request.copyOfRange(request.size - 2, request.size))) null else 0x71
        if (fault != null) {
            error = null
            return send(link, request, ERROR, 0x79, byteArrayOf(fault.toByte()))
        }
        val ok: Boolean
        var payload = byteArrayOf()
        when (command) {
            0x05 -> { ok = true; payload = version.toByteArray().copyOf(7) }
            0x2D -> {
                ok = mouthpieceId != null
                // family code, then the 48-bit serial low byte first, right before the CRC
                if (ok) payload = byteArrayOf(1) + mouthpieceId!!.chunked(2).map { it.toInt(16).toByte() }.reversed()
            }
            0x2A -> { ok = true; payload = status() }
            0x2E -> { ok = true; payload = ByteArray(200) { (it * 7 + intensity).toByte() } }
            0x01 -> { ok = data.size == 2 && mode != THERAPY && mode != PAUSE; if (ok) { program = data[0].toInt(); subProgram = data[1].toInt(); payload = data } }
            0x02 -> { ok = data.size == 1 && data[0] in 0..15; if (ok) { intensity = data[0].toInt(); payload = data } }
            0x03 -> {
                val next = when (data.getOrNull(0)?.toInt()) {
                    1 -> if (program != 0 && !charging && mode in listOf(WAIT, DONE)) THERAPY.also { therapyMillis = 0 } else null
                    2 -> if (mode == THERAPY) PAUSE else null
                    3 -> if (mode == PAUSE) THERAPY else null
                    else -> null
                }
                ok = next != null
                if (next != null) { mode = next; since = SystemClock.uptimeMillis(); payload = data }
            }
            0x04 -> { ok = true; mode = WAIT; intensity = 0; program = 0 }
            0x51 -> {
                ok = data.size == 8 && mode != THERAPY && mode != PAUSE
                if (ok) { firmwareSize = le(data, 0); firmwareCrc = le(data, 4); firmware.reset(); mode = FIRMWARE }
            }
            0x53 -> { ok = mode == FIRMWARE; if (ok) firmware.write(data) }
            0x52 -> {
                if (mode == FIRMWARE) firmware.write(data)
                val image = firmware.toByteArray()
                ok = mode == FIRMWARE && image.size.toLong() == firmwareSize && CRC32().apply { update(image) }.value == firmwareCrc
                mode = WAIT
                if (!ok) return send(link, request, ERROR, 0x79, byteArrayOf(0xA1.toByte()))
                installed = image
            }
            0x54 -> { ok = true; firmware.reset(); mode = WAIT }
            else -> ok = false
        }
        send(link, request, if (ok) ACK else NACK, command, payload)
    }

    /** Counts therapy time while running; at the end of the session the device reports DONE. */
    private fun tick() {
        val now = SystemClock.uptimeMillis()
        if (mode == THERAPY) {
            therapyMillis += now - since
            if (therapyMillis >= therapySeconds * 1000L) { mode = DONE; intensity = 0 }
        }
        since = now
    }

    private fun status(): ByteArray {
        val remaining = (therapySeconds - (therapyMillis / 1000).toInt()).coerceAtLeast(0)
        val minutes = (therapyMillis / 60000).toInt()
        val shown = if (charging && mode == WAIT) CHARGING else mode
        val running = if (mode == THERAPY) 1 else 0
        return listOf(battery, if (battery <= 20) 2 else 1, 31, 1, shown, program, subProgram, intensity,
            remaining % 60, remaining / 60, minutes and 0xFF, minutes shr 8, 0xB8, 0x0B, 0xF4 * running, 0x01 * running, running)
            .map { it.toByte() }.toByteArray()
    }

    /** Answers over the link the command came on, unless that link has dropped since. */
    private fun send(link: BluetoothGatt, request: ByteArray, type: Int, command: Int, payload: ByteArray) {
        if (!Shadow.extract<ShadowBluetoothGatt>(link).isConnected) return
        if (notify.getDescriptor(CCCD).value?.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) != true) return
        val body = byteArrayOf(0x55, 0xAA.toByte(), request[2], request[3], type.toByte(), 0, command.toByte(), (payload.size + 2).toByte()) + payload
        app.onCharacteristicChanged(link, notify, body + crc16(body))
    }

    private fun le(b: ByteArray, at: Int) = (0..3).fold(0L) { v, i -> v or ((b[at + i].toLong() and 0xFF) shl (8 * i)) }

    /** CRC-16/CCITT-FALSE, low byte first, as the app frames its requests. */
    private fun crc16(bytes: ByteArray): ByteArray {
        var crc = 0xFFFF
        for (b in bytes) {
            crc = crc xor ((b.toInt() and 0xFF) shl 8)
            repeat(8) { crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1 }
        }
        return byteArrayOf((crc and 0xFF).toByte(), (crc shr 8 and 0xFF).toByte())
    }
}
