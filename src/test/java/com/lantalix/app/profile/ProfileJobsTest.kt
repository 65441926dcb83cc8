/*
 * Walks through the profile setup screens in order: first and last name, country, phone with an
 * SMS code, then birthday, gender, height, weight and ethnicity, plus later editing from my
 * therapy. Each test creates an account already finished up to a SetUp stage and expects the app
 * to open the next unfinished screen. Results are read back from the backend with storedProfile().
 * The "sms:<number>" log entry holds the code the backend sent, which lets tests feed in either
 * the right code or a wrong one.
 */
package com.lantalix.app.profile

import android.content.Intent
import android.view.View
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.lantalix.AppTest
import com.lantalix.AppTestRunner
import com.lantalix.app.R
import com.lantalix.core.data.model.Profile
import com.lantalix.core.data.networking.model.UserVerifyRequest
import com.lantalix.stubs.backend.TestBackend.server
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.lantalix.core.utils.extensions.centimetersToInches
import java.time.Year
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Initial profile, phone verification by SMS, extended profile, editing later. */
@RunWith(AppTestRunner::class)
class ProfileJobsTest : AppTest() {

    /**
     * Blocks on the service, so assertions see what the backend stored.
     */
    private fun storedProfile(): Profile = runBlocking { service.getProfile() }

    private fun submit() = click(R.id.button_submit)

    /**
     * Only the first five characters are typed into the search, so the wanted country must be the
     * first row of the filtered list. The first idle() lets the filter apply before row 0 is
     * clicked; the second lets the selection apply.
     */
    private fun pickCountry(name: String) {
        click(R.id.text_view_country)
        view<SearchView>(R.id.search_view_countries).setQuery(name.take(5), false)
        val list = view<RecyclerView>(R.id.list_view_countries)
        idle()
        list.getChildAt(0).performClick()
        idle()
    }

    /** The SMS Retriever hands the arrived SMS to the app's receiver. */
    private fun smsArrives(text: String) = activity.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
        .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
        .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, text)).also { idle() }

    @Test
    fun initialProfileIsSavedAtTheStandIn() {
        signedInAccount("Grace", sessions = 0, upTo = SetUp.AGREEMENT)
        launch()
        awaitDestination(R.id.profileFirstNameFragment)
        type(R.id.edit_text_field, "Grace"); submit()
        awaitDestination(R.id.profileLastNameFragment)
        type(R.id.edit_text_field, "Hopper"); submit()
        awaitDestination(R.id.profileCountryFragment)
        pickCountry("Germany")
        assertTrue(shows("Germany"))
        submit()
        awaitDestination(R.id.profilePhoneFragment)
        storedProfile().run {
            // The country code is stored alongside the picked name.
            assertEquals(listOf("Grace", "Hopper", "Germany", "DE"), listOf(firstName, lastName, country, countryCode))
        }
    }

    @Test
    fun phoneIsVerifiedBySms() {
        signedInAccount("Grace", sessions = 0, upTo = SetUp.NAME)
        launch()
        awaitDestination(R.id.profilePhoneFragment)
        // The number is typed without a prefix, but the log key and the stored phone both expect
        // "+1" in front of it.
        type(R.id.edit_text_field, "5550123456"); submit()
        awaitDestination(R.id.profilePhoneVerificationFragment)
        smsArrives("Your verification code is ${server.logged("sms:+15550123456")}")
        // No code was typed, so submit being enabled shows that the broadcast filled the code in.
        assertTrue(view<View>(R.id.button_submit).isEnabled)
        submit()
        awaitDestination(R.id.resultFragment)
        assertTrue(shows(activity.getString(R.string.fragment_result_phone_verification_success_title)))
        assertEquals("+15550123456", storedProfile().phone)
    }

    @Test
    fun wrongSmsCodeShowsTheDialogAndResendSendsANewOne() {
        signedInAccount("Grace", sessions = 0, upTo = SetUp.NAME)
        launch()
        awaitDestination(R.id.profilePhoneFragment)
        type(R.id.edit_text_field, "5550123456"); submit()
        awaitDestination(R.id.profilePhoneVerificationFragment)
        val first = server.logged("sms:+15550123456")
        // Picks a code that surely differs from the one sent: if the logged code is "0000" it
        // types "1111", otherwise "0000".
        typeCode(if (first == "0000") "1111" else "0000"); submit()
        await({ "the wrong-code dialog" }) { dialog<ProfilePhoneVerificationWrongCodeBottomDialog>() != null }
        // A wrong code must leave the phone unset.
        assertTrue(storedProfile().phone.isNullOrEmpty())
        click(R.id.text_view_resend_code_button)
        await({ "the code-sent dialog" }) { dialog<SmsVerificationSentBottomDialog>() != null }
        // The resend logs a new code under the same key, so reading the log again returns the
        // current code.
        typeCode(server.logged("sms:+15550123456")); submit()
        awaitDestination(R.id.resultFragment)
        assertEquals("+15550123456", storedProfile().phone)
    }

    @Test
    fun refusedPhoneNumberShowsTheError() {
        signedInAccount("Grace", sessions = 0, upTo = SetUp.NAME)
        launch()
        awaitDestination(R.id.profilePhoneFragment)
        // The backend refuses a four-digit number. The flow still reaches the result screen, now
        // showing the error title, and no SMS is logged for it.
        type(R.id.edit_text_field, "5555"); submit()
        awaitDestination(R.id.resultFragment)
        await({ "the phone-verification error" }) { shows(activity.getString(R.string.fragment_result_phone_verification_error_title)) }
        assertEquals(null, server.logged("sms:+15555"))
    }

    @Test
    fun extendedProfileIsSavedWithImperialHeight() {
        signedInAccount("Grace", sessions = 0, upTo = SetUp.PHONE)
        launch()
        awaitDestination(R.id.profileInfoFragment)
        click(R.id.button_continue)
        awaitDestination(R.id.profileBirthdayFragment)
        // A birth year ten years before the current one (year Y gives Y-10) is too young: a
        // non-blank error shows and submit stays disabled.
        type(R.id.edit_text_field, Year.now().value.minus(10).toString())
        assertTrue(view<TextView>(R.id.text_view_validation_error).run { isShown && text.isNotBlank() })
        assertFalse(view<View>(R.id.button_submit).isEnabled)
        // Only a year is typed, and the stored birthday expected below is "1980-01-01".
        type(R.id.edit_text_field, "1980"); submit()
        awaitDestination(R.id.profileGenderFragment)
        click(R.id.text_view_gender_female); submit()
        awaitDestination(R.id.profileHeightFragment)
        // The switcher moves height to imperial, and one increment adds one to the value. The
        // assertion below expects 170 cm converted to inches plus one, with unit "ft".
        click(R.id.switcher)
        click(R.id.image_view_increment_button)
        click(R.id.button_verify_submit)
        awaitDestination(R.id.profileWeightFragment)
        // One increment gives the expected 81 kg, so the weight screen starts at 80.
        click(R.id.image_view_increment_button); submit()
        awaitDestination(R.id.profileEthnicityFragment)
        val list = view<RecyclerView>(R.id.list_view_ethnicities)
        // The row at index 1 is the ethnicity expected as "Asian".
        list.getChildAt(1).performClick(); submit()
        awaitDestination(R.id.resultFragment)
        assertTrue(shows(activity.getString(R.string.fragment_result_user_completed_title)))
        // A literal "%1$" on screen would mean the title's format argument was never filled in.
        assertFalse("no unfilled format string", shows("%1\$"))
        storedProfile().run {
            assertEquals(listOf("1980-01-01", "female", "ft", "kg", "Asian"), listOf(birthday, gender, heightUnit, weightUnit, ethnicity))
            assertEquals(170f.centimetersToInches() + 1, height!!, 0.01f)
            assertEquals(81f, weight!!, 0.01f)
        }
    }

    @Test
    fun extendedProfileCanBeSkipped() {
        signedInAccount("Grace", sessions = 0, upTo = SetUp.PHONE)
        launch()
        awaitDestination(R.id.profileInfoFragment)
        click(R.id.text_view_skip_now_button)
        await({ "leaving the profile step (at $destination)" }) { destination != R.id.profileInfoFragment }
        // The skip count is read back through a "get_skips" verify request, whose JSON body must
        // contain "skips":1 after one skip.
        assertTrue(runBlocking { service.verifyUser(UserVerifyRequest("get_skips", "")).string() }.contains("\"skips\":1"))
    }

    /**
     * Reaches the profile screen through the dashboard's settings icon and then the profile image
     * on my therapy.
     */
    private fun openProfileFromMyTherapy() {
        signedInAccount("Ada")
        launch()
        awaitDestination(R.id.dashboardFragment)
        click(R.id.image_view_settings)
        awaitDestination(R.id.myTherapyFragment)
        click(R.id.image_view_profile)
        awaitDestination(R.id.profileFragment)
    }

    @Test
    fun profileIsEditedLater() {
        openProfileFromMyTherapy()
        click(R.id.profile_first_name)
        awaitDestination(R.id.profileFirstNameFragment)
        type(R.id.edit_text_field, "Ava"); submit()
        awaitDestination(R.id.profileFragment)
        assertEquals("Ava", storedProfile().firstName)
        click(R.id.profile_phone_number)
        awaitDestination(R.id.profilePhoneFragment)
        // Submit stays disabled while the field holds the number that is already stored.
        assertFalse("the unchanged number can't be sent again", view<View>(R.id.button_submit).isEnabled)
        type(R.id.edit_text_field, "5550199999"); submit()
        awaitDestination(R.id.profilePhoneVerificationFragment)
        smsArrives("Your verification code is ${server.logged("sms:+15550199999")}")
        submit()
        // A change started from the profile screen returns there after verification, instead of
        // going to the result screen, and shows a phone-updated dialog.
        awaitDestination(R.id.profileFragment)
        await({ "the phone-updated dialog" }) { dialog<ProfilePhoneUpdatedBottomDialog>() != null }
        assertEquals("+15550199999", storedProfile().phone)
    }
}
