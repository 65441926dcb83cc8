/*
 * Gives subclassing fragments shared behaviour: fade transitions, a connectivity receiver
 * registered in onCreate and unregistered in onDestroy, and a main-thread coroutine scope whose
 * children are cancelled on destroy. It also reacts to HTTP codes from the subclass's
 * httpErrorLiveData. Subclasses must supply that LiveData and may override
 * isBottomNavigationVisible, which onViewCreated passes to MainActivity. Navigation helpers wrap
 * the NavController. On a 401 the fragment logs out through MainActivity and clears its ViewModels
 * and the BLE state manager.
 */
package com.lantalix.app.general

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.transition.Fade
import com.lantalix.core.ble.ExciteOsaBleStateManager
import com.lantalix.core.data.networking.connection.NetworkChangeReceiver
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.view.NoInternetActivity
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import org.koin.android.ext.android.getKoinScope

/**
 * The base class that will be used as superclass of most of fragments
 * */
abstract class BaseFragment : Fragment(), CoroutineScope {

    /**
     * lateinit because it is created in onCreate; onDestroy checks isInitialized before
     * unregistering it.
     */
    private lateinit var connectionReceiver: NetworkChangeReceiver

    /**
     * Resolved from the Koin scope on first use, and the SYNCHRONIZED lazy gives concurrent first
     * callers the same instance.
     */
    private val bleStateManager: ExciteOsaBleStateManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<ExciteOsaBleStateManager>()
    }

    val preferenceManager: PreferenceManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<PreferenceManager>()
    }

    /**
     * Projected as out Int? so a subclass may provide a MutableLiveData of either Int or Int?.
     */
    abstract val httpErrorLiveData: MutableLiveData<out Int?>

    /**
     * SupervisorJob stops one failing child coroutine from cancelling its siblings, and
     * Dispatchers.Main runs launched work on the UI thread.
     */
    private val job = SupervisorJob()
    private val uiContext : CoroutineContext = Dispatchers.Main + job

    override val coroutineContext: CoroutineContext
        get() = uiContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        allowEnterTransitionOverlap = true
        allowReturnTransitionOverlap = true
        exitTransition = Fade()
        enterTransition = Fade()

        connectionReceiver = object : NetworkChangeReceiver() {
            override fun onNetworkConnectionChanged(isConnected: Boolean) {
                if(!isConnected) {
                    handleNoInternetConnection()
                } else {
                    handleInternetConnection()
                }
            }
        }

        // The receiver is registered on the activity, so it must be unregistered from the
        // activity, which onDestroy does.
        requireActivity().registerReceiver(connectionReceiver, IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        })
    }

    /**
     * Handle http error and set the bottom navigation visibility
     * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A 401 logs out, a 503 opens the no-internet screen, and other codes are ignored. Each
        // code is then reset to null so that a later observer, which LiveData would hand the last
        // value, does not handle it again.
        httpErrorLiveData.observe(viewLifecycleOwner, Observer { code ->
            code?.let {
                when(code) {
                    401 -> logoutAndRestartAuthentication()
                    503 -> handleNoInternetConnection()
                }
                (httpErrorLiveData as MutableLiveData<Int?>).value = null
            }
        })
        (activity as? MainActivity)?.setBottomNavigationVisible(isBottomNavigationVisible())
    }

    // Cancel all running coroutines and unregister the network receiver
    override fun onDestroy() {
        super.onDestroy()
        // Cancels only the children, so the job itself stays active.
        coroutineContext.cancelChildren()
        if(this::connectionReceiver.isInitialized) {
            requireActivity().unregisterReceiver(connectionReceiver)
        }
    }

    /**
     * BottomNavigation will be visible according to current fragment
     * */
    open fun isBottomNavigationVisible(): Boolean {
        // Hidden by default; fragments that need the bottom navigation override this.
        return false
    }

    open fun handleInternetConnection() {}

    open fun navigate(action: NavDirections) {
        findNavController().navigate(action)
    }

    open fun navigate(action: Int) {
        findNavController().navigate(action)
    }

    protected open fun navigate(action: Int, bundle: Bundle) {
        findNavController().navigate(action, bundle)
    }

    protected fun navigate(uri: Uri) {
        findNavController().navigate(uri)
    }

    /**
     * Returns the NavController result, false when nothing could be popped.
     */
    protected fun popBackStack(): Boolean {
        return findNavController().popBackStack()
    }

    fun popBackStack(destinationId: Int, inclusive: Boolean): Boolean {
        return findNavController().popBackStack(destinationId, inclusive)
    }

    /**
     * Log out, clear view model store and ble state manager and restart authentication
     * */
    fun logoutAndRestartAuthentication() {
        // When the fragment is not attached to a MainActivity, nothing happens, so neither the
        // ViewModel store nor the BLE state is cleared.
        if (activity is MainActivity) {
            (activity as MainActivity).logoutAndRestartAuthentication()
            viewModelStore.clear()
            bleStateManager.clear()
        }
    }

    fun handleNoInternetConnection() {
        // A detached fragment has no activity, so no screen is started then.
        activity?.let {
            val intent = Intent(it, NoInternetActivity::class.java)
            it.startActivity(intent)
        }
    }
}
