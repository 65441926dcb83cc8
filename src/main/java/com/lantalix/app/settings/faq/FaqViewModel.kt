/*
 * Builds the FAQ list once, at construction, by looking up numbered string resources
 * faq_question_N and faq_answer_N. The lookup starts at 1 and stops at the first index where
 * either string is missing.
 */
package com.lantalix.app.settings.faq

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * View model used by the [FaqFragment]
 */
class FaqViewModel(context: Context) : ViewModel() {

    val httpErrorLiveData: MutableLiveData<Int>
        get() = MutableLiveData()

    /**
     * getIdentifier returns 0 for a missing resource. Example: if both strings exist for 1 to 3
     * but not for 4, the list holds 3 pairs. A gap at 2 would hide 3 onward.
     */
    val faqData: List<Pair<Int, Int>> = mutableListOf<Pair<Int, Int>>().apply {
        var index = 1
        var over = false

        while (!over) {
            val question = getQuestion(context, index)
            val answer = getAnswer(context, index)

            if (question != 0 && answer != 0) {
                add(Pair(question, answer))
                index++
            } else {
                over = true
            }
        }
    }

    private fun getQuestion(context: Context, questionIndex: Int): Int = context.resources.getIdentifier("$PREFIX_QUESTION$questionIndex", STRING_TYPE, context.packageName)

    private fun getAnswer(context: Context, questionIndex: Int): Int = context.resources.getIdentifier("$PREFIX_ANSWER$questionIndex", STRING_TYPE, context.packageName)

    companion object {

        private const val PREFIX_QUESTION: String = "faq_question_"
        private const val PREFIX_ANSWER: String = "faq_answer_"
        private const val STRING_TYPE: String = "string"
    }
}
