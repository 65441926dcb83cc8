/*
 * Final screen of account verification: it binds the activity-shared VerifyAccountViewModel to the
 * layout and reloads physician info each time the fragment starts. The submit button hands
 * navigation to DashboardTreatmentUtils.startTreatmentFlow. A back-press callback registered in
 * onAttach keeps the user on this screen.
 */
package com.lantalix.app.verification

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.lantalix.app.databinding.FragmentVerifyAccountConfirmationBinding
import com.lantalix.app.general.BaseFragment
import com.lantalix.app.util.DashboardTreatmentUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VerifyAccountConfirmationFragment : BaseFragment() {
    private lateinit var binding: FragmentVerifyAccountConfirmationBinding
    /**
     * Scoped to the activity, so this fragment sees the same view model instance and state as the
     * email verification fragment.
     */
    private val viewModel: VerifyAccountViewModel by sharedViewModel()

    // Consumes back presses so the user cannot leave this screen with the back button
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Keeps the callback enabled so later back presses are still intercepted.
            isEnabled = true
        }
    }

    /**
     * Routes the view model's HTTP error LiveData to the BaseFragment property that overrides it.
     */
    override val httpErrorLiveData get() = viewModel.getHttpErrorLiveData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVerifyAccountConfirmationBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonVerifyConfirmationSubmit.setOnClickListener {
            DashboardTreatmentUtils.startTreatmentFlow(findNavController(), true, preferenceManager)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with the fragment as lifecycle owner ties the callback to this fragment's
        // lifecycle, so it stops intercepting once the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so returning to this screen reloads the physician info.
        viewModel.loadPhysicianInfo()
    }
}
