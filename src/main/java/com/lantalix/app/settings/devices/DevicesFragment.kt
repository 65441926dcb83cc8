/*
 * Lists devices from DevicesViewModel through DevicesAdapter and offers a back button. Koin
 * supplies the view model, whose httpErrorLiveData is handed to BaseFragment. Data flows from
 * viewModel.devices through an observer into the adapter's submitList.
 */
package com.lantalix.app.settings.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.lantalix.app.databinding.FragmentDevicesBinding
import com.lantalix.app.general.BaseFragment
import com.lantalix.app.settings.devices.adapter.DevicesAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class DevicesFragment : BaseFragment() {
    private lateinit var binding: FragmentDevicesBinding
    private val viewModel: DevicesViewModel by viewModel()
    /**
     * Created on first use in onViewCreated and kept for the fragment's lifetime, so the same
     * adapter is attached again when the view is recreated.
     */
    private val adapter: DevicesAdapter by lazy {
        DevicesAdapter()
    }

    override val httpErrorLiveData: MutableLiveData<Int>
        get() = viewModel.httpErrorLiveData

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDevicesBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            // Gives layout binding expressions access to the view model, and lifecycleOwner lets
            // them follow its LiveData.
            viewModel = this@DevicesFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.serialDevices.adapter = adapter
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.devices.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        binding.backButton.setOnClickListener { popBackStack() }
    }
}
