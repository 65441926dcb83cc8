/*
 * Shows the report screen bound to ReportViewModel and drives it from the view model's state. The
 * submit button sends the report in AVAILABLE and closes the screen in SENT. The state observer
 * changes the image layout on SENT, and on ERROR it opens the result screen and then sets the
 * state back to AVAILABLE.
 */
package com.lantalix.app.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.lantalix.app.R
import com.lantalix.app.databinding.FragmentReportBinding
import com.lantalix.app.general.BaseFragment
import com.lantalix.core.enums.ResultTypes
import com.lantalix.core.utils.extensions.dimension
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReportFragment : BaseFragment() {

    lateinit var binding: FragmentReportBinding
    private val viewModel: ReportViewModel by viewModel()

    /**
     * The base fragment reads HTTP errors straight from the view model's source.
     */
    override val httpErrorLiveData: MutableLiveData<Int> get() {
        return viewModel.getHttpErrorLiveData()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentReportBinding.inflate(inflater)
        // Binding to the view lifecycle stops LiveData updates when the view is destroyed, even
        // though the fragment may still exist.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonSubmit.setOnClickListener {
            // Any other state, or null before a value is set, ignores the tap.
            when (viewModel.state.value) {
                ReportSteps.AVAILABLE -> viewModel.sendReport()
                ReportSteps.SENT -> popBackStack()
                else -> Unit
            }
        }
        binding.close.setOnClickListener { popBackStack() }

        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                ReportSteps.SENT -> {
                    // On SENT the image wraps its content, drops its top-to-bottom constraint and
                    // gets a space_large bottom margin. The cast needs the image's parent to be a
                    // ConstraintLayout. Setting layoutParams again is what makes the layout redo
                    // its measurement.
                    binding.image.layoutParams =
                        (binding.image.layoutParams as ConstraintLayout.LayoutParams).apply {
                            width = ViewGroup.LayoutParams.WRAP_CONTENT
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                            topToBottom = ConstraintLayout.LayoutParams.UNSET
                            setMargins(
                                0,
                                0,
                                0,
                                requireContext().dimension(R.dimen.space_large)
                            )
                        }
                }
                // Writing AVAILABLE wakes this observer again, and the else branch lets it pass
                // with no effect.
                ReportSteps.ERROR -> {
                    navigate(
                        ReportFragmentDirections.toResultFragment(ResultTypes.EXPORT_PDF_REPORT_ERROR.ordinal)
                    )
                    // Reset so the error is not shown again when the user comes back from the
                    // result screen; a failed send can be tried again.
                    viewModel.state.value = ReportSteps.AVAILABLE
                }
                else -> Unit
            }
        }
    }
}
