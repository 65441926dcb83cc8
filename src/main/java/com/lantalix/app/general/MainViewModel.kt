/*
 * Provides one logout operation that, in a coroutine bound to this ViewModel, removes the push
 * token and stored treatment sessions, signs out of the Facebook, Google, Firebase and Helpshift
 * clients, and then has every IUserData found in Koin's root scope clean itself up.
 */
package com.lantalix.app.general

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.helpshift.Helpshift
import com.lantalix.core.data.IUserData
import com.lantalix.core.data.repository.AuthenticationRepository
import com.lantalix.core.data.repository.TreatmentRepository
import com.lantalix.core.utils.FirebaseUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * Logs the user out and deletes all user data.
 */
class MainViewModel(
    private val authenticationRepository: AuthenticationRepository,
    private val treatmentRepository: TreatmentRepository,
    private val facebookClient: LoginManager,
    private val googleClient: GoogleSignInClient
) : ViewModel() {

    /**
     * Steps run one after another. If any step throws, the coroutine stops and the remaining steps
     * don't run. The returned Job lets a caller wait for completion, but MainActivity doesn't wait
     * on it.
     */
    fun logout(): Job = viewModelScope.launch {
        authenticationRepository.deletePushToken()
        treatmentRepository.deleteAllTreatmentSessions()
        facebookClient.logOut()
        googleClient.revokeAccess()
        FirebaseUtils.logOut()
        Helpshift.logout()
        KoinJavaComponent.getKoin().scopeRegistry.rootScope.getAll<IUserData>().forEach {
            it.cleanUp()
        }
    }

}
