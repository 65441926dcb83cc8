/*
 * Shows the phase-two result screen. The navigation argument holds a PhaseTwoState ordinal, which
 * is converted back to the enum and pushed into the view model, and the data-bound layout reads
 * the view model. The proceed button routes by the current state. KEEP_IT_UP goes to the survey
 * wall or the dashboard depending on a preference, and RESTART_WEEK goes to the connection screen.
 */
package com.lantalix.app.dashboard.phasetwo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import com.lantalix.app.databinding.FragmentPhaseTwoBinding
import com.lantalix.app.general.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhaseTwoFragment : BaseFragment() {

    private val viewModel: PhaseTwoViewModel by viewModel()
    private val args: PhaseTwoFragmentArgs by navArgs()

    lateinit var binding: FragmentPhaseTwoBinding
    /**
     * Exposes the view model's error LiveData so the base fragment can react to HTTP errors.
     */
    override val httpErrorLiveData: MutableLiveData<Int>
        get() = viewModel.httpErrorLiveData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPhaseTwoBinding.inflate(inflater).also {
            // Binding to the view's lifecycle lets bound LiveData update only while the view
            // exists.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        args.state.let { state ->
            PhaseTwoState.values().first { it.ordinal == state }.let {
                viewModel.setState(it)
            }
        }

        binding.buttonProceed.setOnClickListener { navigateFurther() }
    }

    private fun navigateFurther() {
        // Routing reads the view model's state at click time, not the original argument.
        when (viewModel.state.value) {
            PhaseTwoState.KEEP_IT_UP -> navigate(
                if (preferenceManager.showProSurveyWallScreen) PhaseTwoFragmentDirections.toProSurveyWallFragment()
                else PhaseTwoFragmentDirections.actionGlobalDashboardFragment()
            )
            PhaseTwoState.RESTART_WEEK -> navigate(PhaseTwoFragmentDirections.actionGlobalConnectionFragment())
            null -> TODO()
        }
    }
}
