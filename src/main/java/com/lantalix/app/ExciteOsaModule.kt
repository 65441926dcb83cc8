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

import org.koin.dsl.module

/**
 * Every screen's view model is bound as a factory, so each lookup builds a new instance and no
 * state is shared through injection. Koin resolves by type when it is requested, so the order of
 * entries here does not matter.
 */
val featureModule = module {
    // A factory gives no lifetime scoping. The instance lives as long as whoever holds it, and a
    // second lookup from the same screen gets a different object.
    factory<MainViewModel> {
        MainViewModel()
    }
    // All constructors here take no arguments. If one gains a dependency, its lambda must call
    // get() for it, and that type must be declared in a loaded module, or the lookup fails at
    // runtime.
    factory<AuthenticationViewModel> {
        AuthenticationViewModel()
    }
    factory<FullscreenVideoViewModel> {
        FullscreenVideoViewModel()
    }
    factory<LoadingViewModel> {
        LoadingViewModel()
    }
    factory<DashboardViewModel> {
        DashboardViewModel()
    }
    factory<FaqViewModel> {
        FaqViewModel()
    }
    factory<PolicyViewModel> {
        PolicyViewModel()
    }
    factory<SettingsViewModel> {
        SettingsViewModel()
    }
    factory<SupportViewModel> {
        SupportViewModel()
    }
    factory<DevicesViewModel> {
        DevicesViewModel()
    }
    factory<TherapyDashboardViewModel> {
        TherapyDashboardViewModel()
    }
    factory<ProgressViewModel> {
        ProgressViewModel()
    }
    factory<VerifyAccountViewModel> {
        VerifyAccountViewModel()
    }
    factory<MouthpieceViewModel> {
        MouthpieceViewModel()
    }
    factory<ProfileViewModel> {
        ProfileViewModel()
    }
    factory<ReportViewModel> {
        ReportViewModel()
    }
    factory<SleepPartnerFeedbackViewModel> {
        SleepPartnerFeedbackViewModel()
    }
    factory<InfoViewModel> {
        InfoViewModel()
    }
    factory<ReactionTimeTestViewModel> {
        ReactionTimeTestViewModel()
    }
    factory<ProSurveyViewModel> {
        ProSurveyViewModel()
    }
    factory<KnowledgeRateViewModel> {
        KnowledgeRateViewModel()
    }
    factory<ConnectionViewModel> {
        ConnectionViewModel()
    }
    factory<FirmwareUpdateViewModel> {
        FirmwareUpdateViewModel()
    }
    // TreatmentViewModel, PauseViewModel and TreatmentAssistantViewModel are separate instances,
    // so any state they share has to be passed between them explicitly.
    factory<TreatmentViewModel> {
        TreatmentViewModel()
    }
    factory<PauseViewModel> {
        PauseViewModel()
    }
    factory<ChallengeViewModel> {
        ChallengeViewModel()
    }
    factory<PhaseTwoViewModel> {
        PhaseTwoViewModel()
    }
    factory<AccomplishmentsViewModel> {
        AccomplishmentsViewModel()
    }
    factory<TreatmentAssistantViewModel> {
        TreatmentAssistantViewModel()
    }
    factory<KnowledgeItemViewModel> {
        KnowledgeItemViewModel()
    }
    factory<KnowledgeArticleInfoViewModel> {
        KnowledgeArticleInfoViewModel()
    }
    factory<ResultViewModel> {
        ResultViewModel()
    }
}
