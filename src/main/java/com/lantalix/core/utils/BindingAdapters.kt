/*
 * Data binding adapters that let layout XML set visibility, text, drawables, colors and layout
 * parameters from bound values. Generated binding code calls each function through its annotation
 * whenever a bound expression changes. The functions share no state. Some act on only one branch,
 * so a false value leaves an earlier effect in place.
 */
package com.lantalix.core.utils

import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.BindingAdapter
import com.lantalix.core.R
import com.lantalix.core.utils.extensions.color
import com.lantalix.core.utils.extensions.drawable

@BindingAdapter("visible")
fun setVisible(view: View, visible: Boolean) {
    // A false value maps to INVISIBLE, so the view keeps its space in the layout, the same result
    // as visibleOrInvisible.
    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("visibleOrGone")
fun setVisibleOrGone(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("visibleOrInvisible")
fun setVisibleOrInvisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("textResId", "textFormatArg")
fun setTextResourceId(textView: TextView, @StringRes resId: Int?, formatArgs: String?) {
    // A null id leaves the current text untouched. With an argument, a resource such as "Total:
    // %1$s" bound with "5" shows "Total: 5".
    if (resId == null) return
    if (formatArgs != null) textView.text = textView.context.getString(resId, formatArgs)
    else textView.text = textView.context.getString(resId)
}

@BindingAdapter("android:src")
fun setImageViewResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}


@BindingAdapter("android:drawableStart")
fun setDrawableStart(view: TextView, @DrawableRes drawableRes: Int) {
    // setCompoundDrawablesRelative uses the drawable's bounds as they are, so they are set to its
    // intrinsic size first. Indexes 1 to 3 keep the existing top, end and bottom drawables.
    view.context.drawable(drawableRes)?.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        view.setCompoundDrawablesRelative(this, view.compoundDrawablesRelative[1], view.compoundDrawablesRelative[2], view.compoundDrawablesRelative[3])
    }
}

@BindingAdapter("android:drawableEnd")
fun setDrawableEnd(view: TextView, @DrawableRes drawableRes: Int) {
    view.context.drawable(drawableRes)?.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        // This also sets the start, top and bottom drawables to null.
        view.setCompoundDrawablesRelative(null, null, this, null)
    }
}

@BindingAdapter("underline")
fun setUnderline(textView: TextView, shouldUnderline: Boolean) {
    // This only adds the flag, so binding false later does not remove an underline that was
    // already set.
    if (shouldUnderline) {
        textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}

@BindingAdapter("textResId", "textFormatArgs")
fun setButtonResourceId(button: Button, @StringRes resId: Int?, formatArgs: Any?) {
    resId?.let { resource ->
        button.text = button.context.getString(resource, formatArgs)
    }
}

@BindingAdapter("android:text")
fun setText(view: EditText, text: String?) {
    val oldText = view.text
    // Skipping equal text keeps the cursor in place and avoids firing text watchers again in
    // two-way binding loops.
    if (!TextUtils.equals(oldText, text)) {
        view.setText(text)

        // After setting the text editor may move the cursor to the begin,
        // place it to the end instead
        if (text != null) {
            view.setSelection(view.text.length)
        }
    }
}

@BindingAdapter("app:tryParseTextRes")
fun setTryParseTextRes(view: TextView, text: String?) {
    val oldText = view.text
    if (!TextUtils.equals(oldText, text)) {
        try {
            // The string is first treated as a string resource id. A null or non-numeric string,
            // or an id that getString cannot resolve, throws into the catch, and the text is shown
            // as given.
            val res = text!!.toInt()
            view.text = view.context.getString(res)
        } catch (e: Exception) {
            view.setText(text)
        }
    }
}

@BindingAdapter(value = ["textColor"])
fun setTextColorFromRes(textView: TextView, @ColorRes color: Int?) {
    color?.let {
        textView.setTextColor(textView.context.color(it))
    }
}


@BindingAdapter("backgroundColor")
fun setTextViewBackgroundColor(view: TextView, color: Int) {
    val drawable = AppCompatResources.getDrawable(
        view.context, R.drawable.bg_blue400_circle_small
    )?.mutate()
    // mutate gives this view its own drawable state, so recoloring does not change other users of
    // the same resource.
    if (drawable is GradientDrawable) {
        try {
            // The value is first tried as a color resource id. If the lookup throws, the same int
            // is used directly as an ARGB color.
            drawable.setColor(view.context.getColor(color))
        } catch (e: RuntimeException) {
            drawable.setColor(color)
        }
        drawable.setSize(view.width, view.height)
        view.background = drawable
    }
}

@BindingAdapter("layout_constraintGuide_begin")
fun setLayoutConstraintGuideBegin(guideline: Guideline, percent: Float) {
    val params = guideline.layoutParams as ConstraintLayout.LayoutParams
    // The bound float is written to guidePercent, a fraction of the parent, so 0.25f places the
    // guideline a quarter of the way across.
    params.guidePercent = percent
    guideline.layoutParams = params
}

@BindingAdapter("disableSeekBarTouch")
fun disableSeekbarTouchHandler(seekbar: SeekBar, isDisabled: Boolean) {
    if (isDisabled) {
        // Returning true consumes every touch, so the thumb cannot be dragged. Binding false
        // installs nothing and keeps any earlier listener.
        seekbar.setOnTouchListener { _, _ -> true }
    }
}

@BindingAdapter("layoutMarginBottom")
fun setLayoutMarginBottom(view: View, dimen: Float) {
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    // The value is truncated to whole pixels, so 12.9f gives a 12 px margin. The cast needs layout
    // params that support margins.
    layoutParams.bottomMargin = dimen.toInt()
    view.layoutParams = layoutParams
}
