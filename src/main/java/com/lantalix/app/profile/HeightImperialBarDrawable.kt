/*
 * Draws a vertical ruler of 36 ticks centred on a fixed height in inches, with values rising from
 * the bottom of the bounds to the top. draw walks the ticks and records the position and value of
 * each large and medium tick in two parallel lists. It then draws the selected marker and its
 * text, the labels (which read those lists), and finally the gradient fades over the top and
 * bottom quarters. A single Paint is shared by every step, and each step sets its own color, font,
 * size or shader before drawing. The width and height fields are refreshed at the start of draw,
 * and the line helpers depend on them.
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
import com.lantalix.core.utils.extensions.printInchesAsFeet

class HeightImperialBarDrawable(
    private val context: Context,
    private val value: Int
) : Drawable() {

    /**
     * With 36 ticks, the range shown is value minus 18 up to value plus 17.
     */
    private val totalSteps = 36

    private val lineColor = context.getColor(R.color.blue_100)
    private val selectedLineColor = context.getColor(R.color.green_100)
    private var textColor = context.getColor(R.color.white)
    private var labelColor = context.getColor(R.color.purple_100)
    private var gradientStartColor = context.getColor(R.color.blue_800)
    private var gradientEndColor = context.getColor(R.color.blue_a800)

    private var largeSelectedLineThickness = context.dimension(R.dimen.scale_line_selected_thickness).toFloat()
    private var largeLinesThickness = context.dimension(R.dimen.scale_line_large_thickness).toFloat()
    private var mediumLinesThickness = context.dimension(R.dimen.scale_line_medium_thickness).toFloat()
    private var smallLinesThickness = context.dimension(R.dimen.scale_line_small_thickness).toFloat()

    private var largeLineWidth = context.dimension(R.dimen.scale_line_large_width).toFloat()
    private var labelPadding = context.dimension(R.dimen.space_100).toFloat()
    private var mediumLineWidth = context.dimension(R.dimen.scale_line_medium_width).toFloat()

    private val largeLinesPositions = ArrayList<Float>()
    private val largeLinesValues = ArrayList<Int>()

    private var paint: Paint? = Paint(Paint.ANTI_ALIAS_FLAG)
    private var height = 0f
    private var width = 0f

    /**
     * The level is not read; the value is fixed at construction, so a level change only forces a
     * redraw.
     */
    override fun onLevelChange(level: Int): Boolean {
        invalidateSelf()
        return true
    }

    override fun draw(canvas: Canvas) {
        // The bottom tick is half the range below the value; for example, value 70 starts at 52
        // and ends at 87.
        var step = value - totalSteps / 2
        val stepSize = bounds.height().toFloat() / totalSteps

        paint?.let {
            width = bounds.width().toFloat()
            height = bounds.height().toFloat()

            // Positions are recollected on every draw
            largeLinesPositions.clear()
            largeLinesValues.clear()

            it.color = lineColor

            // Tick i sits at height − largeLinesThickness − i·stepSize, so tick 18 (the value
            // itself) lands at height/2 − largeLinesThickness, the same top that drawSelectedValue
            // uses.
            var top = bounds.height() - largeLinesThickness
            for (i in 0 until totalSteps) {
                // Multiples of 12 (whole feet) get large lines, other even steps medium lines, and
                // odd steps small lines; only the first two kinds are recorded for labels.
                val line = if (step % 12 == 0) {
                    largeLinesPositions.add(top)
                    largeLinesValues.add(step)
                    getLargeLine(top)
                } else if (step % 2 == 0) {
                    largeLinesPositions.add(top)
                    largeLinesValues.add(step)
                    getMediumLine(top)
                } else {
                    getSmallLine(top)
                }
                canvas.drawRect(line, it)
                top -= stepSize
                ++step
            }

            // Labels need the lists filled above. The gradient comes last so that it fades
            // everything already drawn near the edges.
            drawSelectedValue(it, canvas)
            drawLargeLineLabels(it, canvas)
            drawGradientBackground(it, canvas)
        }
    }

    private fun drawGradientBackground(paint: Paint, canvas: Canvas) {
        paint.shader = LinearGradient(
            0f, 0f, 0f,
            height * 0.25f,
            gradientStartColor,
            gradientEndColor,
            Shader.TileMode.CLAMP
        )

        canvas.drawRect(RectF(0f, 0f, width, height * 0.25f), paint)

        paint.shader = LinearGradient(
            0f, height * 0.75f, 0f, height,
            gradientEndColor,
            gradientStartColor,
            Shader.TileMode.CLAMP
        )

        canvas.drawRect(RectF(0f, height * 0.75f, width, height), paint)
        // Cleared because the paint is reused on the next draw, where a leftover shader would
        // colour the ticks.
        paint.shader = null
    }

    private fun drawSelectedValue(paint: Paint, canvas: Canvas) {
        val top = height * 0.5f - largeLinesThickness

        paint.color = selectedLineColor
        canvas.drawRect(getLargeLine(top, true), paint)

        // Places the text baseline two thicknesses below the centre line.
        val textMargin = largeSelectedLineThickness * 2
        paint.color = textColor
        paint.typeface = ResourcesCompat.getFont(context, R.font.poppins_extra_bold)

        val text = value.printInchesAsFeet()
        // A four-character result is drawn at text_title size; any other length uses
        // text_title_medium.
        paint.textSize = context.dimension(if (text.length == 4) R.dimen.text_title else R.dimen.text_title_medium).toFloat()

        canvas.drawText(
            text,
            width - context.dimension(R.dimen.scale_line_selected_width) - paint.measureText(text) - labelPadding,
            height * 0.5f + textMargin,
            paint
        )
    }

    private fun drawLargeLineLabels(paint: Paint, canvas: Canvas) {
        paint.color = labelColor
        paint.typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        paint.textSize = context.dimension(R.dimen.text_subtitle).toFloat()

        // An odd value is rounded up to the next even step; for example, 71 gives 72, while 70
        // stays 70. This matches the even values stored in the lists.
        val rightValue = value + value % 2

        val textMargin = largeSelectedLineThickness * 2

        largeLinesValues.forEachIndexed { index, center ->

            // Labels close to the selected value are not drawn
            if (center <= rightValue + 2 && center >= rightValue - 2) return@forEachIndexed

            val value: String
            val xPosition: Float
            // For value 70: 60 draws "5 ft" beside its large line, 66 draws "1/2" beside its
            // medium line, and 72 is skipped as being within 2 of the value.
            when (center % 12) {
                0 -> {
                    value = "${center / 12} ft"
                    xPosition = width - largeLineWidth - paint.measureText(value) - labelPadding
                }
                else -> {
                    if (center % 6 == 0) {
                        value = "1/2"
                        xPosition = width - mediumLineWidth - paint.measureText(value) - labelPadding
                    } else {
                        return@forEachIndexed
                    }
                }
            }

            canvas.drawText(value,
                xPosition,
                largeLinesPositions[index] + textMargin,
                paint)
        }
    }

    /**
     * Reads the width field, so it gives correct rectangles only after draw has set that field for
     * the current bounds. Every line, including the selected one, is right-aligned to the edge.
     */
    private fun getLargeLine(top: Float, isSelected: Boolean = false): RectF {
        return RectF(
            width - context.dimension(if (isSelected) R.dimen.scale_line_selected_width else R.dimen.scale_line_large_width),
            top,
            width,
            (if (isSelected) largeSelectedLineThickness else largeLinesThickness) + top
        )
    }

    private fun getMediumLine(top: Float) = RectF(
        width - context.dimension(R.dimen.scale_line_medium_width),
        top,
        width,
        mediumLinesThickness + top
    )

    private fun getSmallLine(top: Float) = RectF(
        width - context.dimension(R.dimen.scale_line_small_width),
        top,
        width,
        smallLinesThickness + top
    )

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(cf: ColorFilter?) {}
}
