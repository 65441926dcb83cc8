/*
 * Draws a repeating ripple of six concentric circles that grow outward, fading and thinning as
 * they expand. Each circle's normalized radius in arcRadii advances by the elapsed time on every
 * onDraw. onDraw then schedules the next frame, so the animation keeps running while the view
 * draws. The circles are centred in the view or just below its bottom edge, depending on a styled
 * attribute. On creation the view's alpha is animated from fully opaque to its layout value, and
 * that alpha is saved and restored with the view state.
 */
package com.lantalix.app.treatment.connection

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.lantalix.app.R
import com.lantalix.core.utils.date.DateTimeUtils
import com.lantalix.core.utils.extensions.dimension
import kotlin.math.max

class PulseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Evenly spaced in (0, 1]: with ARC_COUNT 6 they start at 1/6, 2/6 up to 1, so the circles are
     * staggered by a sixth of the full radius.
     */
    private var arcRadii = (1..ARC_COUNT).map { it.toFloat() / ARC_COUNT }
    private val maximumStrokeWidth: Float = context.dimension(R.dimen.stroke_xs).toFloat()
    /**
     * The first draw advances the arcs by the time elapsed since construction.
     */
    private var lastDrawTimeStamp = DateTimeUtils.now()
    private val paint: Paint = Paint()
    private val interpolator = AccelerateInterpolator()
    /**
     * Read after View's constructor has applied the layout attributes, so this holds the alpha the
     * layout asked for.
     */
    private val initialAlpha: Float = alpha
    private var isCentered: Boolean = false

    init {
        this.paint.style = Paint.Style.STROKE
        this.paint.isAntiAlias = true

        attrs?.let { attrSet ->
            context.theme.obtainStyledAttributes(
                attrSet,
                R.styleable.PulseView,
                0, 0
            ).apply {
                try {
                    // Attributes are read by position in the PulseView styleable: index 0 selects
                    // centred layout (default false) and index 1 the stroke colour (default
                    // black).
                    isCentered = getBoolean(0, false)
                    paint.color = getColor(1, Color.BLACK)
                } finally {
                    recycle()
                }
            }
        }

        alpha = 1f
        with(animate().alpha(initialAlpha)) {
            setDuration(ALPHA_ANIMATION_TIME)
            setStartDelay(ALPHA_ANIMATION_DELAY)
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (radius in arcRadii) {
            // The default AccelerateInterpolator squares its input, so a radius of 0.5 draws at a
            // quarter of half the height.
            val interpolated = interpolator.getInterpolation(radius)
            val cx = width * .5f
            // When not centred, the centre sits at 1.02 times the height, just below the bottom
            // edge, so only the upper parts of the circles show.
            val cy = height * if (isCentered) .5f else CENTER_VERTICAL_MULTIPLIER
            val r = (height * .5f * interpolated)
            // Arcs fade out and thin down as they grow
            val inverseInterpolated = 1 - interpolated
            // A radius can pass 1 for one frame before it wraps, which makes the inverse negative,
            // so max holds alpha at 0; radius 0.5 gives alpha 191 and 75% stroke.
            paint.alpha = (255 * max(0f, inverseInterpolated)).toInt()
            paint.strokeWidth = maximumStrokeWidth * inverseInterpolated
            canvas.drawCircle(cx, cy, r, paint)
        }

        // Grow each arc by the elapsed time, wrapping back once it passes the full radius
        arcRadii = arcRadii.map { radius ->
            if (radius > 1) radius - 1 else radius + PROPAGATION_SPEED * (DateTimeUtils.now() - lastDrawTimeStamp)
        }
        // Growth is PROPAGATION_SPEED times the gap between DateTimeUtils.now() readings, so a gap
        // of 100 adds 0.01; a radius past 1 drops by 1 instead of growing, so 1.004 becomes 0.004.
        lastDrawTimeStamp = DateTimeUtils.now()
        // onDraw is the only place that schedules a redraw, so this keeps the loop alive.
        postInvalidateOnAnimation()
    }

    override fun onSaveInstanceState(): Parcelable {
        return State(super.onSaveInstanceState(), alpha)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only a State is unwrapped; any other Parcelable goes to the superclass unchanged.
        if (state is State) {
            super.onRestoreInstanceState(state.state)
            alpha = state.alpha
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    companion object {
        private const val CENTER_VERTICAL_MULTIPLIER = 1.02f
        private const val PROPAGATION_SPEED = .0001f
        private const val ARC_COUNT = 6
        private const val ALPHA_ANIMATION_TIME = 1000L
        private const val ALPHA_ANIMATION_DELAY = 300L
    }

    data class State(val state: Parcelable?, val alpha: Float) :
        View.BaseSavedState(state), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The write order must match createFromParcel: the nested state first, then alpha.
            parcel.writeParcelable(state, flags)
            parcel.writeFloat(alpha)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                return State(parcel.readParcelable(State::class.java.classLoader), parcel.readFloat())
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }
}
