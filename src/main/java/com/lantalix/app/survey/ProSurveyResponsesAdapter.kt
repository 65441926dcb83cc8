/*
 * Turns a fixed list of survey responses into numbered cards and reports taps by row position.
 * Each bound row gets a title counting down from the list size and a fixed icon. When a completion
 * date is present, the card also shows the formatted date and a day count measured against now.
 */
package com.lantalix.app.survey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantalix.app.R
import com.lantalix.core.data.networking.model.ProSurveyResponse
import com.lantalix.core.ui.CardComponent
import com.lantalix.core.utils.date.DateTimeUtils

class ProSurveyResponsesAdapter(
    private val dataSet: List<ProSurveyResponse>,
    private val listener: (Int) -> Unit,
) : RecyclerView.Adapter<ProSurveyResponsesAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViewTitle: TextView = itemView.findViewById(R.id.text_view_feedback_title)
        val card: CardComponent = itemView.findViewById(R.id.container_card)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_pro_survey_responses, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        // The listener receives the position captured when this row was bound.
        holder.itemView.setOnClickListener { listener(position) }
        holder.textViewTitle.apply {
            // Rows are numbered from the end: with 5 responses, position 0 shows 5 and position 4
            // shows 1.
            text =
                context.getString(R.string.fragment_progress_pro_survey_list_item_title, dataSet.size - position)
        }
        holder.card.apply {
            startDrawable =
                ContextCompat.getDrawable(context, R.drawable.ic_pro_survey)
            // A null or blank completion date leaves the card's title and subtitle empty.
            title = ""
            subtitle = ""
            dataSet[position].completed?.takeIf { it.isNotBlank() }?.let {
                title = DateTimeUtils.format(it)
                val daysToNow = DateTimeUtils.absDayDiffToNow(it)
                subtitle =
                    if (daysToNow == 0) {
                        context.getString(R.string.today)
                    } else {
                        context.getString(R.string.days_ago_placeholder, daysToNow)
                    }
            }
        }
    }

    override fun getItemCount() = dataSet.size
}
