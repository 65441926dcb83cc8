/*
 * Shows a challenge-result screen and lets the user reset their dashboard from it. The image,
 * title, description, extra text and button label each come from an open getter, so a subclass can
 * change them and keep this layout and flow. By default the button calls `resetDashboard` on
 * `ChallengeViewModel`. The fragment then watches `resetDashboardSuccess`: true goes to the
 * connection screen, false shows a toast. It then sets the value back to null.
 */
package com.lantalix.app.dashboard.challenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.lantalix.app.R
import com.lantalix.app.databinding.FragmentChallengeFailedBinding
import com.lantalix.app.general.BaseFragment
import com.lantalix.core.analytics.Event
import com.lantalix.core.analytics.trackEvent

import org.koin.androidx.viewmodel.ext.android.viewModel

open class ChallengeFailedFragment : BaseFragment() {

    /**
     * Set in onCreateView, so any use before the view exists throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var binding: FragmentChallengeFailedBinding
    val viewModel: ChallengeViewModel by viewModel()
    /**
     * Reads through the view model to the dashboard repository's `httpErrorLiveData` on each
     * access.
     */
    override val httpErrorLiveData: MutableLiveData<Int>
        get() = viewModel.getHttpErrorLiveData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChallengeFailedBinding.inflate(inflater)
        // Lets LiveData bound in the layout update with this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The getters run here, after the binding exists, so subclass overrides take effect when
        // the view is filled in.
        binding.image.setImageResource(getChallengeDrawable())
        binding.labelChallengeTitle.text = getChallengeTitle()
        binding.labelChallengeDescription.text = getChallengeDescription()
        binding.labelChallengeExtra.text = getChallengeExtraText()
        binding.buttonChallenge.text = getChallengeButtonText()
        binding.buttonChallenge.setOnClickListener {
            onButtonClickedListener()
        }

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed even
        // if the fragment lives on.
        viewModel.resetDashboardSuccess.observe(viewLifecycleOwner, Observer {
            // A null value is skipped, and so is the reset below that writes null.
            it?.let {
                // Tracked for both success and failure, before the branch.
                trackEvent(Event.DASHBOARD_RESET)
                if(it) {
                    navigate(ChallengeFailedFragmentDirections.actionGlobalConnectionFragment())
                } else {
                    Toast.makeText(requireContext(), R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                }

                // Clear the result so it is handled only once
                viewModel.resetDashboardSuccess.value = null
            }
        })
    }

    open fun onButtonClickedListener() {
        viewModel.resetDashboard()
    }

    open fun getChallengeDescription(): String {
        return getString(R.string.fragment_challenge_failed_description)
    }

    open fun getChallengeTitle(): String {
        return getString(R.string.label_challenge_you_didnt_fail)
    }

    open fun getChallengeButtonText(): String {
        return getString(R.string.label_challenge_start_session_one)
    }

    open fun getChallengeDrawable(): Int {
        return R.drawable.img_challenge_failed
    }

    /**
     * Returns an empty string by default, so the extra label shows no text unless a subclass
     * overrides this.
     */
    open fun getChallengeExtraText(): String {
        return ""
    }
}
