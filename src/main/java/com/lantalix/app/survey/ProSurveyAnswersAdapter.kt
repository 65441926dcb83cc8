/*
 * Shows survey answers as rows of question and answer text, one row per list entry. A null list
 * produces zero rows.
 */
package com.lantalix.app.survey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lantalix.app.R
import com.lantalix.core.data.networking.model.ProSurveyAnswerResponse

class ProSurveyAnswersAdapter(private val dataSet: List<ProSurveyAnswerResponse>?) :
        RecyclerView.Adapter<ProSurveyAnswersAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViewQuestion: TextView = itemView.findViewById(R.id.text_view_question)
        val textViewAnswer: TextView = itemView.findViewById(R.id.text_view_answer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated against the parent to get its layout params but not attached,
        // because RecyclerView attaches rows itself.
        val rowLayout = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_pro_survey_answers, parent, false)
        return ViewHolder(rowLayout)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null entry skips binding, so the row keeps whatever text its recycled views last held.
        dataSet?.get(position)?.let { item ->
            holder.textViewQuestion.text = item.questionText
            holder.textViewAnswer.text = item.answerText
        }
    }

    override fun getItemCount() = dataSet?.size ?: 0
}
