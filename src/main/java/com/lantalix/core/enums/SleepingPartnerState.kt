/*
 * Sleeping-partner status strings, inlined at compile time as const values.
 */
package com.lantalix.core.enums

object SleepingPartnerState {
    const val INVITATION_RESEND = "invitation resent"
    const val INVITED = "invited"
    const val ACTIVE = "active"
}
