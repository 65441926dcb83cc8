/*
 * Loading screen that waits for LoadingViewModel to produce either a destination id or a URI. For
 * each non-null value of either, it optionally stops the treatment service, starts loading the
 * user's profile into the shared ProfileViewModel, and then navigates. BaseFragment receives the
 * view model's HTTP errors through httpErrorLiveData, and handleInternetConnection is where the
 * view model's initialize call is made.
 */
package com.lantalix.app.loading

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.lantalix.app.databinding.FragmentLoadingBinding
import com.lantalix.app.general.BaseFragment
import com.lantalix.app.profile.ProfileViewModel
import com.lantalix.app.treatment.TreatmentService
import com.lantalix.core.analytics.setDefaultAnalyticsParameters
import com.lantalix.core.analytics.trackProfileLoadedEvent
import com.lantalix.core.data.model.Profile
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoadingFragment : BaseFragment() {
    lateinit var binding: FragmentLoadingBinding
    private val viewModel: LoadingViewModel by viewModel()
    /**
     * Activity-scoped through sharedViewModel, so the profile load started here stays visible to
     * other fragments of the same activity after navigation.
     */
    private val profileViewModel: ProfileViewModel by sharedViewModel()
    override val httpErrorLiveData: MutableLiveData<Int>
        get() = viewModel.httpErrorLiveData

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoadingBinding.inflate(inflater)
        // Needed so the layout's LiveData bindings update with this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null values are ignored. Treatment is stopped and the profile load started before
        // navigating away.
        viewModel.nextNavDirectionId.observe(viewLifecycleOwner) {
            if (it != null) {
                if (viewModel.shouldStopTreatment) stopTreatment()
                viewModel.user?.let { profile -> loadProfile(profile) }
                navigate(it)
            }
        }
        // Runs the same steps as the id path, so both routes leave the app in the same state.
        viewModel.nextUri.observe(viewLifecycleOwner) {
            if (it != null) {
                if (viewModel.shouldStopTreatment) stopTreatment()
                viewModel.user?.let { profile -> loadProfile(profile) }
                navigate(it)
            }
        }
    }

    override fun handleInternetConnection() {
        viewModel.initialize()
    }

    private fun stopTreatment() {
        // If the fragment is detached, context is null and no stop request is sent.
        context?.let { context ->
            val intent = Intent(context, TreatmentService::class.java)
            // The stop request is an intent action delivered through startService, so this string
            // must match the action the service handles.
            intent.action = "ACTION_STOP_BLE_SERVICE"
            context.startService(intent)
        }
    }

    private fun loadProfile(profile: Profile) {
        setDefaultAnalyticsParameters(profile.email)
        trackProfileLoadedEvent(profile)
        // The flag is set before loadProfile so that the load runs in profile setup mode.
        profileViewModel.isProfileSetupMode = true
        profileViewModel.loadProfile()
    }
}
