/*
 * Shows a verification wall and, when its details button is tapped, opens the web screen at the
 * URL received as a navigation argument. The layout is bound to the activity-shared
 * VerifyAccountViewModel, but HTTP errors are not read from that view model.
 */
package com.lantalix.app.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import com.lantalix.app.databinding.FragmentVaVerificationWallBinding
import com.lantalix.app.general.BaseNavigationUtilFragment
import com.lantalix.app.general.WebFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VaVerificationWallFragment : BaseNavigationUtilFragment() {
    private lateinit var binding: FragmentVaVerificationWallBinding
    private val viewModel: VerifyAccountViewModel by sharedViewModel()
    /**
     * Read lazily through navArgs, so the fragment's arguments must contain confirmDetailsUrl, or
     * the first access throws.
     */
    private val args: VaVerificationWallFragmentArgs by navArgs()

    override fun goBack() {}

    override val httpErrorLiveData: MutableLiveData<Int?> get() = MutableLiveData()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVaVerificationWallBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnVaVerificationDetails.setOnClickListener {
            // The web screen's mode is sent as the ordinal of WebModes.VA_VERIFICATION, and
            // nextDirectionId keeps its default of 0.
            navigate(
                VaVerificationWallFragmentDirections.toWebFragment(
                    args.confirmDetailsUrl,
                    WebFragment.WebModes.VA_VERIFICATION.ordinal
                )
            )
        }
    }
}
