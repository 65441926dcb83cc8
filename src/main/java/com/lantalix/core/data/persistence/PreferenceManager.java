/*
 * Keeps the user's account data, device and treatment state, challenge progress and screen flags
 * in one private SharedPreferences file. Each property reads and writes a single key constant, and
 * getters return a fixed default when the key is absent. Every setter writes through its own
 * editor with apply, which updates memory at once and saves to disk in the background.
 * deleteTreatmentData removes the two in-progress treatment keys, and cleanUp empties the whole
 * file. One value, the partner feedback dialog type, also has a LiveData seeded from storage when
 * the object is built.
 */
package com.lantalix.core.data.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lantalix.core.data.IUserData;
import com.lantalix.core.enums.ConnectionState;
import com.lantalix.core.enums.SnoreRecordingSteps;

/**
 * The user's settings and state, kept in SharedPreferences. Java, so that Kotlin callers can use
 * both the property form and the getter/setter form; a flag written under one name (userVerified)
 * and read under another (isUserVerified) reaches the same stored value.
 */
public class PreferenceManager implements IUserData {
    /**
     * The file name and the key strings below are what is on disk. Renaming one makes earlier
     * saved values unreachable, and its getter then falls back to its default.
     */
    private static final String PREFERENCES_NAME = "lantalix_preferences";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_PUSH_NOTIFICATIONS_TOKEN = "pushNotificationsToken";
    private static final String KEY_USER_EMAIL = "userEmail";
    private static final String KEY_USER_NAME = "userName";
    private static final String KEY_FULL_USER_NAME = "fullUserName";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_USER_VERIFIED = "userVerified";
    private static final String KEY_PROFILE_COMPLETE = "profileComplete";
    private static final String KEY_AGREEMENT_VERSION_ACCEPTED = "agreementVersionAccepted";
    private static final String KEY_USER_HAS_DEVICE = "userHasDevice";
    private static final String KEY_LAST_TREATMENT_TIMESTAMP = "lastTreatmentTimestamp";
    private static final String KEY_LAST_TREATMENT_INTENSITY = "lastTreatmentIntensity";
    private static final String KEY_TREATMENT_REMINDER_ENABLED = "treatmentReminderEnabled";
    private static final String KEY_TREATMENT_REMINDER_TIME = "treatmentReminderTime";
    private static final String KEY_LAST_GENERATED_PDF_REPORT_TIMESTAMP = "lastGeneratedPdfReportTimestamp";
    private static final String KEY_CURRENT_BLE_STATE = "currentBleState";
    private static final String KEY_TREATMENT_COUNT = "treatmentCount";
    private static final String KEY_LOCAL_DATE_TIME_SYNCED = "localDateTimeSynced";
    private static final String KEY_NEW_FIRMWARE_URL = "newFirmwareUrl";
    private static final String KEY_NEW_FIRMWARE_CRC = "newFirmwareCrc";
    private static final String KEY_LAST_EXPIRED_MOUTHPIECE_ID = "lastExpiredMouthpieceId";
    private static final String KEY_MOUTHPIECE_DAYS_TO_EXPIRATION = "mouthpieceDaysToExpiration";
    private static final String KEY_MOUTHPIECE_EXPIRATION_LEVEL = "mouthpieceExpirationLevel";
    private static final String KEY_TREATMENT_STARTING_TIME = "treatmentStartingTime";
    private static final String KEY_TREATMENT_PAUSE_TIME = "treatmentPauseTime";
    private static final String KEY_LAST_TREATMENT_VALID = "lastTreatmentValid";
    private static final String KEY_BIO_IMPEDANCE_ENABLED = "bioImpedanceEnabled";
    private static final String KEY_BYPASS_TREATMENT_ENABLED = "bypassTreatmentEnabled";
    private static final String KEY_SNORE_RECORDING_DISABLED = "snoreRecordingDisabled";
    private static final String KEY_DEBUG_ALL_TREATMENTS = "debugAllTreatments";
    private static final String KEY_WEB_SHOP_CONTACT = "webShopContact";
    private static final String KEY_PROFILE_SETUP_SKIP_COUNTER = "profileSetupSkipCounter";
    private static final String KEY_USER_CREATED_DATE_TIME = "userCreatedDateTime";
    private static final String KEY_HAS_SEEN_FIRST_SUCCESSFUL_DIALOG = "hasSeenFirstSuccessfulDialog";
    private static final String KEY_HAS_SEEN_ONBOARDING_VIDEO = "hasSeenOnboardingVideo";
    private static final String KEY_HEIGHT_WEIGHT_DISABLED = "heightWeightDisabled";
    private static final String KEY_SHOW_PRO_SURVEY_WALL_SCREEN = "showProSurveyWallScreen";
    private static final String KEY_LAST_PRO_SURVEY_FEEDBACK_DATE = "lastProSurveyFeedbackDate";
    private static final String KEY_PRO_SURVEY_SKIP_COUNT = "proSurveySkipCount";
    private static final String KEY_DISABLE_PRO_SURVEY_SCREENS = "disableProSurveyScreens";
    private static final String KEY_CHALLENGE_MAX_DURATION_DAYS = "challengeMaxDurationDays";
    private static final String KEY_PHASE = "phase";
    private static final String KEY_CURRENT_DAY = "currentDay";
    private static final String KEY_CURRENT_WEEK = "currentWeek";
    private static final String KEY_WEEKDAY = "weekday";
    private static final String KEY_WEEKLY_THERAPIES_DONE = "weeklyTherapiesDone";
    private static final String KEY_MAX_STREAK = "maxStreak";
    private static final String KEY_CURRENT_STREAK = "currentStreak";
    private static final String KEY_FIRST_TREATMENT_TIME = "firstTreatmentTime";
    private static final String KEY_ONLY_PHASE_ONE_ENABLED = "onlyPhaseOneEnabled";
    private static final String KEY_COMPLETION_PERCENTAGE = "completionPercentage";
    private static final String KEY_SHOW_REACTION_TIME_TEST_SCREEN = "showReactionTimeTestScreen";
    private static final String KEY_SNORE_RECORDING_STATE = "snoreRecordingState";
    private static final String KEY_VIRTUAL_ASSISTANT_ENABLED = "virtualAssistantEnabled";
    private static final String KEY_PARTNER_FEEDBACK_DIALOG_TYPE = "partnerFeedbackDialogType";

    /**
     * All reads and writes go through this one instance, so a value set through any setter is
     * visible to the matching getter of the same object straight away.
     */
    private final SharedPreferences preferences;
    private final MutableLiveData<Integer> partnerFeedbackDialogTypeLiveData;

    /**
     * MODE_PRIVATE keeps the file to this app. The preferences field is assigned first because
     * seeding the LiveData calls getPartnerFeedbackDialogType, which reads it; reversing the two
     * lines would read a null field.
     */
    public PreferenceManager(@NonNull Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        partnerFeedbackDialogTypeLiveData = new MutableLiveData<>(getPartnerFeedbackDialogType());
    }

    /**
     * String getters pass a non-null default, so an unset key yields that default rather than
     * null.
     */
    @NonNull public String getToken() {
        return preferences.getString(KEY_TOKEN, "");
    }

    public void setToken(@NonNull String value) {
        preferences.edit().putString(KEY_TOKEN, value).apply();
    }

    /**
     * The push token and the account token live under separate keys, so setting one leaves the
     * other unchanged.
     */
    @NonNull public String getPushNotificationsToken() {
        return preferences.getString(KEY_PUSH_NOTIFICATIONS_TOKEN, "");
    }

    public void setPushNotificationsToken(@NonNull String value) {
        preferences.edit().putString(KEY_PUSH_NOTIFICATIONS_TOKEN, value).apply();
    }

    /**
     * User email, user name and full user name are three independent strings; storing one does not
     * derive or update the others.
     */
    @NonNull public String getUserEmail() {
        return preferences.getString(KEY_USER_EMAIL, "");
    }

    public void setUserEmail(@NonNull String value) {
        preferences.edit().putString(KEY_USER_EMAIL, value).apply();
    }

    @NonNull public String getUserName() {
        return preferences.getString(KEY_USER_NAME, "");
    }

    public void setUserName(@NonNull String value) {
        preferences.edit().putString(KEY_USER_NAME, value).apply();
    }

    @NonNull public String getFullUserName() {
        return preferences.getString(KEY_FULL_USER_NAME, "");
    }

    public void setFullUserName(@NonNull String value) {
        preferences.edit().putString(KEY_FULL_USER_NAME, value).apply();
    }

    /**
     * 0 is returned when no user id has been stored.
     */
    public int getUserId() {
        return preferences.getInt(KEY_USER_ID, 0);
    }

    /**
     * putInt overwrites any earlier value under the key. Writing a different type to this key
     * later would make getInt throw on read.
     */
    public void setUserId(int value) {
        preferences.edit().putInt(KEY_USER_ID, value).apply();
    }

    public boolean getUserVerified() {
        return preferences.getBoolean(KEY_USER_VERIFIED, false);
    }

    public boolean isUserVerified() {
        return preferences.getBoolean(KEY_USER_VERIFIED, false);
    }

    public void setUserVerified(boolean value) {
        preferences.edit().putBoolean(KEY_USER_VERIFIED, value).apply();
    }

    public boolean getProfileComplete() {
        return preferences.getBoolean(KEY_PROFILE_COMPLETE, false);
    }

    public boolean isProfileComplete() {
        return preferences.getBoolean(KEY_PROFILE_COMPLETE, false);
    }

    public void setProfileComplete(boolean value) {
        preferences.edit().putBoolean(KEY_PROFILE_COMPLETE, value).apply();
    }

    /**
     * Stored as a float, so this key must always be read with getFloat. SharedPreferences throws
     * ClassCastException when a key is read as a different type than it was written.
     */
    public float getAgreementVersionAccepted() {
        return preferences.getFloat(KEY_AGREEMENT_VERSION_ACCEPTED, 0f);
    }

    public void setAgreementVersionAccepted(float value) {
        preferences.edit().putFloat(KEY_AGREEMENT_VERSION_ACCEPTED, value).apply();
    }

    public boolean getUserHasDevice() {
        return preferences.getBoolean(KEY_USER_HAS_DEVICE, false);
    }

    public void setUserHasDevice(boolean value) {
        preferences.edit().putBoolean(KEY_USER_HAS_DEVICE, value).apply();
    }

    /**
     * Timestamps are longs with 0L as the unset value; the unit is whatever callers store.
     */
    public long getLastTreatmentTimestamp() {
        return preferences.getLong(KEY_LAST_TREATMENT_TIMESTAMP, 0L);
    }

    public void setLastTreatmentTimestamp(long value) {
        preferences.edit().putLong(KEY_LAST_TREATMENT_TIMESTAMP, value).apply();
    }

    /**
     * Defaults to 1, not 0, so a caller reading before any save gets 1.
     */
    public int getLastTreatmentIntensity() {
        return preferences.getInt(KEY_LAST_TREATMENT_INTENSITY, 1);
    }

    public void setLastTreatmentIntensity(int value) {
        preferences.edit().putInt(KEY_LAST_TREATMENT_INTENSITY, value).apply();
    }

    /**
     * The reminder flag and the reminder time are separate keys; the time keeps its stored value
     * while the flag is false.
     */
    public boolean getTreatmentReminderEnabled() {
        return preferences.getBoolean(KEY_TREATMENT_REMINDER_ENABLED, false);
    }

    public void setTreatmentReminderEnabled(boolean value) {
        preferences.edit().putBoolean(KEY_TREATMENT_REMINDER_ENABLED, value).apply();
    }

    public long getTreatmentReminderTime() {
        return preferences.getLong(KEY_TREATMENT_REMINDER_TIME, 0L);
    }

    public void setTreatmentReminderTime(long value) {
        preferences.edit().putLong(KEY_TREATMENT_REMINDER_TIME, value).apply();
    }

    /**
     * A long that reads 0L until a report time has been saved.
     */
    public long getLastGeneratedPdfReportTimestamp() {
        return preferences.getLong(KEY_LAST_GENERATED_PDF_REPORT_TIMESTAMP, 0L);
    }

    public void setLastGeneratedPdfReportTimestamp(long value) {
        preferences.edit().putLong(KEY_LAST_GENERATED_PDF_REPORT_TIMESTAMP, value).apply();
    }

    /**
     * Holds a ConnectionState ordinal and defaults to the ordinal of IDLE. Reordering or inserting
     * ConnectionState constants changes which constant an already stored number maps back to.
     */
    public int getCurrentBleState() {
        return preferences.getInt(KEY_CURRENT_BLE_STATE, ConnectionState.IDLE.ordinal());
    }

    public void setCurrentBleState(int value) {
        preferences.edit().putInt(KEY_CURRENT_BLE_STATE, value).apply();
    }

    /**
     * The count is a plain int that the setter overwrites. Reading, adding one and writing back
     * are separate calls, not an atomic increment.
     */
    public int getTreatmentCount() {
        return preferences.getInt(KEY_TREATMENT_COUNT, 0);
    }

    public void setTreatmentCount(int value) {
        preferences.edit().putInt(KEY_TREATMENT_COUNT, value).apply();
    }

    public boolean isLocalDateTimeSynced() {
        return preferences.getBoolean(KEY_LOCAL_DATE_TIME_SYNCED, false);
    }

    public void setLocalDateTimeSynced(boolean value) {
        preferences.edit().putBoolean(KEY_LOCAL_DATE_TIME_SYNCED, value).apply();
    }

    @NonNull public String getNewFirmwareUrl() {
        return preferences.getString(KEY_NEW_FIRMWARE_URL, "");
    }

    public void setNewFirmwareUrl(@NonNull String value) {
        preferences.edit().putString(KEY_NEW_FIRMWARE_URL, value).apply();
    }

    @NonNull public String getNewFirmwareCrc() {
        return preferences.getString(KEY_NEW_FIRMWARE_CRC, "");
    }

    public void setNewFirmwareCrc(@NonNull String value) {
        preferences.edit().putString(KEY_NEW_FIRMWARE_CRC, value).apply();
    }

    /**
     * Holds the empty default until a mouthpiece id is saved.
     */
    @NonNull public String getLastExpiredMouthpieceId() {
        return preferences.getString(KEY_LAST_EXPIRED_MOUTHPIECE_ID, "");
    }

    public void setLastExpiredMouthpieceId(@NonNull String value) {
        preferences.edit().putString(KEY_LAST_EXPIRED_MOUTHPIECE_ID, value).apply();
    }

    /**
     * Days to expiration and expiration level both default to 0, so an unset value cannot be told
     * apart from a stored 0.
     */
    public int getMouthpieceDaysToExpiration() {
        return preferences.getInt(KEY_MOUTHPIECE_DAYS_TO_EXPIRATION, 0);
    }

    public void setMouthpieceDaysToExpiration(int value) {
        preferences.edit().putInt(KEY_MOUTHPIECE_DAYS_TO_EXPIRATION, value).apply();
    }

    public int getMouthpieceExpirationLevel() {
        return preferences.getInt(KEY_MOUTHPIECE_EXPIRATION_LEVEL, 0);
    }

    public void setMouthpieceExpirationLevel(int value) {
        preferences.edit().putInt(KEY_MOUTHPIECE_EXPIRATION_LEVEL, value).apply();
    }

    /**
     * Start and pause times of the running treatment. deleteTreatmentData removes both keys, after
     * which these getters return 0L again.
     */
    public long getTreatmentStartingTime() {
        return preferences.getLong(KEY_TREATMENT_STARTING_TIME, 0L);
    }

    public void setTreatmentStartingTime(long value) {
        preferences.edit().putLong(KEY_TREATMENT_STARTING_TIME, value).apply();
    }

    public long getTreatmentPauseTime() {
        return preferences.getLong(KEY_TREATMENT_PAUSE_TIME, 0L);
    }

    public void setTreatmentPauseTime(long value) {
        preferences.edit().putLong(KEY_TREATMENT_PAUSE_TIME, value).apply();
    }

    /**
     * Defaults to false, so with nothing stored the last treatment reads as not valid.
     */
    public boolean isLastTreatmentValid() {
        return preferences.getBoolean(KEY_LAST_TREATMENT_VALID, false);
    }

    public void setLastTreatmentValid(boolean value) {
        preferences.edit().putBoolean(KEY_LAST_TREATMENT_VALID, value).apply();
    }

    public boolean getBioImpedanceEnabled() {
        return preferences.getBoolean(KEY_BIO_IMPEDANCE_ENABLED, false);
    }

    public boolean isBioImpedanceEnabled() {
        return preferences.getBoolean(KEY_BIO_IMPEDANCE_ENABLED, false);
    }

    public void setBioImpedanceEnabled(boolean value) {
        preferences.edit().putBoolean(KEY_BIO_IMPEDANCE_ENABLED, value).apply();
    }

    public boolean getBypassTreatmentEnabled() {
        return preferences.getBoolean(KEY_BYPASS_TREATMENT_ENABLED, false);
    }

    public boolean isBypassTreatmentEnabled() {
        return preferences.getBoolean(KEY_BYPASS_TREATMENT_ENABLED, false);
    }

    public void setBypassTreatmentEnabled(boolean value) {
        preferences.edit().putBoolean(KEY_BYPASS_TREATMENT_ENABLED, value).apply();
    }

    /**
     * The default is false; with a negated name, the unset state reads as not disabled.
     */
    public boolean getSnoreRecordingDisabled() {
        return preferences.getBoolean(KEY_SNORE_RECORDING_DISABLED, false);
    }

    public boolean isSnoreRecordingDisabled() {
        return preferences.getBoolean(KEY_SNORE_RECORDING_DISABLED, false);
    }

    public void setSnoreRecordingDisabled(boolean value) {
        preferences.edit().putBoolean(KEY_SNORE_RECORDING_DISABLED, value).apply();
    }

    /**
     * Has only the get-form reader, unlike the boolean flags around it that also offer an is-form.
     */
    public boolean getDebugAllTreatments() {
        return preferences.getBoolean(KEY_DEBUG_ALL_TREATMENTS, false);
    }

    public void setDebugAllTreatments(boolean value) {
        preferences.edit().putBoolean(KEY_DEBUG_ALL_TREATMENTS, value).apply();
    }

    @NonNull public String getWebShopContact() {
        return preferences.getString(KEY_WEB_SHOP_CONTACT, "");
    }

    public void setWebShopContact(@NonNull String value) {
        preferences.edit().putString(KEY_WEB_SHOP_CONTACT, value).apply();
    }

    /**
     * Counters such as this one start at 0. The setter overwrites, so incrementing is left to
     * callers (read, add, write).
     */
    public int getProfileSetupSkipCounter() {
        return preferences.getInt(KEY_PROFILE_SETUP_SKIP_COUNTER, 0);
    }

    public void setProfileSetupSkipCounter(int value) {
        preferences.edit().putInt(KEY_PROFILE_SETUP_SKIP_COUNTER, value).apply();
    }

    /**
     * Creation time as a long; 0L when never stored.
     */
    public long getUserCreatedDateTime() {
        return preferences.getLong(KEY_USER_CREATED_DATE_TIME, 0L);
    }

    public void setUserCreatedDateTime(long value) {
        preferences.edit().putLong(KEY_USER_CREATED_DATE_TIME, value).apply();
    }

    /**
     * One-time flags such as this and the next are false until set, and only a setter call or
     * cleanUp changes them afterwards.
     */
    public boolean getHasSeenFirstSuccessfulDialog() {
        return preferences.getBoolean(KEY_HAS_SEEN_FIRST_SUCCESSFUL_DIALOG, false);
    }

    public void setHasSeenFirstSuccessfulDialog(boolean value) {
        preferences.edit().putBoolean(KEY_HAS_SEEN_FIRST_SUCCESSFUL_DIALOG, value).apply();
    }

    public boolean getHasSeenOnboardingVideo() {
        return preferences.getBoolean(KEY_HAS_SEEN_ONBOARDING_VIDEO, false);
    }

    public void setHasSeenOnboardingVideo(boolean value) {
        preferences.edit().putBoolean(KEY_HAS_SEEN_ONBOARDING_VIDEO, value).apply();
    }

    public boolean isHeightWeightDisabled() {
        return preferences.getBoolean(KEY_HEIGHT_WEIGHT_DISABLED, false);
    }

    public void setHeightWeightDisabled(boolean value) {
        preferences.edit().putBoolean(KEY_HEIGHT_WEIGHT_DISABLED, value).apply();
    }

    public boolean getShowProSurveyWallScreen() {
        return preferences.getBoolean(KEY_SHOW_PRO_SURVEY_WALL_SCREEN, false);
    }

    public void setShowProSurveyWallScreen(boolean value) {
        preferences.edit().putBoolean(KEY_SHOW_PRO_SURVEY_WALL_SCREEN, value).apply();
    }

    /**
     * Kept as a string whose format is whatever the caller writes; it holds the empty default
     * until set.
     */
    @NonNull public String getLastProSurveyFeedbackDate() {
        return preferences.getString(KEY_LAST_PRO_SURVEY_FEEDBACK_DATE, "");
    }

    public void setLastProSurveyFeedbackDate(@NonNull String value) {
        preferences.edit().putString(KEY_LAST_PRO_SURVEY_FEEDBACK_DATE, value).apply();
    }

    public int getProSurveySkipCount() {
        return preferences.getInt(KEY_PRO_SURVEY_SKIP_COUNT, 0);
    }

    public void setProSurveySkipCount(int value) {
        preferences.edit().putInt(KEY_PRO_SURVEY_SKIP_COUNT, value).apply();
    }

    public boolean getDisableProSurveyScreens() {
        return preferences.getBoolean(KEY_DISABLE_PRO_SURVEY_SCREENS, false);
    }

    public void setDisableProSurveyScreens(boolean value) {
        preferences.edit().putBoolean(KEY_DISABLE_PRO_SURVEY_SCREENS, value).apply();
    }

    /**
     * Defaults to 42 days when no duration has been saved.
     */
    public int getChallengeMaxDurationDays() {
        return preferences.getInt(KEY_CHALLENGE_MAX_DURATION_DAYS, 42);
    }

    public void setChallengeMaxDurationDays(int value) {
        preferences.edit().putInt(KEY_CHALLENGE_MAX_DURATION_DAYS, value).apply();
    }

    /**
     * Phase starts at 1, while day, week, weekday and the weekly counter below default to 0.
     */
    public int getPhase() {
        return preferences.getInt(KEY_PHASE, 1);
    }

    public void setPhase(int value) {
        preferences.edit().putInt(KEY_PHASE, value).apply();
    }

    public int getCurrentDay() {
        return preferences.getInt(KEY_CURRENT_DAY, 0);
    }

    public void setCurrentDay(int value) {
        preferences.edit().putInt(KEY_CURRENT_DAY, value).apply();
    }

    /**
     * Week and weekday default to 0 like the current day, so a fresh file reports day 0 and week
     * 0.
     */
    public int getCurrentWeek() {
        return preferences.getInt(KEY_CURRENT_WEEK, 0);
    }

    public void setCurrentWeek(int value) {
        preferences.edit().putInt(KEY_CURRENT_WEEK, value).apply();
    }

    public int getWeekday() {
        return preferences.getInt(KEY_WEEKDAY, 0);
    }

    public void setWeekday(int value) {
        preferences.edit().putInt(KEY_WEEKDAY, value).apply();
    }

    public int getWeeklyTherapiesDone() {
        return preferences.getInt(KEY_WEEKLY_THERAPIES_DONE, 0);
    }

    public void setWeeklyTherapiesDone(int value) {
        preferences.edit().putInt(KEY_WEEKLY_THERAPIES_DONE, value).apply();
    }

    /**
     * Streak values are stored independently; nothing here keeps maxStreak at or above
     * currentStreak.
     */
    public int getMaxStreak() {
        return preferences.getInt(KEY_MAX_STREAK, 0);
    }

    public void setMaxStreak(int value) {
        preferences.edit().putInt(KEY_MAX_STREAK, value).apply();
    }

    public int getCurrentStreak() {
        return preferences.getInt(KEY_CURRENT_STREAK, 0);
    }

    public void setCurrentStreak(int value) {
        preferences.edit().putInt(KEY_CURRENT_STREAK, value).apply();
    }

    /**
     * Returns 0L when nothing has been stored.
     */
    public long getFirstTreatmentTime() {
        return preferences.getLong(KEY_FIRST_TREATMENT_TIME, 0L);
    }

    public void setFirstTreatmentTime(long value) {
        preferences.edit().putLong(KEY_FIRST_TREATMENT_TIME, value).apply();
    }

    /**
     * Defaults to false, and both the get-form and the is-form read it.
     */
    public boolean getOnlyPhaseOneEnabled() {
        return preferences.getBoolean(KEY_ONLY_PHASE_ONE_ENABLED, false);
    }

    public boolean isOnlyPhaseOneEnabled() {
        return preferences.getBoolean(KEY_ONLY_PHASE_ONE_ENABLED, false);
    }

    public void setOnlyPhaseOneEnabled(boolean value) {
        preferences.edit().putBoolean(KEY_ONLY_PHASE_ONE_ENABLED, value).apply();
    }

    /**
     * Stored as a whole number. No range is enforced, so values outside 0..100 are kept as given.
     */
    public int getCompletionPercentage() {
        return preferences.getInt(KEY_COMPLETION_PERCENTAGE, 0);
    }

    public void setCompletionPercentage(int value) {
        preferences.edit().putInt(KEY_COMPLETION_PERCENTAGE, value).apply();
    }

    public boolean getShowReactionTimeTestScreen() {
        return preferences.getBoolean(KEY_SHOW_REACTION_TIME_TEST_SCREEN, false);
    }

    public void setShowReactionTimeTestScreen(boolean value) {
        preferences.edit().putBoolean(KEY_SHOW_REACTION_TIME_TEST_SCREEN, value).apply();
    }

    /**
     * Holds a SnoreRecordingSteps ordinal and defaults to START's. As with the BLE state, the
     * enum's declaration order fixes what stored numbers mean.
     */
    public int getSnoreRecordingState() {
        return preferences.getInt(KEY_SNORE_RECORDING_STATE, SnoreRecordingSteps.START.ordinal());
    }

    public void setSnoreRecordingState(int value) {
        preferences.edit().putInt(KEY_SNORE_RECORDING_STATE, value).apply();
    }

    public boolean isVirtualAssistantEnabled() {
        return preferences.getBoolean(KEY_VIRTUAL_ASSISTANT_ENABLED, false);
    }

    public void setVirtualAssistantEnabled(boolean value) {
        preferences.edit().putBoolean(KEY_VIRTUAL_ASSISTANT_ENABLED, value).apply();
    }

    /**
     * Type 0 is returned when nothing is stored; the same number seeds the LiveData in the
     * constructor.
     */
    public int getPartnerFeedbackDialogType() {
        return preferences.getInt(KEY_PARTNER_FEEDBACK_DIALOG_TYPE, 0);
    }

    public void setPartnerFeedbackDialogType(int value) {
        preferences.edit().putInt(KEY_PARTNER_FEEDBACK_DIALOG_TYPE, value).apply();
    }

    /**
     * Returns the same instance on every call. It was seeded from storage once, when this object
     * was constructed.
     */
    @NonNull
    public MutableLiveData<Integer> getPartnerFeedbackDialogTypeLiveData() {
        return partnerFeedbackDialogTypeLiveData;
    }

    /**
     * Forgets the treatment in progress: its start and pause times.
     */
    public void deleteTreatmentData() {
        // Both keys are removed in one edit and one apply, so they disappear together. Afterwards
        // the start and pause getters report 0L.
        preferences.edit().remove(KEY_TREATMENT_STARTING_TIME).remove(KEY_TREATMENT_PAUSE_TIME).apply();
    }

    @Override
    public void cleanUp() {
        // clear removes every key in the file, the token included. Each getter then returns its
        // default, such as intensity 1, phase 1 and a 42-day challenge.
        preferences.edit().clear().apply();
    }
}
