/*
 * Shows a blocking screen that closes itself once connectivity returns, either when the proceed
 * button finds a connection or when a connectivity-change broadcast reports one; the receiver
 * registered in onCreate is unregistered in onDestroy.
 */
package com.lantalix.core.view

import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lantalix.core.data.networking.connection.NetworkChangeReceiver
import com.lantalix.core.databinding.ActivityNoInternetBinding
import com.lantalix.core.utils.extensions.isConnected

class NoInternetActivity : AppCompatActivity() {

    /**
     * Held so the same instance registered in onCreate can be unregistered in onDestroy.
     */
    private var connectionReceiver: NetworkChangeReceiver? = null
    private lateinit var binding: ActivityNoInternetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoInternetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupButton()
        registerReceiver()
    }

    private fun setupButton() {
        binding.buttonProceed.setOnClickListener {
            // Tapping while offline does nothing, so the screen stays open.
            if (isConnected()) finish()
        }
    }

    private fun registerReceiver() {
        connectionReceiver = object: NetworkChangeReceiver() {
            override fun onNetworkConnectionChanged(isConnected: Boolean) {
                if (isConnected) finish()
            }
        }

        val filter = IntentFilter()
        // Only this action is filtered, so the receiver hears connectivity broadcasts alone.
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")

        registerReceiver(connectionReceiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering keeps the receiver from outliving the activity and calling finish on a
        // destroyed instance.
        connectionReceiver?.let {
            unregisterReceiver(it)
        }
    }

    // Back navigation is disabled; the screen closes only once a connection is available.
    override fun onBackPressed() {}
}
