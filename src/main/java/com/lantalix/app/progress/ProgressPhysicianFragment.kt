/*
 * Displays the physician view of progress. It inflates its data-bound layout and wires it to the
 * activity-shared ProgressViewModel, and tapping close calls BaseFragment's popBackStack.
 */
package com.lantalix.app.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.lantalix.app.databinding.FragmentProgressPhysicianBinding
import com.lantalix.app.general.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProgressPhysicianFragment : BaseFragment() {
    private val viewModel: ProgressViewModel by sharedViewModel()
    /**
     * Assigned in onCreateView, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentProgressPhysicianBinding

    override val httpErrorLiveData: MutableLiveData<Int> get() = viewModel.getHttpErrorLiveData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProgressPhysicianBinding.inflate(inflater)
        // Binding to viewLifecycleOwner rather than the fragment keeps LiveData observers from
        // outliving a destroyed view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener { popBackStack() }
    }

}
