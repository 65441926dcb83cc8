/*
 * Shows one knowledge article in a WebView and decides, on leaving, whether to go back or open a
 * rating screen. onCreateView binds both view models and asks KnowledgeItemViewModel to load the
 * article at the navigation-argument position. onViewCreated sets up the WebView and loads each
 * URL the view model publishes. Next/back treatment controls are wired only when the arguments ask
 * for them. The close button and the connection-state observer both leave through goBack.
 */
package com.lantalix.app.dashboard.knowledge

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import com.lantalix.app.R
import com.lantalix.app.databinding.FragmentKnowledgeDetailsBinding
import com.lantalix.app.general.BaseNavigationUtilFragment
import com.lantalix.app.treatment.treatment.TreatmentViewModel
import com.lantalix.core.enums.ConnectionState
import com.lantalix.core.utils.date.DateTimeUtils
import com.lantalix.core.utils.extensions.removeExtraPadding
import com.lantalix.core.utils.extensions.rootBackground
import com.lantalix.core.utils.extensions.setVisibleOrGone
import com.lantalix.core.utils.extensions.updatePaddings
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class KnowledgeDetailsFragment : BaseNavigationUtilFragment() {

    companion object {
        private const val MIN_READING_TIME_FOR_RATE_IN_SECONDS = 30
    }

    override val httpErrorLiveData: MutableLiveData<Int> get() =
        MutableLiveData()

    /**
     * Taken when the fragment object is built, not when its view appears; goBack measures reading
     * time from it and passes it on to the rating screen.
     */
    private val readingStartTime = DateTimeUtils.now()
    private val viewModel: KnowledgeItemViewModel by viewModel()
    private val treatmentViewModel: TreatmentViewModel by sharedViewModel()
    private val args: KnowledgeDetailsFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentKnowledgeDetailsBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.treatmentViewModel = treatmentViewModel
        // Runs on each view creation, so a recreated view requests the article again.
        viewModel.loadItem(args.itemPosition)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTreatmentControls()
        // Closing goes through goBack, so the reading-time rating rule applies here too.
        binding.closeButton.setOnClickListener { goBack() }
        binding.webView.run {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            clearCache(true)

            // Tied to the view lifecycle, so updates stop once the view is destroyed; null URLs
            // are ignored, and the host label comes from the same URL.
            viewModel.webUrl.observe(viewLifecycleOwner) { url ->
                url?.let {
                    this.loadUrl(it)
                    binding.textViewHostName.text = Uri.parse(url).host
                }
            }
        }
    }

    lateinit var binding: FragmentKnowledgeDetailsBinding

    private fun initTreatmentControls() {
        // Without the flag, the next/back buttons are not wired and the connection state is not
        // observed.
        if (!args.showTreatmentControls) return

        binding.imageViewNextButton.setOnClickListener {
            binding.viewModel?.openNextArticle()
        }
        binding.imageViewBackButton.setOnClickListener {
            binding.viewModel?.openPreviousArticle()
        }
        binding.progressBarTreatment.removeExtraPadding()
        binding.constraintLayoutWebViewWrapper.rootBackground(R.color.white, false, radiusResId = R.dimen.radius_l)
        binding.constraintLayoutWebViewWrapper.updatePaddings(bottomPaddingId = R.dimen.space_800)
        binding.containerControls.setVisibleOrGone(true)

        // Leave the article once the treatment is no longer running
        treatmentViewModel.connectionState.observe(viewLifecycleOwner) { state ->
            if (state != ConnectionState.TREATMENT_IN_PROGRESS) goBack()
        }
    }

    override fun goBack() {
        // In treatment mode with no treatment running, the rating check is skipped. In every other
        // case, rating is offered only after at least 30 seconds of reading.
        if (args.showTreatmentControls &&
            treatmentViewModel.connectionState.value != ConnectionState.TREATMENT_IN_PROGRESS
        ) {
            popBackStack()
        } else {
            val readingEndTime = DateTimeUtils.now()
            // Offer rating only for articles that have no responses yet
            val notRatedYet = viewModel.current.value?.responses?.isEmpty() == true
            // Example: an article opened at 0 s and closed at 45 s with no responses opens the
            // rating screen, since 45 >= 30. Closed at 20 s, it just pops.
            if (notRatedYet &&
                DateTimeUtils.secondsDiff(readingEndTime, readingStartTime) >= MIN_READING_TIME_FOR_RATE_IN_SECONDS
            ) {
                navigate(
                    KnowledgeDetailsFragmentDirections.toKnowledgeRateFragment(
                        args.itemPosition,
                        readingStartTime,
                        readingEndTime
                    )
                )
            } else {
                popBackStack()
            }
        }
    }
}
