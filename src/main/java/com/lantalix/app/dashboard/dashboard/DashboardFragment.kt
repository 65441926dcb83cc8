/*
 * Shows the main dashboard and turns its view model's LiveData into navigation, dialogs and
 * treatment starts. onCreate registers a result listener and starts the data load, then
 * onViewCreated binds click handlers and calls setupObservers. The totalTreatments observer picks
 * either the dashboard or the no-device screen, and only a non-zero count registers the dialog
 * observers in setDialogObservers. Every treatment start goes through startTreatmentFlow, which
 * asks the view model for availability; the canStartTreatment observer then runs the real flow.
 * One-shot events are set back to null after handling, so they do not fire again when the view is
 * recreated.
 */
package com.lantalix.app.dashboard.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantalix.app.R
import com.lantalix.app.dashboard.graceperiod.GracePeriodBottomDialog
import com.lantalix.app.dashboard.phasetwo.PhaseTwoBottomDialog
import com.lantalix.app.databinding.FragmentDashboardBinding
import com.lantalix.app.dialogs.FirstSuccessfulTreatmentBottomDialog
import com.lantalix.app.dialogs.MissedSessionBottomDialog
import com.lantalix.app.dialogs.TreatmentInfoBottomSheetDialog
import com.lantalix.app.treatment.TreatmentService
import com.lantalix.app.util.DashboardTreatmentUtils
import com.lantalix.app.util.extensions.startChat
import com.lantalix.core.data.networking.model.Bit
import com.lantalix.core.utils.extensions.setVisibleOrGone
import com.lantalix.core.view.AlertDialogFragment

class DashboardFragment : BaseDashboardFragment() {

    private lateinit var binding: FragmentDashboardBinding
    /**
     * Lives on the fragment instance, not the view model, so the weekly goal dialog shows at most
     * once while this instance exists, even across view recreation.
     */
    private var isWeeklyGoalDialogShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate on the fragment's own lifecycle. A result with the flag true
        // starts the treatment flow, and a missing flag counts as false.
        setFragmentResultListener(
            "WEB_FRAGMENT_REQUEST_KEY",
        ) { _, bundle ->
            val shouldStartTreatment =
                bundle.getBoolean("SHOULD_START_TREATMENT_KEY", false)
            if (shouldStartTreatment) {
                startTreatmentFlow()
            }
        }

        // Clears any earlier count first, because the observer skips null and should react only to
        // the value this load produces.
        viewModel.totalTreatments.value = null
        viewModel.loadDashboardData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDashboardBinding.inflate(inflater)
        binding.run {
            // Lets data-binding expressions observe LiveData only while the view is alive.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@DashboardFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            textViewUserName.text =
                requireContext()
                    .getString(R.string.label_hi_user)
                    .format(preferenceManager.getUserName())

            containerChatWithUs.setOnClickListener {
                this@DashboardFragment.startChat(preferenceManager)
            }

            imageViewSettings.setOnClickListener {
                // With zero treatments recorded, the settings icon starts the treatment flow
                // instead of opening the therapy screen.
                if (preferenceManager.getTreatmentCount() != 0) {
                    findNavController().navigate(R.id.myTherapyFragment)
                } else {
                    startTreatmentFlow()
                }
            }

            imageViewGoalInfoButton.setOnClickListener {
                // Sends the ordinal of challengeInfoType, or 0 when the view model or the type is
                // null.
                navigate(
                    DashboardFragmentDirections.toInfoFragment(
                        viewModel?.challengeInfoType?.ordinal ?: 0,
                    ),
                )
            }

            containerSnoreRecording.setOnClickListener {
                navigate(DashboardFragmentDirections.toSnoreIntroFragment())
            }
            containerReactionTimeTest.setOnClickListener {
                navigate(DashboardFragmentDirections.toReactionTimeTestFragment(false))
            }
            textViewButtonSeeMore.setOnClickListener {
                // Scrolls to half the scroll view's visible height, so a height of 1600 px gives y
                // = 800.
                scrollViewMain.smoothScrollTo(0, (scrollViewMain.height * 0.5f).toInt())
                textViewButtonSeeMore.setVisibleOrGone(false)
            }
            // The listener removes itself on the first scroll event, so the button is hidden once
            // and later scrolls cost nothing; onResume may show it again.
            scrollViewMain.setOnScrollChangeListener { viewToClearListener, _, _, _, _ ->
                viewToClearListener.setOnScrollChangeListener(null)

                textViewButtonSeeMore.setVisibleOrGone(false)
            }

            setupObservers()

            // While this preference is set, every view creation opens the reaction time test with
            // true.
            if (preferenceManager.getShowReactionTimeTestScreen()) {
                navigate(DashboardFragmentDirections.toReactionTimeTestFragment(true))
            }
        }
    }

    override fun onResume() {
        super.onResume()

        binding.run {
            // The button shows only when the content is scrolled to the very top.
            textViewButtonSeeMore.setVisibleOrGone(scrollViewMain.scrollY == 0)
        }

        clearTreatmentNotifications()
    }

    private fun clearTreatmentNotifications() {
        // On each resume this stops TreatmentService and cancels all of the app's notifications,
        // and it does nothing when no activity is attached.
        activity?.let { activity ->
            activity.stopService(Intent(activity, TreatmentService::class.java))
            NotificationManagerCompat.from(activity).cancelAll()
        }
    }

    private fun setupObservers() {
        viewModel.apply {
            canStartTreatment.observe(
                viewLifecycleOwner,
            ) { isFinishedExercise ->
                if (isFinishedExercise != null) {
                    DashboardTreatmentUtils.run {
                        startTreatmentFlow(
                            findNavController(),
                            isFinishedExercise,
                            preferenceManager,
                            childFragmentManager,
                            getVaVerificationUrl(),
                            null,
                            null,
                            hasSeenAutomaticDateTimeWarningScreen,
                            false,
                        )
                    }
                    // Reset so a recreated view does not start the flow again from the retained
                    // value.
                    canStartTreatment.value = null
                }
            }
            // Observed with the view lifecycle owner, so it is removed when the view is destroyed
            // and registered again when the view is recreated.
            totalTreatments.observe(
                viewLifecycleOwner,
            ) { totalTreatments ->
                if (totalTreatments != null) {
                    // Already inside the null check, so this reduces to totalTreatments != 0: 0
                    // opens the no-device dashboard, and 3 shows child 0 of the switcher.
                    if (totalTreatments == null || totalTreatments != 0) {
                        setDialogObservers()
                        binding.viewSwitcher.displayedChild = 0
                        initKnowledgeArticles(binding.articlesRecyclerView)

                        // Exactly one treatment shows the first-success dialog, and saving the
                        // flag keeps it from appearing again.
                        if (totalTreatments != null && totalTreatments == 1) {
                            if (preferenceManager.getHasSeenFirstSuccessfulDialog().not()) {
                                FirstSuccessfulTreatmentBottomDialog
                                    .newInstance()
                                    .show(childFragmentManager, "")
                                viewModel.saveSeenFirstSuccessfulDialog()
                            }
                        }

                        with(binding) {
                            // Calls setTodayDate 200 ms later through the root view's queue; the
                            // hexagon observer below reads child and container widths, which are
                            // zero before layout.
                            root.postDelayed(
                                {
                                    this@DashboardFragment.viewModel.setTodayDate()
                                },
                                200,
                            )
                        }
                    } else {
                        navigate(DashboardFragmentDirections.toNoDeviceDashboardFragment())
                    }
                }
            }
            todayTreatmentHexagonId.observe(viewLifecycleOwner) { todayTreatmentHexagonId ->
                if (todayTreatmentHexagonId != null) {
                    val layoutManager =
                        binding.treatmentsRecyclerView.layoutManager as LinearLayoutManager
                    val containerWidth = binding.containerTreatmentsHexagons.width
                    val todayView =
                        binding.treatmentsRecyclerView.getChildAt(0)
                    // Does nothing when the recycler has no laid-out child yet.
                    todayView?.let {
                        // Centers today's hexagon inside the container
                        val offsetCorrection =
                            todayView.paddingStart + binding.treatmentsRecyclerView.paddingStart -
                                resources
                                    .getDimensionPixelSize(R.dimen.space_200)
                        // Example: containerWidth 1000, todayView width 200, paddings 16 and 24,
                        // and the dimension resolving to 32 give a correction of 8 and an offset
                        // of 500 + 100 - 8 = 592 px.
                        val offset = containerWidth / 2 + todayView.width / 2 - offsetCorrection
                        // Places item todayTreatmentHexagonId + 1 at that pixel offset from the
                        // list start.
                        layoutManager.scrollToPositionWithOffset(
                            todayTreatmentHexagonId + 1,
                            offset,
                        )
                        (binding.treatmentsRecyclerView.adapter as TreatmentAdapter)
                            .onClickCallback = { treatment: Bit ->
                                val dialog =
                                    TreatmentInfoBottomSheetDialog
                                        .newInstance(
                                            treatment.state,
                                            treatment.startDate,
                                            treatment.treatmentNumber,
                                        ) { startTreatmentFlow() }
                                if (isAdded) {
                                    // The callback can fire after the fragment is removed, and
                                    // showing on a detached child manager would throw.
                                    dialog.show(childFragmentManager, "")
                                }
                            }
                    }
                }
            }
            // A one-shot error; it is cleared after the alert so it does not show again.
            shouldShowError.observe(viewLifecycleOwner) {
                it?.let {
                    AlertDialogFragment.show(
                        fragmentManager = childFragmentManager,
                        title = R.string.dialog_general_error_title,
                        message = R.string.dialog_general_error_message,
                        positiveButton = R.string.dialog_general_error_button,
                    )

                    shouldShowError.value = null
                }
            }
            progressGoalWeek.observe(viewLifecycleOwner) {
                // Formats whatever value arrives, null included, into the goal label.
                binding.textViewYourGoalLabel.text =
                    getString(R.string.label_dashboard_phase_two_goal, it)
            }
            shouldNavigateToChallengeTryAgain.observe(viewLifecycleOwner) { it ->
                if (it == false || it == null) return@observe
                navigate(DashboardFragmentDirections.toChallengeTryAgainFragment())
                shouldNavigateToChallengeTryAgain.value = null
                // Removes every observer this owner holds on the LiveData, so later true values
                // are ignored until the view is recreated and setupObservers runs again.
                shouldNavigateToChallengeTryAgain.removeObservers(viewLifecycleOwner)
            }
            showReactionTimeTestPopUp.observe(viewLifecycleOwner) { it ->
                if (it == false || it == null) return@observe
                navigate(DashboardFragmentDirections.toReactionTimeTestFragment(true))
                showReactionTimeTestPopUp.value = null
                // Works like the try-again event: it navigates once and then stops listening for
                // the rest of this view's life.
                showReactionTimeTestPopUp.removeObservers(viewLifecycleOwner)
            }
        }
    }

    private fun setDialogObservers() {
        with(viewModel) {
            missedTreatment.observe(viewLifecycleOwner) { numberOfMissedDays ->
                if (hasSeenMissedTreatment) return@observe
                viewModel.hasSeenMissedTreatment = true
                MissedSessionBottomDialog
                    .newInstance(numberOfMissedDays) { startTreatmentFlow() }
                    .show(childFragmentManager, "")
            }
            gracePeriodDialog.observe(viewLifecycleOwner) { type ->
                if (hasSeenDashboardMessage) return@observe
                viewModel.hasSeenDashboardMessage = true
                GracePeriodBottomDialog
                    .newInstance(type) {
                        startTreatmentFlow()
                    }.show(childFragmentManager, "")
            }
            phaseTwoDialog.observe(viewLifecycleOwner) { type ->
                if (hasSeenDashboardMessage) return@observe
                viewModel.hasSeenDashboardMessage = true
                PhaseTwoBottomDialog
                    .newInstance(type) {
                        startTreatmentFlow()
                    }.show(childFragmentManager, "")
            }
            phaseTwoWeeklyGoalDialog.observe(viewLifecycleOwner) { type ->
                if (hasSeenWeeklyGoalMessage || isWeeklyGoalDialogShown) return@observe
                isWeeklyGoalDialogShown = true
                PhaseTwoBottomDialog
                    .newInstance(type)
                    .show(childFragmentManager, "")
            }
            phaseTwoFragment.observe(viewLifecycleOwner) {
                it?.let {
                    // Navigates with the type's ordinal and clears the value so it does not
                    // navigate again.
                    navigate(DashboardFragmentDirections.toPhaseTwoFragment(it.ordinal))
                    phaseTwoFragment.value = null
                }
            }
        }
    }

    fun startTreatmentFlow() {
        // Only triggers the availability check; the actual start happens in the canStartTreatment
        // observer, which is registered only while the view exists.
        viewModel.checkIfTreatmentIsAvailable()
    }

    override fun isBottomNavigationVisible(): Boolean = true
}
