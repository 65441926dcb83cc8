/*
 * Names the two therapy phases that InfoViewModel maps to goal texts.
 */
package com.lantalix.app.dashboard.dashboard

enum class InfoTypes {
    DASHBOARD_INITIAL_THERAPY,
    DASHBOARD_CONTINUOUS_THERAPY,
}
