/*
 * Shows the FAQ screen by inflating a data-binding layout, handing it the Koin-provided
 * FaqViewModel, and making the back button pop the back stack. The base fragment's HTTP error
 * stream is forwarded to the view model's.
 */
package com.lantalix.app.settings.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.lantalix.app.databinding.FragmentFaqBinding
import com.lantalix.app.general.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * FAQ settings fragment
 */
class FaqFragment : BaseFragment() {

    private val viewModel by viewModel<FaqViewModel>()
    private lateinit var binding: FragmentFaqBinding

    /**
     * Read on every access, so it always returns whatever the view model's getter gives at that
     * moment.
     */
    override val httpErrorLiveData: MutableLiveData<Int>
        get() {
            return viewModel.httpErrorLiveData
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFaqBinding.inflate(inflater).apply {
            // Using the view's lifecycle rather than the fragment's stops LiveData bindings once
            // the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@FaqFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener { popBackStack() }
    }
}
