/*
 * Shows the mouthpiece renewal screen and adjusts its layout and navigation to the current
 * MouthpieceState held by MouthpieceViewModel. The view is data-bound to the view model, and the
 * fragment observes four of its LiveData values. Those updates re-anchor views, resize the image
 * and build clickable text spans. The skip button, the top image button and back navigation each
 * branch on the current state. Some branches only change the view model state and stay on this
 * screen; others navigate to the connection or dashboard destination.
 */
package com.lantalix.app.treatment.mouthpiece

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.MutableLiveData
import com.lantalix.app.R
import com.lantalix.app.databinding.FragmentMouthpieceRenewalBinding
import com.lantalix.app.general.BaseNavigationUtilFragment
import com.lantalix.app.treatment.navigateToWebShop
import com.lantalix.app.treatment.stopTreatmentService
import com.lantalix.core.enums.ConnectionState
import com.lantalix.core.enums.MouthpieceState
import com.lantalix.core.utils.extensions.dimension
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.viewModel

class MouthpieceRenewalFragment : BaseNavigationUtilFragment() {
    /**
     * Assigned in onCreateView, so any access before that throws.
     */
    private lateinit var binding: FragmentMouthpieceRenewalBinding
    private val viewModel by viewModel<MouthpieceViewModel>()

    /**
     * Hands the base fragment the view model's own LiveData of HTTP error codes.
     */
    override val httpErrorLiveData: MutableLiveData<Int>
        get() = viewModel.httpErrorLiveData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMouthpieceRenewalBinding.inflate(inflater)
        // Binds to the view lifecycle so layout expressions follow the view model's LiveData only
        // while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the observers below are registered; each observer then receives the
        // resulting current values when it attaches.
        viewModel.setInitialState()

        binding.buttonBuyNow.setOnClickListener {
            navigateToWebShop(preferenceManager)
        }

        binding.imageViewBackButton.setOnClickListener {
            onTopImageButtonClick()
        }

        binding.buttonSkip.setOnClickListener {
            onSkipButtonClick()
        }

        viewModel.descriptionResId.observe(viewLifecycleOwner) { resourceId ->
            updateDescriptionTextView(resourceId)
        }

        // With the skip button shown, the buy button starts at the guideline with the larger
        // space_200 margin, leaving the start side free. Otherwise it starts at the parent with
        // the default margin.
        viewModel.showSkipButton.observe(viewLifecycleOwner) { showSkipButton ->
            binding.buttonBuyNow.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToStart =
                    if (showSkipButton) binding.guideline.id else ConstraintLayout.LayoutParams.PARENT_ID
                marginStart = resources.getDimensionPixelSize(
                    if (showSkipButton) R.dimen.space_200 else R.dimen.space_default,
                )
            }
        }

        viewModel.showTextLinkButton.observe(viewLifecycleOwner) { showTextLinkButton ->
            updateTextLinkButton(showTextLinkButton)
        }

        viewModel.state.observe(viewLifecycleOwner) { updatedState ->
            binding.imageViewContent.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // In EXPLANATION the image is detached from the parent top and end and given fixed
                // medium logo dimensions. Other states pin it to the parent top and end with
                // height 0, so its constraints set its height.
                if (updatedState == MouthpieceState.EXPLANATION) {
                    bottomMargin = resources.getDimensionPixelSize(R.dimen.space_default)
                    topToTop = ConstraintLayout.LayoutParams.UNSET
                    endToEnd = ConstraintLayout.LayoutParams.UNSET
                    // The context is null once the fragment is detached; the width and height are
                    // then left as they were.
                    context?.let { ctx ->
                        width = ctx.dimension(R.dimen.image_logo_width_medium)
                        height = ctx.dimension(R.dimen.image_logo_height_medium)
                    }
                } else {
                    bottomMargin = 0
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    height = 0
                }

            }
        }
    }

    /**
     * When visible, the whole link string is one clickable span that behaves exactly like the skip
     * button. The description's bottom is anchored to the link text when it is shown, and to the
     * buy button when it is not.
     */
    private fun updateTextLinkButton(isVisible: Boolean) {
        if (isVisible) {
            val text = getString(R.string.mouthpiece_renewal_final_expired_link_text)
            binding.textViewLinkButton.apply {
                linksClickable = true
                isClickable = true
                movementMethod = LinkMovementMethod.getInstance()
                val highlightText = SpannableString(text)
                highlightText.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onSkipButtonClick()
                        }
                    },
                    0,
                    text.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                )
                setText(highlightText)
            }

            binding.textViewDescription.updateLayoutParams<ConstraintLayout.LayoutParams> {
                bottomToTop = binding.textViewLinkButton.id
            }
        } else {
            binding.textViewDescription.updateLayoutParams<ConstraintLayout.LayoutParams> {
                bottomToTop = binding.buttonBuyNow.id
            }
        }
    }

    private fun updateDescriptionTextView(resourceId: Int) {
        // The format argument is the stored number of days until mouthpiece expiration.
        val text = getString(resourceId, preferenceManager.mouthpieceDaysToExpiration)
        if (viewModel.state.value == MouthpieceState.EXPLANATION ||
            viewModel.state.value == MouthpieceState.EXPIRED_FINAL
        ) {
            binding.textViewDescription.text = text
        } else {
            // The text after the last period (and the following character) becomes the clickable link
            val index = 1 + (text.length - text.reversed().indexOf('.'))
            binding.textViewDescription.apply {
                linksClickable = true
                isClickable = true
                movementMethod = LinkMovementMethod.getInstance()
                val highlightText = SpannableString(text)
                highlightText.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Switching to EXPLANATION fires the state observer, which restyles
                            // the image, and the button handlers then take their EXPLANATION
                            // branches.
                            viewModel.setState(MouthpieceState.EXPLANATION)
                        }
                    },
                    index,
                    text.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                )
                setText(highlightText)
            }
        }
    }

    override fun onStop() {
        // Blocks the calling thread until suppressWarning returns, so it always finishes before
        // the base onStop runs.
        runBlocking {
            viewModel.suppressWarning()
            super.onStop()
        }
    }

    /**
     * EXPIRED_FINAL moves to EXPLANATION without navigating, and EXPLANATION does nothing. EXPIRED
     * goes to the connection screen. Any other state, including a null value, first sets the BLE
     * state to CONNECTED and then goes to the connection screen.
     */
    private fun onSkipButtonClick() {
        val action = when (viewModel.state.value) {
            MouthpieceState.EXPIRED_FINAL -> {
                viewModel.setState(MouthpieceState.EXPLANATION)
                null
            }
            MouthpieceState.EXPIRED -> {
                MouthpieceRenewalFragmentDirections.actionGlobalConnectionFragment()
            }
            MouthpieceState.EXPLANATION -> {
                null
            }
            else -> {
                viewModel.setBleState(ConnectionState.CONNECTED)
                MouthpieceRenewalFragmentDirections.actionGlobalConnectionFragment()
            }
        }
        // A null action means the handler only changed state, so the fragment stays on this
        // screen.
        action?.let { navigate(it) }
    }

    /**
     * Differs from the skip handler in two states. EXPIRED_FINAL leaves for the dashboard, and
     * EXPLANATION steps the view model back to its previous state.
     */
    private fun onTopImageButtonClick() {
        val action = when (viewModel.state.value) {
            MouthpieceState.EXPIRED_FINAL -> {
                MouthpieceRenewalFragmentDirections.actionGlobalDashboardFragment()
            }
            MouthpieceState.EXPIRED -> {
                MouthpieceRenewalFragmentDirections.actionGlobalConnectionFragment()
            }
            MouthpieceState.EXPLANATION -> {
                viewModel.goToPreviousState()
                null
            }
            else -> {
                viewModel.setBleState(ConnectionState.CONNECTED)
                MouthpieceRenewalFragmentDirections.actionGlobalConnectionFragment()
            }
        }
        action?.let { navigate(it) }
    }

    /**
     * Unlike the top button, every state other than EXPIRED_FINAL and EXPLANATION, EXPIRED
     * included, stops the treatment service before going to the connection screen. No branch here
     * sets the BLE state.
     */
    override fun goBack() {
        val action = when (viewModel.state.value) {
            MouthpieceState.EXPIRED_FINAL -> {
                MouthpieceRenewalFragmentDirections.actionGlobalDashboardFragment()
            }
            MouthpieceState.EXPLANATION -> {
                viewModel.goToPreviousState()
                null
            }
            else -> {
                stopTreatmentService()
                MouthpieceRenewalFragmentDirections.actionGlobalConnectionFragment()
            }
        }
        action?.let { navigate(it) }
    }
}
