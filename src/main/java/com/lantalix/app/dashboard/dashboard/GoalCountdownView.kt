/*
 * Draws a circular progress ring behind the view's own centered text. It paints a full background
 * circle, then an arc that starts at the top and sweeps clockwise over currentProgress percent,
 * and finally the text. The starting values can come from XML attributes, which are read once in
 * init. Above 100, the primary arc gets a sweep gradient whose purple band follows the part of
 * progress beyond each full 100; at or below 100 the shader is removed. currentProgress is a plain
 * var, so a new value only appears after the next draw.
 */
package com.lantalix.app.dashboard.dashboard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.lantalix.app.R
import com.lantalix.core.utils.extensions.color
import com.lantalix.core.utils.extensions.dimension

@Suppress("SameParameterValue")
class GoalCountdownView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

  private var currentAngle = 0f
  var currentProgress = 0
  private val primaryArcPaint: Paint
  private val secondaryArcPaint: Paint

  init {
    primaryArcPaint =
        Paint().apply {
          color = context.color(R.color.purple_100n)
          style = Paint.Style.STROKE
          strokeWidth = context.dimension(R.dimen.stroke_l).toFloat()
          isAntiAlias = true
          strokeCap = Paint.Cap.ROUND
        }

    secondaryArcPaint =
        Paint().apply {
          color = context.color(R.color.blue_800)
          style = Paint.Style.STROKE
          strokeWidth = context.dimension(R.dimen.stroke_l).toFloat()
          isAntiAlias = true
          strokeCap = Paint.Cap.ROUND
        }

    attrs?.let {
      val array = context.theme.obtainStyledAttributes(it, R.styleable.GoalCountdownView, 0, 0)
      try {
        // Attributes are read by index into the GoalCountdownView styleable, and each one defaults
        // to 0 when it is absent from XML.
        currentAngle = array.getFloat(0, 0f)
        currentProgress = array.getInteger(1, 0)
      } finally {
        // Recycling inside finally returns the TypedArray even if a read throws.
        array.recycle()
      }
    }

    gravity = Gravity.CENTER
  }

  override fun onDraw(canvas: Canvas) {
    if (currentProgress > 100) {
      // For example, progress 130 gives 0.3 and progress 200 gives 0, which the next lines treat
      // as a full 1.
      val remainder = (currentProgress % 100).toFloat() / 100
      val colorArray =
          arrayOf(
              context.color(R.color.blue_100),
              context.color(R.color.blue_100),
              context.color(R.color.purple_100),
              context.color(R.color.blue_100),
              context.color(R.color.blue_100)
          )
      val positionArray: Array<Float>
      val displayedPercentage = if (remainder == 0F) 1F else remainder
      positionArray =
          if (displayedPercentage <= .25F) {
            arrayOf(
                0F,
                0.5F + displayedPercentage,
                0.75F + displayedPercentage,
                0.7501F + displayedPercentage,
                1F
            )
          } else {
            arrayOf(
                0F,
                displayedPercentage - 0.75F,
                displayedPercentage - 0.25F,
                displayedPercentage - 0.2499F,
                1F
            )
          }
      // This shader is cleared again once progress is back at 100 or below.
      primaryArcPaint.shader =
          SweepGradient(
              width.toFloat() / 2,
              height.toFloat() / 2,
              colorArray.toIntArray(),
              positionArray.toFloatArray()
          )
    } else {
      primaryArcPaint.shader = null
    }
    // This is the background track, drawn first so the progress arc paints over it.
    canvas.drawArc(
        paddingStart.toFloat(),
        paddingTop.toFloat(),
        width.toFloat(),
        height.toFloat(),
        0f,
        360f,
        false,
        secondaryArcPaint
    )
    // An angle of 270° is the top of the oval, and each percent is 3.6°, so 25 sweeps 90° and 100
    // closes the circle.
    canvas.drawArc(
        paddingStart.toFloat(),
        paddingTop.toFloat(),
        width.toFloat(),
        height.toFloat(),
        270f,
        currentProgress * 3.6f,
        false,
        primaryArcPaint
    )
    // Calling super last draws the text on top of both arcs.
    super.onDraw(canvas)
  }
}
