/*
 * Five states of sending a report; ReportViewModel derives all its screen values from one of them.
 */
package com.lantalix.app.progress

enum class ReportSteps {

    AVAILABLE,
    SENDING,
    SENT,
    ERROR,
    DISABLED

}
