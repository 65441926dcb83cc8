/*
 * Lets the user pick a body weight in kilograms or pounds during profile setup or editing, and
 * hands it to the shared profile view model. The value and unit live in fragment fields, seeded
 * from the view model when the view is created. Dragging and the plus and minus buttons go through
 * setSelectedWeight, which clamps to the profile limits, while the unit switch converts the value
 * directly. Each path then redraws the scale through setImageScrollDrawable, and only the submit
 * button writes back to the view model and navigates.
 */
package com.lantalix.app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavDirections
import com.lantalix.app.BuildConfig
import com.lantalix.app.R
import com.lantalix.app.databinding.FragmentProfileWeightBinding
import com.lantalix.core.data.model.Profile
import com.lantalix.core.utils.extensions.kilogramsToPounds
import com.lantalix.core.utils.extensions.poundsToKilograms
import com.lantalix.core.utils.extensions.setOnClickAndDisableListener
import com.lantalix.core.utils.extensions.setProgressSteps
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

class ProfileWeightFragment : BaseProfileFragment() {
    private lateinit var binding: FragmentProfileWeightBinding
    /**
     * Last touch x seen during a drag; 0 means no reference point yet, so the next move only
     * records a position.
     */
    private var oldXPosition = 0F
    /**
     * Held in the unit named by selectedWeightUnit, not always kilograms.
     */
    private var selectedWeightValue: Float = Profile.DEFAULT_WEIGHT_KG
    /**
     * Either "kg" or "lb", matching the values given to the unit switch.
     */
    private var selectedWeightUnit = "kg"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileWeightBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ProfileWeightFragment.viewModel
        }

        viewModel.setStep(ProfileSetupStep.CHOOSE_WEIGHT)

        // Keeps the default "kg" when the view model has no unit yet.
        if (!viewModel.weightUnit.value.isNullOrEmpty()) {
            selectedWeightUnit = viewModel.weightUnit.value!!
        }

        // The unit must be read first because the restored weight is clamped in that unit.
        viewModel.weight.value?.let {
            setSelectedWeight(it)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set the animation
        val animationResId = if (viewModel.gender.value == "male") {
            R.raw.animation_male_weight
        } else {
            R.raw.animation_female_weight
        }
        // Any gender other than "male", including null, gets the female animation.
        binding.animationView.setAnimation(animationResId)

        binding.close.setOnClickListener {
            goBack()
        }

        binding.switchWeightUnits.apply {
            setOffProperty(getString(R.string.fragment_profile_setup_choose_weight_kg), "kg")
            setOnProperty(getString(R.string.fragment_profile_setup_choose_weight_lb), "lb")
            value = selectedWeightUnit
            // Toggling converts the current value to the new unit; the checked flag is ignored and
            // no clamp is applied.
            onCheckedChange = { checked, value ->
                selectedWeightUnit = value
                selectedWeightValue = if (selectedWeightUnit == "lb") {
                    selectedWeightValue.kilogramsToPounds()
                } else {
                    selectedWeightValue.poundsToKilograms()
                }
                setImageScrollDrawable()
            }
        }

        // The view model only receives the unit and weight here; dragging and the buttons change
        // local fields only.
        binding.buttonSubmit.setOnClickAndDisableListener {
            viewModel.weightUnit.value = selectedWeightUnit
            viewModel.weight.value = selectedWeightValue

            // With the ethnicity screen disabled, navigation skips it and goes to the info screen
            // with the PROFILE_COMPLETED ordinal.
            val directions = if (BuildConfig.ETHNICITIES_SCREEN_DISABLED) {
                ProfileWeightFragmentDirections.toProfileInfoFragment(ProfileSetupStep.PROFILE_COMPLETED.ordinal)
            } else {
                ProfileWeightFragmentDirections.toProfileEthnicityFragment()
            }

            onButtonSubmitClick(directions)
        }

        binding.progressBarGoals.setProgressSteps(viewModel.calculateTotalSteps())

        binding.imageViewScroller.setOnTouchListener { _, event ->

            if (event.action == MotionEvent.ACTION_DOWN) {
                // Resetting the origin on touch-down keeps a new gesture from jumping relative to
                // the previous one.
                oldXPosition = 0F
                return@setOnTouchListener true
            } else if (event.action == MotionEvent.ACTION_UP) {
                return@setOnTouchListener false
            }

            // Each move event shifts the weight by a fixed 0.28, whatever the distance; moving
            // right lowers it and moving left raises it. For example, 70.00 becomes 69.72 after
            // one rightward move.
            val moved : ((x: Float) -> Unit) =  { x: Float ->

                val direction = if(x > oldXPosition) 1 else -1
                oldXPosition = x

                val increment = 0.28F
                if(setSelectedWeight(selectedWeightValue-(direction*increment))) {
                    setImageScrollDrawable()
                }
            }
            // The first move after touch-down only records x as the origin; if event.x is exactly
            // 0, it stays unrecorded.
            oldXPosition.let {
                if(it == 0F) {
                    oldXPosition = event.x
                } else moved(event.x)
            }
            return@setOnTouchListener true
        }

        binding.imageViewIncrementButton.setOnClickListener {
            // The step is one unit in the current unit, then clamped.
            setSelectedWeight(selectedWeightValue + 1)
            setImageScrollDrawable()
        }

        binding.imageViewDecrementButton.setOnClickListener {
            setSelectedWeight(selectedWeightValue - 1)
            setImageScrollDrawable()
        }
    }

    override fun onResume() {
        super.onResume()
        // Redrawing on resume makes the scale show the value restored in onCreateView.
        setImageScrollDrawable()
    }

    override fun updateConstraints() {
        // In setup mode the layout stays as designed; otherwise the title is restyled and
        // re-anchored below the close button.
        if (viewModel.isProfileSetupMode) {
            return
        }

        with(binding.textViewTitle) {
            setText(R.string.fragment_profile_weight)
            setTextAppearance(R.style.TextXBoldLarge)
            setPadding(0, resources.getDimensionPixelSize(R.dimen.space_400), 0, resources.getDimensionPixelSize(R.dimen.space_default))

            // Both top constraints are cleared so only topToBottom applies, and reassigning
            // layoutParams applies the change.
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(0, 0, 0, 0)
            params.topToTop = ConstraintLayout.LayoutParams.UNSET
            params.bottomToTop = ConstraintLayout.LayoutParams.UNSET
            params.topToBottom = binding.close.id
            layoutParams = params
        }
    }

    /**
     * A zero value gives the default weight in the current unit. Any other value, including a
     * negative one, is clamped between the minimum and maximum, which are converted to pounds when
     * the unit is "lb". For example, a kilogram value above MAX_WEIGHT_KG becomes MAX_WEIGHT_KG.
     */
    private fun setSelectedWeight(value: Float): Boolean {
        selectedWeightValue = if (value == 0F) {
            if (selectedWeightUnit == "kg") Profile.DEFAULT_WEIGHT_KG else Profile.DEFAULT_WEIGHT_KG.kilogramsToPounds()
        } else {
            min(
                max(
                    value,
                    if (selectedWeightUnit == "kg") Profile.MIN_WEIGHT_KG else Profile.MIN_WEIGHT_KG.kilogramsToPounds()
                ),
                if (selectedWeightUnit == "kg") Profile.MAX_WEIGHT_KG else Profile.MAX_WEIGHT_KG.kilogramsToPounds()
            )
        }
        return true
    }

    private fun setImageScrollDrawable() {
        context?.let {
            // The scale uses the floored whole value, so 0.28 drag steps only change the image
            // once an integer boundary is crossed; nothing is drawn without a context.
            val wsd = WeightScaleDrawable(it, floor(selectedWeightValue).toInt())
            binding.imageViewScroller.setImageDrawable(wsd)
        }
    }

    override fun onButtonSubmitClick(nextDirection: NavDirections) {
        // In setup mode with the ethnicity screen still ahead, navigation happens without saving;
        // otherwise saveProfile runs first and navigation happens in its completion callback.
        if (viewModel.isProfileSetupMode && !BuildConfig.ETHNICITIES_SCREEN_DISABLED) {
            handleNavigation(nextDirection)
            return
        }

        viewModel.saveProfile {
            handleNavigation(nextDirection)
        }
    }
}
