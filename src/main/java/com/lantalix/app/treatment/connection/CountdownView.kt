/*
 * Draws a circular countdown: a full background ring, a foreground arc that grows clockwise from
 * the top, and the remaining seconds as centred text. Once both counterStartTime and
 * counterEndTime are positive, a CountDownTimer ticks every 500 ms. Its ticks alternate between
 * updating the text, with short vibrations in the last three seconds, and starting a DrawAnimation
 * that sweeps the arc forward by a third. Leaving the window cancels the timer, reattaching
 * restarts it, and onTimerEndListener fires when the timer finishes.
 */
package com.lantalix.app.treatment.connection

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
import androidx.appcompat.widget.AppCompatTextView
import com.lantalix.app.R
import com.lantalix.app.util.extensions.buzz
import com.lantalix.core.utils.date.DateTimeUtils
import com.lantalix.core.utils.extensions.color
import com.lantalix.core.utils.extensions.dimension
import java.util.Locale

class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

  private val vibrator by lazy { (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?) }

  var onTimerEndListener: (() -> Unit)? = null

  private val interpolator = AccelerateInterpolator()
  /**
   * These resource ids are read only once, when arcPaint and backArcPaint are built during
   * construction.
   */
  var primaryArcColor = R.color.blue_100
  var secondaryArcColor = R.color.blue_800
  var strokeWidthDimenResId = R.dimen.stroke_l
  private var arcPaint: Paint = Paint().apply {
    color = context.color(primaryArcColor)
    style = Paint.Style.STROKE
    strokeWidth = context.dimension(strokeWidthDimenResId).toFloat()
    isAntiAlias = true
    strokeCap = Paint.Cap.ROUND
  }
  private var backArcPaint: Paint = Paint().apply {
    color = context.color(secondaryArcColor)
    style = Paint.Style.STROKE
    strokeWidth = context.dimension(strokeWidthDimenResId).toFloat()
    isAntiAlias = true
    strokeCap = Paint.Cap.ROUND
  }
  /**
   * This is the part of the circle that the foreground arc does not yet cover, so 360 draws
   * nothing beyond the animated extra.
   */
  private var sectionAngle = FULL_CIRCLE_ANGLE
  private var sectionVariableAngle = 0F
  /**
   * Each setter restarts the timer, which runs only when both times are positive, so setting one
   * of them alone starts nothing unless the other is already set.
   */
  var counterStartTime: Long = 0
    set(value) {
      field = value
      startTimer()
    }
  var counterEndTime: Long = 0
    set(value) {
      field = value
      startTimer()
    }
  private var timer: CountDownTimer? = null

  init {
    gravity = Gravity.CENTER
  }

  var progress = 0F
    set(value) {
      field = value
      // For example, a progress of 0.25 gives a sectionAngle of 270 and a foreground sweep of 90
      // degrees.
      sectionAngle = (1F - value) * FULL_CIRCLE_ANGLE
      invalidate()
    }

  override fun onDraw(canvas: Canvas) {
    // Both arcs share one oval, inset by paddingStart on each side and by paddingTop at the top
    // and bottom, and both start at 270 degrees, the top of the circle.
    canvas.drawArc(
        paddingStart.toFloat(),
        paddingTop.toFloat(),
        width.toFloat() - paddingStart,
        height.toFloat() - paddingTop,
        ARC_START_ANGLE,
        FULL_CIRCLE_ANGLE,
        false,
        backArcPaint
    )
    canvas.drawArc(
        paddingStart.toFloat(),
        paddingTop.toFloat(),
        width.toFloat() - paddingStart,
        height.toFloat() - paddingTop,
        ARC_START_ANGLE,
        FULL_CIRCLE_ANGLE - sectionAngle + sectionVariableAngle,
        false,
        arcPaint
    )
    super.onDraw(canvas)
  }

  private fun animateCircle(): DrawAnimation {
    return DrawAnimation(this).apply {
      duration = CIRCLE_ANIMATION_DURATION
      startAnimation(this)
    }
  }

  private class DrawAnimation(private val countdownView: CountdownView) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
      // This value grows from 0 to 120 degrees over the 500 ms animation and is added to the sweep
      // that sectionAngle leaves.
      countdownView.sectionVariableAngle = interpolatedTime * (FULL_CIRCLE_ANGLE / 3)
      countdownView.invalidate()
    }
  }

  private fun startTimer() {
    stopTimer()
    if (counterStartTime > 0 && counterEndTime > 0) {
      var steps = 0
      timer =
          object : CountDownTimer(counterEndTime - DateTimeUtils.now() + CIRCLE_ANIMATION_DURATION, CIRCLE_ANIMATION_DURATION) {
            override fun onFinish() {
              onTimerEndListener?.invoke()
              // Zeroing both times goes through their setters, which stop the timer and do not
              // start a new one.
              counterEndTime = 0
              counterStartTime = 0
            }

            // Even ticks update the counter text, odd ticks advance the arc
            override fun onTick(millisUntilFinished: Long) {
              if (steps % 2 == 0) {
                text = if (millisUntilFinished < SECOND_IN_MILLIS) {
                  context.getText(R.string.go)
                } else format(millisUntilFinished)
                if (millisUntilFinished < 3 * SECOND_IN_MILLIS) {
                  vibrator?.buzz(VIBRATION_DURATION)
                }
              } else {
                // Odd ticks 1, 3 and 5 give steps / 2 values of 0, 1 and 2, so sectionAngle
                // becomes 360, 240 and 120, and with the animation the arc sweeps 0→120, 120→240
                // and 240→360.
                sectionAngle = ((3 - (steps / 2)) * FULL_CIRCLE_ANGLE / 3)
                animateCircle()
              }
              steps++
            }
          }.apply {
            start()
          }
    }
  }

  private fun stopTimer() {
    timer?.cancel()
    timer = null
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Because steps is local to each startTimer call, a restart after reattaching begins again
    // with a text tick.
    if (counterStartTime > 0 && counterEndTime > 0 && timer == null) startTimer()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    stopTimer()
  }

  private fun format(millis: Long): SpannableString {
    // Integer division floors the value, so 2600 ms shows as 2.
    val seconds = millis / SECOND_IN_MILLIS
    return SpannableString(String.format(Locale.getDefault(), COUNTER_FORMAT, seconds))
  }

  companion object {
    private const val FULL_CIRCLE_ANGLE = 360F
    private const val ARC_START_ANGLE = 270F
    private const val CIRCLE_ANIMATION_DURATION = 500L
    private const val COUNTER_FORMAT = "%d"
    private const val SECOND_IN_MILLIS = 1000L
    private const val VIBRATION_DURATION = 60L
  }
}
