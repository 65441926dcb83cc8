package com.lantalix.core.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * Progress drawable that splits the bar into [steps] rounded segments on a [trackColor] track.
 * The ProgressBar passes its progress as the level (0..10000); completed segments are filled with
 * a gradient from [completedStartColor] to [completedEndColor], the others with [stepColor].
 * Segments are [radiusPx] apart.
 */
class ProgressBarDrawable(
    private val steps: Int,
    private val completedStartColor: Int,
    private val trackColor: Int,
    private val stepColor: Int,
    private val completedEndColor: Int,
    private val radiusPx: Int
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var drawAlpha = 255

    private fun applyColor(color: Int) {
        paint.color = color
        paint.alpha = Color.alpha(color) * drawAlpha / 255
    }

    override fun onLevelChange(level: Int): Boolean {
        invalidateSelf()
        return true
    }

    override fun draw(canvas: Canvas) {
        val width = bounds.width().toFloat()
        val radius = radiusPx.toFloat()
        val rect = RectF(bounds)

        paint.shader = null
        applyColor(trackColor)
        canvas.drawRoundRect(rect, radius, radius, paint)

        if (steps <= 0) return
        val gap = radius
        val stepWidth = (width - gap * (steps - 1)) / steps
        // Rounded to the nearest step, so half of a step's progress shows it as done.
        val completedSteps = Math.round(level / 10000f * steps)
        val completedWidth = completedSteps * stepWidth + (completedSteps - 1).coerceAtLeast(0) * gap
        val gradient = LinearGradient(
            rect.left, 0f, rect.left + completedWidth.coerceAtLeast(1f), 0f,
            completedStartColor, completedEndColor, Shader.TileMode.CLAMP
        )

        for (i in 0 until steps) {
            val left = rect.left + i * (stepWidth + gap)
            if (i < completedSteps) {
                paint.shader = gradient
                paint.alpha = drawAlpha
            } else {
                paint.shader = null
                applyColor(stepColor)
            }
            canvas.drawRoundRect(RectF(left, rect.top, left + stepWidth, rect.bottom), radius, radius, paint)
        }
    }

    override fun setAlpha(alpha: Int) {
        drawAlpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
