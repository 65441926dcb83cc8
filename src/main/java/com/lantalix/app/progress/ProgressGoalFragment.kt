/*
 * Displays the progress goals screen and binds its layout to the ProgressViewModel shared by the
 * activity. The close button calls BaseFragment's popBackStack.
 */
package com.lantalix.app.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.lantalix.app.databinding.FragmentProgressGoalsBinding
import com.lantalix.app.general.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProgressGoalFragment : BaseFragment() {
    private val viewModel: ProgressViewModel by sharedViewModel()
    lateinit var binding: FragmentProgressGoalsBinding

    /**
     * The getter delegates to the view model on every read, so BaseFragment gets the shared error
     * LiveData rather than one owned by this fragment.
     */
    override val httpErrorLiveData: MutableLiveData<Int> get() = viewModel.getHttpErrorLiveData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProgressGoalsBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener { popBackStack() }
    }

}
