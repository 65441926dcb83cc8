/*
 * Introduces the reaction time test and hands the user off to a web page that runs it. The
 * isInPopUpMode navigation argument is copied into the view model while the view is being created,
 * so the bound layout sees the flag from its first frame. onViewCreated then clears the preference
 * that asks for this screen and wires the back and start buttons.
 */
package com.lantalix.app.reactiontest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import com.lantalix.app.R
import com.lantalix.app.databinding.FragmentReactionTimeTestBinding
import com.lantalix.app.general.BaseFragment
import com.lantalix.app.general.WebFragment
import com.lantalix.core.utils.extensions.setValueSafe
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReactionTimeTestFragment : BaseFragment() {

    private val viewModel by viewModel<ReactionTimeTestViewModel>()
    lateinit var binding: FragmentReactionTimeTestBinding
    private val args by navArgs<ReactionTimeTestFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentReactionTimeTestBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        viewModel.isInPopUpMode().setValueSafe(args.isInPopUpMode)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared as soon as the screen is shown, so the preference no longer asks for it.
        preferenceManager.showReactionTimeTestScreen = false
        binding.imageViewBackButton.setOnClickListener { popBackStack() }
        binding.buttonStartTest.setOnClickListener {
            // Appends the stored token to the test URL as a query parameter, passes the
            // REACTION_TEST mode by its ordinal, and names the dashboard as the destination after
            // the web page.
            navigate(
                ReactionTimeTestFragmentDirections.toWebFragment(
                    getString(R.string.reaction_time_test_url)
                            + "&token=" + preferenceManager.token,
                    WebFragment.WebModes.REACTION_TEST.ordinal,
                    R.id.dashboardFragment
                )
            )
        }
    }

    override val httpErrorLiveData: MutableLiveData<Int>
        get() = MutableLiveData()
}
