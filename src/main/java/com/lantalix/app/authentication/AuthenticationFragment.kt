package com.lantalix.app.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.lantalix.app.databinding.FragmentAuthenticationBinding
import com.lantalix.app.general.BaseFragment

/**
 * The httpErrorLiveData getter returns a new MutableLiveData on every access, so a value set
 * through one read never reaches an observer of another.
 */
class AuthenticationFragment : BaseFragment() {

    // We don't want the authentication fragment to handle http error code from network request
    override val httpErrorLiveData: MutableLiveData<Int>
        get() = MutableLiveData()

    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentAuthenticationBinding
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        binding = FragmentAuthenticationBinding.inflate(inflater)
        // Needed so LiveData bound in the layout updates the views.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sign in button => navigate to LoginFragment, sign up button => navigate to SignUpFragment
        binding.buttonSignIn.setOnClickListener {
            navigate(AuthenticationFragmentDirections.toLoginFragment())
        }
        binding.buttonSignUp.setOnClickListener {
            navigate(AuthenticationFragmentDirections.toSignUpFragment())
        }
    }

}
