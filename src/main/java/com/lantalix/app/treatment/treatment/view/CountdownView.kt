/*
 * Draws a circular countdown ring around centered minute and second text, driven by a
 * CountDownTimer that ticks once per second. Callers set counterTime to a start and end pair in
 * the same time base as DateTimeUtils.now(), and the setter notifies counterListener and restarts
 * the timer. Each tick recomputes currentAngle, which onDraw splits into an elapsed arc and a
 * remaining arc, and reports the remaining milliseconds to countdownListener. The timer stops on
 * detach and restarts on attach while a valid pair is held.
 */
package com.lantalix.app.treatment.treatment.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.CountDownTimer
import android.text.SpannableString
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView

import com.lantalix.app.R
import com.lantalix.core.utils.date.DateTimeUtils
import com.lantalix.core.utils.extensions.color
import com.lantalix.core.utils.extensions.dimension

import java.util.Locale

class CountdownView @JvmOverloads constructor(
    context: Context,
    attributeset: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeset, defStyleAttr) {

    /**
     * Sweep of the elapsed arc in degrees; it runs from 0 toward -360 because FULL_CIRCLE_ANGLE is
     * negative.
     */
    private var currentAngle = 0f
    private var timer: CountDownTimer? = null

    var over: () -> Unit = {}

    var counterListener: (Pair<Long, Long>) -> Unit = {}
        set(value) {
            field = value
            value.invoke(counterTime)
        }

    var countdownListener: (Long) -> Unit = { itiTime -> }

    var counterTime: Pair<Long, Long> = Pair(0L, 0L)
        set(value) {
            counterListener(value)
            field = value
            startTimer()
        }

    private val primaryArcPaint: Paint = Paint().apply {
        color = context.color(R.color.blue_100)
        style = Paint.Style.STROKE
        strokeWidth = context.dimension(R.dimen.stroke_l).toFloat()
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
    }

    private val secondaryArcPaint: Paint = Paint().apply {
        color = context.color(R.color.blue_1000)
        style = Paint.Style.STROKE
        strokeWidth = context.dimension(R.dimen.stroke_l).toFloat()
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
    }

    init {
        gravity = Gravity.CENTER
    }

    /**
     * Worked example: halfway through, currentAngle is -180, so the elapsed arc starts at 450 (the
     * bottom) and sweeps -180 to the top, while the remaining arc starts at 270 and sweeps -180,
     * and the two halves close the ring.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawArc(
            paddingStart.toFloat(),
            paddingTop.toFloat(),
            width.toFloat() - paddingStart,
            height.toFloat() - paddingTop,
            ARC_START_ANGLE - currentAngle,
            currentAngle,
            false,
            secondaryArcPaint
        )

        canvas.drawArc(
            paddingStart.toFloat(),
            paddingTop.toFloat(),
            width.toFloat() - paddingStart,
            height.toFloat() - paddingTop,
            ARC_START_ANGLE,
            FULL_CIRCLE_ANGLE - currentAngle,
            false,
            primaryArcPaint
        )
        // Called last so the countdown text paints over the arcs.
        super.onDraw(canvas)
    }

    fun setFinishedText() {
        text = context.resources.getString(R.string.done)
    }

    private fun startTimer() {
        if (counterTime.first <= 0L || counterTime.second <= 0L) {
            return
        }
        // Cancelling any running timer first keeps two timers from driving the same view.
        stopTimer()

        // Counts down only what is left until the end time, so a restart after re-attach resumes
        // the countdown instead of starting over.
        val time = counterTime.second - DateTimeUtils.now()

        timer = object : CountDownTimer(time, SECOND_IN_MILLIS) {
            override fun onFinish() {
                currentAngle = 0f
                setFinishedText()
                // Resetting the pair notifies counterListener with zeros; the setter's startTimer
                // call then returns at once on the zero pair.
                counterTime = Pair(0L, 0L)
                over.invoke()
            }

            override fun onTick(millisUntilFinished: Long) {
                // The fraction of the whole window already elapsed, times -360; e.g. a 60000 ms
                // window with 15000 ms left gives (1 - 0.25) * -360 = -270.
                currentAngle = (1f - millisUntilFinished / (counterTime.second - counterTime.first).toFloat()) * FULL_CIRCLE_ANGLE
                text = format(millisUntilFinished)
                countdownListener(millisUntilFinished)
            }
        }
        timer?.start()
    }

    fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (counterTime.first > 0L && counterTime.second > 0L && timer == null) {
            startTimer()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTimer()
    }

    private fun format(time: Long): SpannableString {
        val minutes = time / MINUTE_IN_MILLIS
        // Example: 125000 ms gives 2 minutes and 5 seconds, shown as 02:05, or as 02m05 when the
        // default locale language is French.
        val seconds = (time - minutes * MINUTE_IN_MILLIS) / SECOND_IN_MILLIS
        val format = if (Locale.getDefault().language == FRENCH_LANG_CODE) {
            FRENCH_COUNTER_FORMAT
        } else {
            DEFAULT_COUNTER_FORMAT
        }

        return SpannableString(String.format(Locale.getDefault(), format, minutes, seconds))
    }

    companion object {
        private const val ARC_START_ANGLE = 270.0f
        private const val FULL_CIRCLE_ANGLE = -360f
        private const val MINUTE_IN_MILLIS = 60000L
        private const val SECOND_IN_MILLIS = 1000L

        private const val FRENCH_LANG_CODE = "fr"

        private const val DEFAULT_COUNTER_FORMAT = "%02d:%02d"
        private const val FRENCH_COUNTER_FORMAT = "%02dm%02d"
    }
}
