package com.lantalix.app.beforeyoustart

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.lantalix.app.databinding.FragmentFullscreenVideoBinding
import com.lantalix.app.general.BaseFragment
import com.lantalix.core.analytics.Event
import com.lantalix.core.analytics.trackEvent
import com.lantalix.core.utils.isDebugBuild
import org.koin.androidx.viewmodel.ext.android.viewModel

class FullscreenVideoFragment : BaseFragment(), Player.Listener {

    private val viewModel: FullscreenVideoViewModel by viewModel()

    private var _binding: FragmentFullscreenVideoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; afterwards it throws.
     */
    private val binding get() = _binding!!

    /**
     * Each access builds a new empty instance, so this screen never publishes HTTP errors.
     */
    override val httpErrorLiveData: MutableLiveData<Int>
        get() = MutableLiveData()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFullscreenVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Landscape, with the window laid out past the screen decorations during video play
        requireActivity().requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        // This is the MediaItem which carries all the information we need
        // to play the video
        val mediaItem = MediaItem.fromUri(Uri.parse(viewModel.getOnBoardingVideoUrl()))

        // instantiate SimpleExoplayer with builder method
        val player = SimpleExoPlayer.Builder(requireContext())
            .build()

        // Prepare the player with video
        player.apply {
            addMediaItem(mediaItem)
            prepare()
            playWhenReady = true

            repeatMode = Player.REPEAT_MODE_OFF
            play()
            // This listener's onPlaybackStateChanged drives the exit once the video ends.
            addListener(this@FullscreenVideoFragment)  //add listener to detect on video end
        }
        // attach Exoplayer instance to player view created in xml layout
        binding.playerView.apply {
            this.player = player
            // Playback controls appear only in debug builds.
            this.useController = isDebugBuild()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the landscape orientation and layout flag when leaving (not when the activity is
        // recreated for the landscape request), then stops and releases the player.
        if (!requireActivity().isChangingConfigurations) {
            requireActivity().requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        _binding?.playerView?.player?.apply {
            removeListener(this@FullscreenVideoFragment)
            stop()
            release()
        }
        _binding = null
    }

    // Release the Exoplayer instance once the video has ended
    override fun onPlaybackStateChanged(state: Int) {
        super.onPlaybackStateChanged(state)

        // isResumed keeps orientation changes and navigation from running while the fragment is
        // not in front.
        if (isResumed && state == Player.STATE_ENDED) {
            //Video is finished
            viewModel.saveOnBoardingVideoSeen()

            val activity = requireActivity()
            // Undoes the landscape orientation and layout flag set in onViewCreated before
            // leaving.
            activity.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

            _binding?.playerView?.player?.apply {
                // Detaches first so the released player sends no further callbacks here.
                removeListener(this@FullscreenVideoFragment)
                release()
            }
            trackEvent(Event.FULLSCREEN_VIDEO_SEEN)
            navigate(FullscreenVideoFragmentDirections.toFirstTreatmentInfoFragment())
        }
    }
}
