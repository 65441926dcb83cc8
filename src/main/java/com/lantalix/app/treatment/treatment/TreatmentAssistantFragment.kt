/*
 * Hosts the treatment assistant page by inflating its data-bound layout and handing the UI to
 * TreatmentAssistantViewModel. onCreateView binds the layout to the view model and starts the
 * assistant at step 0. onViewCreated then wires the next, previous and restart controls to the
 * step methods that drive the view model's LiveData.
 */
package com.lantalix.app.treatment.treatment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.lantalix.app.databinding.FragmentTreatmentAssistantBinding
import com.lantalix.app.general.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class TreatmentAssistantFragment : BaseFragment() {

    private val viewModel: TreatmentAssistantViewModel by viewModel()
    private lateinit var binding: FragmentTreatmentAssistantBinding

    /**
     * Returns a new, unobserved MutableLiveData on every read, so no instance is kept between
     * reads.
     */
    override val httpErrorLiveData: MutableLiveData<Int>
        get() {
            return MutableLiveData()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTreatmentAssistantBinding.inflate(inflater)
        // Data binding needs a lifecycle owner to observe the view model's LiveData; the view
        // lifecycle stops those observers when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Runs on every view creation, so each new view starts back at step 0.
        viewModel.initialize()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageViewNextButton.setOnClickListener {
            viewModel.goToNextStep()
        }

        binding.imageViewPreviousButton.setOnClickListener {
            viewModel.goToPreviousStep()
        }

        binding.textViewRestartAssistant.setOnClickListener {
            viewModel.resetStep()
        }
    }
}
