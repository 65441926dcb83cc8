/*
 * Shows a success animation after account verification and, once that animation ends, hands
 * navigation to DashboardTreatmentUtils.startTreatmentFlow. The layout is bound to the shared
 * VerifyAccountViewModel, and HTTP errors are read from that same view model.
 */
package com.lantalix.app.verification

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.lantalix.app.databinding.FragmentVaVerificationSuccessBinding
import com.lantalix.app.general.BaseNavigationUtilFragment
import com.lantalix.app.util.DashboardTreatmentUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VaVerificationSuccessFragment : BaseNavigationUtilFragment() {
    private lateinit var binding: FragmentVaVerificationSuccessBinding
    /**
     * Obtained with Koin's sharedViewModel, so it is scoped to the host activity and is the same
     * instance that other fragments of that activity receive.
     */
    private val viewModel: VerifyAccountViewModel by sharedViewModel()

    /**
     * The body is empty, so a call to goBack on this screen has no effect.
     */
    override fun goBack() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVaVerificationSuccessBinding.inflate(inflater)
        // Binding to the view lifecycle lets LiveData expressions in the layout update while the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override val httpErrorLiveData get() = viewModel.getHttpErrorLiveData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.animationSuccess.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }
            override fun onAnimationRepeat(animation: Animator) {

            }

            // Navigation waits for the end of the animation, so the success animation finishes
            // playing before the treatment flow begins.
            override fun onAnimationEnd(animation: Animator) {
                DashboardTreatmentUtils.startTreatmentFlow(findNavController(), true, preferenceManager, false, false)
            }
            override fun onAnimationCancel(animation: Animator) {

            }
        })
    }
}
