/*
 * Extension helpers for Android views that read styled attributes, toggle visibility, and show
 * snackbars raised above the navigation bar. They also set compound drawables, load circular
 * images with Glide, build rounded backgrounds and borders, resize views and their margins or
 * paddings from dimension resources, and set up a carousel. Most helpers read or replace the
 * view's current layout params or drawables and then assign them back, so the view picks up the
 * change. Several of them cast layout params to a fixed type and throw if the parent uses another.
 */
package com.lantalix.core.utils.extensions

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.lantalix.core.R
import com.lantalix.core.ui.ProgressBarDrawable
import com.lantalix.core.utils.getNavigationBarHeight

/**
 * Returns null without calling block when set is null. Otherwise the TypedArray is recycled in
 * finally, so it is released even if block throws.
 */
inline fun View.useStyledAttributes(
    set: AttributeSet?,
    attrs: IntArray,
    defStyleAttr: Int = 0, // Optional: defaults to 0
    defStyleRes: Int = 0,  // Optional: defaults to 0
    block: (TypedArray) -> Unit
): Unit? =
    set?.let {
        context.theme.obtainStyledAttributes(it, attrs, defStyleAttr, defStyleRes).run {
            try {
                block(this)
            } finally {
                recycle()
            }
        }
    }

/**
 * The getter is true only for VISIBLE, so a GONE view also reads as false.
 */
inline var View.visibleOrInvisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.INVISIBLE
    }

/**
 * Shares its getter logic with visibleOrInvisible; only the hidden state written differs.
 */
inline var View.visibleOrGone: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

// Function forms of the properties above; @JvmName avoids a clash with their accessors.
@JvmName("setVisibleOrGoneFun")
fun View.setVisibleOrGone(visible: Boolean) { visibleOrGone = visible }

@JvmName("getVisibleOrGoneFun")
fun View.getVisibleOrGone(): Boolean = visibleOrGone

@JvmName("setVisibleOrInvisibleFun")
fun View.setVisibleOrInvisible(visible: Boolean) { visibleOrInvisible = visible }

fun View.showSnackWithMargin(@StringRes textResId: Int) {
    showSnackWithMargin(context.getString(textResId))
}

/**
 * Expects the snackbar's view to have FrameLayout.LayoutParams; otherwise the cast throws. The
 * bottom margin is raised by the navigation bar height: for example, 16 plus 48 gives 64.
 */
fun View.showSnackWithMargin(text: String) {
    Snackbar.make(this, text, Snackbar.LENGTH_LONG).apply {
        val params = this.view.layoutParams as FrameLayout.LayoutParams

        params.setMargins(
            params.leftMargin,
            params.topMargin,
            params.rightMargin,
            params.bottomMargin + getNavigationBarHeight(this.context)
        )

        // Assigning the params back makes the snackbar view apply the new margin before it is
        // shown.
        this.view.layoutParams = params
        show()
    }
}

/**
 * The view is disabled before the listener runs, so further taps are ignored until the caller sets
 * isEnabled back to true.
 */
fun View.setOnClickAndDisableListener(listener: (view: View) -> Unit) {
    setOnClickListener {
        isEnabled = false
        listener(this)
    }
}

/**
 * Replaces any existing progress drawable with one built from the step count, four theme colors
 * and a corner radius in pixels.
 */
fun ProgressBar.setProgressSteps(steps: Int) {
    this.progressDrawable = ProgressBarDrawable(
        steps,
        context.getColor(R.color.green_100),
        context.getColor(R.color.blue_1200),
        context.getColor(R.color.blue_800),
        context.getColor(R.color.green_200),
        context.resources.getDimensionPixelSize(R.dimen.radius_xs)
    )
}

fun SeekBar.removeExtraPadding() {
    setPadding(0, 0, 0, 0)
}

/**
 * Reads slot 0 of the relative drawables, ordered start, top, end, bottom. Setting it clears the
 * other three slots, so an end drawable is removed.
 */
var TextView.drawableStart: Drawable?
    get() = getDrawables()[0]
    set(value) = setDrawables(value, null, null, null)

/**
 * Reads slot 2, the end drawable. Setting it clears start, top and bottom.
 */
var TextView.drawableEnd: Drawable?
    get() = getDrawables()[2]
    set(value) = setDrawables(null, null, value, null)

@JvmName("setDrawableStartFun")
fun TextView.setDrawableStart(drawable: Drawable?) { drawableStart = drawable }

@JvmName("setDrawableEndFun")
fun TextView.setDrawableEnd(drawable: Drawable?) { drawableEnd = drawable }

private fun TextView.getDrawables() = compoundDrawablesRelative

/**
 * Uses intrinsic bounds, so each drawable keeps its own size.
 */
private fun TextView.setDrawables(start: Drawable?, top: Drawable?, end: Drawable?, buttom: Drawable?) =
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, buttom)

/**
 * The text appearance is applied at once only when the field is laid out with no layout pending.
 * Otherwise it waits for the next layout change.
 */
fun TextInputEditText.applyStyle() {
    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
        setTextAppearance(R.style.TextBoldSmall)
    } else {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself first, so the style is applied only once and not
                // again on every later layout.
                view.removeOnLayoutChangeListener(this)
                setTextAppearance(R.style.TextBoldSmall)
            }
        })
    }
}

/**
 * Loads an image from a URL and sets it as a circular background for the given ImageView.
 *
 * @param imageUrl The URL of the image to load.
 */
fun ImageView.loadCircleImage(imageUrl: String) {
    // Disk caching is off, so every call fetches the image again rather than reading a stored
    // copy.
    val requestOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.NONE)

    // The crop result is set as the background, not the image source. An empty onLoadCleared
    // leaves the last background in place.
    Glide.with(this)
        .load(imageUrl)
        .apply(requestOptions)
        .circleCrop() // Applies circular transformation
        .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                background = resource
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}

/**
 * Sets a rounded background of the given color, rounding the top and/or bottom corners.
 */
fun View.rootBackground(
    @ColorRes backgroundColor: Int,
    roundTop: Boolean = true,
    roundBottom: Boolean = true,
    @DimenRes radiusResId: Int = R.dimen.radius_md,
    radius: Float? = null
): GradientDrawable? {
    // An explicit radius wins over radiusResId.
    val cornerRadiusDimen = radius ?: dimension(context, radiusResId).toFloat()

    // mutate keeps the color and corner changes below from reaching other users of the same
    // drawable resource. If the resource is not a GradientDrawable, the function returns null and
    // the background is left unchanged.
    val backgroundDrawable = AppCompatResources.getDrawable(
        context,
        R.drawable.bg_white_rounded
    )?.mutate() as? GradientDrawable

    backgroundDrawable?.apply {
        setColor(color(context, backgroundColor))
        // Uses the view's current size, which is 0 by 0 before the first layout.
        setSize(width, height)

        // Holds x and y radii for top-left, top-right, bottom-right and bottom-left, in that
        // order. For example, roundTop alone with 16 gives [16,16,16,16,0,0,0,0].
        val cornerRadii = FloatArray(8) { 0f }

        if (roundTop) {
            cornerRadii[0] = cornerRadiusDimen
            cornerRadii[1] = cornerRadiusDimen
            cornerRadii[2] = cornerRadiusDimen
            cornerRadii[3] = cornerRadiusDimen
        }
        if (roundBottom) {
            cornerRadii[4] = cornerRadiusDimen
            cornerRadii[5] = cornerRadiusDimen
            cornerRadii[6] = cornerRadiusDimen
            cornerRadii[7] = cornerRadiusDimen
        }

        this.cornerRadii = cornerRadii
        background = this
    }

    return backgroundDrawable
}

/**
 * Builds on rootBackground with both ends rounded, then turns the result into an outline. The
 * drawable is already the background, so these edits show directly. The transparent fill replaces
 * the color set in rootBackground.
 */
fun View.rootBorder(
    @ColorRes borderColor: Int,
    @DimenRes radiusResId: Int = R.dimen.radius_xs,
    strokeWidthPx: Int = 2
) {
    rootBackground(borderColor, radiusResId = radiusResId)?.apply {
        setStroke(strokeWidthPx, color(context, borderColor))
        setColor(Color.TRANSPARENT)
    }
}

fun View.updateDimensions(@DimenRes widthResId: Int, @DimenRes heightResId: Int? = null) {
    val width = dimension(context, widthResId)
    // Without a height resource, the view becomes a square of the width.
    val height = heightResId?.let { dimension(context, it) } ?: width

    // The view must sit in a ConstraintLayout; otherwise this cast throws.
    val lp = layoutParams as ConstraintLayout.LayoutParams

    lp.width = width
    lp.height = height

    layoutParams = lp
}

fun View.updateMargins(
    @DimenRes topMarginId: Int? = null,
    @DimenRes endMarginId: Int? = null,
    @DimenRes bottomMarginId: Int? = null,
    @DimenRes startMarginId: Int? = null,
) {
    // Each null id keeps the current margin, or 0 when the params carry no margins.
    val topMargin = topMarginId?.let { dimension(context, it) }
        ?: (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    val endMargin = endMarginId?.let { dimension(context, it) }
        ?: (layoutParams as? ViewGroup.MarginLayoutParams)
            ?.let(MarginLayoutParamsCompat::getMarginEnd) ?: 0
    val bottomMargin = bottomMarginId?.let { dimension(context, it) }
        ?: (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    val startMargin = startMarginId?.let { dimension(context, it) }
        ?: (layoutParams as? ViewGroup.MarginLayoutParams)
            ?.let(MarginLayoutParamsCompat::getMarginStart) ?: 0

    val lp = layoutParams as ConstraintLayout.LayoutParams

    // setMargins takes left, top, right, bottom, so start and end are passed in the left and right
    // positions.
    lp.setMargins(startMargin, topMargin, endMargin, bottomMargin)
    // Start and end are set as such too: relative margins from the layout win over left and right,
    // and in right-to-left layouts start is the right side.
    lp.marginStart = startMargin
    lp.marginEnd = endMargin

    layoutParams = lp
}

fun View.updatePaddings(
    @DimenRes topPaddingId: Int? = null,
    @DimenRes endPaddingId: Int? = null,
    @DimenRes bottomPaddingId: Int? = null,
    @DimenRes startPaddingId: Int? = null,
) {
    // A null id keeps the current padding on that side.
    val topPadding = topPaddingId?.let { dimension(context, it) } ?: paddingTop
    val endPadding = endPaddingId?.let { dimension(context, it) } ?: paddingEnd
    val bottomPadding = bottomPaddingId?.let { dimension(context, it) } ?: paddingBottom
    val startPadding = startPaddingId?.let { dimension(context, it) } ?: paddingStart

    // The cast only decides the path taken. If the params are not ConstraintLayout params, the
    // catch still applies the same padding.
    try {
        val lp = layoutParams as ConstraintLayout.LayoutParams

        setPadding(startPadding, topPadding, endPadding, bottomPadding)

        layoutParams = lp
    } catch (e: Exception) {
        setPadding(startPadding, topPadding, endPadding, bottomPadding)
    }
}

/**
 * Plain-function forms of the Context extensions, usable without a Context receiver.
 */
fun dimension(context: Context, @DimenRes dimensionId: Int): Int = context.dimension(dimensionId)

fun color(context: Context, @ColorRes colorId: Int): Int = context.color(colorId)

fun ViewPager2.enableCarousel(adapter: FragmentStateAdapter) {
    // The gap is half of space_default: for example, 32 px gives 16 px between pages.
    val itemSpacing = context.resources.getDimensionPixelSize(R.dimen.space_default) / 2
    this.adapter = adapter
    // Turning off clipping lets neighbouring pages draw outside the padding and bounds, so they
    // can show beside the current page.
    this.clipToPadding = false
    this.clipChildren = false
    // Keeps up to three pages on each side of the current one created.
    this.offscreenPageLimit = 3
    this.setPageTransformer(MarginPageTransformer(itemSpacing))
}

/**
 * Same as the first overload with defStyleRes fixed at 0.
 */
inline fun View.useStyledAttributes(
    set: AttributeSet?,
    attrs: IntArray,
    defStyleAttr: Int,
    block: (TypedArray) -> Unit
): Unit? =
    set?.let {
        context.theme.obtainStyledAttributes(it, attrs, defStyleAttr, 0).run {
            try {
                block(this)
            } finally {
                recycle()
            }
        }
    }

/**
 * Same again with both default style values at 0.
 */
inline fun View.useStyledAttributes(
    set: AttributeSet?,
    attrs: IntArray,
    block: (TypedArray) -> Unit
): Unit? =
    set?.let {
        context.theme.obtainStyledAttributes(it, attrs, 0, 0).run {
            try {
                block(this)
            } finally {
                recycle()
            }
        }
    }
