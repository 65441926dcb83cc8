/*
 * Checks the password and e-mail rules of AuthenticationViewModel under Robolectric. One test runs
 * validatePassword through a helper and compares the strength level and hint it leaves behind. The
 * other drives the password and email form fields and compares each validate result and error
 * resource.
 */
package com.lantalix.app.authentication

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.lantalix.app.R
import com.lantalix.core.data.networking.NetworkManager
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.data.repository.AuthenticationRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.lantalix.AppTest
import com.lantalix.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class PasswordRulesTest : AppTest() {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * One PreferenceManager is shared by the network manager, the repository and the view model,
     * and JUnit 4 builds a new test instance per test, so each test gets a fresh view model.
     */
    private val viewModel = PreferenceManager(context).let { pm ->
        AuthenticationViewModel(
            AuthenticationRepository(NetworkManager(context, pm), pm),
            GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN),
            pm,
            context,
        )
    }

    /**
     * Reads both values straight after the call, so the assertions rely on validatePassword having
     * set them before it returns.
     */
    private fun strength(password: String): Pair<PasswordStrength?, String?> {
        viewModel.validatePassword(password)
        return viewModel.passwordStrength.value to viewModel.passwordValidationMessage.value
    }

    @Test
    fun strengthNeedsEightCharactersOfAllFourKindsAndTheHintNamesAtMostTwoMissing() {
        // abc lacks uppercase, digit, special character and length, yet the hint names just two of
        // them: uppercase and digit.
        assertEquals(PasswordStrength.WEAK to "Add one uppercase letter and one digit to make it secure.", strength("abc"))
        assertEquals(PasswordStrength.MEDIUM to "Add one special character to make it secure.", strength("Abcd1234"))
        // It has all four kinds but only four characters, so the result is MEDIUM and the hint
        // turns to length.
        assertEquals(PasswordStrength.MEDIUM to "The password must be at least 8 characters long.", strength("Ab1!"))
        // The space counts as the special character here, so eight characters of four kinds reach
        // SECURE.
        assertEquals(PasswordStrength.SECURE to "Your password is secure.", strength("Abcd 123"))
    }

    @Test
    fun fieldsShowTheirErrorOnlyWhileTheValueBreaksTheirRule() {
        // This value lacks a special character, so the field fails and holds the invalid-password
        // string resource.
        viewModel.password.field.set("Abcd1234")
        assertFalse(viewModel.password.validate())
        assertEquals(R.string.authentication_error_invalid_password, viewModel.password.error.get())
        viewModel.password.field.set("Abcd123!")
        assertTrue(viewModel.password.validate())
        // Once the value passes, the error is 0, meaning no error resource.
        assertEquals(0, viewModel.password.error.get())

        // Surrounding spaces do not make the e-mail fail.
        viewModel.email.field.set(" user@example.com ")
        assertTrue(viewModel.email.validate())
        // This value, with no dot after the @ part, fails the rule.
        viewModel.email.field.set("user@example")
        assertFalse(viewModel.email.validate())
        assertEquals(R.string.authentication_error_invalid_email, viewModel.email.error.get())
    }
}
