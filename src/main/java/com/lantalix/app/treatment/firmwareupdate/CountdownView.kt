/*
 * Shows a circular countdown made of a full background ring, a foreground arc that grows clockwise
 * from the top, and the remaining whole seconds as centred text. Setting both counterStartTime and
 * counterEndTime to positive values starts a CountDownTimer that ticks every 500 ms. Its ticks
 * alternate between updating the seconds text and growing the arc by a 120° step that
 * DrawAnimation animates. When under three seconds remain, each text tick also vibrates the
 * device. The timer is cancelled on detach and rebuilt on attach, and when it finishes the
 * listener fires before both times are reset to zero.
 */
package com.lantalix.app.treatment.firmwareupdate

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.CountDownTimer
import android.os.Vibrator
import android.text.SpannableString
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatTextView
import com.lantalix.app.R
import com.lantalix.app.util.extensions.buzz
import com.lantalix.core.utils.date.DateTimeUtils
import com.lantalix.core.utils.extensions.color
import com.lantalix.core.utils.extensions.dimension
import java.util.Locale

class CountdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Fetched on first use; if it is null, nothing vibrates, because buzz is only reached through
     * a safe call.
     */
    private val vibrator: Vibrator? by lazy {
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
    }

    private val interpolator = AccelerateInterpolator()
    /**
     * Extra sweep added by DrawAnimation on top of the stepped section; it rises from 0 to 120
     * during each 500 ms animation.
     */
    private var sectionVariableAngle: Float = 0f

    /**
     * Holds resource ids, not colour values; the paints read them only at construction and in
     * setStyle, so assigning one alone doesn't change what is drawn.
     */
    @ColorRes
    var primaryArcColor = R.color.purple_300

    @ColorRes
    var secondaryArcColor = R.color.blue_1000

    @DimenRes
    var strokeWidthDimenResId = R.dimen.stroke_l

    /**
     * Both setters restart the timer, and startTimer only cancels while either value is 0, so the
     * countdown begins once the second of the two is set. The start time is used only for its
     * positivity check.
     */
    var counterStartTime = 0L
        set(value) {
            field = value
            startTimer()
        }

    var counterEndTime = 0L
        set(value) {
            field = value
            startTimer()
        }

    var onTimerEndListener: (() -> Unit)? = null

    /**
     * Built from the default resource ids above, because property initialisers run in declaration
     * order.
     */
    private var primaryArcPaint = Paint().apply {
        color = context.color(primaryArcColor)
        style = Paint.Style.STROKE
        strokeWidth = context.dimension(strokeWidthDimenResId).toFloat()
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
    }

    private var secondaryArcPaint = Paint().apply {
        color = context.color(secondaryArcColor)
        style = Paint.Style.STROKE
        strokeWidth = context.dimension(strokeWidthDimenResId).toFloat()
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Degrees of the ring not yet filled; the foreground sweep is 360 minus this, plus
     * sectionVariableAngle.
     */
    private var sectionAngle = FULL_CIRCLE_ANGLE

    var progress = 0f
        set(value) {
            field = value
            // For example, progress 0.25 gives a sectionAngle of 270, so the foreground arc sweeps
            // 90°.
            sectionAngle = (1 - value) * FULL_CIRCLE_ANGLE
            invalidate()
        }

    private var timer: CountDownTimer? = null

    init {
        gravity = Gravity.CENTER
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // Android angles run clockwise from three o'clock, so a start angle of 270 is the top; the
        // secondary ring is drawn first as the track under the primary arc.
        canvas.drawArc(
            0f, 0f, width.toFloat(), height.toFloat(), ARC_START_ANGLE,
            FULL_CIRCLE_ANGLE, false, secondaryArcPaint
        )
        canvas.drawArc(
            0f, 0f, width.toFloat(), height.toFloat(), ARC_START_ANGLE,
            FULL_CIRCLE_ANGLE - sectionAngle + sectionVariableAngle, false, primaryArcPaint
        )
        // Called last so the seconds text lands on top of both arcs.
        super.onDraw(canvas)
    }

    @SuppressLint("ResourceType")
    fun setStyle(
        @ColorRes primaryArcColor: Int,
        @ColorRes secondaryArcColor: Int,
        @DimenRes strokeWidthDimenResId: Int
    ) {
        this.primaryArcColor = primaryArcColor
        this.secondaryArcColor = secondaryArcColor
        this.strokeWidthDimenResId = strokeWidthDimenResId

        // The paints are replaced, not mutated, and nothing invalidates here, so the new style
        // appears on the next redraw.
        primaryArcPaint = Paint().apply {
            color = context.color(this@CountdownView.primaryArcColor)
            style = Paint.Style.STROKE
            strokeWidth = context.dimension(this@CountdownView.strokeWidthDimenResId).toFloat()
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
        }

        secondaryArcPaint = Paint().apply {
            color = context.color(this@CountdownView.secondaryArcColor)
            style = Paint.Style.STROKE
            strokeWidth = context.dimension(this@CountdownView.strokeWidthDimenResId).toFloat()
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
        }
    }

    private fun animateCircle() {
        val anim = DrawAnimation(this)
        anim.duration = CIRCLE_ANIMATION_DURATION
        this.startAnimation(anim)
    }

    private fun startTimer() {
        stopTimer()
        if (counterStartTime > 0 && counterEndTime > 0) {
            // Measured from now, not from counterStartTime, with one extra 500 ms interval added,
            // so the timer runs half a second past counterEndTime.
            val duration = counterEndTime - DateTimeUtils.now() + CIRCLE_ANIMATION_DURATION

            // Local to this timer, so every restart begins the arc stepping again from zero.
            var counterPassedTime = 0
            timer = object : CountDownTimer(duration, CIRCLE_ANIMATION_DURATION) {
                // Ticks alternate between advancing the arc section and updating the seconds text
                override fun onTick(millisUntilFinished: Long) {
                    // Odd ticks 1, 3 and 5 set sectionAngle to 360, 240 and 120, giving base
                    // sweeps of 0, 120 and 240. Each animation then adds 0 to 120, so the arc
                    // grows smoothly to 120, 240 and 360.
                    if (counterPassedTime % 2 == 1) {
                        sectionAngle = (3 - counterPassedTime / 2) * 120f
                        animateCircle()
                    } else {
                        // Even ticks come once per second and show the whole seconds left.
                        text = millisUntilFinished.format()
                        if (millisUntilFinished < 3_000) {
                            vibrator?.buzz(VIBRATION_DURATION)
                        }
                    }
                    counterPassedTime++
                }

                override fun onFinish() {
                    // The listener runs while both times still hold their values. Resetting each
                    // one then goes through its setter, which cancels this timer and starts no new
                    // one.
                    onTimerEndListener?.invoke()
                    counterEndTime = 0L
                    counterStartTime = 0L
                }
            }

            timer?.start()
        }
    }

    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A re-attached view with both times still set gets a fresh timer counted from the current
        // time, because detaching discarded the old one.
        if (counterStartTime > 0 && counterEndTime > 0 && timer == null) {
            startTimer()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTimer()
    }

    private class DrawAnimation(
        private val countdownView: CountdownView
    ) : Animation() {

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // interpolatedTime goes from 0 to 1 over CIRCLE_ANIMATION_DURATION, so the extra sweep
            // goes from 0 to 120°.
            countdownView.sectionVariableAngle = interpolatedTime * 120f
            countdownView.invalidate()
        }
    }

    private fun Long.format(): SpannableString {
        // Integer division truncates, so 2 999 ms shows as 2.
        val secondsValue = this / SECOND_IN_MILLIS
        return SpannableString(String.format(Locale.getDefault(), COUNTER_FORMAT, secondsValue))
    }

    companion object {
        private const val FULL_CIRCLE_ANGLE = 360f
        private const val ARC_START_ANGLE = 270f

        private const val COUNTER_FORMAT = "%d"

        private const val SECOND_IN_MILLIS = 1_000L
        private const val CIRCLE_ANIMATION_DURATION = 500L

        private const val VIBRATION_DURATION = 60L
    }
}
