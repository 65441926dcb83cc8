/*
 * Draws a vertical ruler-style scale for one fixed integer value. Ticks are stacked from the
 * bottom of the bounds upward: every tenth tick is long, every fifth is medium and the rest are
 * short. The selected value appears as a highlighted bar with its number just below the vertical
 * centre, and some long ticks get labels. draw lays out the ticks first and stores width, height
 * and the long-tick y positions in fields, and the helpers it calls afterwards read those fields.
 * One Paint is shared by every step, so each helper sets the colour, font or shader it needs.
 */
package com.lantalix.app.profile

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

import androidx.core.content.res.ResourcesCompat

import com.lantalix.app.R
import com.lantalix.core.utils.extensions.dimension

class HeightMetricBarDrawable(
    private val context: Context,
    private val value: Int
) : Drawable() {
    private var width = 0f
    private var height = 0f
    private val totalSteps = 42
    private val lineColor = context.getColor(R.color.blue_100)
    private val selectedLineColor = context.getColor(R.color.green_100)
    private var textColor: Int = context.getColor(R.color.white)
    private var labelColor: Int = context.getColor(R.color.purple_100)
    private var gradientStartColor = context.getColor(R.color.blue_800)
    private var gradientEndColor = context.getColor(R.color.blue_a800)

    private var largeSelectedLineThickness: Float = context.dimension(R.dimen.scale_line_selected_thickness).toFloat()
    private var largeLinesThickness: Float = context.dimension(R.dimen.scale_line_large_thickness).toFloat()
    private var mediumLinesThickness: Float = context.dimension(R.dimen.scale_line_medium_thickness).toFloat()
    private var smallLinesThickness: Float = context.dimension(R.dimen.scale_line_small_thickness).toFloat()
    private var largeLineWidth: Float = context.dimension(R.dimen.scale_line_large_width).toFloat()
    private var labelPadding: Float = context.dimension(R.dimen.space_100).toFloat()

    /**
     * Baseline y of each long tick, in loop order from bottom to top. draw clears and refills it
     * on every call, and drawLargeLineLabels reads it by index, so it holds 5 entries when value
     * ends in 0 and 4 otherwise.
     */
    private val largeLinesPositions = arrayListOf<Float>()
    private var paint: Paint? = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Requests a redraw on any level change and reports that the appearance changed.
     */
    override fun onLevelChange(level: Int): Boolean {
        invalidateSelf()
        return true
    }

    override fun draw(canvas: Canvas) {
        // Tick index i stands for the value (value - value % 10 - 20) + i. For value 173 the base
        // is 150, so i = 10 is 160 and the selected value sits at i = 23.
        var startValue: Int = value % 10
        val availableVerticalSpace = bounds.height().toFloat()
        // This is the gap between ticks. 42 gaps fill the bounds height, drawn
        // from the bottom edge upward.
        val tickGap = availableVerticalSpace / totalSteps
        // The total is 42 plus startValue, rounded up to even, so 42 or 43 ticks are drawn. For
        // value 173: 3 + 42 = 45 is odd and becomes 46, so i runs from 3 to 45, and the long ticks
        // fall at 10, 20, 30 and 40.
        var finishValue: Int = startValue + totalSteps
        if (finishValue % 2 == 1) {
            finishValue++
        }
        paint?.let { localPaint ->
            width = bounds.width().toFloat()
            height = bounds.height().toFloat()
            localPaint.color = lineColor
            // The bottom tick is raised by one long-tick thickness so that it stays inside the
            // bounds.
            var top = bounds.height().toFloat() - largeLinesThickness

            // Positions are recomputed on every draw
            largeLinesPositions.clear()

            for (i in startValue until finishValue) {
                val currentLineRectangle: RectF = when {
                    i % 10 == 0 -> {
                        // The stored label baseline sits 1.5 selected thicknesses below the tick's
                        // top edge.
                        largeLinesPositions.add(top + largeSelectedLineThickness * 1.5f)
                        getLargeLine(top)
                    }

                    i % 5 == 0 -> {
                        getMediumLine(top)
                    }

                    else -> {
                        getSmallLine(top)
                    }
                }

                canvas.drawRect(currentLineRectangle, localPaint)

                top -= tickGap
            }

            drawSelectedValue(localPaint, canvas)
            drawLargeLineLabels(localPaint, canvas)
            // The gradient is drawn last, so it paints over ticks and labels in the top and bottom
            // quarters.
            drawGradientBackground(localPaint, canvas)
        }
    }

    private fun drawGradientBackground(paint: Paint, canvas: Canvas) {
        paint.shader = LinearGradient(
            0f,
            0f,
            0f,
            height * 0.25f,
            gradientStartColor,
            gradientEndColor,
            Shader.TileMode.CLAMP
        )
        canvas.drawRect(0f, 0f, width, height * 0.25f, paint)

        paint.shader = LinearGradient(
            0f,
            height * 0.75f,
            0f,
            height,
            gradientEndColor,
            gradientStartColor,
            Shader.TileMode.CLAMP
        )
        canvas.drawRect(0f, height * 0.75f, width, height, paint)
        // The shader is cleared because the paint is reused: the next draw's tick rectangles would
        // otherwise be filled with the last gradient.
        paint.shader = null
    }

    private fun drawSelectedValue(paint: Paint, canvas: Canvas) {
        // The multiplier pushes the selected bar further below the centre for multiples of 10 than
        // for multiples of 5 or other values. For value 175 it is 3, so the bar's top is half the
        // height plus three long-tick thicknesses.
        val lineLength = when {
            value % 10 == 0 -> {
                3.5f
            }

            value % 5 == 0 -> {
                3f
            }

            else -> {
                2.5f
            }
        }
        val top = largeLinesThickness * lineLength
        paint.color = selectedLineColor

        canvas.drawRect(
            getLargeLine(top + (height * 0.5f), isSelected = true),
            paint
        )

        paint.color = textColor
        paint.typeface = ResourcesCompat.getFont(context, R.font.poppins_extra_bold)
        paint.textSize = context.dimension(R.dimen.text_title_medium).toFloat()

        // Moves the text baseline down by 35% of the text size relative to the bar's top.
        val centeredTopForText = top + paint.textSize * 0.35f
        canvas.drawText(
            value.toString(),
            width - context.dimension(R.dimen.scale_line_selected_width) - paint.measureText(
                value.toString()
            ) - labelPadding,
            centeredTopForText + (height * 0.5f),
            paint
        )
    }

    private fun drawLargeLineLabels(paint: Paint, canvas: Canvas) {
        paint.color = labelColor
        paint.typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        paint.textSize = context.dimension(R.dimen.text_subtitle).toFloat()

        // This is the value rounded down to its tens, for example 170 for 173. The labels shown
        // are tens around it, and the one nearest the selected value is left out.
        val startValue = value - (value % 10)

        when {
            // Five long ticks exist here (150, 160, 170, 180, 190 for value 170), and index 2,
            // which is the value itself, is skipped.
            value % 10 == 0 -> {
                drawLabel((startValue - 20).toString(), largeLinesPositions[0], paint, canvas)
                drawLabel((startValue - 10).toString(), largeLinesPositions[1], paint, canvas)
                drawLabel((startValue + 10).toString(), largeLinesPositions[3], paint, canvas)
                drawLabel((startValue + 20).toString(), largeLinesPositions[4], paint, canvas)
            }

            // For 173, indices 0, 2 and 3 are labelled 160, 180 and 190, and 170 at index 1 is
            // skipped.
            value % 10 <= 4 -> {
                drawLabel((startValue - 10).toString(), largeLinesPositions[0], paint, canvas)
                drawLabel((startValue + 10).toString(), largeLinesPositions[2], paint, canvas)
                drawLabel((startValue + 20).toString(), largeLinesPositions[3], paint, canvas)
            }

            // Only in this case are all four long ticks labelled, for example 160, 170, 180 and
            // 190 for value 175.
            value % 10 == 5 -> {
                drawLabel((startValue - 10).toString(), largeLinesPositions[0], paint, canvas)
                drawLabel((startValue).toString(), largeLinesPositions[1], paint, canvas)
                drawLabel((startValue + 10).toString(), largeLinesPositions[2], paint, canvas)
                drawLabel((startValue + 20).toString(), largeLinesPositions[3], paint, canvas)
            }

            else -> {
                // For 177, the labels are 160, 170 and 190, and 180 at index 2 is skipped.
                drawLabel((startValue - 10).toString(), largeLinesPositions[0], paint, canvas)
                drawLabel((startValue + 0).toString(), largeLinesPositions[1], paint, canvas)
                drawLabel((startValue + 20).toString(), largeLinesPositions[3], paint, canvas)
            }
        }
    }

    /**
     * Right-aligns the text so that it ends labelPadding to the left of a long tick.
     */
    private fun drawLabel(text: String, yPos: Float, paint: Paint, canvas: Canvas) {
        canvas.drawText(
            text,
            width - largeLineWidth - paint.measureText(text) - labelPadding,
            yPos,
            paint
        )
    }

    /**
     * Every tick is anchored to the right edge and extends leftward by its width dimension, so
     * width must already be set by draw. Selected bars use the selected width and thickness.
     */
    private fun getLargeLine(top: Float, isSelected: Boolean = false): RectF {
        return RectF(
            width - context.dimension(
                if (isSelected) R.dimen.scale_line_selected_width else R.dimen.scale_line_large_width
            ),
            top,
            width,
            top + if (isSelected) largeSelectedLineThickness else largeLinesThickness
        )
    }

    private fun getMediumLine(top: Float): RectF {
        return RectF(
            width - context.dimension(R.dimen.scale_line_medium_width),
            top,
            width,
            top + mediumLinesThickness
        )
    }

    private fun getSmallLine(top: Float): RectF {
        return RectF(
            width - context.dimension(R.dimen.scale_line_small_width),
            top,
            width,
            top + smallLinesThickness
        )
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    /**
     * Reported as translucent.
     */
    @Suppress("deprecation")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
