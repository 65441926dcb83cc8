/*
 * Base fragment for the profile screens. All subclasses share one ProfileViewModel scoped to the
 * activity, so values entered on one screen are still there on the next. HTTP errors are read from
 * that view model. On submit in setup mode, the screen moves on to the next direction without
 * saving. Otherwise it saves the profile first and then pops back.
 */
package com.lantalix.app.profile

import android.os.Bundle
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections

import com.lantalix.app.general.BaseNavigationUtilFragment
import com.lantalix.core.enums.ResultTypes

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

open class BaseProfileFragment : BaseNavigationUtilFragment() {
    /**
     * The activity is both owner and state owner, so every profile fragment in that activity gets
     * the same view model instance.
     */
    val viewModel: ProfileViewModel by sharedViewModel(owner = {
        ViewModelOwner.from(requireActivity(), requireActivity())
    })

    override val httpErrorLiveData: MutableLiveData<Int> get() = viewModel.getHttpErrorLiveData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base setup, so subclasses can adjust views that already exist.
        updateConstraints()
    }

    override fun goBack() {
        popBackStack()
    }

    // Hook for subclasses to adjust their layout once the view has been created.
    protected open fun updateConstraints() {

    }

    protected open fun validateRequiredString(str: String): Boolean {
        // Empty strings and strings of only whitespace fail the check.
        return str.isNotBlank()
    }

    protected fun getPhoneVerificationErrorResultType(hasSpamWarning: Boolean): Int {
        // The result type is passed as an ordinal, so reordering ResultTypes changes the numbers
        // returned here.
        return if (hasSpamWarning) ResultTypes.PHONE_VERIFICATION_SPAM_WARNING.ordinal else ResultTypes.PHONE_VERIFICATION_ERROR.ordinal
    }

    protected open fun onButtonSubmitClick(nextDirection: NavDirections) {
        if (viewModel.isProfileSetupMode) {
            handleNavigation(nextDirection)
        } else {
            // Navigation waits for the callback from saveProfile; if that callback is not run, the
            // screen stays.
            viewModel.saveProfile {
                handleNavigation(nextDirection)
            }
        }
    }

    protected fun handleNavigation(nextDirection: NavDirections) {
        // The mode is checked again here: outside setup mode the given direction is ignored and
        // the back stack is popped.
        if (viewModel.isProfileSetupMode) {
            navigate(nextDirection)
        } else {
            popBackStack()
        }
    }
}
