/*
 * Shows accomplishment counts through data binding to its view model. On a button tap it navigates
 * to the challenge-failed screen when only phase one is enabled, or else to phase two in the
 * keep-it-up state.
 */
package com.lantalix.app.dashboard.accomplishments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.lantalix.app.dashboard.phasetwo.PhaseTwoState
import com.lantalix.app.databinding.FragmentAccomplishmentsBinding
import com.lantalix.app.general.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccomplishmentsFragment : BaseFragment() {

    lateinit var binding: FragmentAccomplishmentsBinding
    private val viewModel by viewModel<AccomplishmentsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Must run before onViewCreated, because the lateinit binding is read there and would
        // throw if unset.
        binding = FragmentAccomplishmentsBinding.inflate(inflater)
        // Needed so LiveData bound in the layout updates with this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    /**
     * Supplies the base fragment with the view model's error LiveData.
     */
    override val httpErrorLiveData: MutableLiveData<Int> get() = viewModel.httpErrorLiveData

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonAccomplishments.setOnClickListener {

            // The state travels as the enum's ordinal Int, so reordering PhaseTwoState changes
            // what a stored value means.
            navigate(if (preferenceManager.isOnlyPhaseOneEnabled) AccomplishmentsFragmentDirections.toChallengeFailedFragment()
            else AccomplishmentsFragmentDirections.toPhaseTwoFragment(state = PhaseTwoState.KEEP_IT_UP.ordinal))
        }
    }
}
