/*
 * Lists the two states that choose the phase two screen's content.
 */
package com.lantalix.app.dashboard.phasetwo

enum class PhaseTwoState {
    KEEP_IT_UP,
    RESTART_WEEK
}
