/*
 * Runs the support screen, where the user describes a problem and submits it through
 * SupportViewModel. onCreateView binds the view model to the layout. onViewCreated wires the
 * buttons and observes viewModel.reportProblem, and it relies on binding already having been set
 * by onCreateView. Submitting builds a plain-text report from the form state plus app and device
 * details. The observer then either shows a success sheet and leaves the screen, or shows an error
 * dialog and restores the button.
 */
package com.lantalix.app.settings.support

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.lantalix.app.BuildConfig
import com.lantalix.app.R
import com.lantalix.app.databinding.FragmentSupportBinding
import com.lantalix.app.general.BaseFragment
import com.lantalix.core.utils.extensions.dimension
import com.lantalix.core.utils.extensions.rootBorder
import com.lantalix.core.utils.extensions.setOnClickAndDisableListener
import com.lantalix.core.view.AlertDialogFragment
import com.lantalix.core.view.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class SupportFragment : BaseFragment() {

    private val viewModel: SupportViewModel by viewModel()

    private lateinit var binding: FragmentSupportBinding

    override val httpErrorLiveData get() = viewModel.httpErrorLiveData

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = FragmentSupportBinding.inflate(inflater)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views while the
        // view lifecycle is active.
        view.lifecycleOwner = viewLifecycleOwner
        view.viewModel = viewModel
        binding = view
        return view.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener { popBackStack() }
        // When the view model refuses submission, the button is enabled again and a dialog
        // explains why. Otherwise it stays as the listener left it until the observer reports a
        // result.
        binding.reportButton.setOnClickAndDisableListener {
            if (viewModel.canSubmitReport) {
                viewModel.reportProblem(generateMessage())
                // The label shows that a submission is in progress. The failure branch of the
                // observer restores it.
                binding.reportButton.text = getString(R.string.report_problem_submitting)
            } else {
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
        binding.problemLayout.rootBorder(
            borderColor = R.color.blue_100,
            strokeWidthPx = requireContext().dimension(R.dimen.stroke_xs)
        )
        viewModel.reportProblem.observe(
            viewLifecycleOwner,
            Observer<Boolean> {
                // Null values are skipped. They occur after the reset below, so each result is
                // acted on once.
                it?.let {
                    if (it) {
                        showReportProblemSuccessDialog()
                    } else {
                        AlertDialogFragment.show(
                            DIALOG_ID,
                            childFragmentManager,
                            R.string.something_went_wrong,
                            R.string.loading_try_again,
                            R.string.ok
                        )
                        binding.reportButton.text = getString(R.string.support_button_text)
                        binding.reportButton.isEnabled = true
                    }
                    // Clearing the value marks the result as consumed, so a later redelivery to a
                    // new observer does not repeat the dialog or navigation.
                    viewModel.reportProblem.value = null
                }
            }
        )
    }

    private fun showReportProblemSuccessDialog() {
        BottomSheetDialog.newInstance(
            R.string.dialog_report_problem_title,
            R.string.dialog_report_problem_description,
            R.drawable.img_report_problem
        ).show(parentFragmentManager, "")
        // The sheet is shown on parentFragmentManager rather than childFragmentManager, and this
        // screen is then popped.
        popBackStack()
    }

    /**
     * Builds one line per item without a trailing newline, for example "<problem>\n<were you hurt>
     * <yes|no>\nVersion <VERSION_NAME>\nDevice <MANUFACTURER> <MODEL> API version <SDK_INT>
     * <RELEASE>".
     */
    private fun generateMessage(): String {
        val stringBuilder = StringBuilder()
        // Problem
        stringBuilder.append(viewModel.problemText.value)
        stringBuilder.append("\n")
        // Whether the user was hurt
        if (viewModel.hurt.value != null) {
            stringBuilder.append(getString(R.string.were_you_hurt))
            stringBuilder.append(" ")
            stringBuilder.append(getString(if (viewModel.hurt.value == true) R.string.yes else R.string.no))
            stringBuilder.append("\n")
        }
        // Application version
        stringBuilder.append(String.format("Version %1\$s", BuildConfig.VERSION_NAME))
            .append("\n")
        // Device and Android version
        stringBuilder.append(
            String.format(
                "Device %1\$s %2\$s API version %3\$s %4\$s",
                Build.MANUFACTURER,
                Build.MODEL,
                Build.VERSION.SDK_INT,
                Build.VERSION.RELEASE
            )
        )
        return stringBuilder.toString()
    }

    companion object {

        /**
         * The same id is passed for both the refusal dialog and the failure dialog.
         */
        private const val DIALOG_ID = 16
    }
}
