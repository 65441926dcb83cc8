package com.lantalix.core.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.lantalix.core.R
import com.lantalix.core.utils.extensions.dimension
import com.lantalix.core.utils.extensions.drawable
import kotlin.math.roundToInt

class ElevationRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    companion object {
        private const val BY_QUARTER = 4
        private const val ALPHA_OPAQUE = 255
    }

    /**
     * Redraws a view when the percent of the fake elevation shown in the view changes.
     */
    private var fakeElevationPercent: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Height of the space reserved for the fake elevation (in px).
     */
    private val fakeElevationSize: Int =
        context.dimension(R.dimen.toolbar_elevation)

    /**
     * Drawable with the fake elevation.
     */
    private val fakeElevationDrawable: Drawable? =
        context.drawable(R.drawable.bg_shadow)

    private var _onScrollListener: OnScrollListener? = null

    /**
     * The listener is added on attach and removed on detach, so a reattached list holds exactly
     * one.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Updates the percent of visible fake elevation based on which part of the list is scrolled
        _onScrollListener = object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The shadow reaches full strength after scrolling four elevation heights. With a
                // size of 8 px, an offset of 16 px gives 0.5, and 32 px or more gives 1.
                fakeElevationPercent = minOf(
                    1f,
                    computeVerticalScrollOffset().toFloat() / fakeElevationSize / BY_QUARTER
                )
            }
        }.also {
            addOnScrollListener(it)
        }
    }

    override fun onDetachedFromWindow() {
        // Detaches listener listening to the scrolling of the list
        _onScrollListener?.run {
            removeOnScrollListener(this)
        }
        _onScrollListener = null

        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The shadow is drawn after the children, so it overlays the list content.
        super.dispatchDraw(canvas)

        // Fake view elevation when the list is scrolled
        fakeElevationDrawable?.apply {
            setBounds(
                /* left = */ 0,
                /* top = */ scrollY,
                /* right = */ width,
                /* bottom = */ scrollY + fakeElevationSize
            )
            // The fraction 0..1 maps to alpha 0..255, so 0.5 gives 128 after rounding.
            alpha = (fakeElevationPercent * ALPHA_OPAQUE).roundToInt()
            draw(canvas)
        }
    }
}
