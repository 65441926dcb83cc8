/*
 * Hosts a three-tab pager of sessions, feedback and support pages, all built by
 * MyTherapyViewPagerAdapter and sharing one activity-scoped ProgressViewModel with this fragment.
 * The binding is created in onCreateView and then wired in onViewCreated, which sets up the
 * adapter, the tab titles and the profile and back buttons. On resume, partner details are
 * reloaded only while the feedback tab is showing.
 */
package com.lantalix.app.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.google.android.material.tabs.TabLayoutMediator
import com.lantalix.app.R
import com.lantalix.app.databinding.FragmentMyTherapyBinding
import com.lantalix.app.general.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MyTherapyFragment : BaseFragment() {

    private val viewModel: ProgressViewModel by sharedViewModel()
    lateinit var binding : FragmentMyTherapyBinding
    override val httpErrorLiveData: MutableLiveData<Int> get() {
        return viewModel.getHttpErrorLiveData()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ):
            View {
        binding = FragmentMyTherapyBinding.inflate(inflater).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }
        return binding.root

    }

    override fun onResume() {
        super.onResume()
        // Index 1 is the feedback tab. FeedbacksFragment also loads partner details when its view
        // is created, and this reload runs in addition each time this fragment resumes on that
        // tab.
        if(binding.viewPager.currentItem == 1)
            viewModel.loadPartnerDetails()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Pages go into this fragment's child fragment manager and are tied to its view
            // lifecycle.
            viewPager.adapter =
                MyTherapyViewPagerAdapter(
                    childFragmentManager,
                    viewLifecycleOwner.lifecycle
                )
            // Titles are looked up by pager position, so their order and count must match the
            // adapter's three positions.
            val tabs = arrayOf(
                R.string.accomplishments_sessions_label,
                R.string.fragment_my_therapy_feedback,
                R.string.fragment_my_therapy_support
            )
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = context?.getString(tabs[position]) }.attach()
            imageViewProfile.setOnClickListener {
                navigate(MyTherapyFragmentDirections.toProfileFragment())
            }
            backButton.setOnClickListener { popBackStack() }
        }
    }

}
