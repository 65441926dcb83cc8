/*
 * Base fragment for the authentication screens that turns Google and Facebook sign-in results,
 * plus any Google account already signed in, into calls on an AuthenticationViewModel. Google
 * results arrive through a registered activity-result launcher. Facebook results arrive through
 * onActivityResult, which forwards them to the CallbackManager that the login callback is
 * registered on. A Facebook login then runs a Graph "me" request, saving the email before the
 * token is sent. When the view model reports an authenticated user, the fragment fetches an FCM
 * token, records analytics and navigates to the loading screen.
 */
package com.lantalix.app.authentication

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.lantalix.app.authentication.AuthenticationViewModel.ScreenType
import com.lantalix.app.general.BaseFragment
import com.lantalix.app.notifications.FcmTokenManager
import com.lantalix.core.analytics.AuthMethod
import com.lantalix.core.analytics.trackAuthenticationEvent
import com.lantalix.core.utils.hideKeyboard
import org.json.JSONObject
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

open class BaseAuthenticationFragment : BaseFragment() {

    companion object {
        const val FACEBOOK_EMAIL = "email"
        const val FACEBOOK_NAME = "name"
    }

    override val httpErrorLiveData: MutableLiveData<Int>
        get() = viewModel.getHttpErrorLiveData()

    /**
     * Stays null unless a subclass sets it; the analytics event counts as sign-in only when it
     * equals SIGN_IN.
     */
    protected var screenType: ScreenType? = null
    protected val viewModel: AuthenticationViewModel by viewModel()

    /**
     * Defaults to EMAIL and is passed unchanged to the authentication analytics event.
     */
    protected var authMethod: AuthMethod = AuthMethod.EMAIL
    private val facebookCallbackManager: CallbackManager = CallbackManager.Factory.create()

    private val facebookClient: LoginManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<LoginManager>()
    }
    private val googleClient: GoogleSignInClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<GoogleSignInClient>()
    }

    /**
     * Registered at construction, as the Activity Result API requires before the fragment starts.
     * Results other than RESULT_OK are ignored, so a cancelled picker does nothing.
     */
    private val launchGoogleSignInForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(it.data)
                handleGoogleSignIn(task)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each event is reset to null once handled, so the null check skips both that reset and a
        // handled value seen again when the view is recreated.
        viewModel.shouldHideKeyboard.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                activity?.currentFocus.hideKeyboard()
                viewModel.shouldHideKeyboard.value = null
            }
        })
        // Same one-shot pattern, in order: FCM token, analytics, navigation, then reset.
        viewModel.isUserAuthenticated.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                FcmTokenManager.fetchFcmToken(requireContext(), viewModel.getNetworkManager())
                trackAuthenticationEvent(screenType == ScreenType.SIGN_IN, authMethod)
                navigate(AuthenticationFragmentDirections.toLoadingFragment())
                viewModel.isUserAuthenticated.value = null
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // A cached Google account with an ID token is sent for authentication on every start,
        // without showing the picker.
        val account = GoogleSignIn.getLastSignedInAccount(requireContext())
        if (account != null) {
            account.idToken?.let { viewModel.googleAuthentication(it, account.email) }
        }
    }

    // Google

    protected fun initializeGoogleLogin() {
        launchGoogleSignInForResult.launch(googleClient.signInIntent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding here is what lets the FacebookCallback registered in initializeFacebookLogin
        // receive the login result.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleGoogleSignIn(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed, which is reported through
            // onGoogleServerError; a missing account or ID token is skipped silently.
            val account: GoogleSignInAccount? =
                completedTask.getResult(ApiException::class.java)
            if (account != null) {
                val idToken = account.idToken
                if (idToken != null) {
                    viewModel.googleAuthentication(idToken, account.email)
                }
            }
        } catch (e: ApiException) {
            viewModel.onGoogleServerError()
        }
    }

    // Facebook
    protected fun initializeFacebookLogin() {
        facebookClient.logInWithReadPermissions(requireActivity(), arrayListOf(FACEBOOK_EMAIL))
        // The callback is registered after the login is started; the result only arrives later
        // through onActivityResult. Cancel and error do nothing.
        facebookClient.registerCallback(facebookCallbackManager,
            object : FacebookCallback<LoginResult?> {
                override fun onSuccess(loginResult: LoginResult?) {
                    if (loginResult != null) {
                        getUserData(loginResult.accessToken)
                    }
                }

                override fun onCancel() {}
                override fun onError(exception: FacebookException) {}
            })
    }

    private fun getUserData(accessToken: AccessToken) {
        // When the request completes, the email is saved first, then the request's own access
        // token is sent for authentication even if no JSON object came back.
        val request: GraphRequest = GraphRequest.newMeRequest(
            accessToken
        ) { obj: JSONObject?, response: GraphResponse? ->
            obj?.let { saveFacebookEmail(it) }

            response?.request?.accessToken?.let { viewModel.facebookAuthentication(it.token) }
        }
        val parameters = Bundle()
        // Limits the Graph response to the comma-separated email and name fields.
        parameters.putString("fields", "$FACEBOOK_EMAIL,$FACEBOOK_NAME")
        request.parameters = parameters
        request.executeAsync()
    }

    private fun saveFacebookEmail(jsonObject: JSONObject) {
        // getString throws JSONException when the email field is absent from the response.
        val email = jsonObject.getString(FACEBOOK_EMAIL)
        viewModel.saveFacebookEmail(email)
    }
}
