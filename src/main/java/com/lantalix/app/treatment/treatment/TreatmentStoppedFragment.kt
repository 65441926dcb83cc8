/*
 * Displays a layout bound to a DashboardViewModel and lets the user retry or leave. The submit
 * button asks the view model to check availability, and when canStartTreatment emits a non-null
 * value, the observer passes it with this fragment's NavController to
 * DashboardTreatmentUtils.startTreatmentFlow. The close button calls goBack, which resets BLE
 * state and then navigates to the dashboard. binding is assigned in onCreateView, so onViewCreated
 * may safely read its views.
 */
package com.lantalix.app.treatment.treatment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.lantalix.app.dashboard.cantstarttherapy.CantStartTherapyFragmentDirections
import com.lantalix.app.dashboard.dashboard.DashboardViewModel
import com.lantalix.app.databinding.FragmentTreatmentStoppedBinding
import com.lantalix.app.general.BaseNavigationUtilFragment
import com.lantalix.app.util.DashboardTreatmentUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class TreatmentStoppedFragment : BaseNavigationUtilFragment() {

    private lateinit var binding: FragmentTreatmentStoppedBinding
    /**
     * Koin's viewModel() delegate resolves the DashboardViewModel lazily on first access.
     */
    private val viewModel: DashboardViewModel by viewModel()

    override val httpErrorLiveData: MutableLiveData<Int>
        get() = MutableLiveData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentTreatmentStoppedBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        // Exposes the view model to the layout's binding expressions.
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonSubmit.setOnClickListener {
            viewModel.checkIfTreatmentIsAvailable()
        }

        binding.close.setOnClickListener {
            goBack()
        }

        viewModel.canStartTreatment.let { liveData ->
            liveData.observe(
                    viewLifecycleOwner,
                    Observer {
                        it?.let {
                            DashboardTreatmentUtils.startTreatmentFlow(
                                findNavController(),
                                it
                            )
                            // Setting the value back to null consumes the event, so a re-created
                            // view observing the same LiveData does not restart the flow; the
                            // it?.let guard skips that null.
                            liveData.value = null
                        }
                    }
            )
        }
    }

    override fun goBack() {

        // The view model's BLE state is reset first, then the global dashboard action taken from
        // CantStartTherapyFragmentDirections is used.
        viewModel.resetBleState()

        navigate(CantStartTherapyFragmentDirections.actionGlobalDashboardFragment())
    }
}
