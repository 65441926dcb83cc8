/*
 * Inflates a data-binding layout and returns its root, tying the binding to the view lifecycle; it
 * sets no view model, click listeners or observers.
 */
package com.lantalix.app.treatment.treatment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.lantalix.app.databinding.FragmentTreatmentEmptyArticleBinding
import com.lantalix.app.general.BaseFragment

class TreatmentEmptyArticleFragment : BaseFragment() {

    private lateinit var binding: FragmentTreatmentEmptyArticleBinding

    /**
     * Each read of this getter builds a new, empty MutableLiveData, so a value posted through one
     * read is not seen through a later read.
     */
    override val httpErrorLiveData: MutableLiveData<Int>
        get() = MutableLiveData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentTreatmentEmptyArticleBinding.inflate(inflater)
        // Using viewLifecycleOwner rather than the fragment stops LiveData bound in the layout
        // from updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }
}
