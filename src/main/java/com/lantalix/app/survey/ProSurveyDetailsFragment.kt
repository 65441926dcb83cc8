/*
 * Shows one survey feedback entry, chosen by the navigation argument, through a ProSurveyViewModel
 * shared at activity scope. The fragment selects the item in the shared model, observes its
 * current value and fills the list with that item's answers. It clears the selection only when the
 * fragment itself is destroyed.
 */
package com.lantalix.app.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import com.lantalix.app.databinding.FragmentProSurveyDetailsBinding
import com.lantalix.app.general.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProSurveyDetailsFragment : BaseFragment() {
    private lateinit var binding: FragmentProSurveyDetailsBinding

    private val viewModel: ProSurveyViewModel by sharedViewModel()

    private val args: ProSurveyDetailsFragmentArgs by navArgs()

    /**
     * Each read returns a fresh, empty instance, so this fragment exposes no HTTP error values of
     * its own.
     */
    override val httpErrorLiveData: MutableLiveData<Int>
        get() = MutableLiveData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProSurveyDetailsBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The item is selected here, before observation starts in onViewCreated. The observer then
        // receives the latest current value as soon as it subscribes.
        viewModel.setCurrentItem(args.feedbackId)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null values are ignored, and every non-null emission replaces the adapter with a new
        // one.
        viewModel.current.observe(viewLifecycleOwner) { item ->
            item?.let {
                binding.listViewFeedbacks.apply {
                    setHasFixedSize(true)
                    adapter = ProSurveyAnswersAdapter(item.answers)
                }
            }
        }

        binding.close.setOnClickListener {
            popBackStack()
        }
    }

    /**
     * Clearing happens in onDestroy rather than onDestroyView, so the shared selection survives
     * while this fragment sits on the back stack without a view.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.clearCurrentItem()
    }
}
