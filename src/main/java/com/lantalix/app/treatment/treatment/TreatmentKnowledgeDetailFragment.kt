/*
 * Shows one knowledge article in a WebView while a treatment runs. onCreateView binds both view
 * models and, in a coroutine, turns the navigation argument's article id into a list position for
 * the item view model. onViewCreated wires the buttons and observes the item view model's URL,
 * loading each non-null one. The shared treatment view model's connection state decides how long
 * the screen stays open.
 */
package com.lantalix.app.treatment.treatment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import com.lantalix.app.dashboard.knowledge.KnowledgeItemViewModel
import com.lantalix.app.databinding.FragmentKnowledgeDetailsBinding
import com.lantalix.app.general.BaseNavigationUtilFragment
import com.lantalix.core.data.repository.KnowledgeArticlesRepository
import com.lantalix.core.enums.ConnectionState
import com.lantalix.core.utils.extensions.removeExtraPadding
import com.lantalix.core.utils.extensions.setVisibleOrGone
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One knowledge article, picked by its post id, shown with the treatment controls while a
 * treatment runs.
 */
class TreatmentKnowledgeDetailFragment : BaseNavigationUtilFragment() {

    override val httpErrorLiveData: MutableLiveData<Int>
        get() = MutableLiveData()

    private val viewModel: KnowledgeItemViewModel by viewModel()
    /**
     * Obtained with sharedViewModel, so it is the activity-scoped instance that other treatment
     * screens also see, not a fresh one.
     */
    private val treatmentViewModel: TreatmentViewModel by sharedViewModel()
    private val knowledgeArticlesRepository: KnowledgeArticlesRepository by inject()
    private val args: TreatmentKnowledgeDetailFragmentArgs by navArgs()

    lateinit var binding: FragmentKnowledgeDetailsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentKnowledgeDetailsBinding.inflate(inflater)
        // Lets LiveData used in the layout expressions update the views, and stop doing so with
        // the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.treatmentViewModel = treatmentViewModel
        launch {
            // Position is -1 when the article list is null or holds no entry with that id. For ids
            // [5, 9, 12] and itemId 9 it is 1.
            val position = knowledgeArticlesRepository.getKnowledge()?.indexOfFirst { it.id == args.itemId } ?: -1
            viewModel.loadItem(position)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener { goBack() }
        binding.imageViewNextButton.setOnClickListener { viewModel.openNextArticle() }
        binding.imageViewBackButton.setOnClickListener { viewModel.openPreviousArticle() }
        binding.progressBarTreatment.removeExtraPadding()
        binding.containerControls.setVisibleOrGone(true)
        // Set before the URL observer below loads anything, so the first page already runs with
        // these settings.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true

        viewModel.webUrl.observe(viewLifecycleOwner) { url ->
            url?.let {
                binding.webView.loadUrl(it)
                binding.textViewHostName.text = Uri.parse(url).host
            }
        }
        // Leave the article once the treatment is no longer running
        treatmentViewModel.connectionState.observe(viewLifecycleOwner) { state ->
            if (state != ConnectionState.TREATMENT_IN_PROGRESS) goBack()
        }
    }
}
