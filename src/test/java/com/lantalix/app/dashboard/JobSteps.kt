package com.lantalix.app.dashboard

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lantalix.AppTest
import com.lantalix.app.R
import com.lantalix.core.data.model.TreatmentIntensity
import com.lantalix.core.data.model.TreatmentSession
import com.lantalix.core.data.persistence.PreferenceManager
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/** Steps shared by the dashboard, progress, survey and partner job tests. */
abstract class JobSteps : AppTest() {

    val preferences get() = PreferenceManager(RuntimeEnvironment.getApplication())

    /** A finished account signed in as the e-mail sign-in leaves it (token and e-mail stored). */
    fun account(firstName: String, sessions: Int = 0, videoSeen: Boolean = true): String =
        signedInAccount(firstName, sessions).also { email ->
            preferences.userEmail = email
            if (videoSeen) runBlocking { service.updateProfile(service.getProfile().apply { onBoardingVideoSeen = true }) }
        }

    /** Valid past sessions at the stand-in, one on each of the given days ago. */
    fun sessions(vararg daysAgo: Int) = runBlocking {
        val day = 24 * 3600_000L
        service.uploadTreatments(daysAgo.map { System.currentTimeMillis() - it * day }
            .map { TreatmentSession(it, it + 20 * 60_000L, true, listOf(TreatmentIntensity(it, 5)), "") })
    }

    fun screen(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.fragments.first()

    fun DialogFragment.click(id: Int) {
        dialog!!.findViewById<View>(id).performClick()
        idle()
    }

    /** Clicks the row at [position] of a shown list. */
    fun clickRow(listId: Int, position: Int) {
        val list = shown<RecyclerView>(listId)
        await({ "row $position" }) { list.layoutManager?.findViewByPosition(position) != null }
        list.layoutManager!!.findViewByPosition(position)!!.performClick()
    }
}
