/*
 * Shows a circular countdown to a future time as a `TextView`. Setting `counterTime` starts a
 * `CountDownTimer` that ticks once a second. Each tick rewrites the text and the elapsed angle;
 * setting the text redraws the view, and `onDraw` paints two arcs that together form a full ring.
 * On finish the view shows a fixed message, clears `counterTime` and calls `over` and then
 * `onFinishCallback`. The timer stops when the view leaves the window and is rebuilt when it comes
 * back.
 */
package com.lantalix.app.dashboard.cantstarttherapy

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

class CantStartTherapyCountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var onFinishCallback: (() -> Unit)? = null
    /**
     * Start of the full countdown span, used as the ring's 0% point; it must be earlier than
     * `counterTime.second`, because each tick divides by their difference.
     */
    var treatmentStartTime: Long = 0L

    private var counterListener: ((Pair<Long, Long>) -> Unit) = {}
    var over: (() -> Unit) = {}
    var countdownListener: ((Long) -> Unit) = {}

    /**
     * `first` only needs to be positive, while `second` is the end time compared against
     * `DateTimeUtils.now()`.
     */
    var counterTime: Pair<Long, Long> = Pair(0L, 0L)
        set(value) {
            counterListener.invoke(value)
            // The field is stored before `startTimer`, which reads `counterTime` rather than the
            // new value.
            field = value
            startTimer()
        }

    private fun setCounterListener(value: (Pair<Long, Long>) -> Unit) {
        counterListener = value
        counterListener.invoke(counterTime)
    }

    private var timer: CountDownTimer? = null

    private val primaryArcPaint: Paint
    private val secondaryArcPaint: Paint

    private var currentAngle = 0f

    init {
        primaryArcPaint = Paint().apply {
            color = context.color(R.color.blue_1000)
            style = Paint.Style.STROKE
            strokeWidth = context.dimension(R.dimen.stroke_l).toFloat()
            isAntiAlias = true
        }

        secondaryArcPaint = Paint().apply {
            color = context.color(R.color.blue_100)
            style = Paint.Style.STROKE
            strokeWidth = context.dimension(R.dimen.stroke_l).toFloat()
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
        }

        gravity = Gravity.CENTER
    }

    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    private fun startTimer() {
        // A zero pair, either the default or the one written on finish, leaves the timer as it is,
        // so the reset in `onFinish` does not restart it.
        if (counterTime.first > 0 && counterTime.second > 0) {
            stopTimer()
            // Remaining time is recomputed from now, so a restart after reattaching picks up where
            // the wall clock is; an end time already passed makes the delta zero or negative.
            val delta: Long = counterTime.second - DateTimeUtils.now()
            timer = object : CountDownTimer(delta, SECOND_IN_MILLIS) {
                override fun onFinish() {
                    currentAngle = 0f
                    text = context.resources.getString(R.string.cant_start_therapy_now)
                    counterTime = Pair(0L, 0L)
                    over.invoke()
                    onFinishCallback?.invoke()
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Example: with a start of 0, an end of 3,600,000 and 900,000 ms left, the
                    // percentage is 0.25 and the angle is -360 × 0.75 = -270.
                    val percentage = millisUntilFinished.toFloat() / (counterTime.second - treatmentStartTime)
                    currentAngle = FULL_CIRCLE_ANGLE * (1 - percentage)
                    text = millisUntilFinished.format()
                    countdownListener.invoke(millisUntilFinished)
                }
            }
            timer?.start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Each bound is inset by the stroke width so the arcs are not clipped at the view's edges;
        // left and top also add padding.
        val actualLeftBound = context.dimension(R.dimen.stroke_l).toFloat() + paddingStart
        val actualTopBound = context.dimension(R.dimen.stroke_l).toFloat() + paddingTop

        val actualRightBound = width.toFloat() - context.dimension(R.dimen.stroke_l).toFloat()
        val actualBottomBound = height.toFloat() - context.dimension(R.dimen.stroke_l).toFloat()

        // With `currentAngle` at -90, this arc starts at 360 and sweeps -90, covering the elapsed
        // quarter from the top.
        canvas.drawArc(
            actualLeftBound,
            actualTopBound,
            actualRightBound,
            actualBottomBound,
            ARC_START_ANGLE - currentAngle,
            currentAngle,
            false,
            secondaryArcPaint
        )

        // The remaining part starts at the top, 270, and sweeps -360 minus `currentAngle` (for
        // example -270), so the two arcs meet and close the ring.
        canvas.drawArc(
            actualLeftBound,
            actualTopBound,
            actualRightBound,
            actualBottomBound,
            ARC_START_ANGLE,
            FULL_CIRCLE_ANGLE - currentAngle,
            false,
            primaryArcPaint
        )

        // The text is drawn after the arcs so it sits on top of them.
        super.onDraw(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // `onDetachedFromWindow` nulls the timer, so reattaching with a counter still set builds a
        // fresh timer.
        if (counterTime.first > 0 && counterTime.second > 0 && timer == null) {
            startTimer()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTimer()
    }

    /**
     * Example: 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds, shown as "01:02:05", or
     * "01h02m05" in French; hours are not wrapped at 24.
     */
    private fun Long.format(): SpannableString =
        SpannableString(
            String.format(
                Locale.getDefault(),
                if (Locale.getDefault().language == FRENCH_LANG_CODE) FRENCH_COUNTER_FORMAT else DEFAULT_COUNTER_FORMAT,
                this / HOURS_IN_MILLIS,
                this % HOURS_IN_MILLIS / MINUTE_IN_MILLIS,
                this % HOURS_IN_MILLIS % MINUTE_IN_MILLIS / SECOND_IN_MILLIS,
            )
        )

    companion object {
        private const val DEFAULT_COUNTER_FORMAT = "%02d:%02d:%02d"

        private const val FRENCH_LANG_CODE = "fr"
        private const val FRENCH_COUNTER_FORMAT = "%02dh%02dm%02d"

        private const val SECOND_IN_MILLIS = 1_000L
        private const val MINUTE_IN_MILLIS = 60_000L
        private const val HOURS_IN_MILLIS = 3_600_000L

        // A negative value makes every sweep run counter-clockwise, and the angle grows from 0 to
        // -360 as time runs out.
        private const val FULL_CIRCLE_ANGLE = -360f
        private const val ARC_START_ANGLE = 270f
    }

}
