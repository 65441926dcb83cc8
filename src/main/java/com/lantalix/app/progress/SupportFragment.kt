/*
 * Shows the therapy support screen, bound to a progress view model shared with the host activity,
 * and sends taps to either a chat or the physician screen. The binding gets its lifecycle owner
 * and view model before the view is returned, so the listeners set in onViewCreated find a ready
 * binding.
 */
package com.lantalix.app.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.lantalix.app.R
import com.lantalix.app.databinding.FragmentMyTherapySupportBinding
import com.lantalix.app.general.BaseFragment
import com.lantalix.app.util.extensions.startChat
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SupportFragment : BaseFragment() {

    lateinit var binding: FragmentMyTherapySupportBinding
    /**
     * Scoped to the activity, so it holds the same state as other fragments that request
     * ProgressViewModel this way.
     */
    private val viewModel by sharedViewModel<ProgressViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMyTherapySupportBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.containerChat.setOnClickListener { startChat(preferenceManager) }
        binding.containerPhysician.setOnClickListener { navigate(R.id.progressPhysicianFragment) }
    }

    /**
     * HTTP errors are read from the shared view model.
     */
    override val httpErrorLiveData: MutableLiveData<Int>
        get() = viewModel.getHttpErrorLiveData()
}
