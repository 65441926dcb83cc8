/*
 * Shows the survey wall and binds its layout to ProSurveyViewModel. The skip button saves a skip
 * through the view model. When that completes, it goes either to the treatment flow or to the
 * dashboard, depending on the startTreatment argument. The start button builds the survey URL from
 * stored user data and opens it in WebFragment, passing the screen to show afterwards. Back always
 * returns to the dashboard.
 */
package com.lantalix.app.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lantalix.app.R
import com.lantalix.app.databinding.FragmentProSurveyWallBinding
import com.lantalix.app.general.BaseNavigationUtilFragment
import com.lantalix.app.general.WebFragment
import com.lantalix.app.util.DashboardTreatmentUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProSurveyWallFragment : BaseNavigationUtilFragment() {
    // region Variables
    private lateinit var binding: FragmentProSurveyWallBinding
    private val viewModel: ProSurveyViewModel by viewModel()
    private val args: ProSurveyWallFragmentArgs by navArgs()
    // endregion

    // region Override
    override val httpErrorLiveData: MutableLiveData<Int> get() = MutableLiveData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentProSurveyWallBinding.inflate(inflater).apply {
        // Lets data-binding expressions in the layout observe LiveData such as isLoading for as
        // long as the view exists.
        lifecycleOwner = viewLifecycleOwner
        viewModel = this@ProSurveyWallFragment.viewModel
        // Keeps the binding so the click listeners in onViewCreated can reach the buttons, since
        // onCreateView runs first.
        binding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textViewSkipNowButton.setOnClickListener {
            viewModel.saveSkip {
                // This runs only after the skip has been saved. A true startTreatment continues
                // into treatment, and anything else goes to the dashboard.
                if (args.startTreatment) {
                    DashboardTreatmentUtils.startTreatmentFlow(findNavController(), true)
                } else {
                    navigate(ProSurveyWallFragmentDirections.actionGlobalDashboardFragment())
                }
            }
        }
        binding.buttonStart.setOnClickListener {
            // The three values fill the resource's format placeholders in order: user id, email
            // and phase.
            val proSurveyLink = getString(
                R.string.pro_survey_url,
                preferenceManager.userId.toString(),
                preferenceManager.userEmail,
                preferenceManager.phase.toString(),
            )
            navigate(
                ProSurveyWallFragmentDirections.toWebFragment(
                    proSurveyLink,
                    WebFragment.WebModes.PRO_SURVEY.ordinal,
                    if (args.startTreatment) R.id.connectionFragment else R.id.dashboardFragment,
                )
            )
        }
    }

    override fun goBack() {
        navigate(ProSurveyWallFragmentDirections.actionGlobalDashboardFragment())
    }
    // endregion
}
