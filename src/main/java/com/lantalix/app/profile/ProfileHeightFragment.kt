package com.lantalix.app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.lantalix.app.R
import com.lantalix.app.databinding.FragmentProfileHeightBinding
import com.lantalix.core.data.model.Profile
import com.lantalix.core.utils.extensions.centimetersToInches
import com.lantalix.core.utils.extensions.inchesToCentimeter
import com.lantalix.core.utils.extensions.setOnClickAndDisableListener
import com.lantalix.core.utils.extensions.setProgressSteps
import kotlin.math.ceil
import kotlin.math.floor

class ProfileHeightFragment : BaseProfileFragment() {

    private lateinit var binding: FragmentProfileHeightBinding

    private var oldYPosition = 0f
    /**
     * Holds centimetres in "cm" mode; in "ft" mode it holds the value from centimetersToInches,
     * not feet.
     */
    private var selectedHeightValue = Profile.DEFAULT_HEIGHT_CM
    private var selectedHeightUnit = "cm"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileHeightBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ProfileHeightFragment.viewModel
        }

        viewModel.setStep(ProfileSetupStep.CHOOSE_HEIGHT)

        if (!viewModel.heightUnit.value.isNullOrEmpty()) {
            selectedHeightUnit = viewModel.heightUnit.value!!
        }

        // Runs after the unit is restored, so the default and limits are in that unit.
        viewModel.height.value?.let { setSelectedHeight(it) }
        
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Go back when the close button is tapped
        binding.close.setOnClickListener {
            goBack()
        }
        // Initialize the length units switch with Centimeters and Feet options
        binding.switchLengthUnits.apply {
            setOffProperty(getString(R.string.fragment_profile_setup_choose_height_cm), "cm")
            setOnProperty(getString(R.string.fragment_profile_setup_choose_height_ft), "ft")
            // Set the selected unit from the view model or default to Centimeters
            value = selectedHeightUnit
            // Handle unit changes when the user toggles the switch
            onCheckedChange = { _, value ->
                selectedHeightUnit = value
                // Convert height value based on the selected unit
                selectedHeightValue =
                    if (value == "ft") selectedHeightValue.centimetersToInches() else selectedHeightValue.inchesToCentimeter()
                // Update the scroller image based on the new unit
                setImageScrollDrawable()
            }
        }
        // Load the appropriate animation based on the selected gender
        binding.animationView.setAnimation(
            if (viewModel.gender.value == "male")
                R.raw.animation_male_height
            else R.raw.animation_female_height
        )
        // Navigate to weight screen on button
        binding.buttonVerifySubmit.setOnClickAndDisableListener {
            viewModel.apply {
                // Unit and value are written together so the stored height is read in the matching
                // unit.
                heightUnit.value = selectedHeightUnit
                height.value = selectedHeightValue
                onButtonSubmitClick(ProfileHeightFragmentDirections.toProfileWeightFragment())
            }
        }

        // Configure the progress bar with the total number of steps
        binding.progressBarGoals.apply { setProgressSteps(viewModel.calculateTotalSteps()) }
        // Handle touch events for the scroller ImageView
        binding.imageViewScroller.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // 0 means "no baseline yet": the first move event only records its y and leaves
                // the height unchanged.
                oldYPosition = 0f
            } else if (event.action == MotionEvent.ACTION_UP) {
                // Returning false leaves the up event unconsumed.
                return@setOnTouchListener false
            } else {
                val direction = when {
                    oldYPosition == 0f -> {
                        oldYPosition = event.y
                        return@setOnTouchListener true
                    }

                    // Dragging up gives 1, which lowers the value by 0.28; dragging down raises
                    // it. Each move event changes it by 0.28, whatever the distance moved.
                    event.y < oldYPosition -> 1
                    else -> -1
                }
                oldYPosition = event.y
                // setSelectedHeight always returns true, so the bar is redrawn after every clamped
                // step.
                if (setSelectedHeight(selectedHeightValue - (direction * 0.28f))) {
                    setImageScrollDrawable()
                }
            }
            true
        }
        // Increment the selected height value and update the image
        binding.imageViewIncrementButton.setOnClickListener {
            // Steps by one whole unit, centimetre or inch, within the bounds of setSelectedHeight.
            setSelectedHeight(selectedHeightValue + 1)
            setImageScrollDrawable()
        }
        // Decrement the selected height value and update the image
        binding.imageViewDecrementButton.setOnClickListener {
            setSelectedHeight(selectedHeightValue - 1)
            setImageScrollDrawable()
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws on every resume so the bar matches the current value and unit.
        setImageScrollDrawable()
    }

    override fun updateConstraints() {
        // Setup mode keeps the layout from the XML; only the edit flow restyles the title.
        if (viewModel.isProfileSetupMode) return

        binding.textViewTitle.apply {
            setText(R.string.fragment_profile_height)
            setTextAppearance(R.style.TextXBoldLarge)

            setPadding(
                0,
                resources.getDimensionPixelSize(R.dimen.space_400),
                0,
                resources.getDimensionPixelSize(R.dimen.space_default)
            )

            // Assumes the title sits in a ConstraintLayout. The old top and bottom anchors are
            // cleared so the title hangs only below the close button.
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                setMargins(0, 0, 0, 0)
                topToTop = ConstraintLayout.LayoutParams.UNSET
                bottomToTop = ConstraintLayout.LayoutParams.UNSET
                topToBottom = binding.close.id
            }
        }
    }

    /**
     * Set the selected height value and ensure it is within valid range.
     * If the provided value is 0, it sets the height to the default height for the selected unit.
     * Otherwise, it ensures the value falls within the minimum and maximum height range.
     *
     * @param value The height value to be set.
     * @return always `true`.
     */
    private fun setSelectedHeight(value: Float): Boolean {
        // Limits are 60–240 cm; in "ft" mode the same limits pass through centimetersToInches.
        selectedHeightValue = when {
            // If the provided value is 0, set it to the default height for the selected unit
            value == 0f -> if (selectedHeightUnit == "cm") Profile.DEFAULT_HEIGHT_CM else Profile.DEFAULT_HEIGHT_CM.centimetersToInches()

            else -> {
                // Determine the minimum and maximum height values based on the selected unit
                val minHeight =
                    if (selectedHeightUnit == "cm") Profile.MIN_HEIGHT_CM else Profile.MIN_HEIGHT_CM.centimetersToInches()
                val maxHeight =
                    if (selectedHeightUnit == "cm") Profile.MAX_HEIGHT_CM else Profile.MAX_HEIGHT_CM.centimetersToInches()

                // Ensure the provided value falls within the minimum and maximum height range
                value.coerceIn(minHeight, maxHeight)
            }
        }
        return true
    }

    /**
     * Sets the drawable for the image scroller based on the selected height value and unit.
     */
    private fun setImageScrollDrawable() {
        // Does nothing while the fragment has no context.
        context?.let {
            val drawable = if (selectedHeightUnit == "cm") {
                // Metric rounds down and imperial rounds up: 170.9 draws 170, and 66.1 draws 67.
                HeightMetricBarDrawable(it, floor(selectedHeightValue).toInt())
            } else {
                HeightImperialBarDrawable(it, ceil(selectedHeightValue).toInt())
            }
            binding.imageViewScroller.setImageDrawable(drawable)
        }
    }
}
