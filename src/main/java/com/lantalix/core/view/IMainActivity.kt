package com.lantalix.core.view

/**
 * What core and feature screens may ask of the main activity.
 */
interface IMainActivity {
    fun setBottomNavigationVisible(visible: Boolean)
    fun logoutAndRestartAuthentication()
}
