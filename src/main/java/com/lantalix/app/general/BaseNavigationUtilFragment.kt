package com.lantalix.app.general

import android.os.Bundle
import androidx.activity.OnBackPressedCallback

/**
 * A screen whose back press, from the system or its own close button, runs [goBack].
 */
abstract class BaseNavigationUtilFragment : BaseFragment() {

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = goBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    open fun goBack() {
        popBackStack()
    }
}
