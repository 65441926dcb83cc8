/*
 * Shows a back button and a switch for the virtual assistant setting, and keeps the switch in step
 * with the value stored through preferenceManager, which comes from BaseFragment. onCreateView
 * inflates the binding before onViewCreated wires the controls, so binding is set before
 * initializeSwitch reads it.
 */
package com.lantalix.app.settings.assistant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.lantalix.app.databinding.FragmentVirtualAssistantBinding
import com.lantalix.app.general.BaseFragment

class VirtualAssistantFragment : BaseFragment() {
    private lateinit var binding: FragmentVirtualAssistantBinding

    override val httpErrorLiveData: MutableLiveData<Int?>
        get() = MutableLiveData<Int?>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentVirtualAssistantBinding.inflate(inflater).apply {
            // Lets data-bound expressions in the layout follow LiveData on this fragment's view
            // lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener { popBackStack() }
        initializeSwitch()
    }

    private fun initializeSwitch() {
        binding.sessionSwitch.apply {
            // The checked state is set before the listener is attached, so loading the stored
            // value does not write it straight back. Each later toggle is saved at once.
            isChecked = preferenceManager.isVirtualAssistantEnabled()
            setOnCheckedChangeListener { _, isChecked ->
                preferenceManager.setVirtualAssistantEnabled(isChecked)
            }
        }
    }
}
