/*
 * Shows the sessions screen of the progress area, bound to a ProgressViewModel that is shared at
 * activity scope, so other fragments in the same activity get the same instance. onCreateView
 * inflates the data-binding layout and gives it the view model and the view lifecycle owner.
 * onViewCreated then wires three containers to navigation, two by destination id and one through
 * MyTherapyFragmentDirections.
 */
package com.lantalix.app.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.lantalix.app.R
import com.lantalix.app.databinding.FragmentMyTherapySessionsBinding
import com.lantalix.app.general.BaseFragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SessionsFragment : BaseFragment() {
    /**
     * Both the owner and the store are the activity, so the ViewModel outlives this fragment.
     */
    private val viewModel: ProgressViewModel by sharedViewModel(owner = { ViewModelOwner.from(requireActivity(), requireActivity()) })

    override val httpErrorLiveData: MutableLiveData<Int> get() = viewModel.getHttpErrorLiveData()

    lateinit var binding: FragmentMyTherapySessionsBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyTherapySessionsBinding.inflate(inflater).apply {
            // Without a lifecycle owner, LiveData expressions in the layout would not update.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SessionsFragment.viewModel
        }

        return binding.root
    }

    /**
     * Runs after onCreateView, so the lateinit binding is set here; reading it earlier would
     * throw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            containerAchievements.setOnClickListener {
                navigate(R.id.progressAchievementsFragment)
            }

            containerGoals.setOnClickListener {
                navigate(R.id.progressGoalFragment)
            }

            containerPdfReport.setOnClickListener {
                navigate(MyTherapyFragmentDirections.toReportFragment())
            }
        }
    }
}
