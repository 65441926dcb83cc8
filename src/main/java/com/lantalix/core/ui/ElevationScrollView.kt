package com.lantalix.core.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import com.lantalix.core.R
import com.lantalix.core.utils.extensions.dimension
import com.lantalix.core.utils.extensions.drawable
import kotlin.math.roundToInt

class ElevationScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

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

    // Updates the percent of visible fake elevation based on which part of the list is scrolled
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        // This uses the same ratio as the list, based on scrollY. With an 8 px size, scrolling
        // 16 px gives 0.5, and 32 px or more gives 1.
        fakeElevationPercent = minOf(
            1f,
            scrollY.toFloat() / fakeElevationSize / BY_QUARTER
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The shadow is drawn after the children, so content scrolls beneath it.
        super.dispatchDraw(canvas)

        // Fake view elevation when the list is scrolled
        fakeElevationDrawable?.apply {
            // The canvas is offset by the scroll, so a top of scrollY pins the shadow to the
            // visible top edge.
            setBounds(
                /* left = */ 0,
                /* top = */ scrollY,
                /* right = */ width,
                /* bottom = */ scrollY + fakeElevationSize
            )
            alpha = (fakeElevationPercent * ALPHA_OPAQUE).roundToInt()
            draw(canvas)
        }
    }

    private companion object {

        /**
         * 0xFF is 255, full opacity for Drawable alpha.
         */
        private const val ALPHA_OPAQUE = 0xFF
        private const val BY_QUARTER = 4
    }
}
