/*
 * Shows the answers of one partner feedback report as list rows. Each row holds the question text,
 * the answer title, an icon for the score and, when present, the percentage change since the last
 * feedback with an up or down arrow. RecyclerView takes the row count from getItemCount, inflates
 * rows in onCreateViewHolder and fills each row in onBindViewHolder from the answer at that
 * position. ViewHolder finds each view once per inflated row, so binding only sets values.
 */
package com.lantalix.app.partnerfeedback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lantalix.app.R
import com.lantalix.core.data.networking.model.PartnerFeedbackReportResponse

internal class SleepPartnerReportResultsAdapter(
    report: PartnerFeedbackReportResponse
) : RecyclerView.Adapter<SleepPartnerReportResultsAdapter.ViewHolder>() {
    val report: PartnerFeedbackReportResponse = report

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_sleep_partner_report_results, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val answer = report.answers?.get(position)
        // A missing answer or question shows empty text instead of leaving text from an earlier
        // row.
        holder.textViewQuestion.setText(answer?.question?.questionText ?: "")
        holder.textViewAnswer.setText(answer?.question?.answerTitle ?: "")
        // Scores 1 to 7 each pick their own icon; a null score or any value outside that range
        // falls back to the score 1 icon.
        val resourceId = when (answer?.score?.toInt()) {
            1 -> R.drawable.ic_partner_feedback_score_1
            2 -> R.drawable.ic_partner_feedback_score_2
            3 -> R.drawable.ic_partner_feedback_score_3
            4 -> R.drawable.ic_partner_feedback_score_4
            5 -> R.drawable.ic_partner_feedback_score_5
            6 -> R.drawable.ic_partner_feedback_score_6
            7 -> R.drawable.ic_partner_feedback_score_7
            else -> R.drawable.ic_partner_feedback_score_1
        }
        holder.imageViewColorIndicator.setImageResource(resourceId)
        // With no percentage, the value text and the progress icon are cleared and binding stops here.
        val percentVsLastFeedback = answer?.percentVsLastFeedback ?: run {
            // Holders are recycled, so a row reused from one that had a percentage would keep the
            // old text and arrow if these were not cleared.
            holder.textViewValue.text = ""
            holder.imageViewProgressIcon.setImageDrawable(null)
            return
        }
        // The percentage is converted with toInt before it goes into the placeholder string.
        holder.textViewValue.setText(
            holder.textViewValue.context.getString(
                R.string.placeholder_progress_percentage, percentVsLastFeedback.toInt()
            )
        )
        holder.imageViewProgressIcon.setImageResource(
            if (answer.colorVsLastFeedback?.lowercase() == "green") {
                R.drawable.ic_arrow_up_circle_green100_small
            } else {
                R.drawable.ic_arrow_down_circle_red100_small
            }
        )
    }

    override fun getItemCount(): Int {
        // A null answers list gives zero rows, so onBindViewHolder is not called for this report.
        return report.answers?.size ?: 0
    }

    internal class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViewQuestion: TextView = itemView.findViewById(R.id.text_view_question)
        val textViewAnswer: TextView = itemView.findViewById(R.id.text_view_answer)
        val imageViewColorIndicator: ImageView = itemView.findViewById(R.id.image_view_color_indicator)
        val textViewValue: TextView = itemView.findViewById(R.id.text_view_value)
        val imageViewProgressIcon: ImageView = itemView.findViewById(R.id.image_view_progress_icon)
    }
}
