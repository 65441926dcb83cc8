/*
 * Shows the mouthpiece phone-order screen, bound to the shared mouthpiece view model, and lets the
 * user call the web shop. onCreateView inflates the binding and attaches the view model.
 * onViewCreated then resets the renewal state and wires the two buttons. The submit button hands
 * the stored web shop number to the system dialer.
 */
package com.lantalix.app.treatment.mouthpiece

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.lantalix.app.databinding.FragmentMouthpiecePhoneOrderBinding
import com.lantalix.app.general.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MouthpiecePhoneOrderFragment : BaseFragment() {
    private val viewModel: MouthpieceViewModel by viewModel()
    private lateinit var binding: FragmentMouthpiecePhoneOrderBinding

    override val httpErrorLiveData: MutableLiveData<Int>
        get() {
            return viewModel.httpErrorLiveData
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = FragmentMouthpiecePhoneOrderBinding.inflate(inflater)
        // Binding to the view lifecycle lets the LiveData expressions in the layout update, and
        // stop observing once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each time the view is created, the state is re-read from the BLE state manager, and the
        // state shown before it is recorded as the previous one.
        viewModel.setInitialState()
        binding.imageViewBackButton.setOnClickListener { popBackStack() }
        binding.buttonSubmit.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // place the call.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${viewModel.getWebShopPhoneNumber()}")
            startActivity(intent)
        }
    }
}
