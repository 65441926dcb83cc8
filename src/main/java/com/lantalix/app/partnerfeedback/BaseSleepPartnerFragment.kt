/*
 * Base for sleep-partner screens: subclasses share one activity-scoped feedback view model,
 * surface its HTTP error LiveData, and handle back by popping the stack.
 */
package com.lantalix.app.partnerfeedback

import androidx.lifecycle.MutableLiveData
import com.lantalix.app.general.BaseNavigationUtilFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

open class BaseSleepPartnerFragment: BaseNavigationUtilFragment() {

    protected val viewModel: SleepPartnerFeedbackViewModel by sharedViewModel()

    override val httpErrorLiveData: MutableLiveData<Int> get() = viewModel.httpErrorLiveData
    override fun goBack() { popBackStack() }
}
