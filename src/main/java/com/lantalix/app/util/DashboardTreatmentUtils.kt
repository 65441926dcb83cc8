/*
 * Decides where the dashboard sends the user when a treatment is requested, by walking an ordered
 * chain of gates read from PreferenceManager. The first gate that fails decides the screen:
 * verification, date-time sync, eligibility, onboarding video, VA verification, profile
 * completion, pro survey and first-treatment info, and only after all of them the connection
 * screen. Callers may pass callbacks that replace the navigation for the can't-start and can-start
 * outcomes.
 */
package com.lantalix.app.util

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.lantalix.app.R
import com.lantalix.app.profile.CompleteProfileBottomDialog
import com.lantalix.app.profile.ProfileSetupStep
import com.lantalix.core.data.persistence.PreferenceManager

object DashboardTreatmentUtils {
  fun startTreatmentFlow(
    navController: NavController,
    canStart: Boolean,
    preferenceManager: PreferenceManager,
    isAutomaticDateTimeWarningSeen: Boolean,
    checkIfProfileIsCompleted: Boolean = true,
  ) {
    // The named arguments select the full overload, with both callbacks left null so the default
    // screens are used.
    startTreatmentFlow(
      navController = navController,
      canStart = canStart,
      preferenceManager = preferenceManager,
      isAutomaticDateTimeWarningSeen = isAutomaticDateTimeWarningSeen,
      checkIfProfileIsCompleted = checkIfProfileIsCompleted,
      onCantStart = null,
      onCanStart = null,
    )
  }

  fun startTreatmentFlow(
    navController: NavController,
    canStart: Boolean,
    preferenceManager: PreferenceManager,
    childFragmentManager: FragmentManager? = null,
    vaVerificationUrl: String? = null,
    onCanStart: (() -> Unit)? = null,
    onCantStart: (() -> Unit)? = null,
    isAutomaticDateTimeWarningSeen: Boolean = false,
    checkIfProfileIsCompleted: Boolean = true,
  ): Unit = navController.run {
    if (!preferenceManager.isUserVerified) {
      navigate(R.id.dashboardFragment)
    } else if (
      preferenceManager.isLocalDateTimeSynced || isAutomaticDateTimeWarningSeen
    ) {
      when {
        !canStart -> {
          // invoke returns Unit, never null, so the fallback navigation runs only when no callback
          // is given.
          onCantStart?.invoke() ?: navigate(R.id.cantStartTherapyFragment)
        }

        !preferenceManager.hasSeenOnboardingVideo -> {
          navigate(R.id.fullscreenVideoFragment)
        }

        !vaVerificationUrl.isNullOrBlank() &&
            (
                preferenceManager.treatmentCount >= 1) -> {
          navigate(
            R.id.vaVerificationWallFragment,
            bundleOf("confirmDetailsUrl" to vaVerificationUrl)
          )
        }

        checkIfProfileIsCompleted &&
            !preferenceManager.isProfileComplete &&
            preferenceManager.treatmentCount > 0 -> {
          // For example, a count of 2 with a fragment manager shows the bottom dialog, while a
          // count of 3, or a missing manager, opens the profile step screen instead.
          if (
            childFragmentManager != null &&
            preferenceManager.treatmentCount < 3
          ) {
            CompleteProfileBottomDialog.newInstance().show(childFragmentManager, "")
          } else {
            navigate(
              R.id.profileInfoFragment,
              bundleOf("step" to ProfileSetupStep.INITIAL_PROFILE_SETUP_FINISH.ordinal)
            )
          }
        }

        // This branch is reached only after the profile gate passes or is turned off, so a user
        // past three treatments sees the survey wall before the treatment starts.
        preferenceManager.treatmentCount >= 3 &&
            preferenceManager.showProSurveyWallScreen -> {
          navigate(R.id.proSurveyWallFragment, bundleOf("startTreatment" to true))
        }

        preferenceManager.treatmentCount == 0 -> {
          navigate(
            R.id.firstTreatmentInfoFragment,
            bundleOf("canStartTreatment" to true)
          )
        }

        else -> {
          // START TREATMENT
          onCanStart?.invoke() ?: navigate(R.id.connectionFragment)
        }
      }
    } else {
      navigate(R.id.automaticDateTimeInfoFragment)
    }
  }

  /**
   * Skips every preference gate and only chooses between the connection and can't-start screens.
   */
  fun startTreatmentFlow(navController: NavController, canStart: Boolean): Unit = navController.run {
    when {
      canStart -> navigate(R.id.connectionFragment)
      !canStart -> navigate(R.id.cantStartTherapyFragment)
    }
  }
}
