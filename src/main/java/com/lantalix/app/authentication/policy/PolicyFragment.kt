/*
 * Shows the screen where the user accepts the terms and privacy policy before moving on. The
 * submit button calls sendPolicy on the view model. When onLoadingDone gets a value, the fragment
 * logs an analytics event and navigates to either the connection screen or the first-name profile
 * screen, based on the navigation argument. Both onLoadingDone and errorMessage are set back to
 * null once handled, so a value is acted on once and not replayed when the observer is
 * re-attached. The terms sentence holds two clickable spans that open their URLs in a Custom Tab.
 */
package com.lantalix.app.authentication.policy

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import com.lantalix.app.R
import com.lantalix.app.databinding.FragmentPolicyBinding
import com.lantalix.app.general.BaseFragment
import com.lantalix.core.analytics.Event
import com.lantalix.core.analytics.trackEvent
import com.lantalix.core.utils.extensions.showSnackWithMargin
import org.koin.androidx.viewmodel.ext.android.viewModel

class PolicyFragment : BaseFragment() {

    lateinit var binding : FragmentPolicyBinding
    private val viewModel: PolicyViewModel by viewModel()
    private val args:PolicyFragmentArgs by navArgs()

    /**
     * Exposes the view model's HTTP error LiveData to BaseFragment.
     */
    override val httpErrorLiveData: MutableLiveData<Int> get() = viewModel.httpErrorLiveData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPolicyBinding.inflate(inflater)

        // Setting the lifecycle owner lets binding expressions that read view model LiveData
        // update while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.onLoadingDone.observe(viewLifecycleOwner,  {consumable ->
            consumable?.let {
                trackEvent(Event.POLICY_ACCEPTED)

                if(args.navigateToTreatment){
                    navigate(PolicyFragmentDirections.actionGlobalConnectionFragment())
                }
                else {
                    navigate(PolicyFragmentDirections.toProfileFirstNameFragment())
                }

                // Clearing the value re-triggers this observer with null, and the let block then
                // skips it.
                viewModel.onLoadingDone.value = null
            }
        })

        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            if(errorMessage!=null){
                binding.root.showSnackWithMargin(errorMessage)
                viewModel.errorMessage.value = null
            }
        }

        binding.buttonSubmit.setOnClickListener {
            viewModel.sendPolicy()
        }

        setTermsAndConditionsText()
    }

    private fun setTermsAndConditionsText(){
        // ClickableSpan taps only reach onClick when the TextView uses LinkMovementMethod.
        binding.textViewTermsText.movementMethod = LinkMovementMethod.getInstance()
        val terms =  requireContext().getString(R.string.terms_and_conditions)
        val privacy = requireContext().getString(R.string.privacy_policy)
        // The formatted sentence must contain both labels. The spans are placed with indexOf,
        // which finds only the first occurrence, so for a label "Terms" the span covers
        // indexOf("Terms") up to that index plus 5.
        val text = String.format(requireContext().getString(R.string.policy_terms_text),terms,privacy)

        val spannableString = SpannableString(text)

        val clickableSpanTerms = object : ClickableSpan() {
            override fun onClick(p0: View) {
                openWebBrowser(getString(R.string.terms_and_conditions_url))
            }
        }

        // SPAN_INCLUSIVE_INCLUSIVE would stretch the span over text inserted at either edge,
        // though this string is never edited afterwards.
        spannableString.setSpan(clickableSpanTerms, spannableString.indexOf(terms), spannableString.indexOf(terms) + terms.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        val clickableSpanPolicy = object : ClickableSpan() {
            override fun onClick(p0: View) {
                openWebBrowser(getString(R.string.privacy_policy_url))
            }
        }
        spannableString.setSpan(clickableSpanPolicy, spannableString.indexOf(privacy), spannableString.indexOf(privacy) + privacy.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        binding.textViewTermsText.text = spannableString
    }

    private fun openWebBrowser(url : String){
        try {
            CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(requireContext(), R.color.background_default))
                .setShowTitle(true)
                .build()
                .launchUrl(requireContext(), url.toUri())
        }
        catch (e: ActivityNotFoundException) {
            // This runs when no installed app can open the URL, and a snackbar is shown instead of
            // a crash.
            binding.root.showSnackWithMargin(R.string.no_app_can_handle_this_request)
        }
    }
}
