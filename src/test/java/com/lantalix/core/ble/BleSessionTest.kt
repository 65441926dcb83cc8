/*
 * Runs BLE sessions against the TherapyDevice simulator, with the managers sharing one
 * PreferenceManager, one TreatmentRepository over an in-memory Room database, one command queue
 * and one state manager. Time advances by stepping the main looper 50 ms at a time with a short
 * real sleep, so looper callbacks and work on other threads both progress, and each wait polls its
 * condition under a wall-clock limit. The last two cases check the repository's session upload
 * through WorkManager without a device.
 */
package com.lantalix.core.ble

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import android.os.ParcelUuid
import android.util.Base64
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.firebase.FirebaseApp
import com.lantalix.stubs.backend.TestBackend
import com.lantalix.TestTimeZones
import com.lantalix.core.ble.CommandManager.CommandId
import com.lantalix.core.ble.packet.DeviceErrorResponse
import com.lantalix.core.ble.packet.StatusResponse
import com.lantalix.core.data.model.FirmwareVersionTracker
import com.lantalix.core.data.model.MouthpieceIdTracker
import com.lantalix.core.data.model.TreatmentSession
import com.lantalix.core.data.networking.ApiResponse
import com.lantalix.core.data.networking.NetworkManager
import com.lantalix.core.data.persistence.Database
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.data.repository.AuthenticationRepository
import com.lantalix.core.data.repository.TreatmentRepository
import com.lantalix.core.enums.BlePauseReasonTypes
import com.lantalix.core.enums.ConnectionState
import com.lantalix.core.enums.ConnectionState.*
import com.lantalix.stubs.device.TherapyDevice
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import com.lantalix.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's BLE managers, built as its Koin bluetoothModule does, against the device stand-in. */
@RunWith(AppTestRunner::class)
class BleSessionTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var prefs: PreferenceManager
    private lateinit var db: Database
    private lateinit var repository: TreatmentRepository
    private lateinit var state: ExciteOsaBleStateManager
    private lateinit var commands: CommandManager
    private lateinit var ble: ExciteOsaBleManager
    private val device = TherapyDevice()

    @Before
    fun setUp() {
        // Both are only read, so their initialisation runs before the backend or time zones are
        // used.
        TestBackend.server
        TestTimeZones.loaded
        // Scanning and connecting through Robolectric's Bluetooth shadows need these permissions
        // and an enabled adapter.
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // bio-impedance answers are logged to analytics, which the app's manifest would initialise
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        prefs = PreferenceManager(context)
        val network = NetworkManager(context, prefs)
        // A random address gives each test a new account; the cast throws if the sign-up failed,
        // and the stored token authenticates the later requests.
        val account = runBlocking { AuthenticationRepository(network, prefs).signUp("ble${UUID.randomUUID()}@example.test", "secret") }
        prefs.token = (account as ApiResponse.Success).data!!.token
        db = Room.inMemoryDatabaseBuilder(context, Database::class.java).build()
        repository = TreatmentRepository(db, network, prefs)
        // Koin serves the same repository to code that resolves it from the container instead of
        // receiving it as an argument.
        startKoin { modules(module { single { repository } }) }
        val work = Configuration.Builder().build()
        // A WorkManager instance is installed directly, so WorkManager.getInstance works in the
        // upload cases without the app's own initialisation.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, work, WorkManagerTaskExecutor(work.taskExecutor), true))
        state = ExciteOsaBleStateManager(context, prefs)
        commands = CommandManager()
        // Both managers get the same command and state managers, so commands the test queues use
        // the same link and every state change shows up in state.
        val connection = ExciteOsaBleConnectionManager(commands, repository, prefs, state)
        ble = ExciteOsaBleManager(context, commands, repository, prefs, connection, state)
    }

    @After
    fun tearDown() {
        ble.disconnectBleManager()
        // Idling lets the disconnect's callbacks run before Koin is stopped and the database
        // closed.
        idle(200)
        stopKoin()
        db.close()
    }

    /**
     * Rounds down to whole steps: 200 ms gives 4 steps and 3500 ms gives 70.
     */
    private fun idle(millis: Long) = repeat((millis / 50).toInt()) { step() }

    private fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The real millisecond lets work on other threads move, which looper time alone does not.
        Thread.sleep(1)
    }

    private fun await(what: String, done: () -> Boolean) {
        // The 15-second limit is real time, not looper time; the failure message names what was
        // awaited and the current BLE state.
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no $what; state ${state.bleState.value}" }
            step()
        }
    }

    /**
     * Passes as soon as the state matches any one of the given states.
     */
    private fun awaitState(vararg wanted: ConnectionState) = await(wanted.joinToString()) { state.isCurrentState(*wanted) }

    /** Scans as ConnectionViewModel does, then connects to the one device found. */
    private fun connect(expected: ConnectionState = CONNECTED) {
        device.advertise()
        val found = mutableListOf<ScanResult>()
        val callback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) { found += result }
        }
        val filter = ScanFilter.Builder().setServiceUuid(ParcelUuid(UUID.fromString(ExciteOsaBleManager.EXCITE_OSA_SERVICE_UUID))).build()
        BluetoothLeScannerCompat.getScanner()
            .startScan(listOf(filter), ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), callback)
        await("scan result") { found.isNotEmpty() }
        BluetoothLeScannerCompat.getScanner().stopScan(callback)
        // The connect request is retried up to 3 times, 100 ms apart, before the wait for the
        // expected state.
        ble.connect(found.first().toBluetoothModel().device).retry(3, 100).enqueue()
        awaitState(expected)
    }

    private fun startTreatment() {
        // The stored last intensity is the one the session starts at, as the wait for intensity 7
        // shows.
        prefs.lastTreatmentIntensity = 7
        ble.startTreatment()
        await("intensity 7") { state.isCurrentState(TREATMENT_IN_PROGRESS) && ble.intensity.value == 7 }
    }

    private fun command(id: CommandId): Boolean {
        var answer: Boolean? = null
        // The callback gets the acknowledgement flag; the wait ends on either value, which is
        // returned.
        commands.enqueueCommand(id) { answer = it }
        await("answer to $id") { answer != null }
        return answer!!
    }

    @Test
    fun connectsAndReadsVersionMouthpieceAndStatus() {
        connect()
        // These identifiers are the simulator's values; the battery level appears only after a
        // status poll.
        assertEquals("1.3.0.0", FirmwareVersionTracker.firmwareVersion)
        assertEquals("A1B2C3D4E5F6", MouthpieceIdTracker.mouthpieceId)
        assertEquals("EXCITE-0001", state.controlUnitId)
        assertTrue(state.isMouthpieceConnected)
        await("status poll") { ble.batteryPercentage.value == 80 }
        assertEquals(StatusResponse.BatRange.NORMAL_RANGE, ble.batteryRange.value)
        assertEquals(StatusResponse.OperatingModes.COMMAND_WAIT, state.lastStatusResponse?.mode)
    }

    @Test
    fun sessionRunsPausesResumesAndStops() {
        connect()
        prefs.isBioImpedanceEnabled = true
        startTreatment()
        assertEquals(TherapyDevice.THERAPY, device.mode)
        idle(3000)
        await("remaining time") { ble.remainingTime.value?.first == 19 }

        var changed = false
        ble.setIntensity(9) { changed = it }
        await("intensity 9") { changed }
        assertEquals(9, ble.intensity.value)

        assertTrue(command(CommandId.COMMAND_ID_REQUEST_BIO_IMPEDANCE))
        // Each received frame is logged Base64-encoded in rawBytes; the impedance answer is the
        // last one with command byte 0x2E, and its expected length adds up to 212 bytes.
        val impedance = state.rawBytes.map { Base64.decode(it.data, Base64.NO_WRAP) }.last { it[6] == 0x2E.toByte() }
        assertEquals(8 + 200 + 2 + 2, impedance.size)

        var paused = false
        ble.pauseTreatment(BlePauseReasonTypes.INITIATED_BY_USER) { paused = it }
        await("pause") { paused }
        // The extra 3.5 seconds check that the pause holds on both the app and the device.
        idle(3500)
        assertEquals(TREATMENT_PAUSED, state.bleState.value)
        assertEquals(TherapyDevice.PAUSE, device.mode)

        var resumed = false
        ble.resumeTreatment { resumed = it }
        await("resume") { resumed }
        assertEquals(TREATMENT_IN_PROGRESS, state.bleState.value)
        // The log records 7 at the start, 9 after the change, 0 for the pause and 7 again on
        // resume.
        assertEquals(listOf(7, 9, 0, 7), state.intensities.map { it.value })

        ble.stopTreatment(BleErrorManager.treatmentStoppedByUserError())
        await("stop on the device") { device.mode == TherapyDevice.WAIT }
        awaitState(TREATMENT_STOPPED)
        // A session stopped by the user is stored as not valid.
        assertEquals(false, prefs.isLastTreatmentValid)
    }

    @Test
    fun sessionFinishesWhenTheDeviceReportsItDone() {
        // A 5-second therapy set before connecting makes the simulator report the session done
        // soon after it starts, and that session counts as valid.
        device.therapySeconds = 5
        connect()
        startTreatment()
        awaitState(TREATMENT_FINISHED)
        assertTrue(prefs.isLastTreatmentValid)
    }

    @Test
    fun lowBatteryDuringASessionStopsIt() {
        connect()
        startTreatment()
        // A battery drop during the session ends it in the low-battery state.
        device.battery = 1
        awaitState(TREATMENT_DEVICE_BATTERY_LOW)
    }

    @Test
    fun deviceErrorOutsideASessionIsADataError() {
        connect()
        // Outside a session this error gives a data-read error, while in the next case an error
        // during a session stops it; the last error response stays on the state manager.
        device.error = 0x83
        awaitState(ERROR_DATA_READ)
        assertEquals(DeviceErrorResponse.ErrorType.TEMPERATURE_HAZARD, state.lastErrorResponse?.errorType)
        // connected again afterwards, the device is not in a firmware update
        state.setConnectionState(CONNECTED)
        assertEquals(CONNECTED, state.bleState.value)
    }

    @Test
    fun deviceErrorDuringASessionStopsIt() {
        connect()
        startTreatment()
        device.error = 0x7A
        awaitState(TREATMENT_STOPPED)
        assertEquals(DeviceErrorResponse.ErrorType.THERAPY_HAZARD_1, state.lastErrorResponse?.errorType)
    }

    @Test
    fun uploadKeepsTheSessionThatIsStillRunning() {
        val dao = db.treatmentSessionDao()
        // A non-zero pause time makes its reset observable; the finished session is uploaded,
        // while the one started at 5000 is still running and stays stored.
        prefs.treatmentPauseTime = 1L
        runBlocking(Dispatchers.IO) {
            dao.insert(TreatmentSession(1000L, 2000L, true, null, ""))
            repository.startTreatment(5000L)
            repository.synchronise()
        }
        // the upload's cleanup clears the pause time after it deletes the uploaded sessions
        await("cleanup after the upload") { prefs.treatmentPauseTime == 0L }
        assertEquals(listOf(5000L), runBlocking(Dispatchers.IO) { dao.getAll() }.map { it.startTime })
    }

    @Test
    fun eachUploadRequestSendsItsOwnSession() {
        val dao = db.treatmentSessionDao()
        runBlocking(Dispatchers.IO) { repository.startTreatment(1000L); repository.startTreatment(3000L) }
        // both requests are built before either runs
        val requests = listOf(TreatmentUploadWorker.build(TreatmentSession(1000L, 2000L, true, null, "")),
            TreatmentUploadWorker.build(TreatmentSession(3000L, 4000L, true, null, "")))
        // Each worker carries its own session, and the wait ends once both have been removed from
        // the database.
        WorkManager.getInstance(context).enqueue(requests)
        await("both sessions uploaded and cleared") { runBlocking(Dispatchers.IO) { dao.getAll() }.isEmpty() }
    }
}
