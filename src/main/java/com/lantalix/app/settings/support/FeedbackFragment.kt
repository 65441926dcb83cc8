/*
 * The feedback screen where the user types a problem and sends it, with the app version and device
 * details appended. The fragment inflates a data-bound layout tied to SupportViewModel, then wires
 * the back and send buttons and observes the view model's send result. The send button is
 * re-enabled in code when sending is refused or fails. On success a bottom sheet is shown and the
 * screen is left. The result is cleared after handling so the same outcome is not acted on twice.
 */
package com.lantalix.app.settings.support

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantalix.app.BuildConfig
import com.lantalix.app.R
import com.lantalix.app.databinding.FragmentFeedbackBinding
import com.lantalix.app.general.BaseFragment
import com.lantalix.core.utils.extensions.dimension
import com.lantalix.core.utils.extensions.rootBorder
import com.lantalix.core.utils.extensions.setOnClickAndDisableListener
import com.lantalix.core.view.AlertDialogFragment
import com.lantalix.core.view.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeedbackFragment : BaseFragment() {

    companion object {
        /**
         * The same id is passed for both the refusal alert and the failure alert.
         */
        private const val DIALOG_ID = 0x10
    }

    /**
     * Assigned in onCreateView; reading it before that throws because the property is lateinit.
     */
    lateinit var binding: FragmentFeedbackBinding

    private val viewModel: SupportViewModel by viewModel()

    /**
     * Supplies the view model's HTTP error data to the base class.
     */
    override val httpErrorLiveData get() = viewModel.httpErrorLiveData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFeedbackBinding.inflate(inflater)
                .apply {
                    // The lifecycle owner lets LiveData expressions in the layout update while the
                    // view exists; the view model variable feeds them.
                    lifecycleOwner = viewLifecycleOwner
                    viewModel = this@FeedbackFragment.viewModel
                }
                .also {
                    binding = it
                }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back button
        binding.backButton.setOnClickListener { popBackStack() }

        // Send feedback button
        binding.reportButton.setOnClickAndDisableListener {
            if (viewModel.canSendFeedback) {
                viewModel.sendFeedback(generateMessage())
                // The label shows the submitting text until the result observer below restores it
                // or leaves the screen.
                binding.reportButton.text = getString(R.string.feedback_submitting)
            } else {
                // Without this the button would stay unusable after the refusal alert.
                it.isEnabled = true
                AlertDialogFragment.show(
                        DIALOG_ID,
                        childFragmentManager,
                        R.string.support_error_title,
                        R.string.support_error_text,
                        R.string.ok
                )
            }
        }
        // Border around the problem input
        binding.problemLayout.rootBorder(R.color.blue_100, 0, requireContext().dimension(R.dimen.stroke_xs))

        // Result of report send, reset after handling
        viewModel.sendFeedbackResult.apply {
            observe(
                    this@FeedbackFragment.viewLifecycleOwner,
                    {
                        // A null value means there is no result to handle.
                        if (it != null) {
                            if (it) {
                                showFeedbackSuccessDialog()
                            } else {
                                AlertDialogFragment.show(
                                        DIALOG_ID,
                                        childFragmentManager,
                                        R.string.something_went_wrong,
                                        R.string.loading_try_again,
                                        R.string.ok
                                )
                                // The label and enabled state are restored so the user can retry.
                                binding.reportButton.text = getString(R.string.feedback_button_text)
                                binding.reportButton.isEnabled = true
                            }
                            // Setting the value to null calls this observer again, and the null
                            // check ignores that call.
                            value = null
                        }
                    }
            )
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Logic
    ///////////////////////////////////////////////////////////////////////////

    internal fun showFeedbackSuccessDialog() {
        val dialogFragment = BottomSheetDialog.newInstance(
                R.string.dialog_feedback_title,
                R.string.dialog_feedback_description,
                R.drawable.img_feedback
        )
        // The parent manager is used because this fragment is popped right after, and dialogs held
        // by its own child manager would go with it.
        dialogFragment.show(parentFragmentManager, "")
        popBackStack()
    }

    private fun generateMessage(): String {
        // Example: "Crash on login" becomes "Crash on login\nVersion <versionName>\nDevice
        // <manufacturer> <model> API version 33 13".
        var message = viewModel.problemText.value
        val versionName = BuildConfig.VERSION_NAME
        message += "\n" + String.format("Version %1\$s", versionName)
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val apiLevel = Build.VERSION.SDK_INT
        val release = Build.VERSION.RELEASE
        message += "\n" + String.format("Device %1\$s %2\$s API version %3\$s %4\$s", manufacturer, model, apiLevel, release)
        return message
    }
}
