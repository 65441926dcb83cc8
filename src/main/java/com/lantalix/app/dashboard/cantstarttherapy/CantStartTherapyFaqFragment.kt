package com.lantalix.app.dashboard.cantstarttherapy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.lantalix.app.databinding.FragmentCantStartTherapyFaqBinding
import com.lantalix.app.general.BaseNavigationUtilFragment

/**
 * Explains why a session cannot start yet; the close arrow and back return to the countdown.
 */
class CantStartTherapyFaqFragment : BaseNavigationUtilFragment() {

    private lateinit var binding: FragmentCantStartTherapyFaqBinding

    // Nothing here makes a network call.
    override val httpErrorLiveData = MutableLiveData<Int>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCantStartTherapyFaqBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { goBack() }
    }
}
