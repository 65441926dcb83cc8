/*
 * Shows an information screen chosen by an integer navigation argument. The binding is inflated
 * with the InfoViewModel supplied by Koin, and the argument is then mapped to an InfoTypes entry
 * and posted to that view model. Both the back image and the submit button only pop the back
 * stack.
 */
package com.lantalix.app.dashboard.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import com.lantalix.app.databinding.FragmentInfoBinding
import com.lantalix.app.general.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class InfoFragment : BaseFragment() {

  private val viewModel: InfoViewModel by viewModel()
  private val args: InfoFragmentArgs by navArgs()
  private lateinit var binding: FragmentInfoBinding

  /**
   * Each read returns a new MutableLiveData, so nothing posted to it is kept.
   */
  override val httpErrorLiveData get() = MutableLiveData<Int>()

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = FragmentInfoBinding.inflate(inflater).apply {
      // Setting the lifecycle owner lets LiveData bindings in the layout update while the view
      // exists.
      this.lifecycleOwner = viewLifecycleOwner
      this.viewModel = this@InfoFragment.viewModel
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // first throws NoSuchElementException when no InfoTypes ordinal equals the argument.
    viewModel.type.postValue(InfoTypes.values().first { it.ordinal == args.type })

    binding.apply {
      imageViewBackButton.setOnClickListener { popBackStack() }
      buttonSubmit.setOnClickListener { popBackStack() }
    }
  }
}
