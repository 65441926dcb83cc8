package com.lantalix.app.general

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import com.lantalix.app.R
import com.lantalix.app.databinding.FragmentWebBinding
import com.lantalix.app.verification.VerifyAccountViewModel
import com.lantalix.core.enums.ResultTypes
import com.lantalix.core.utils.extensions.setVisibleOrGone

/**
 * In-app browser for the web shop, the PRO survey, the reaction-time test and the VA details page.
 * Back walks the page history first, then leaves: a PRO survey returns to its wall, other modes end
 * their step. The VA page and the PRO survey end their step themselves once they load a URL holding
 * [VerifyAccountViewModel.successUrlKeyword].
 */
class WebFragment : BaseNavigationUtilFragment() {

    /**
     * Passed as an ordinal, so the order must not change.
     */
    enum class WebModes { REACTION_TEST, PRO_SURVEY, WEB_SHOP, VA_VERIFICATION }

    private lateinit var binding: FragmentWebBinding
    private val args: WebFragmentArgs by navArgs()
    private val mode by lazy { WebModes.values().first { it.ordinal == args.mode } }

    override val httpErrorLiveData: MutableLiveData<Int> get() = MutableLiveData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.run {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    binding.progressBar.setVisibleOrGone(true)
                    if ((mode == WebModes.VA_VERIFICATION || mode == WebModes.PRO_SURVEY) &&
                        url.contains(VerifyAccountViewModel.successUrlKeyword)
                    ) {
                        view.stopLoading()
                        finishStep(shouldStartTreatment = mode == WebModes.VA_VERIFICATION)
                    }
                }

                override fun onPageFinished(view: WebView, url: String) {
                    binding.progressBar.setVisibleOrGone(false)
                }
            }
            loadUrl(args.url)
        }
    }

    override fun goBack() {
        when {
            binding.webView.canGoBack() -> binding.webView.goBack()
            mode == WebModes.PRO_SURVEY -> popBackStack()
            else -> finishStep(false)
        }
    }

    /**
     * The dashboards read the result and restart the treatment flow on true (VA details confirmed:
     * back past the wall to them). A finished PRO survey goes on to its thank-you result, a
     * reaction test to nextDirectionId; otherwise the previous screen is shown again.
     */
    private fun finishStep(shouldStartTreatment: Boolean) {
        setFragmentResult(
            WEB_FRAGMENT_REQUEST_KEY,
            bundleOf(SHOULD_START_TREATMENT_KEY to shouldStartTreatment)
        )
        when {
            shouldStartTreatment -> popBackStack(R.id.vaVerificationWallFragment, true)
            mode == WebModes.PRO_SURVEY -> navigate(
                WebFragmentDirections.toResultFragment(
                    ResultTypes.PRO_SURVEY_SUBMISSION_SUCCESS.ordinal,
                    args.nextDirectionId
                )
            )
            args.nextDirectionId != 0 -> navigate(args.nextDirectionId)
            else -> popBackStack()
        }
    }

    companion object {
        const val WEB_FRAGMENT_REQUEST_KEY = "WEB_FRAGMENT_REQUEST_KEY"
        const val SHOULD_START_TREATMENT_KEY = "SHOULD_START_TREATMENT_KEY"
    }
}
