/*
 * Lists the ways an invitation can arrive; the dashboard sends each constant's ordinal.
 */
package com.lantalix.app.dashboard.dashboard

enum class InvitationType {
    BY_CLINIC_OR_PHYSICIAN,
    RECEIVED_FROM_VA,
}
