/*
 * Shows a waiting screen for when therapy cannot start yet, using the DashboardViewModel shared
 * with the activity. onViewCreated sets up the counter from three time values held by the view
 * model. It also gives the counter a finish callback that either starts the treatment flow or
 * closes the activity, tracks an analytics event and wires the proceed button back to the
 * dashboard. initTreatmentStoppedState then picks one of two layouts. If the last treatment was
 * stopped, it re-anchors the counter and hides the explanatory texts; otherwise it makes the link
 * text clickable so it opens the FAQ screen.
 */
package com.lantalix.app.dashboard.cantstarttherapy

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.lantalix.app.R
import com.lantalix.app.dashboard.dashboard.DashboardViewModel
import com.lantalix.app.databinding.FragmentCantStartTherapyBinding
import com.lantalix.app.general.BaseNavigationUtilFragment
import com.lantalix.app.util.DashboardTreatmentUtils
import com.lantalix.core.analytics.trackCantStartTherapyEvent
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CantStartTherapyFragment : BaseNavigationUtilFragment() {

    lateinit var binding: FragmentCantStartTherapyBinding

    /**
     * Koin scopes this to the activity, so this screen reads the same DashboardViewModel instance
     * as the other screens of the activity that share it.
     */
    private val viewModel: DashboardViewModel by sharedViewModel()

    override val httpErrorLiveData: MutableLiveData<Int> get() = viewModel.getHttpErrorLiveData()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCantStartTherapyBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The receiver is a Triple: first and third become the counter's time pair, and second
        // becomes its treatment start time.
        viewModel.getCantStartTreatmentCounterTimes().run {
            binding.counter.apply {
                treatmentStartTime = second
                counterTime = first to third
                // If the counter ends while the fragment is not resumed, the activity is finished
                // instead of navigating.
                onFinishCallback = {
                    if (isResumed)
                        DashboardTreatmentUtils.startTreatmentFlow(
                            findNavController(),
                            true,
                            preferenceManager,
                            viewModel.hasSeenAutomaticDateTimeWarningScreen
                        )
                    else
                        requireActivity().finish()
                }
            }
        }

        trackCantStartTherapyEvent(binding.counter.text.toString())

        binding.buttonProceed.setOnClickListener { goBack() }

        initTreatmentStoppedState()
    }

    private fun initTreatmentStoppedState() {
        if (viewModel.isLastTreatmentStopped()) {
            binding.counter.run {
                // Assigning the edited params back below makes the counter lay out again with its
                // new top and bottom constraints.
                val p = layoutParams as ConstraintLayout.LayoutParams
                p.apply {
                    topToTop = binding.textViewTitle.id
                    bottomToTop = binding.buttonProceed.id // Align with bottom
                }
                layoutParams = p
            }

            binding.textViewDescription.visibility = View.GONE
            binding.textViewLinkButton.visibility = View.GONE
        } else {
            // Set clickable link
            val text = getString(R.string.cant_start_therapy_why_to_wait)
            binding.textViewLinkButton.run {
                val ss = SpannableString(text)
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        navigate(R.id.cantStartTherapyFaqFragment)
                    }
                }
                // The span covers the whole string from 0 to its length, so a tap anywhere on the
                // text opens the FAQ. LinkMovementMethod below is what passes taps on to the span.
                ss.setSpan(clickableSpan, 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                this.text = ss
                linksClickable = true
                this.isClickable = true
                this.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Back navigation here goes to the dashboard through the global action instead of popping the
     * back stack.
     */
    override fun goBack() =
        navigate(CantStartTherapyFragmentDirections.actionGlobalDashboardFragment())

}
