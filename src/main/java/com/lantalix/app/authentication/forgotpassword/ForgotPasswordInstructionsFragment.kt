/*
 * Shows the forgot-password instructions layout, bound to an AuthenticationViewModel obtained
 * through Koin. It offers a close button that pops the back stack and a button that tries to open
 * an email app. The view model's HTTP error LiveData is exposed to BaseFragment.
 */
package com.lantalix.app.authentication.forgotpassword

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData

import com.lantalix.app.authentication.AuthenticationViewModel
import com.lantalix.app.databinding.FragmentForgotPasswordInstructionsBinding
import com.lantalix.app.general.BaseFragment
import com.lantalix.core.utils.extensions.showSnackWithMargin

import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordInstructionsFragment : BaseFragment() {
  private val viewModel by viewModel<AuthenticationViewModel>()

  private lateinit var binding: FragmentForgotPasswordInstructionsBinding

  override val httpErrorLiveData: MutableLiveData<Int> get() = viewModel.getHttpErrorLiveData()

  /**
   * binding is assigned here and first read in onViewCreated, so this must run before it. Using
   * viewLifecycleOwner stops the bound LiveData from updating once the view is destroyed.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentForgotPasswordInstructionsBinding.inflate(inflater).apply {
      lifecycleOwner = viewLifecycleOwner
      viewModel = this@ForgotPasswordInstructionsFragment.viewModel
    }

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.apply {
      closeButton.setOnClickListener { popBackStack() }
      buttonOpenEmail.setOnClickListener {
        try {
          // ACTION_MAIN with CATEGORY_APP_EMAIL opens the email app's main screen and does not
          // start composing a message. NEW_TASK starts that app in its own task.
          val intent = Intent(Intent.ACTION_MAIN)
          intent.addCategory(Intent.CATEGORY_APP_EMAIL)
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          startActivity(intent)
        } catch (e: ActivityNotFoundException) {
          binding.root.showSnackWithMargin("There is no email client installed.")
        }
      }
    }
  }

}
