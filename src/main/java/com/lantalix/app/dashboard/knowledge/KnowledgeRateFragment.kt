/*
 * Runs the like/dislike rating screen for one knowledge item. Its navigation arguments (item
 * position and reading start and end times) go into the view model in onCreateView. Taps on the
 * two animation views call like or dislike on the view model. When the view model's state is
 * anything other than NO_ANSWER, the fragment waits three seconds and pops itself off the back
 * stack.
 */
package com.lantalix.app.dashboard.knowledge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import com.lantalix.app.databinding.FragmentKnowledgeRateBinding
import com.lantalix.app.general.BaseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class KnowledgeRateFragment : BaseFragment() {
    private val viewModel: KnowledgeRateViewModel by viewModel()
    lateinit var binding: FragmentKnowledgeRateBinding
    private val args: KnowledgeRateFragmentArgs by navArgs()

    /**
     * The getter builds a new MutableLiveData on every access, so a value posted through one read
     * is not seen through the next.
     */
    override val httpErrorLiveData: MutableLiveData<Int> get() {
        return MutableLiveData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentKnowledgeRateBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@KnowledgeRateFragment.viewModel
        }
        // This runs in onCreateView, so it runs again every time the view is recreated, for
        // example after returning from the back stack.
        viewModel.init(args.itemPosition, args.readingStartTime, args.readingEndTime)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.animationLike.setOnClickListener {
            viewModel.like()
        }

        binding.animationDislike.setOnClickListener {
            viewModel.dislike()
        }

        // Once answered, close the screen after a short pause
        viewModel.currentState.observe(viewLifecycleOwner) {
            if (it != KnowledgeRateViewModel.State.NO_ANSWER) {
                // Each emission that is not NO_ANSWER starts its own delayed pop, so two answered
                // states within three seconds schedule two popBackStack calls.
                launch {
                    delay(3000L)
                    popBackStack()
                }
            }
        }
    }
}
