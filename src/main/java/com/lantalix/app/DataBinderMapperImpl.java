/*
 * Maps Android layout resource ids to the data binding classes that bind them, and maps layout
 * tags and binding variable ids back to names, for the AndroidX data binding runtime. A static
 * table first turns an R.layout id into a small internal id from 1 to 102. getDataBinder then
 * picks one of three switch methods by the formula (id-1)/50. That method checks the root view's
 * tag against one exact string and either builds the matching binding or throws. Two nested lookup
 * classes serve the reverse queries, and collectDependencies lists two further mappers for layouts
 * this class does not know.
 */
package com.lantalix.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.databinding.AboutLantalixDeviceSerialNumberBindingImpl;
import com.lantalix.app.databinding.CodeComponentBindingImpl;
import com.lantalix.app.databinding.ComponentGenderChooseBindingImpl;
import com.lantalix.app.databinding.ComponentProfileItemBindingImpl;
import com.lantalix.app.databinding.ComponentTextCardBindingImpl;
import com.lantalix.app.databinding.ComponentUnitSwitchBindingImpl;
import com.lantalix.app.databinding.DialogCompleteProfileBindingImpl;
import com.lantalix.app.databinding.DialogConnectDeviceBindingImpl;
import com.lantalix.app.databinding.DialogDeleteAccountBindingImpl;
import com.lantalix.app.databinding.DialogSleepPartnerBindingImpl;
import com.lantalix.app.databinding.FragmentAccomplishmentsBindingImpl;
import com.lantalix.app.databinding.FragmentAuthenticationBindingImpl;
import com.lantalix.app.databinding.FragmentAutomaticDateTimeInfoBindingImpl;
import com.lantalix.app.databinding.FragmentCantStartTherapyBindingImpl;
import com.lantalix.app.databinding.FragmentCantStartTherapyFaqBindingImpl;
import com.lantalix.app.databinding.FragmentChallengeCompletedBindingImpl;
import com.lantalix.app.databinding.FragmentChallengeFailedBindingImpl;
import com.lantalix.app.databinding.FragmentConnectionBindingImpl;
import com.lantalix.app.databinding.FragmentConnectionConnectingBindingImpl;
import com.lantalix.app.databinding.FragmentConnectionErrorScreenBindingImpl;
import com.lantalix.app.databinding.FragmentConnectionFullScreenBindingImpl;
import com.lantalix.app.databinding.FragmentConnectionLowBatteryBindingImpl;
import com.lantalix.app.databinding.FragmentConnectionMultipleDevicesBindingImpl;
import com.lantalix.app.databinding.FragmentConnectionNoDeviceFoundBindingImpl;
import com.lantalix.app.databinding.FragmentConnectionTreatmentCounterBindingImpl;
import com.lantalix.app.databinding.FragmentCreatePasswordBindingImpl;
import com.lantalix.app.databinding.FragmentDashboardBindingImpl;
import com.lantalix.app.databinding.FragmentDashboardPartnerFeedbackBindingImpl;
import com.lantalix.app.databinding.FragmentDevicesBindingImpl;
import com.lantalix.app.databinding.FragmentFaqBindingImpl;
import com.lantalix.app.databinding.FragmentFeedbackBindingImpl;
import com.lantalix.app.databinding.FragmentFirmwareUpdateBindingImpl;
import com.lantalix.app.databinding.FragmentFirstTreatmentInfoBindingImpl;
import com.lantalix.app.databinding.FragmentForgotPasswordBindingImpl;
import com.lantalix.app.databinding.FragmentForgotPasswordInstructionsBindingImpl;
import com.lantalix.app.databinding.FragmentInfoBindingImpl;
import com.lantalix.app.databinding.FragmentKnowledgeArticleBindingImpl;
import com.lantalix.app.databinding.FragmentKnowledgeArticleInfoBindingImpl;
import com.lantalix.app.databinding.FragmentKnowledgeDetailsBindingImpl;
import com.lantalix.app.databinding.FragmentKnowledgeRateBindingImpl;
import com.lantalix.app.databinding.FragmentLoadingBindingImpl;
import com.lantalix.app.databinding.FragmentLoginBindingImpl;
import com.lantalix.app.databinding.FragmentMouthpiecePhoneOrderBindingImpl;
import com.lantalix.app.databinding.FragmentMouthpieceRenewalBindingImpl;
import com.lantalix.app.databinding.FragmentMyTherapyBindingImpl;
import com.lantalix.app.databinding.FragmentMyTherapyFeedbacksBindingImpl;
import com.lantalix.app.databinding.FragmentMyTherapySessionsBindingImpl;
import com.lantalix.app.databinding.FragmentMyTherapySupportBindingImpl;
import com.lantalix.app.databinding.FragmentNoDeviceDashboardBindingImpl;
import com.lantalix.app.databinding.FragmentNotificationBindingImpl;
import com.lantalix.app.databinding.FragmentPhaseTwoBindingImpl;
import com.lantalix.app.databinding.FragmentPolicyBindingImpl;
import com.lantalix.app.databinding.FragmentProSurveyDetailsBindingImpl;
import com.lantalix.app.databinding.FragmentProSurveyListBindingImpl;
import com.lantalix.app.databinding.FragmentProSurveyWallBindingImpl;
import com.lantalix.app.databinding.FragmentProfileBindingImpl;
import com.lantalix.app.databinding.FragmentProfileBirthdayBindingImpl;
import com.lantalix.app.databinding.FragmentProfileBottomDialogBindingImpl;
import com.lantalix.app.databinding.FragmentProfileCountryBindingImpl;
import com.lantalix.app.databinding.FragmentProfileEthnicityBindingImpl;
import com.lantalix.app.databinding.FragmentProfileFirstNameBindingImpl;
import com.lantalix.app.databinding.FragmentProfileGenderBindingImpl;
import com.lantalix.app.databinding.FragmentProfileHeightBindingImpl;
import com.lantalix.app.databinding.FragmentProfileInfoBindingImpl;
import com.lantalix.app.databinding.FragmentProfileItemsBindingImpl;
import com.lantalix.app.databinding.FragmentProfileLastNameBindingImpl;
import com.lantalix.app.databinding.FragmentProfilePhoneBindingImpl;
import com.lantalix.app.databinding.FragmentProfilePhoneVerificationBindingImpl;
import com.lantalix.app.databinding.FragmentProfileWeightBindingImpl;
import com.lantalix.app.databinding.FragmentProgressAchievementsBindingImpl;
import com.lantalix.app.databinding.FragmentProgressGoalsBindingImpl;
import com.lantalix.app.databinding.FragmentProgressPhysicianBindingImpl;
import com.lantalix.app.databinding.FragmentReactionTimeTestBindingImpl;
import com.lantalix.app.databinding.FragmentReportBindingImpl;
import com.lantalix.app.databinding.FragmentResultBindingImpl;
import com.lantalix.app.databinding.FragmentSettingsBindingImpl;
import com.lantalix.app.databinding.FragmentSignUpBindingImpl;
import com.lantalix.app.databinding.FragmentSleepPartnerBindingImpl;
import com.lantalix.app.databinding.FragmentSleepPartnerDashboardBindingImpl;
import com.lantalix.app.databinding.FragmentSleepPartnerDetailsBindingImpl;
import com.lantalix.app.databinding.FragmentSleepPartnerFeedbackInvitationBindingImpl;
import com.lantalix.app.databinding.FragmentSleepPartnerReportDetailsBindingImpl;
import com.lantalix.app.databinding.FragmentSupportBindingImpl;
import com.lantalix.app.databinding.FragmentTherapyDashboardBindingImpl;
import com.lantalix.app.databinding.FragmentTreatmentAssistantBindingImpl;
import com.lantalix.app.databinding.FragmentTreatmentBindingImpl;
import com.lantalix.app.databinding.FragmentTreatmentEmptyArticleBindingImpl;
import com.lantalix.app.databinding.FragmentTreatmentIntensityBindingImpl;
import com.lantalix.app.databinding.FragmentTreatmentStopSessionDialogBindingImpl;
import com.lantalix.app.databinding.FragmentTreatmentStoppedBindingImpl;
import com.lantalix.app.databinding.FragmentVaVerificationSuccessBindingImpl;
import com.lantalix.app.databinding.FragmentVaVerificationWallBindingImpl;
import com.lantalix.app.databinding.FragmentVerifyAccountBindingImpl;
import com.lantalix.app.databinding.FragmentVerifyAccountConfirmationBindingImpl;
import com.lantalix.app.databinding.FragmentVerifyAccountEmailBindingImpl;
import com.lantalix.app.databinding.FragmentVerifyAccountPhoneBindingImpl;
import com.lantalix.app.databinding.FragmentVirtualAssistantBindingImpl;
import com.lantalix.app.databinding.FragmentWebBindingImpl;
import com.lantalix.app.databinding.FragmentWellDoneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance reads the same static tables. The JVM builds those
 * tables once, during class initialization, before any thread can read them. The shown code only
 * reads them afterwards. Adding a layout takes four matching edits: a new constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method chosen by (id-1)/50, and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. That makes 0 the "unknown layout" marker tested in both getDataBinder overloads. Each
   * constant must stay unique. Its value alone decides which internalGetViewDataBinding method
   * must hold its case.
   */
  private static final int LAYOUT_ABOUTSNOOZEALDEVICESERIALNUMBER = 1;

  private static final int LAYOUT_CODECOMPONENT = 2;

  private static final int LAYOUT_COMPONENTGENDERCHOOSE = 3;

  private static final int LAYOUT_COMPONENTPROFILEITEM = 4;

  private static final int LAYOUT_COMPONENTTEXTCARD = 5;

  private static final int LAYOUT_COMPONENTUNITSWITCH = 6;

  /**
   * This id's case builds TreatmentViewHolderBindingImpl, whose name does not follow the
   * dashboard_item_treatment layout name, so a search by layout name will not find the class.
   */
  private static final int LAYOUT_DASHBOARDITEMTREATMENT = 7;

  private static final int LAYOUT_DIALOGCOMPLETEPROFILE = 8;

  private static final int LAYOUT_DIALOGCONNECTDEVICE = 9;

  private static final int LAYOUT_DIALOGDELETEACCOUNT = 10;

  private static final int LAYOUT_DIALOGSLEEPPARTNER = 11;

  /**
   * This id's case builds FaqItemViewBindingImpl; like every id from 1 to 50, it is dispatched to
   * internalGetViewDataBinding0, since (12-1)/50 is 0.
   */
  private static final int LAYOUT_FAQITEMVIEW = 12;

  private static final int LAYOUT_FRAGMENTACCOMPLISHMENTS = 13;

  private static final int LAYOUT_FRAGMENTAUTHENTICATION = 14;

  private static final int LAYOUT_FRAGMENTAUTOMATICDATETIMEINFO = 15;

  private static final int LAYOUT_FRAGMENTCANTSTARTTHERAPY = 16;

  private static final int LAYOUT_FRAGMENTCANTSTARTTHERAPYFAQ = 17;

  private static final int LAYOUT_FRAGMENTCHALLENGECOMPLETED = 18;

  private static final int LAYOUT_FRAGMENTCHALLENGEFAILED = 19;

  /**
   * Example of dispatch: (20-1)/50 is 19/50, which is 0 in integer division, so
   * fragment_connection is handled in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTCONNECTION = 20;

  private static final int LAYOUT_FRAGMENTCONNECTIONCONNECTING = 21;

  private static final int LAYOUT_FRAGMENTCONNECTIONERRORSCREEN = 22;

  private static final int LAYOUT_FRAGMENTCONNECTIONFULLSCREEN = 23;

  private static final int LAYOUT_FRAGMENTCONNECTIONLOWBATTERY = 24;

  private static final int LAYOUT_FRAGMENTCONNECTIONMULTIPLEDEVICES = 25;

  private static final int LAYOUT_FRAGMENTCONNECTIONNODEVICEFOUND = 26;

  private static final int LAYOUT_FRAGMENTCONNECTIONTREATMENTCOUNTER = 27;

  private static final int LAYOUT_FRAGMENTCREATEPASSWORD = 28;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 29;

  private static final int LAYOUT_FRAGMENTDASHBOARDPARTNERFEEDBACK = 30;

  private static final int LAYOUT_FRAGMENTDEVICES = 31;

  private static final int LAYOUT_FRAGMENTFAQ = 32;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 33;

  private static final int LAYOUT_FRAGMENTFIRMWAREUPDATE = 34;

  private static final int LAYOUT_FRAGMENTFIRSTTREATMENTINFO = 35;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 36;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDINSTRUCTIONS = 37;

  private static final int LAYOUT_FRAGMENTINFO = 38;

  private static final int LAYOUT_FRAGMENTKNOWLEDGEARTICLE = 39;

  private static final int LAYOUT_FRAGMENTKNOWLEDGEARTICLEINFO = 40;

  private static final int LAYOUT_FRAGMENTKNOWLEDGEDETAILS = 41;

  private static final int LAYOUT_FRAGMENTKNOWLEDGERATE = 42;

  private static final int LAYOUT_FRAGMENTLOADING = 43;

  private static final int LAYOUT_FRAGMENTLOGIN = 44;

  private static final int LAYOUT_FRAGMENTMOUTHPIECEPHONEORDER = 45;

  private static final int LAYOUT_FRAGMENTMOUTHPIECERENEWAL = 46;

  private static final int LAYOUT_FRAGMENTMYTHERAPY = 47;

  private static final int LAYOUT_FRAGMENTMYTHERAPYFEEDBACKS = 48;

  private static final int LAYOUT_FRAGMENTMYTHERAPYSESSIONS = 49;

  /**
   * 50 is the highest id of the first group, because (50-1)/50 = 49/50 = 0. Renumbering this
   * constant to 51 would send it to internalGetViewDataBinding1, which has no case for it, and
   * getDataBinder would return null.
   */
  private static final int LAYOUT_FRAGMENTMYTHERAPYSUPPORT = 50;

  /**
   * 51 is the first id of the second group: (51-1)/50 = 1, so its case must live in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTNODEVICEDASHBOARD = 51;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 52;

  private static final int LAYOUT_FRAGMENTPHASETWO = 53;

  private static final int LAYOUT_FRAGMENTPOLICY = 54;

  private static final int LAYOUT_FRAGMENTPROSURVEYDETAILS = 55;

  private static final int LAYOUT_FRAGMENTPROSURVEYLIST = 56;

  private static final int LAYOUT_FRAGMENTPROSURVEYWALL = 57;

  private static final int LAYOUT_FRAGMENTPROFILE = 58;

  private static final int LAYOUT_FRAGMENTPROFILEBIRTHDAY = 59;

  private static final int LAYOUT_FRAGMENTPROFILEBOTTOMDIALOG = 60;

  private static final int LAYOUT_FRAGMENTPROFILECOUNTRY = 61;

  private static final int LAYOUT_FRAGMENTPROFILEETHNICITY = 62;

  private static final int LAYOUT_FRAGMENTPROFILEFIRSTNAME = 63;

  private static final int LAYOUT_FRAGMENTPROFILEGENDER = 64;

  private static final int LAYOUT_FRAGMENTPROFILEHEIGHT = 65;

  private static final int LAYOUT_FRAGMENTPROFILEINFO = 66;

  private static final int LAYOUT_FRAGMENTPROFILEITEMS = 67;

  private static final int LAYOUT_FRAGMENTPROFILELASTNAME = 68;

  private static final int LAYOUT_FRAGMENTPROFILEPHONE = 69;

  private static final int LAYOUT_FRAGMENTPROFILEPHONEVERIFICATION = 70;

  private static final int LAYOUT_FRAGMENTPROFILEWEIGHT = 71;

  private static final int LAYOUT_FRAGMENTPROGRESSACHIEVEMENTS = 72;

  private static final int LAYOUT_FRAGMENTPROGRESSGOALS = 73;

  private static final int LAYOUT_FRAGMENTPROGRESSPHYSICIAN = 74;

  /**
   * Mid-range example: (75-1)/50 = 74/50 = 1, so fragment_reaction_time_test goes to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTREACTIONTIMETEST = 75;

  private static final int LAYOUT_FRAGMENTREPORT = 76;

  private static final int LAYOUT_FRAGMENTRESULT = 77;

  private static final int LAYOUT_FRAGMENTSETTINGS = 78;

  private static final int LAYOUT_FRAGMENTSIGNUP = 79;

  private static final int LAYOUT_FRAGMENTSLEEPPARTNER = 80;

  private static final int LAYOUT_FRAGMENTSLEEPPARTNERDASHBOARD = 81;

  private static final int LAYOUT_FRAGMENTSLEEPPARTNERDETAILS = 82;

  private static final int LAYOUT_FRAGMENTSLEEPPARTNERFEEDBACKINVITATION = 83;

  private static final int LAYOUT_FRAGMENTSLEEPPARTNERREPORTDETAILS = 84;

  private static final int LAYOUT_FRAGMENTSUPPORT = 85;

  private static final int LAYOUT_FRAGMENTTHERAPYDASHBOARD = 86;

  private static final int LAYOUT_FRAGMENTTREATMENT = 87;

  private static final int LAYOUT_FRAGMENTTREATMENTASSISTANT = 88;

  private static final int LAYOUT_FRAGMENTTREATMENTEMPTYARTICLE = 89;

  private static final int LAYOUT_FRAGMENTTREATMENTINTENSITY = 90;

  private static final int LAYOUT_FRAGMENTTREATMENTSTOPSESSIONDIALOG = 91;

  private static final int LAYOUT_FRAGMENTTREATMENTSTOPPED = 92;

  private static final int LAYOUT_FRAGMENTVAVERIFICATIONSUCCESS = 93;

  private static final int LAYOUT_FRAGMENTVAVERIFICATIONWALL = 94;

  private static final int LAYOUT_FRAGMENTVERIFYACCOUNT = 95;

  private static final int LAYOUT_FRAGMENTVERIFYACCOUNTCONFIRMATION = 96;

  private static final int LAYOUT_FRAGMENTVERIFYACCOUNTEMAIL = 97;

  private static final int LAYOUT_FRAGMENTVERIFYACCOUNTPHONE = 98;

  private static final int LAYOUT_FRAGMENTVIRTUALASSISTANT = 99;

  /**
   * 100 is the last id of the second group: (100-1)/50 = 99/50 = 1.
   */
  private static final int LAYOUT_FRAGMENTWEB = 100;

  /**
   * 101 opens the third group, since (101-1)/50 = 2. Any new id from 101 up to 150 must get its
   * case in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTWELLDONE = 101;

  /**
   * This is the highest internal id and equals the 102 entries in INTERNAL_LAYOUT_ID_LOOKUP. Its
   * case builds PauseTreatmentBindingImpl, a class name that differs from the layout name
   * pause_treatment_dialog.
   */
  private static final int LAYOUT_PAUSETREATMENTDIALOG = 102;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. A SparseIntArray holds
   * these arbitrary int keys without boxing. Its initial capacity of 102 equals the number of
   * entries put in the static block below. Lookups of a layout not put here return 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(102);

  static {
    // Order of the puts does not matter to lookups. Putting the same R.layout key twice would keep
    // only the later value. A layout left out here makes getDataBinder return null for it, even if
    // a switch case for its internal id exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_lantalix_device_serial_number, LAYOUT_ABOUTSNOOZEALDEVICESERIALNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.code_component, LAYOUT_CODECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_gender_choose, LAYOUT_COMPONENTGENDERCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_profile_item, LAYOUT_COMPONENTPROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_text_card, LAYOUT_COMPONENTTEXTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_unit_switch, LAYOUT_COMPONENTUNITSWITCH);
    // Pairs dashboard_item_treatment with internal id 7. Through that id, getDataBinder reaches
    // the case that builds TreatmentViewHolderBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_item_treatment, LAYOUT_DASHBOARDITEMTREATMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_complete_profile, LAYOUT_DIALOGCOMPLETEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_connect_device, LAYOUT_DIALOGCONNECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_account, LAYOUT_DIALOGDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sleep_partner, LAYOUT_DIALOGSLEEPPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_item_view, LAYOUT_FAQITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accomplishments, LAYOUT_FRAGMENTACCOMPLISHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication, LAYOUT_FRAGMENTAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_automatic_date_time_info, LAYOUT_FRAGMENTAUTOMATICDATETIMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cant_start_therapy, LAYOUT_FRAGMENTCANTSTARTTHERAPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cant_start_therapy_faq, LAYOUT_FRAGMENTCANTSTARTTHERAPYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_completed, LAYOUT_FRAGMENTCHALLENGECOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenge_failed, LAYOUT_FRAGMENTCHALLENGEFAILED);
    // fragment_connection maps to 20. Its sibling connection screens take the consecutive ids 21
    // through 27.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connection, LAYOUT_FRAGMENTCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connection_connecting, LAYOUT_FRAGMENTCONNECTIONCONNECTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connection_error_screen, LAYOUT_FRAGMENTCONNECTIONERRORSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connection_full_screen, LAYOUT_FRAGMENTCONNECTIONFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connection_low_battery, LAYOUT_FRAGMENTCONNECTIONLOWBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connection_multiple_devices, LAYOUT_FRAGMENTCONNECTIONMULTIPLEDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connection_no_device_found, LAYOUT_FRAGMENTCONNECTIONNODEVICEFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connection_treatment_counter, LAYOUT_FRAGMENTCONNECTIONTREATMENTCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_password, LAYOUT_FRAGMENTCREATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_partner_feedback, LAYOUT_FRAGMENTDASHBOARDPARTNERFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_devices, LAYOUT_FRAGMENTDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_firmware_update, LAYOUT_FRAGMENTFIRMWAREUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_treatment_info, LAYOUT_FRAGMENTFIRSTTREATMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password_instructions, LAYOUT_FRAGMENTFORGOTPASSWORDINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knowledge_article, LAYOUT_FRAGMENTKNOWLEDGEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knowledge_article_info, LAYOUT_FRAGMENTKNOWLEDGEARTICLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knowledge_details, LAYOUT_FRAGMENTKNOWLEDGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knowledge_rate, LAYOUT_FRAGMENTKNOWLEDGERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading, LAYOUT_FRAGMENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mouthpiece_phone_order, LAYOUT_FRAGMENTMOUTHPIECEPHONEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mouthpiece_renewal, LAYOUT_FRAGMENTMOUTHPIECERENEWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_therapy, LAYOUT_FRAGMENTMYTHERAPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_therapy_feedbacks, LAYOUT_FRAGMENTMYTHERAPYFEEDBACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_therapy_sessions, LAYOUT_FRAGMENTMYTHERAPYSESSIONS);
    // fragment_my_therapy_support takes 50, the last id handled by internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_therapy_support, LAYOUT_FRAGMENTMYTHERAPYSUPPORT);
    // fragment_no_device_dashboard takes 51, the first id handled by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_device_dashboard, LAYOUT_FRAGMENTNODEVICEDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phase_two, LAYOUT_FRAGMENTPHASETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy, LAYOUT_FRAGMENTPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pro_survey_details, LAYOUT_FRAGMENTPROSURVEYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pro_survey_list, LAYOUT_FRAGMENTPROSURVEYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pro_survey_wall, LAYOUT_FRAGMENTPROSURVEYWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_birthday, LAYOUT_FRAGMENTPROFILEBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_bottom_dialog, LAYOUT_FRAGMENTPROFILEBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_country, LAYOUT_FRAGMENTPROFILECOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_ethnicity, LAYOUT_FRAGMENTPROFILEETHNICITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_first_name, LAYOUT_FRAGMENTPROFILEFIRSTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_gender, LAYOUT_FRAGMENTPROFILEGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_height, LAYOUT_FRAGMENTPROFILEHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_info, LAYOUT_FRAGMENTPROFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_items, LAYOUT_FRAGMENTPROFILEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_last_name, LAYOUT_FRAGMENTPROFILELASTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_phone, LAYOUT_FRAGMENTPROFILEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_phone_verification, LAYOUT_FRAGMENTPROFILEPHONEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_weight, LAYOUT_FRAGMENTPROFILEWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress_achievements, LAYOUT_FRAGMENTPROGRESSACHIEVEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress_goals, LAYOUT_FRAGMENTPROGRESSGOALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress_physician, LAYOUT_FRAGMENTPROGRESSPHYSICIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reaction_time_test, LAYOUT_FRAGMENTREACTIONTIMETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_partner, LAYOUT_FRAGMENTSLEEPPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_partner_dashboard, LAYOUT_FRAGMENTSLEEPPARTNERDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_partner_details, LAYOUT_FRAGMENTSLEEPPARTNERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_partner_feedback_invitation, LAYOUT_FRAGMENTSLEEPPARTNERFEEDBACKINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_partner_report_details, LAYOUT_FRAGMENTSLEEPPARTNERREPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_therapy_dashboard, LAYOUT_FRAGMENTTHERAPYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_treatment, LAYOUT_FRAGMENTTREATMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_treatment_assistant, LAYOUT_FRAGMENTTREATMENTASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_treatment_empty_article, LAYOUT_FRAGMENTTREATMENTEMPTYARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_treatment_intensity, LAYOUT_FRAGMENTTREATMENTINTENSITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_treatment_stop_session_dialog, LAYOUT_FRAGMENTTREATMENTSTOPSESSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_treatment_stopped, LAYOUT_FRAGMENTTREATMENTSTOPPED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_va_verification_success, LAYOUT_FRAGMENTVAVERIFICATIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_va_verification_wall, LAYOUT_FRAGMENTVAVERIFICATIONWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_account, LAYOUT_FRAGMENTVERIFYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_account_confirmation, LAYOUT_FRAGMENTVERIFYACCOUNTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_account_email, LAYOUT_FRAGMENTVERIFYACCOUNTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_account_phone, LAYOUT_FRAGMENTVERIFYACCOUNTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_assistant, LAYOUT_FRAGMENTVIRTUALASSISTANT);
    // fragment_web takes 100, the last id of the second group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    // fragment_well_done takes 101 and is handled by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_well_done, LAYOUT_FRAGMENTWELLDONE);
    // This is the last of 102 puts. Internal ids 1 through 102 all appear exactly once in this
    // block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pause_treatment_dialog, LAYOUT_PAUSETREATMENTDIALOG);
  }

  /**
   * Handles internal ids 1 to 50. Each case accepts only one exact tag string, builds the binding
   * from the component and root view, and otherwise throws IllegalArgumentException. The tag is
   * never null here, because getDataBinder throws for a null tag before calling this.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch uses the small internal constants rather than R.layout values. The group split
    // keeps each method down to 50 cases.
    switch(internalId) {
      case  LAYOUT_ABOUTSNOOZEALDEVICESERIALNUMBER: {
        // The literal comes first in equals, so any Object tag can be compared. A tag that is not
        // a String, or a String with any other text, fails the test. It then falls through to the
        // throw below rather than to a wrong binding.
        if ("layout/about_lantalix_device_serial_number_0".equals(tag)) {
          return new AboutLantalixDeviceSerialNumberBindingImpl(component, view);
        }
        // String concatenation uses the tag's toString, so the message shows what the view
        // actually carried next to the expected layout name.
        throw new IllegalArgumentException("The tag for about_lantalix_device_serial_number is invalid. Received: " + tag);
      }
      case  LAYOUT_CODECOMPONENT: {
        if ("layout/code_component_0".equals(tag)) {
          return new CodeComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for code_component is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTGENDERCHOOSE: {
        if ("layout/component_gender_choose_0".equals(tag)) {
          return new ComponentGenderChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_gender_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTPROFILEITEM: {
        if ("layout/component_profile_item_0".equals(tag)) {
          return new ComponentProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_profile_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTTEXTCARD: {
        if ("layout/component_text_card_0".equals(tag)) {
          return new ComponentTextCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_text_card is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTUNITSWITCH: {
        if ("layout/component_unit_switch_0".equals(tag)) {
          return new ComponentUnitSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_unit_switch is invalid. Received: " + tag);
      }
      // The tag text names dashboard_item_treatment, but the object built is
      // TreatmentViewHolderBindingImpl. A change to either one must keep this tag in step with
      // InnerLayoutIdLookup.
      case  LAYOUT_DASHBOARDITEMTREATMENT: {
        if ("layout/dashboard_item_treatment_0".equals(tag)) {
          return new TreatmentViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_item_treatment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMPLETEPROFILE: {
        if ("layout/dialog_complete_profile_0".equals(tag)) {
          return new DialogCompleteProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_complete_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONNECTDEVICE: {
        if ("layout/dialog_connect_device_0".equals(tag)) {
          return new DialogConnectDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_connect_device is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETEACCOUNT: {
        if ("layout/dialog_delete_account_0".equals(tag)) {
          return new DialogDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSLEEPPARTNER: {
        if ("layout/dialog_sleep_partner_0".equals(tag)) {
          return new DialogSleepPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sleep_partner is invalid. Received: " + tag);
      }
      // The FAQ item layout builds FaqItemViewBindingImpl when its tag matches exactly.
      case  LAYOUT_FAQITEMVIEW: {
        if ("layout/faq_item_view_0".equals(tag)) {
          return new FaqItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_item_view is invalid. Received: " + tag);
      }
      // Internal id 13 is the first fragment layout. From here the cases follow the order of the
      // constants.
      case  LAYOUT_FRAGMENTACCOMPLISHMENTS: {
        if ("layout/fragment_accomplishments_0".equals(tag)) {
          return new FragmentAccomplishmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accomplishments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHENTICATION: {
        if ("layout/fragment_authentication_0".equals(tag)) {
          return new FragmentAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTOMATICDATETIMEINFO: {
        if ("layout/fragment_automatic_date_time_info_0".equals(tag)) {
          return new FragmentAutomaticDateTimeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_automatic_date_time_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANTSTARTTHERAPY: {
        if ("layout/fragment_cant_start_therapy_0".equals(tag)) {
          return new FragmentCantStartTherapyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cant_start_therapy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANTSTARTTHERAPYFAQ: {
        if ("layout/fragment_cant_start_therapy_faq_0".equals(tag)) {
          return new FragmentCantStartTherapyFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cant_start_therapy_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHALLENGECOMPLETED: {
        if ("layout/fragment_challenge_completed_0".equals(tag)) {
          return new FragmentChallengeCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenge_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHALLENGEFAILED: {
        if ("layout/fragment_challenge_failed_0".equals(tag)) {
          return new FragmentChallengeFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenge_failed is invalid. Received: " + tag);
      }
      // Reached for internal id 20 via (20-1)/50 = 0. The tag must be exactly
      // "layout/fragment_connection_0", so a view inflated from fragment_connection_connecting,
      // with its own tag, throws here rather than binding the wrong class.
      case  LAYOUT_FRAGMENTCONNECTION: {
        if ("layout/fragment_connection_0".equals(tag)) {
          return new FragmentConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTIONCONNECTING: {
        if ("layout/fragment_connection_connecting_0".equals(tag)) {
          return new FragmentConnectionConnectingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connection_connecting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTIONERRORSCREEN: {
        if ("layout/fragment_connection_error_screen_0".equals(tag)) {
          return new FragmentConnectionErrorScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connection_error_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTIONFULLSCREEN: {
        if ("layout/fragment_connection_full_screen_0".equals(tag)) {
          return new FragmentConnectionFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connection_full_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTIONLOWBATTERY: {
        if ("layout/fragment_connection_low_battery_0".equals(tag)) {
          return new FragmentConnectionLowBatteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connection_low_battery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTIONMULTIPLEDEVICES: {
        if ("layout/fragment_connection_multiple_devices_0".equals(tag)) {
          return new FragmentConnectionMultipleDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connection_multiple_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTIONNODEVICEFOUND: {
        if ("layout/fragment_connection_no_device_found_0".equals(tag)) {
          return new FragmentConnectionNoDeviceFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connection_no_device_found is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTIONTREATMENTCOUNTER: {
        if ("layout/fragment_connection_treatment_counter_0".equals(tag)) {
          return new FragmentConnectionTreatmentCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connection_treatment_counter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEPASSWORD: {
        if ("layout/fragment_create_password_0".equals(tag)) {
          return new FragmentCreatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_password is invalid. Received: " + tag);
      }
      // Internal id 29. The partner feedback dashboard at id 30 has its own tag and class, so the
      // two never share a binding.
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARDPARTNERFEEDBACK: {
        if ("layout/fragment_dashboard_partner_feedback_0".equals(tag)) {
          return new FragmentDashboardPartnerFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_partner_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICES: {
        if ("layout/fragment_devices_0".equals(tag)) {
          return new FragmentDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAQ: {
        if ("layout/fragment_faq_0".equals(tag)) {
          return new FragmentFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIRMWAREUPDATE: {
        if ("layout/fragment_firmware_update_0".equals(tag)) {
          return new FragmentFirmwareUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_firmware_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIRSTTREATMENTINFO: {
        if ("layout/fragment_first_treatment_info_0".equals(tag)) {
          return new FragmentFirstTreatmentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_treatment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORDINSTRUCTIONS: {
        if ("layout/fragment_forgot_password_instructions_0".equals(tag)) {
          return new FragmentForgotPasswordInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password_instructions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFO: {
        if ("layout/fragment_info_0".equals(tag)) {
          return new FragmentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKNOWLEDGEARTICLE: {
        if ("layout/fragment_knowledge_article_0".equals(tag)) {
          return new FragmentKnowledgeArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_knowledge_article is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKNOWLEDGEARTICLEINFO: {
        if ("layout/fragment_knowledge_article_info_0".equals(tag)) {
          return new FragmentKnowledgeArticleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_knowledge_article_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKNOWLEDGEDETAILS: {
        if ("layout/fragment_knowledge_details_0".equals(tag)) {
          return new FragmentKnowledgeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_knowledge_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKNOWLEDGERATE: {
        if ("layout/fragment_knowledge_rate_0".equals(tag)) {
          return new FragmentKnowledgeRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_knowledge_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOADING: {
        if ("layout/fragment_loading_0".equals(tag)) {
          return new FragmentLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loading is invalid. Received: " + tag);
      }
      // Internal id 44. As in every case, a mismatched tag throws and never returns null.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOUTHPIECEPHONEORDER: {
        if ("layout/fragment_mouthpiece_phone_order_0".equals(tag)) {
          return new FragmentMouthpiecePhoneOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mouthpiece_phone_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOUTHPIECERENEWAL: {
        if ("layout/fragment_mouthpiece_renewal_0".equals(tag)) {
          return new FragmentMouthpieceRenewalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mouthpiece_renewal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTHERAPY: {
        if ("layout/fragment_my_therapy_0".equals(tag)) {
          return new FragmentMyTherapyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_therapy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTHERAPYFEEDBACKS: {
        if ("layout/fragment_my_therapy_feedbacks_0".equals(tag)) {
          return new FragmentMyTherapyFeedbacksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_therapy_feedbacks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTHERAPYSESSIONS: {
        if ("layout/fragment_my_therapy_sessions_0".equals(tag)) {
          return new FragmentMyTherapySessionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_therapy_sessions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTHERAPYSUPPORT: {
        if ("layout/fragment_my_therapy_support_0".equals(tag)) {
          return new FragmentMyTherapySupportBindingImpl(component, view);
        }
        // This is the case for id 50, the last one this method holds. An id of 51 or more is
        // dispatched to another method.
        throw new IllegalArgumentException("The tag for fragment_my_therapy_support is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50. getDataBinder never passes such an id here,
    // because its (id-1)/50 dispatch sends only 1 to 50 to this method.
    return null;
  }

  /**
   * Handles internal ids 51 to 100 with the same tag check as internalGetViewDataBinding0. Each
   * case either returns a new binding or throws IllegalArgumentException.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51, the first id routed here, since (51-1)/50 = 1.
      case  LAYOUT_FRAGMENTNODEVICEDASHBOARD: {
        if ("layout/fragment_no_device_dashboard_0".equals(tag)) {
          return new FragmentNoDeviceDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_device_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHASETWO: {
        if ("layout/fragment_phase_two_0".equals(tag)) {
          return new FragmentPhaseTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phase_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOLICY: {
        if ("layout/fragment_policy_0".equals(tag)) {
          return new FragmentPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROSURVEYDETAILS: {
        if ("layout/fragment_pro_survey_details_0".equals(tag)) {
          return new FragmentProSurveyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pro_survey_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROSURVEYLIST: {
        if ("layout/fragment_pro_survey_list_0".equals(tag)) {
          return new FragmentProSurveyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pro_survey_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROSURVEYWALL: {
        if ("layout/fragment_pro_survey_wall_0".equals(tag)) {
          return new FragmentProSurveyWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pro_survey_wall is invalid. Received: " + tag);
      }
      // Internal id 58. The profile sub-screens that follow, ids 59 to 71, each demand their own
      // "layout/fragment_profile_..._0" tag.
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEBIRTHDAY: {
        if ("layout/fragment_profile_birthday_0".equals(tag)) {
          return new FragmentProfileBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_birthday is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEBOTTOMDIALOG: {
        if ("layout/fragment_profile_bottom_dialog_0".equals(tag)) {
          return new FragmentProfileBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_bottom_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILECOUNTRY: {
        if ("layout/fragment_profile_country_0".equals(tag)) {
          return new FragmentProfileCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_country is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEETHNICITY: {
        if ("layout/fragment_profile_ethnicity_0".equals(tag)) {
          return new FragmentProfileEthnicityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_ethnicity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEFIRSTNAME: {
        if ("layout/fragment_profile_first_name_0".equals(tag)) {
          return new FragmentProfileFirstNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_first_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEGENDER: {
        if ("layout/fragment_profile_gender_0".equals(tag)) {
          return new FragmentProfileGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEHEIGHT: {
        if ("layout/fragment_profile_height_0".equals(tag)) {
          return new FragmentProfileHeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_height is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEINFO: {
        if ("layout/fragment_profile_info_0".equals(tag)) {
          return new FragmentProfileInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEITEMS: {
        if ("layout/fragment_profile_items_0".equals(tag)) {
          return new FragmentProfileItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_items is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILELASTNAME: {
        if ("layout/fragment_profile_last_name_0".equals(tag)) {
          return new FragmentProfileLastNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_last_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEPHONE: {
        if ("layout/fragment_profile_phone_0".equals(tag)) {
          return new FragmentProfilePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEPHONEVERIFICATION: {
        if ("layout/fragment_profile_phone_verification_0".equals(tag)) {
          return new FragmentProfilePhoneVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_phone_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEWEIGHT: {
        if ("layout/fragment_profile_weight_0".equals(tag)) {
          return new FragmentProfileWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROGRESSACHIEVEMENTS: {
        if ("layout/fragment_progress_achievements_0".equals(tag)) {
          return new FragmentProgressAchievementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_progress_achievements is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROGRESSGOALS: {
        if ("layout/fragment_progress_goals_0".equals(tag)) {
          return new FragmentProgressGoalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_progress_goals is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROGRESSPHYSICIAN: {
        if ("layout/fragment_progress_physician_0".equals(tag)) {
          return new FragmentProgressPhysicianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_progress_physician is invalid. Received: " + tag);
      }
      // Internal id 75, routed here because (75-1)/50 = 1.
      case  LAYOUT_FRAGMENTREACTIONTIMETEST: {
        if ("layout/fragment_reaction_time_test_0".equals(tag)) {
          return new FragmentReactionTimeTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reaction_time_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORT: {
        if ("layout/fragment_report_0".equals(tag)) {
          return new FragmentReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESULT: {
        if ("layout/fragment_result_0".equals(tag)) {
          return new FragmentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new FragmentSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLEEPPARTNER: {
        if ("layout/fragment_sleep_partner_0".equals(tag)) {
          return new FragmentSleepPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sleep_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLEEPPARTNERDASHBOARD: {
        if ("layout/fragment_sleep_partner_dashboard_0".equals(tag)) {
          return new FragmentSleepPartnerDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sleep_partner_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLEEPPARTNERDETAILS: {
        if ("layout/fragment_sleep_partner_details_0".equals(tag)) {
          return new FragmentSleepPartnerDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sleep_partner_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLEEPPARTNERFEEDBACKINVITATION: {
        if ("layout/fragment_sleep_partner_feedback_invitation_0".equals(tag)) {
          return new FragmentSleepPartnerFeedbackInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sleep_partner_feedback_invitation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLEEPPARTNERREPORTDETAILS: {
        if ("layout/fragment_sleep_partner_report_details_0".equals(tag)) {
          return new FragmentSleepPartnerReportDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sleep_partner_report_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORT: {
        if ("layout/fragment_support_0".equals(tag)) {
          return new FragmentSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHERAPYDASHBOARD: {
        if ("layout/fragment_therapy_dashboard_0".equals(tag)) {
          return new FragmentTherapyDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_therapy_dashboard is invalid. Received: " + tag);
      }
      // Internal id 87. The treatment variants with ids 88 to 92 must carry their own distinct
      // tags.
      case  LAYOUT_FRAGMENTTREATMENT: {
        if ("layout/fragment_treatment_0".equals(tag)) {
          return new FragmentTreatmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treatment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTREATMENTASSISTANT: {
        if ("layout/fragment_treatment_assistant_0".equals(tag)) {
          return new FragmentTreatmentAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treatment_assistant is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTREATMENTEMPTYARTICLE: {
        if ("layout/fragment_treatment_empty_article_0".equals(tag)) {
          return new FragmentTreatmentEmptyArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treatment_empty_article is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTREATMENTINTENSITY: {
        if ("layout/fragment_treatment_intensity_0".equals(tag)) {
          return new FragmentTreatmentIntensityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treatment_intensity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTREATMENTSTOPSESSIONDIALOG: {
        if ("layout/fragment_treatment_stop_session_dialog_0".equals(tag)) {
          return new FragmentTreatmentStopSessionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treatment_stop_session_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTREATMENTSTOPPED: {
        if ("layout/fragment_treatment_stopped_0".equals(tag)) {
          return new FragmentTreatmentStoppedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treatment_stopped is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVAVERIFICATIONSUCCESS: {
        if ("layout/fragment_va_verification_success_0".equals(tag)) {
          return new FragmentVaVerificationSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_va_verification_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVAVERIFICATIONWALL: {
        if ("layout/fragment_va_verification_wall_0".equals(tag)) {
          return new FragmentVaVerificationWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_va_verification_wall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYACCOUNT: {
        if ("layout/fragment_verify_account_0".equals(tag)) {
          return new FragmentVerifyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYACCOUNTCONFIRMATION: {
        if ("layout/fragment_verify_account_confirmation_0".equals(tag)) {
          return new FragmentVerifyAccountConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_account_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYACCOUNTEMAIL: {
        if ("layout/fragment_verify_account_email_0".equals(tag)) {
          return new FragmentVerifyAccountEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_account_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYACCOUNTPHONE: {
        if ("layout/fragment_verify_account_phone_0".equals(tag)) {
          return new FragmentVerifyAccountPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_account_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIRTUALASSISTANT: {
        if ("layout/fragment_virtual_assistant_0".equals(tag)) {
          return new FragmentVirtualAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_virtual_assistant is invalid. Received: " + tag);
      }
      // Internal id 100, the last case in this method: (100-1)/50 = 1.
      case  LAYOUT_FRAGMENTWEB: {
        if ("layout/fragment_web_0".equals(tag)) {
          return new FragmentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id outside 51 to 100, which getDataBinder does not send here.
    return null;
  }

  /**
   * Handles internal ids 101 and 102. It is also where cases belong for any new ids up to 150,
   * since those give (id-1)/50 = 2.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Internal id 101: (101-1)/50 = 2.
      case  LAYOUT_FRAGMENTWELLDONE: {
        if ("layout/fragment_well_done_0".equals(tag)) {
          return new FragmentWellDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_well_done is invalid. Received: " + tag);
      }
      // Internal id 102. The tag names pause_treatment_dialog, but the object built is
      // PauseTreatmentBindingImpl.
      case  LAYOUT_PAUSETREATMENTDIALOG: {
        if ("layout/pause_treatment_dialog_0".equals(tag)) {
          return new PauseTreatmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pause_treatment_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is neither 101 nor 102.
    return null;
  }

  /**
   * Builds the binding for a single root view. It translates layoutId to an internal id, requires
   * a non-null tag on the view, and then dispatches by (id-1)/50. It returns null for a layout
   * this class does not list. It throws for a known layout whose root view has a missing or
   * mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id not put into INTERNAL_LAYOUT_ID_LOOKUP yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the layout is not handled here. The method then skips to return null
    // without touching the view or its tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so each case compares the same object.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before dispatch, so a null tag fails with this message instead of the per-layout
        // IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Subtracting 1 first keeps multiples of 50 in the lower group. For example, id 1 gives 0/50
      // = 0, id 50 gives 49/50 = 0, id 51 gives 50/50 = 1, id 100 gives 99/50 = 1, and id 102
      // gives 101/50 = 2. Without the minus, 50 would give 1 and miss its case.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Group 2 is the highest group the current ids reach; a group of 3 or more matches no case
        // and falls to return null.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout not in the table, or for a group number with no case.
    return null;
  }

  /**
   * Overload for layouts inflated as several root views. For a known layout it only checks that
   * the first view has a tag, throwing if not. On every path that does not throw, it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guarding null and empty first keeps views[0] below from throwing a NullPointerException or
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so an unknown layout yields 0 and skips the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known ones whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout id. It returns 0 for a null tag and for
   * any tag not listed in InnerLayoutIdLookup, which is the same "not found" value used by
   * INTERNAL_LAYOUT_ID_LOOKUP. The null check also means the nested class is not loaded for a null
   * tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an absent key. For example, "layout/fragment_web_1" is not a key,
    // so it gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch, so an unknown tag returns 0 rather than
    // throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0, 1 and 2 give "_all",
   * "treatmentViewModel" and "viewModel". Any other id gives null, because SparseArray.get returns
   * null for an absent key, and the value is passed through unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new two-element list on every call, so callers get their own list. It holds new
   * instances of the base adapters mapper and of the core module mapper, in that order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The fully qualified name is needed because the imported androidx class and this class share
    // the simple name DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This is the mapper of the com.lantalix.core module, also referred to by its full name to
    // avoid clashing with this class. Layouts defined in that module are not in
    // INTERNAL_LAYOUT_ID_LOOKUP here.
    result.add(new com.lantalix.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * The sKeys table lives in its own nested class, so the JVM initializes it only when
   * convertBrIdToString first reads it. Loading the outer class alone does not build it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 3 equals the three entries put below. Keys are the binding variable ids that
     * convertBrIdToString accepts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all". It is the only name here that does not end in "viewModel" or
      // "ViewModel".
      sKeys.put(0, "_all");
      // Id 1 maps to "treatmentViewModel". A binding that uses this variable id gets this name
      // back from convertBrIdToString.
      sKeys.put(1, "treatmentViewModel");
      // Id 2 maps to "viewModel". An id of 3 or higher is absent and yields null.
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Maps each exact tag string to its R.layout id, and is built on the first getLayoutId call with
   * a non-null tag. Every key must equal, character for character, the literal the matching switch
   * case compares against. Otherwise getLayoutId would report a layout whose binding then throws
   * IllegalArgumentException. The capacity passed to the HashMap is 102, the number of entries.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(102);

    static {
      // Values are R.layout ids, not internal ids, so a result of getLayoutId can be passed
      // straight to getDataBinder. For example, "layout/fragment_web_0" gives
      // R.layout.fragment_web. INTERNAL_LAYOUT_ID_LOOKUP turns that into 100, and (100-1)/50 = 1
      // selects internalGetViewDataBinding1, which builds FragmentWebBindingImpl.
      sKeys.put("layout/about_lantalix_device_serial_number_0", R.layout.about_lantalix_device_serial_number);
      sKeys.put("layout/code_component_0", R.layout.code_component);
      sKeys.put("layout/component_gender_choose_0", R.layout.component_gender_choose);
      sKeys.put("layout/component_profile_item_0", R.layout.component_profile_item);
      sKeys.put("layout/component_text_card_0", R.layout.component_text_card);
      sKeys.put("layout/component_unit_switch_0", R.layout.component_unit_switch);
      // This tag leads, through internal id 7, to TreatmentViewHolderBindingImpl rather than a
      // class named after the layout.
      sKeys.put("layout/dashboard_item_treatment_0", R.layout.dashboard_item_treatment);
      sKeys.put("layout/dialog_complete_profile_0", R.layout.dialog_complete_profile);
      sKeys.put("layout/dialog_connect_device_0", R.layout.dialog_connect_device);
      sKeys.put("layout/dialog_delete_account_0", R.layout.dialog_delete_account);
      sKeys.put("layout/dialog_sleep_partner_0", R.layout.dialog_sleep_partner);
      // This tag leads, through internal id 12, to FaqItemViewBindingImpl in
      // internalGetViewDataBinding0.
      sKeys.put("layout/faq_item_view_0", R.layout.faq_item_view);
      sKeys.put("layout/fragment_accomplishments_0", R.layout.fragment_accomplishments);
      sKeys.put("layout/fragment_authentication_0", R.layout.fragment_authentication);
      sKeys.put("layout/fragment_automatic_date_time_info_0", R.layout.fragment_automatic_date_time_info);
      sKeys.put("layout/fragment_cant_start_therapy_0", R.layout.fragment_cant_start_therapy);
      sKeys.put("layout/fragment_cant_start_therapy_faq_0", R.layout.fragment_cant_start_therapy_faq);
      sKeys.put("layout/fragment_challenge_completed_0", R.layout.fragment_challenge_completed);
      sKeys.put("layout/fragment_challenge_failed_0", R.layout.fragment_challenge_failed);
      sKeys.put("layout/fragment_connection_0", R.layout.fragment_connection);
      sKeys.put("layout/fragment_connection_connecting_0", R.layout.fragment_connection_connecting);
      sKeys.put("layout/fragment_connection_error_screen_0", R.layout.fragment_connection_error_screen);
      sKeys.put("layout/fragment_connection_full_screen_0", R.layout.fragment_connection_full_screen);
      sKeys.put("layout/fragment_connection_low_battery_0", R.layout.fragment_connection_low_battery);
      sKeys.put("layout/fragment_connection_multiple_devices_0", R.layout.fragment_connection_multiple_devices);
      sKeys.put("layout/fragment_connection_no_device_found_0", R.layout.fragment_connection_no_device_found);
      sKeys.put("layout/fragment_connection_treatment_counter_0", R.layout.fragment_connection_treatment_counter);
      sKeys.put("layout/fragment_create_password_0", R.layout.fragment_create_password);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_dashboard_partner_feedback_0", R.layout.fragment_dashboard_partner_feedback);
      sKeys.put("layout/fragment_devices_0", R.layout.fragment_devices);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_firmware_update_0", R.layout.fragment_firmware_update);
      sKeys.put("layout/fragment_first_treatment_info_0", R.layout.fragment_first_treatment_info);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_forgot_password_instructions_0", R.layout.fragment_forgot_password_instructions);
      sKeys.put("layout/fragment_info_0", R.layout.fragment_info);
      sKeys.put("layout/fragment_knowledge_article_0", R.layout.fragment_knowledge_article);
      sKeys.put("layout/fragment_knowledge_article_info_0", R.layout.fragment_knowledge_article_info);
      sKeys.put("layout/fragment_knowledge_details_0", R.layout.fragment_knowledge_details);
      sKeys.put("layout/fragment_knowledge_rate_0", R.layout.fragment_knowledge_rate);
      sKeys.put("layout/fragment_loading_0", R.layout.fragment_loading);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_mouthpiece_phone_order_0", R.layout.fragment_mouthpiece_phone_order);
      sKeys.put("layout/fragment_mouthpiece_renewal_0", R.layout.fragment_mouthpiece_renewal);
      sKeys.put("layout/fragment_my_therapy_0", R.layout.fragment_my_therapy);
      sKeys.put("layout/fragment_my_therapy_feedbacks_0", R.layout.fragment_my_therapy_feedbacks);
      sKeys.put("layout/fragment_my_therapy_sessions_0", R.layout.fragment_my_therapy_sessions);
      // The last tag whose layout falls in the first dispatch group, id 50.
      sKeys.put("layout/fragment_my_therapy_support_0", R.layout.fragment_my_therapy_support);
      // The first tag whose layout falls in the second dispatch group, id 51.
      sKeys.put("layout/fragment_no_device_dashboard_0", R.layout.fragment_no_device_dashboard);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_phase_two_0", R.layout.fragment_phase_two);
      sKeys.put("layout/fragment_policy_0", R.layout.fragment_policy);
      sKeys.put("layout/fragment_pro_survey_details_0", R.layout.fragment_pro_survey_details);
      sKeys.put("layout/fragment_pro_survey_list_0", R.layout.fragment_pro_survey_list);
      sKeys.put("layout/fragment_pro_survey_wall_0", R.layout.fragment_pro_survey_wall);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_birthday_0", R.layout.fragment_profile_birthday);
      sKeys.put("layout/fragment_profile_bottom_dialog_0", R.layout.fragment_profile_bottom_dialog);
      sKeys.put("layout/fragment_profile_country_0", R.layout.fragment_profile_country);
      sKeys.put("layout/fragment_profile_ethnicity_0", R.layout.fragment_profile_ethnicity);
      sKeys.put("layout/fragment_profile_first_name_0", R.layout.fragment_profile_first_name);
      sKeys.put("layout/fragment_profile_gender_0", R.layout.fragment_profile_gender);
      sKeys.put("layout/fragment_profile_height_0", R.layout.fragment_profile_height);
      sKeys.put("layout/fragment_profile_info_0", R.layout.fragment_profile_info);
      sKeys.put("layout/fragment_profile_items_0", R.layout.fragment_profile_items);
      sKeys.put("layout/fragment_profile_last_name_0", R.layout.fragment_profile_last_name);
      sKeys.put("layout/fragment_profile_phone_0", R.layout.fragment_profile_phone);
      sKeys.put("layout/fragment_profile_phone_verification_0", R.layout.fragment_profile_phone_verification);
      sKeys.put("layout/fragment_profile_weight_0", R.layout.fragment_profile_weight);
      sKeys.put("layout/fragment_progress_achievements_0", R.layout.fragment_progress_achievements);
      sKeys.put("layout/fragment_progress_goals_0", R.layout.fragment_progress_goals);
      sKeys.put("layout/fragment_progress_physician_0", R.layout.fragment_progress_physician);
      sKeys.put("layout/fragment_reaction_time_test_0", R.layout.fragment_reaction_time_test);
      sKeys.put("layout/fragment_report_0", R.layout.fragment_report);
      sKeys.put("layout/fragment_result_0", R.layout.fragment_result);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_sleep_partner_0", R.layout.fragment_sleep_partner);
      sKeys.put("layout/fragment_sleep_partner_dashboard_0", R.layout.fragment_sleep_partner_dashboard);
      sKeys.put("layout/fragment_sleep_partner_details_0", R.layout.fragment_sleep_partner_details);
      sKeys.put("layout/fragment_sleep_partner_feedback_invitation_0", R.layout.fragment_sleep_partner_feedback_invitation);
      sKeys.put("layout/fragment_sleep_partner_report_details_0", R.layout.fragment_sleep_partner_report_details);
      sKeys.put("layout/fragment_support_0", R.layout.fragment_support);
      sKeys.put("layout/fragment_therapy_dashboard_0", R.layout.fragment_therapy_dashboard);
      sKeys.put("layout/fragment_treatment_0", R.layout.fragment_treatment);
      sKeys.put("layout/fragment_treatment_assistant_0", R.layout.fragment_treatment_assistant);
      sKeys.put("layout/fragment_treatment_empty_article_0", R.layout.fragment_treatment_empty_article);
      sKeys.put("layout/fragment_treatment_intensity_0", R.layout.fragment_treatment_intensity);
      sKeys.put("layout/fragment_treatment_stop_session_dialog_0", R.layout.fragment_treatment_stop_session_dialog);
      sKeys.put("layout/fragment_treatment_stopped_0", R.layout.fragment_treatment_stopped);
      sKeys.put("layout/fragment_va_verification_success_0", R.layout.fragment_va_verification_success);
      sKeys.put("layout/fragment_va_verification_wall_0", R.layout.fragment_va_verification_wall);
      sKeys.put("layout/fragment_verify_account_0", R.layout.fragment_verify_account);
      sKeys.put("layout/fragment_verify_account_confirmation_0", R.layout.fragment_verify_account_confirmation);
      sKeys.put("layout/fragment_verify_account_email_0", R.layout.fragment_verify_account_email);
      sKeys.put("layout/fragment_verify_account_phone_0", R.layout.fragment_verify_account_phone);
      sKeys.put("layout/fragment_virtual_assistant_0", R.layout.fragment_virtual_assistant);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      // This tag leads through internal id 101 to internalGetViewDataBinding2.
      sKeys.put("layout/fragment_well_done_0", R.layout.fragment_well_done);
      // This is the last of the 102 tags, one for each entry in INTERNAL_LAYOUT_ID_LOOKUP. It
      // resolves through internal id 102 to PauseTreatmentBindingImpl.
      sKeys.put("layout/pause_treatment_dialog_0", R.layout.pause_treatment_dialog);
    }
  }
}
