/*
 * Warns the user about automatic date and time and sends them to the system date settings. Tapping
 * proceed opens those settings and sets a flag on the `DashboardViewModel`, which Koin shares
 * across fragments. When the fragment resumes after that, it asks the view model whether treatment
 * can start. It then answers a non-null `canStartTreatment` value by starting the treatment flow,
 * and clears the value afterwards.
 */
package com.lantalix.app.dashboard.autodatetime

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.lantalix.app.dashboard.dashboard.DashboardViewModel
import com.lantalix.app.databinding.FragmentAutomaticDateTimeInfoBinding
import com.lantalix.app.general.BaseFragment
import com.lantalix.app.util.DashboardTreatmentUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AutomaticDateTimeInfoFragment : BaseFragment() {

    /**
     * The getter builds a new `MutableLiveData` on every read, so this fragment holds no error
     * state of its own.
     */
    override val httpErrorLiveData: MutableLiveData<Int> get() = MutableLiveData()

    private lateinit var binding: FragmentAutomaticDateTimeInfoBinding
    private val viewModel: DashboardViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAutomaticDateTimeInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The flag is only set by the proceed button, so the first resume skips the check and only
        // a return from the settings screen runs it.
        if (viewModel.hasSeenAutomaticDateTimeWarningScreen) {
            viewModel.checkIfTreatmentIsAvailable()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonProceed.setOnClickListener {
            val intent = Intent(Settings.ACTION_DATE_SETTINGS)
            startActivity(intent)
            // `startActivity` does not block, so the flag is already true by the time this
            // fragment resumes on return from settings.
            viewModel.hasSeenAutomaticDateTimeWarningScreen = true
        }

        // Handle the value once, then reset it so it is not consumed again
        viewModel.canStartTreatment.observe(viewLifecycleOwner) { canStartTreatment ->
            canStartTreatment?.let { start ->
                DashboardTreatmentUtils.startTreatmentFlow(
                    findNavController(),
                    start,
                    preferenceManager,
                    true,
                    false
                )
                // Writing null notifies this observer again, and the null check above turns that
                // call into a no-op.
                viewModel.canStartTreatment.value = null
            }
        }
    }
}
