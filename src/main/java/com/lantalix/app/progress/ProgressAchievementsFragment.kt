/*
 * Displays the progress achievements screen. It inflates a data-bound layout, points it at a
 * ProgressViewModel shared across the activity, and calls BaseFragment's popBackStack when the
 * close button is tapped.
 */
package com.lantalix.app.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.lantalix.app.databinding.FragmentProgressAchievementsBinding
import com.lantalix.app.general.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProgressAchievementsFragment : BaseFragment() {
    /**
     * Koin's sharedViewModel returns the activity-scoped instance, so state loaded by sibling
     * screens is reused here.
     */
    private val viewModel: ProgressViewModel by sharedViewModel()
    lateinit var binding: FragmentProgressAchievementsBinding

    override val httpErrorLiveData: MutableLiveData<Int> get() = viewModel.getHttpErrorLiveData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProgressAchievementsBinding.inflate(inflater)
        // The view lifecycle stops the layout's LiveData observers once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener { popBackStack() }
    }

}
