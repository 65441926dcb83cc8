/*
 * A vertical list that rebuilds one expandable row per question and answer string resource pair
 * whenever data is assigned. Tapping a row toggles its answer and plays an animated expand or
 * collapse icon. Layout transitions animate the resulting height changes.
 */
package com.lantalix.app.settings.faq

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.lantalix.app.FaqItemViewBinding
import com.lantalix.app.R
import com.lantalix.core.utils.extensions.animatedDrawable
import com.lantalix.core.utils.extensions.visibleOrGone

@Suppress("unused")
class FaqView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each pair is (question resource, answer resource). Assigning replaces every row, so all rows
     * lose their expanded state. An empty list leaves the view with no children.
     */
    var data: List<Pair<Int, Int>> = emptyList()
        set(value) {
            field = value
            removeAllViews()
            value.forEach { addView(createQuestionView(it.first, it.second), FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT) }
        }

    init {
        orientation = VERTICAL
        layoutTransition = createLayoutTransition()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun createQuestionView(@StringRes question: Int, @StringRes answer: Int): View {
        val binding = FaqItemViewBinding.inflate(LayoutInflater.from(context))

        val collapseIcon = context.animatedDrawable(R.drawable.ic_collapse)
        val expandIcon = context.animatedDrawable(R.drawable.ic_expand)

        layoutTransition = createLayoutTransition()

        binding.question.text = context.getString(question)
        binding.answer.apply {
            // Links inside the answer text respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = context.getString(answer)
        }
        binding.clickableRegion.setOnClickListener {
            // The icon is chosen from the new state: a shown answer gets the collapse icon. The
            // drawable may be null, so start is skipped then.
            binding.answer.visibleOrGone = !binding.answer.visibleOrGone
            val icon = if (binding.answer.visibleOrGone) collapseIcon else expandIcon
            icon?.start()
            binding.icon.setImageDrawable(icon)
        }

        return binding.root
    }

    /**
     * CHANGING animates size changes that don't come from adding or removing children, such as an
     * answer appearing. A zero delay for CHANGE_DISAPPEARING lets rows below move at once.
     */
    private fun createLayoutTransition(): LayoutTransition = LayoutTransition().apply {
        enableTransitionType(LayoutTransition.CHANGING)
        setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0)
    }
}
