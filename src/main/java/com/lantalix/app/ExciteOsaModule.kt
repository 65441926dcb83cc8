/*
 * Registers injectable objects with the Koin dependency-injection container in two modules, one
 * for the Facebook and Google sign-in clients and one for every screen's view model. The social
 * clients are declared with `single`, so each container holds one instance of each. The view
 * models are declared with `viewModel`, which ties each instance to the screen that owns it. Both
 * modules must be loaded, together with the modules that provide the constructor arguments, before
 * any of these objects is requested.
 */
package com.lantalix.app

import com.lantalix.app.authentication.AuthenticationViewModel
import com.lantalix.app.authentication.policy.PolicyViewModel
import com.lantalix.app.beforeyoustart.FullscreenVideoViewModel
import com.lantalix.app.dashboard.accomplishments.AccomplishmentsViewModel
import com.lantalix.app.dashboard.challenge.ChallengeViewModel
import com.lantalix.app.dashboard.dashboard.DashboardViewModel
import com.lantalix.app.dashboard.dashboard.InfoViewModel
import com.lantalix.app.dashboard.knowledge.KnowledgeArticleInfoViewModel
import com.lantalix.app.dashboard.knowledge.KnowledgeItemViewModel
import com.lantalix.app.dashboard.knowledge.KnowledgeRateViewModel
import com.lantalix.app.dashboard.phasetwo.PhaseTwoViewModel
import com.lantalix.app.general.MainViewModel
import com.lantalix.app.loading.LoadingViewModel
import com.lantalix.app.partnerfeedback.SleepPartnerFeedbackViewModel
import com.lantalix.app.profile.ProfileViewModel
import com.lantalix.app.progress.ProgressViewModel
import com.lantalix.app.progress.ReportViewModel
import com.lantalix.app.reactiontest.ReactionTimeTestViewModel
import com.lantalix.app.result.ResultViewModel
import com.lantalix.app.settings.SettingsViewModel
import com.lantalix.app.settings.devices.DevicesViewModel
import com.lantalix.app.settings.faq.FaqViewModel
import com.lantalix.app.settings.support.SupportViewModel
import com.lantalix.app.survey.ProSurveyViewModel
import com.lantalix.app.therapydashboard.TherapyDashboardViewModel
import com.lantalix.app.treatment.connection.ConnectionViewModel
import com.lantalix.app.treatment.firmwareupdate.FirmwareUpdateViewModel
import com.lantalix.app.treatment.mouthpiece.MouthpieceViewModel
import com.lantalix.app.treatment.treatment.TreatmentAssistantViewModel
import com.lantalix.app.treatment.treatment.TreatmentViewModel
import com.lantalix.app.treatment.treatment.pause.PauseViewModel
import com.lantalix.app.verification.VerifyAccountViewModel

import android.content.Context
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Both entries are built lazily on first request. The Google client calls `get<Context>()`, so a
 * Context must already be registered, for example by `androidContext` at startup, or resolution
 * fails.
 */
val socialModule = module {
    // Login manager
    single { LoginManager.getInstance() }
    // Google authentication
    single {
        // Default Google Sign in options and client
        GoogleSignIn.getClient(
            get<Context>(),
            GoogleSignInOptions.Builder()
                .requestIdToken(get<Context>().getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
        )
    }
}

/**
 * Every screen's view model, built with its constructor's dependencies. Koin resolves by type when
 * it is requested, so the order of entries here does not matter.
 */
val featureModule = module {
    // Each `get()` is resolved by the type of the constructor parameter in its position. A missing
    // definition fails only when this view model is first created, not when the module loads.
    viewModel { MainViewModel(get(), get(), get(), get()) }
    // These entries pass a prebuilt definition lambda instead of an inline block; Koin registers
    // it under the view model type that the lambda returns.
    viewModel(definition = AuthenticationViewModelFactory)
    viewModel(definition = FullscreenVideoViewModelDefinition)
    viewModel(definition = LoadingViewModelDefinition)
    viewModel(definition = DashboardViewModelDefinition)
    viewModel(definition = FaqViewModelDefinition)
    viewModel(definition = PolicyViewModelDefinition)
    viewModel(definition = SettingsViewModelDefinition)
    viewModel(definition = SupportViewModelDefinition)
    // `androidContext()` returns the Context registered at Koin start, so the view model never
    // holds the requesting screen. It throws if no Android context was registered.
    viewModel { DevicesViewModel(androidContext(), get()) }
    viewModel { TherapyDashboardViewModel(androidContext(), get()) }
    viewModel { ProgressViewModel(androidContext(), get(), get(), get()) }
    viewModel { VerifyAccountViewModel(get(), get(), get(), get()) }
    viewModel { MouthpieceViewModel(get(), get(), get()) }
    viewModel(definition = ProfileViewModelFactory)
    viewModel(definition = ReportViewModelFactory)
    viewModel(definition = SleepPartnerFeedbackViewModelFactory)
    viewModel(definition = InfoViewModelFactory)
    viewModel(definition = ReactionTimeTestViewModelFactory)
    viewModel(definition = ProSurveyViewModelFactory)
    viewModel(definition = KnowledgeRateViewModelFactory)
    viewModel(definition = ConnectionViewModelFactory)
    viewModel(definition = FirmwareUpdateViewModelFactory)
    viewModel(definition = TreatmentViewModelFactory)
    viewModel(definition = PauseViewModelFactory)
    viewModel(definition = ChallengeViewModelFactory)
    viewModel(definition = PhaseTwoViewModelFactory)
    viewModel(definition = AccomplishmentsViewModelDefinition)
    viewModel(definition = TreatmentAssistantViewModelDefinition)
    viewModel(definition = KnowledgeItemViewModelDefinition)
    viewModel(definition = KnowledgeArticleInfoViewModelDefinition)
    viewModel(definition = ResultViewModelDefinition)
}
