/*
 * Backs the sign-in, sign-up, social sign-in, forgot-password and reset-password screens. The UI
 * calls an action method; most validate the ValidatorInputField values, set isLoading, call
 * AuthenticationRepository inside viewModelScope and turn the ApiResponse into LiveData for the
 * screen to observe. On success the token (and often the email) is written to PreferenceManager
 * before isUserAuthenticated is set, so observers of that flag find the session already stored.
 * Failures arrive as localized text in errorMessage. validatePassword drives passwordStrength
 * separately, and the mapped properties below derive the strength meter's text, icon, colors and
 * progress from it.
 */
package com.lantalix.app.authentication

import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.lantalix.app.R
import com.lantalix.core.data.networking.ApiResponse
import com.lantalix.core.data.networking.model.AuthenticationResponse
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.data.repository.AuthenticationRepository
import com.lantalix.core.utils.Validator
import com.lantalix.core.utils.ValidatorInputField
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AuthenticationViewModel(
    private val authenticationRepository: AuthenticationRepository,
    private val googleSignInClient: GoogleSignInClient,
    private val preferenceManager: PreferenceManager,
    private val context: Context
) : ViewModel() {

    /**
     * Several flows check this before starting a request, and a change to true raises
     * shouldHideKeyboard through the callback registered in init.
     */
    val isLoading = ObservableBoolean()
    val errorMessage = MutableLiveData<String?>()
    val email = ValidatorInputField("", Validator.Email, R.string.authentication_error_invalid_email)
    val password = ValidatorInputField("", Validator.Password, R.string.authentication_error_invalid_password)
    val passwordConfirm = ValidatorInputField("", Validator.Password, R.string.authentication_error_invalid_password)
    val shouldHideKeyboard = MutableLiveData<Boolean?>()
    val isUserAuthenticated = MutableLiveData<Boolean?>()
    val shouldNavigateToCheckEmail = MutableLiveData<Boolean>()
    val isPasswordCreated = MutableLiveData<Boolean>()
    /**
     * Starts at WEAK, so every mapped property below has a value before validatePassword first
     * runs; the progress bar, for example, starts at 25.
     */
    val passwordStrength = MutableLiveData<PasswordStrength>().apply { value = PasswordStrength.WEAK }
    val passwordValidationMessage = MutableLiveData<String>().apply { value = "" }
    /**
     * Only a blank message hides the hint. validatePassword never produces a blank one: an empty
     * password still yields the two-missing-components text.
     */
    val showPasswordValidationMessage = passwordValidationMessage.map {
        it.isNotBlank()
    }
    val passwordValidationTypeResId = passwordStrength.map {
        when (it) {
            PasswordStrength.MEDIUM -> R.string.authentication_create_password_type_medium
            PasswordStrength.SECURE -> R.string.authentication_create_password_type_secure
            else -> R.string.authentication_create_password_type_weak
        }
    }
    val passwordValidationDrawableResId = passwordStrength.map {
        when (it) {
            PasswordStrength.MEDIUM -> R.drawable.ic_info_yellow_small
            PasswordStrength.SECURE -> R.drawable.ic_check_circle_green100_xsmall
            else -> R.drawable.ic_info_red_small
        }
    }
    val passwordValidationColorResId = passwordStrength.map {
        when (it) {
            PasswordStrength.MEDIUM -> R.color.yellow
            PasswordStrength.SECURE -> R.color.green_100
            else -> R.color.red_200
        }
    }
    /**
     * Only WEAK maps to white. MEDIUM and SECURE share background_default.
     */
    val passwordValidationInverseColorResId = passwordStrength.map {
        when (it) {
            PasswordStrength.WEAK -> R.color.white
            else -> R.color.background_default
        }
    }
    val passwordStrengthProgressValue = passwordStrength.map {
        when (it) {
            PasswordStrength.MEDIUM -> 50
            PasswordStrength.SECURE -> 100
            else -> 25
        }
    }
    val passwordStrengthProgressBackgroundResId = passwordStrength.map {
        when (it) {
            PasswordStrength.MEDIUM -> R.drawable.bg_progress_yellow
            PasswordStrength.SECURE -> R.drawable.bg_progress_teal
            else -> R.drawable.bg_progress_red
        }
    }

    enum class ScreenType {
        SIGN_IN, SIGN_UP
    }

    /**
     * Exposes the repository's own LiveData and network manager so the screen can observe them
     * without holding the repository.
     */
    fun getHttpErrorLiveData() = authenticationRepository.httpErrorLiveData
    fun getNetworkManager() = authenticationRepository.networkManager

    init {
        // The callback fires on every change of isLoading, but it reacts only when the new value
        // is true, so clearing the flag leaves the keyboard alone.
        isLoading.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (isLoading.get()) {
                    shouldHideKeyboard.value = true
                }
            }
        })
        // A null message is ignored, so resetting errorMessage to null does not hide the keyboard.
        errorMessage.observeForever { message: String? ->
            if (message != null) {
                shouldHideKeyboard.value = true
            }
        }
    }

    /**
     * The Facebook flow stores the email through this call, because facebookAuthentication passes
     * no email to socialAuthentication.
     */
    fun saveFacebookEmail(email: String) {
        preferenceManager.userEmail = email
    }

    fun facebookAuthentication(code: String) {
        isLoading.set(true)
        viewModelScope.launch {
            socialAuthentication(authenticationRepository.facebookSignIn(code))
        }
    }

    fun googleAuthentication(code: String, email: String?) {
        isLoading.set(true)
        viewModelScope.launch {
            socialAuthentication(authenticationRepository.googleSignIn(code), email)
        }
    }

    /**
     * Shared result handler for both social providers. The email is saved only when a non-empty
     * token arrives, and it is saved before the token. Any non-Success response collapses to the
     * generic error.
     */
    private fun socialAuthentication(
        responseData: ApiResponse<AuthenticationResponse?>,
        email: String? = null
    ) {
        if (responseData is ApiResponse.Success) {
            isLoading.set(false)
            val token: String? = responseData.data?.token
            if (token == null || token.isEmpty()) {
                errorMessage.value = context.getString(R.string.something_went_wrong)
            } else {
                if (email != null) {
                    preferenceManager.userEmail = email
                }
                preferenceManager.token = responseData.data?.token ?: ""
                isUserAuthenticated.value = true
            }
        } else {
            isLoading.set(false)
            errorMessage.value = context.getString(R.string.something_went_wrong)
        }
    }

    fun onGoogleServerError() {
        isLoading.set(false)
        errorMessage.value = context.getString(R.string.something_went_wrong)
        // Signing out of the Google client lets the next attempt start from a fresh account choice
        // rather than the cached one.
        googleSignInClient.signOut()
    }

    fun sendForgotPasswordInstructions() {
        email.validate()
        // validate() runs first so the field shows its error. The isLoading check drops repeated
        // taps while a request is in flight.
        if (!email.isValid || isLoading.get()) return
        isLoading.set(true)
        viewModelScope.launch {
            val result = authenticationRepository.forgotPassword(email.value ?: "")
            when (result) {
                is ApiResponse.Success -> {
                    isLoading.set(false)
                    shouldNavigateToCheckEmail.value = true
                }
                is ApiResponse.HttpError -> {
                    isLoading.set(false)
                    // An HttpError shows the server's message text directly rather than a local
                    // string.
                    errorMessage.value = result.message
                }
                else -> {
                    isLoading.set(false)
                    errorMessage.value = context.getString(R.string.something_went_wrong)
                }
            }
        }
    }

    fun onResetPasswordClicked(uid: String?, token: String?) {
        // Both fields are validated before the check so that each shows its own error at once. The
        // match is checked only after both pass; a mismatch marks the confirm field.
        password.validate()
        passwordConfirm.validate()
        if (password.isValid && passwordConfirm.isValid) {
            if (password.value != null && password.value == passwordConfirm.value) {
                createNewPassword(uid, token)
            } else {
                passwordConfirm.error.set(R.string.authentication_password_confirm_error)
            }
        }
    }

    /**
     * The uid and token are passed in by the caller. If either is null or empty, no request is
     * sent and only errorMessage is set.
     */
    private fun createNewPassword(uid: String?, token: String?) {
        if (uid.isNullOrEmpty() || token.isNullOrEmpty()) {
            errorMessage.value = context.getString(R.string.authentication_password_link_error)
        } else {
            isLoading.set(true)
            viewModelScope.launch {
                val response = authenticationRepository.createPassword(
                    uid,
                    token,
                    password.value ?: ""
                )
                if (response is ApiResponse.Success) {
                    isLoading.set(false)
                    // postValue hands the value to the main thread. Both outcomes are posted, so
                    // an observer gets true or false for every request that is sent.
                    isPasswordCreated.postValue(true)
                } else {
                    isLoading.set(false)
                    isPasswordCreated.postValue(false)
                }
            }
        }
    }

    /**
     * Validation runs inside the launched coroutine, so the returned Job completes straight away
     * when a field is invalid. Callers can join it to wait for the whole flow.
     */
    fun signUp(): Job {
        return viewModelScope.launch {

            email.validate()
            password.validate()
            if (!(email.isValid) || !password.isValid) return@launch
            isLoading.set(true)
            // The email is trimmed here and again when it is saved, so the stored email matches
            // what was sent. The password is sent as typed.
            val result = authenticationRepository.signUp(
                email.value?.trim() ?: "",
                password.value ?: ""
            )

            when (result) {
                is ApiResponse.Success -> {
                    if (result.data?.token.isNullOrEmpty()) {
                        isLoading.set(false)
                        errorMessage.value = context.getString(R.string.authentication_error_invalid_authentication_data)
                    } else {
                        preferenceManager.token = result.data?.token ?: ""
                        preferenceManager.userEmail = email.value?.trim() ?: ""
                        // A new account starts with the onboarding video, the first-success dialog
                        // and the device flag all reset to false.
                        preferenceManager.setHasSeenOnboardingVideo(false)
                        preferenceManager.setHasSeenFirstSuccessfulDialog(false)
                        preferenceManager.setUserHasDevice(false)
                        isUserAuthenticated.setValue(true)
                    }
                }
                is ApiResponse.HttpError -> {
                    isLoading.set(false)
                    // The duplicate-account case is found by a substring of the server's message.
                    // Any other HTTP error text falls back to the generic invalid-data message.
                    errorMessage.value = if (result.message.contains("email address already exists")) {
                        context.getString(R.string.authentication_error_user_already_exists)
                    } else {
                        context.getString(R.string.authentication_error_invalid_authentication_data)
                    }
                }
                else -> {
                    isLoading.set(false)
                    errorMessage.value = context.getString(R.string.authentication_error_invalid_authentication_data)
                }
            }
        }
    }

    /**
     * Returns the launched Job, as signUp does. The email is sent as stored, without the trim that
     * signUp applies.
     */
    fun logIn(): Job {
        return viewModelScope.launch {
            email.validate()
            if (!email.isValid) {
                return@launch
            }
            // Only non-blank is required here; the password is not passed through its Validator
            // and is sent untrimmed, as in signUp. This check is what makes the !! below hold.
            if (password.value == null || password.value?.isBlank() == true) {
                return@launch
            }

            isLoading.set(true)
            val result = authenticationRepository.signIn(
                email.value!!,
                password.value!!,
            )

            when (result) {
                is ApiResponse.Success -> {
                    // The server can report a failed login as Success with no token. In that case
                    // errorCode and errorMessage in the body pick the message: the server's
                    // errorMessage is inserted into the locked-account string.
                    if (result.data?.token.isNullOrEmpty()) {
                        isLoading.set(false)
                        // Error code 425 means the account is locked
                        errorMessage.value = if (result.data?.errorCode == "425") {
                            context.getString(R.string.authentication_locked_account, result.data?.errorMessage)
                        } else {
                            context.getString(R.string.authentication_error_invalid_authentication_data)
                        }
                    } else {
                        preferenceManager.token = result.data?.token ?: ""
                        preferenceManager.userEmail = email.value!!
                        isUserAuthenticated.setValue(true)
                    }
                }
                is ApiResponse.HttpError -> {
                    isLoading.set(false)
                    errorMessage.value = context.getString(R.string.invalid_credentials)
                }
                is ApiResponse.SSLHandshakeException -> {
                    isLoading.set(false)
                    errorMessage.value = context.getString(R.string.ssl_handshake_error_invalid_phone_date)
                }
                else -> {
                    isLoading.set(false)
                    errorMessage.value = context.getString(R.string.authentication_error_invalid_authentication_data)
                }
            }
        }
    }

    /**
     * Called with the current text to refresh the strength meter. It does not touch the password
     * field's own validation.
     */
    fun validatePassword(pass: String) {
        var hasDigit = false
        var hasUpper = false
        var hasLower = false
        var hasSpecialCharacter = false
        val missingRequirements = mutableListOf<String>()

        // The checks are tried in order and the first match wins, so each character counts toward
        // one class only. Anything that is not a digit, uppercase or lowercase character,
        // including spaces, counts as special.
        for (i in pass.indices) {
            when {
                Character.isDigit(pass[i]) -> hasDigit = true
                Character.isUpperCase(pass[i]) -> hasUpper = true
                Character.isLowerCase(pass[i]) -> hasLower = true
                else -> hasSpecialCharacter = true
            }
        }

        // At most two missing components are collected for the message
        if (!hasLower) missingRequirements.add(context.getString(R.string.authentication_create_password_lower_letter_component))
        if (!hasUpper) missingRequirements.add(context.getString(R.string.authentication_create_password_upper_letter_component))
        // Lower and upper are always recorded when missing. Digit and special are added only while
        // fewer than two are listed. For "abc1", upper is added, then special fills the second
        // slot.
        if (!hasDigit && missingRequirements.size < 2) missingRequirements.add(context.getString(R.string.authentication_create_password_digit_component))
        if (!hasSpecialCharacter && missingRequirements.size < 2) missingRequirements.add(context.getString(R.string.authentication_create_password_special_character_component))

        // SECURE needs at least 8 characters and no missing components. Any other length of 4 or
        // more is MEDIUM. For "abc1": 4 characters with two missing gives MEDIUM; for "Ab1!": 4
        // characters with none missing also gives MEDIUM.
        passwordStrength.value =
            if (pass.length >= 8 && missingRequirements.size == 0) PasswordStrength.SECURE
            else if (pass.length >= 4) PasswordStrength.MEDIUM
            else PasswordStrength.WEAK

        // Uses the same length and missing-count tests as the strength. "Ab1!" gets the
        // invalid-length text. "abc1" gets the two-components text filled with the upper and
        // special component strings.
        passwordValidationMessage.value =
            if (pass.length >= 8 && missingRequirements.size == 0) {
                context.getString(R.string.authentication_create_password_secure)
            } else if (pass.length < 8 && missingRequirements.size == 0) {
                context.getString(R.string.authentication_create_password_invalid_length)
            } else if (missingRequirements.size == 1) {
                context.getString(R.string.authentication_create_password_one_missing_components, missingRequirements[0])
            } else if (missingRequirements.size == 2) {
                context.getString(R.string.authentication_create_password_two_missing_components, missingRequirements[0], missingRequirements[1])
            } else {
                ""
            }
    }
}
