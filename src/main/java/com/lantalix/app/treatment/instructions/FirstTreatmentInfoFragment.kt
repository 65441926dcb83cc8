/*
 * Shows an information screen whose submit button starts the treatment flow. When the navigation
 * argument canStartTreatment is true, a click starts the flow at once. Otherwise the click asks
 * the shared DashboardViewModel to check whether treatment is available. The fragment then
 * observes that view model's canStartTreatment and hands the first non-null answer to
 * DashboardTreatmentUtils.startTreatmentFlow.
 */
package com.lantalix.app.treatment.instructions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lantalix.app.dashboard.dashboard.DashboardViewModel
import com.lantalix.app.databinding.FragmentFirstTreatmentInfoBinding
import com.lantalix.app.general.BaseNavigationUtilFragment
import com.lantalix.app.util.DashboardTreatmentUtils
import com.lantalix.core.utils.extensions.setOnClickAndDisableListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FirstTreatmentInfoFragment : BaseNavigationUtilFragment() {
    private lateinit var binding: FragmentFirstTreatmentInfoBinding

    private val viewModel: DashboardViewModel by sharedViewModel()

    private val args: FirstTreatmentInfoFragmentArgs by navArgs()

    override val httpErrorLiveData: MutableLiveData<Int?>
        get() {
            // Each read builds a new MutableLiveData, so nothing posted through one read is seen
            // by observers attached through another.
            return MutableLiveData<Int?>()
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFirstTreatmentInfoBinding.inflate(inflater)
        // Ties layout LiveData bindings to the view's lifecycle, so they stop updating once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (args.canStartTreatment) {
            binding.buttonSubmit.setOnClickListener {
                // The argument already confirms availability, so true is passed without asking the
                // view model.
                DashboardTreatmentUtils.startTreatmentFlow(findNavController(), true)
            }
        } else {
            binding.buttonSubmit.setOnClickAndDisableListener {
                viewModel.checkIfTreatmentIsAvailable()
            }

            viewModel.canStartTreatment.observe(viewLifecycleOwner) { canStartTreatment ->
                if (canStartTreatment != null) {
                    DashboardTreatmentUtils.startTreatmentFlow(findNavController(), canStartTreatment)
                    // The view model is shared, so a stale answer would replay on the next
                    // observation and navigate again; resetting to null consumes it.
                    viewModel.canStartTreatment.value = null
                }
            }
        }
    }

    // Back navigation is disabled on this screen
    override fun goBack() {}
}
