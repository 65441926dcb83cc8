/*
 * Draws a horizontal weight scale centred on an integer value. Forty ticks are laid from right to
 * left across the bounds, and each is rotated about the centre by a growing angle so the row bends
 * into an arc; ticks on multiples of 5 are drawn long. draw() records where the multiple-of-10
 * ticks land. It then draws the highlighted centre tick and the value text, passes the recorded
 * positions and angles to the label pass, and last paints gradient strips at both edges. One Paint
 * object serves every pass, so each pass sets its own colour, font, size or shader before drawing.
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

class WeightScaleDrawable(private val context: Context, private val value: Int) : Drawable() {

    private val largeLinesThickness = context.dimension(R.dimen.scale_line_large_thickness).toFloat()

    private var selectedLineThickness = context.dimension(R.dimen.scale_line_selected_thickness).toFloat()

    private var mediumLinesThickness =  context.dimension(R.dimen.scale_line_medium_thickness).toFloat()

    private var smallLinesWidth: Float = context.dimension(R.dimen.scale_line_small_width).toFloat()

    private var labelPadding: Float = context.dimension(R.dimen.space_300).toFloat()


    /**
     * Shared by draw and every helper; between frames it keeps whatever colour, typeface, text
     * size and shader the last pass set.
     */
    private var paint: Paint? = Paint(Paint.ANTI_ALIAS_FLAG)


    private var lineColor = context.getColor(R.color.blue_100)

    private var selectedLineColor = context.getColor(R.color.green_100)

    private var textColor = context.getColor(R.color.white)

    private var labelColor = context.getColor(R.color.purple_100)

    private var gradientStartColor = context.getColor(R.color.blue_800)

    private var gradientEndColor = context.getColor(R.color.blue_a800)

    /**
     * Any level change asks for a redraw and reports true; the picture itself depends only on
     * value and the bounds.
     */
    override fun onLevelChange(level: Int): Boolean {
        invalidateSelf()
        return true
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val width = bounds.width().toFloat()
        val height = bounds.height().toFloat()

        // Position of value within its decade, e.g. 73 gives 3; the tick counter starts at -3, so
        // step 0 falls on the fourth tick from the right.
        val modulusValue = value % 10
        val totalLines = 40

        val xStep = width / totalLines
        val largeLinesPositions = ArrayList<Float>()
        val largeLinesAngles = ArrayList<Float>()
        val pivotX = 0.5f * width
        val pivotY = 0.5f * height
        var currentStep = -modulusValue
        var angle = 0.0f

        paint?.also { paint ->
            var currentX = width - largeLinesThickness
            // yPos is a sine stepping from -0.29 by 0.58 / 40 = 0.0145 per tick, so the tick
            // angles, asin(yPos) in degrees, run from about -16.9 to about 16.0 for the fortieth
            // tick.
            var yPos = -0.29f
            val stepY = Math.abs(2 * -0.29f) / totalLines


            // Lines are laid out from right to left, each rotated around the center to form an arc
            repeat(totalLines) {
                // Computed before yPos advances, so after the loop angle still holds the last
                // tick's angle, which the edge gradient reuses.
                angle = (Math.asin(yPos.toDouble()).toFloat() * 180 / Math.PI).toFloat()
                val lineRectF = when {
                    // Steps that are not multiples of 5 get short ticks; with value 73 the long
                    // ticks are steps 0, 5, 10 and so on.
                    Math.abs(currentStep) % 5 != 0 -> {
                        paint.color = lineColor
                        getSmallLine(currentX)
                    }
                    else -> {
                        paint.color = lineColor

                        // Only multiples of 10 are recorded; 40 consecutive steps starting at
                        // -(value % 10) contain exactly four of them for a non-negative value, and
                        // drawLargeLineLabels reads indexes 0 to 3.
                        if (Math.abs(currentStep) % 10 == 0) {
                            largeLinesPositions.add(currentX)
                            // Stored negated so drawLabel can rotate by it directly, matching the
                            // -angle rotation used for the tick itself.
                            largeLinesAngles.add(-angle)
                        }

                        getLargeLine(currentX)
                    }
                }

                // Rotating by -angle and then back by angle restores the canvas matrix without
                // save/restore; leaving out the reverse rotation would add each tick's tilt to
                // every following one.
                canvas.rotate(-angle, pivotX, pivotY)

                canvas.drawRect(lineRectF, paint)

                canvas.rotate(angle, pivotX, pivotY)

                currentStep++
                currentX -= xStep
                yPos += stepY
            }

            // Order matters: the centre marker and text go over the ticks, and the edge strips are
            // painted last, on top of the ends of the arc.
            drawSelectedValue(paint, canvas, width)

            drawLargeLineLabels(paint, canvas, largeLinesPositions, largeLinesAngles, pivotX, pivotY)

            // firstAngle is asin(-0.29) in degrees, about -16.9, the first tick's angle; lastAngle
            // is the final tick's angle left over from the loop.
            drawGradientBackground(paint, canvas, width, height, (Math.asin((-0.29f).toDouble()).toFloat() * 180 / Math.PI).toFloat(), angle)
        }
    }

    /**
     * Paints two strips, each a tenth of the width, at the left and right edges, each rotated
     * about the centre, with a diagonal gradient from gradientEndColor at the strip's top-left
     * corner to gradientStartColor at its bottom-right.
     */
    private fun drawGradientBackground(
        paint: Paint,
        canvas: Canvas,
        width: Float,
        height: Float,
        firstAngle: Float,
        lastAngle: Float
    ) {
        val pivotX = 0.5f * width
        val pivotY = 0.5f * height

        canvas.rotate(firstAngle, pivotX, pivotY)
        paint.shader = LinearGradient(0f, 0f, width * 0.1f, height, gradientEndColor, gradientStartColor, Shader.TileMode.CLAMP)
        canvas.drawRect(RectF(0f, 0f, width * 0.1f, height), paint)
        canvas.rotate(-firstAngle, pivotX, pivotY)

        canvas.rotate(lastAngle, pivotX, pivotY)
        paint.shader =  LinearGradient(width * 0.9f, 0f, width, height, gradientEndColor, gradientStartColor, Shader.TileMode.CLAMP)
        canvas.drawRect(RectF(width * 0.9f, 0f, width, height), paint)
        // Cleared because the paint is reused: a shader left on it would override the tick colours
        // in the next draw.
        paint.shader = null
        canvas.rotate(-lastAngle, pivotX, pivotY)
    }

    private fun drawSelectedValue(paint: Paint, canvas: Canvas, width: Float) {
        paint.color = selectedLineColor
        // Starts one large-tick thickness left of the centre rather than exactly at it.
        val selectedLinePosition = width * 0.5f - largeLinesThickness
        val rectF = getLargeLine(selectedLinePosition, true)
        canvas.drawRect(rectF, paint)

        paint.color = textColor
        paint.typeface = ResourcesCompat.getFont(context, R.font.poppins_extra_bold)
        paint.textSize = context.dimension(R.dimen.text_title_medium).toFloat()
        val labelWidth = paint.measureText(value.toString())
        // Centred horizontally, with the baseline one text size from the top, which is where the
        // tick row starts before labelPadding is added.
        canvas.drawText(value.toString(), (width - labelWidth) * 0.5f, paint.textSize, paint)
    }

    private fun drawLargeLineLabels(paint: Paint, canvas: Canvas, largeLinesPositions: ArrayList<Float>, largeLinesAngles: ArrayList<Float>, pivotX: Float, pivotY: Float) {
        paint.color = labelColor
        paint.typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        paint.textSize =  context.dimension(R.dimen.text_subtitle).toFloat()

        // Example: value 73 gives label10 70; the recorded ticks get 90 at index 0 and 60 at index
        // 3, and the else branch adds 80 at index 1.
        val modulusValue = value % 10
        val label10 = (value - modulusValue).toFloat()

        drawLabel(canvas, label10 + 20, largeLinesAngles[0], largeLinesPositions[0], pivotX, pivotY)

        drawLabel(canvas, label10 - 10, largeLinesAngles[3], largeLinesPositions[3], pivotX, pivotY)

        // The middle labels depend on value % 10: 0 to 4 put label10 + 10 on index 1, 6 to 9 put
        // label10 on index 2, and 5 does both.
        when {
            modulusValue == 0 -> {
                drawLabel(canvas, label10 + 10, largeLinesAngles[1], largeLinesPositions[1], pivotX, pivotY)
            }
            modulusValue == 5 -> {
                drawLabel(canvas, label10 + 10, largeLinesAngles[1], largeLinesPositions[1], pivotX, pivotY)
                drawLabel(canvas, label10, largeLinesAngles[2], largeLinesPositions[2], pivotX, pivotY)
            }
            modulusValue in 6..9 -> {
                drawLabel(canvas, label10, largeLinesAngles[2], largeLinesPositions[2], pivotX, pivotY)
            }
            else -> {
                drawLabel(canvas, label10 + 10, largeLinesAngles[1], largeLinesPositions[1], pivotX, pivotY)
            }
        }
    }

    private fun drawLabel(canvas: Canvas, labelValue: Float, angle: Float, position: Float, pivotX: Float, pivotY: Float) {
        paint?.let { paint ->
            val label = labelValue.toInt()
            canvas.rotate(angle, pivotX, pivotY)

            val labelWidth = paint.measureText(label.toString())
            // Shifting left by half the measured width and right by one tick thickness centres the
            // text over the tick's rectangle.
            canvas.drawText(label.toString(), position - 0.5f * labelWidth + largeLinesThickness, context.dimension(R.dimen.text_title_medium).toFloat(), paint)
            canvas.rotate(-angle, pivotX, pivotY)
        }
    }

    /**
     * All ticks start below the title text size plus labelPadding; ordinary large ticks are 0.75
     * of scale_line_large_width tall. The selected tick is scale_line_selected_width tall, and its
     * top is raised by that minus the large width, so its bottom sits at the base plus the full
     * large width.
     */
    private fun getLargeLine(left: Float, isSelected: Boolean = false): RectF {
        val size = context.dimension(R.dimen.scale_line_selected_width).toFloat()

        val height =  context.dimension(R.dimen.scale_line_large_width)

        val top = context.dimension(R.dimen.text_title_medium).toFloat() + labelPadding - if (isSelected) size - height else 0f

        val bottom = top + if (!isSelected) height * 0.75f else size

        val right = left + if (isSelected) selectedLineThickness else largeLinesThickness

        return RectF(left, top, right, bottom)
    }

    /**
     * Short ticks share the large ticks' top but are 0.75 of scale_line_small_width tall and
     * mediumLinesThickness wide.
     */
    private fun getSmallLine(left: Float): RectF {
        val top = context.dimension(R.dimen.text_title_medium).toFloat() + labelPadding

        val bottom = top + smallLinesWidth * 0.75f

        val right = left + mediumLinesThickness
        return RectF(left, top, right, bottom)
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT


}
