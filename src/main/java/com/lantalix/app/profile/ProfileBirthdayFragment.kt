/*
 * Runs the birthday step of profile setup or editing, where the user picks a birth year from a
 * list or types one. onCreateView binds the layout and copies the stored viewModel.birthday into
 * selectedYear, which onViewCreated then writes into the text field. Every text change passes
 * through afterTextChanged, which validates the year, toggles submit and updates selectedYear; a
 * year picked from the list takes the same path. Submitting copies selectedYear back to
 * viewModel.birthday before moving to the gender step.
 */
package com.lantalix.app.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import com.lantalix.app.databinding.FragmentProfileBirthdayBinding
import com.lantalix.core.utils.extensions.setOnClickAndDisableListener
import com.lantalix.core.utils.extensions.setProgressSteps
import com.lantalix.core.utils.extensions.setVisibleOrGone
import java.util.Calendar

class ProfileBirthdayFragment: BaseProfileFragment(), TextWatcher {

    private lateinit var binding: FragmentProfileBirthdayBinding

    /**
     * Year picker handling.
     */
    private val args by navArgs<ProfileBirthdayFragmentArgs>()
    private val currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * Holds 100 years as strings, from currentYear - 1 at index 0 down to currentYear - 100.
     */
    private val yearOptions: Array<String> = Array(100) { (currentYear - it - 1).toString() }
    /**
     * Lets goBack close the shown year list instead of leaving the screen.
     */
    private var isYearsDialogOpened = false
    private var selectedYear: String? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProfileBirthdayBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ProfileBirthdayFragment.viewModel
        }
        this.viewModel.setStep(ProfileSetupStep.CHOOSE_BIRTHDAY)
        selectedYear = viewModel.birthday.value
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Click on close button
        binding.close.setOnClickListener { goBack() }

        // Progress
        binding.progressBarGoals.setProgressSteps(viewModel.calculateTotalSteps())

        /**
         * Years picker handling
         */
        binding.imageViewOpenDateDialog.setOnClickListener {
            openYearsOptionsDialog()
        }
        binding.editTextField.setOnClickListener {
            openYearsOptionsDialog()
        }
        binding.editTextField.addTextChangedListener(this)
        // Fires afterTextChanged at once, so selectedYear and the button reflect the stored value
        // before any user input.
        binding.editTextField.setText(selectedYear)

        // Button submit
        binding.buttonSubmit.setOnClickAndDisableListener {
            viewModel.birthday.value = selectedYear
            onButtonSubmitClick(ProfileBirthdayFragmentDirections.toProfileGenderFragment())
        }
        // Runs after the setText above, so it overrides what afterTextChanged just set: a stored
        // birthday enables submit and no birthday disables it.
        binding.buttonSubmit.isEnabled = viewModel.birthday.value != null

        // Years options
        val yearsListView = binding.listViewYears
        val layoutParams = yearsListView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topToBottom =
            if (binding.viewModel?.isProfileSetupMode == true) binding.textViewTitle.id
            else binding.textViewUpdateTitle.id
        yearsListView.layoutParams = layoutParams

        yearsListView.setHasFixedSize(true)
        // The adapter receives the text set above, so it can mark the stored year; a picked year
        // goes through the text field and its watcher rather than straight into selectedYear.
        yearsListView.adapter = YearPickerAdapter(yearOptions, binding.editTextField.text.toString()) {
            binding.editTextField.setText(it)
            binding.editTextField.setSelection(binding.editTextField.length())
            closeYearsOptionsDialog()
        }

        // Scroll to selected year.
        val selectedItemPosition = (yearsListView.adapter as? YearPickerAdapter)?.getSelectedItemPosition() ?: 0
        if (selectedItemPosition > 0) {
            // Scrolls three rows above the selected year so that it appears below the top edge.
            yearsListView.scrollToPosition(selectedItemPosition - 3)
        }
    }

    /**
     * Checks in order: an open list is closed first, then a nonzero returnToFragmentId pops back
     * to that destination, then setup mode asks for confirmation before jumping to the dashboard;
     * otherwise the base class handles it.
     */
    override fun goBack() {
        if (isYearsDialogOpened) closeYearsOptionsDialog()
        else if (args.returnToFragmentId != 0) {
            viewModel.startTreatment = true
            popBackStack(args.returnToFragmentId, false)
        }
        else if (viewModel.isProfileSetupMode) {
            ProfileSetupQuitBottomDialog.newInstance {
                viewModel.startTreatment = true
                navigate(ProfileBirthdayFragmentDirections.actionGlobalDashboardFragment())
            }.show(childFragmentManager, "")
        } else super.goBack()
    }

    /**
     * Years picker handling.
     */

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Blank text disables the button and clears selectedYear. This covers the initial
        // setText(null) when no birthday is stored.
        if (s.toString().isBlank()) {
            binding.buttonSubmit.isEnabled = false
            selectedYear = null
            return
        }
        try {
            // Enables submit only for years at least 18 before the current one: currentYear - 18
            // passes, while currentYear - 17 fails and shows the error.
            val isButtonEnabled = s.toString().toInt() <= (currentYear - 18)
            binding.buttonSubmit.isEnabled = isButtonEnabled
            binding.textViewValidationError.setVisibleOrGone(!isButtonEnabled)
            selectedYear = s.toString()
        }
        catch (e: Exception) {
            binding.buttonSubmit.isEnabled = false
            binding.textViewValidationError.setVisibleOrGone(true)
        }
    }

    private fun openYearsOptionsDialog() {
        // Keeps repeated taps on the icon or the field from reopening a list that is already
        // shown.
        if (isYearsDialogOpened) return
        isYearsDialogOpened = true
        binding.listViewYears.setVisibleOrGone(true)
    }

    private fun closeYearsOptionsDialog() {
        isYearsDialogOpened = false
        binding.listViewYears.setVisibleOrGone(false)
    }

}
