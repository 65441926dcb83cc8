/*
 * Lists partner feedback reports as cards, one per report, in list order. Each card shows the week
 * number as its title, the formatted creation date as its subtitle, a report icon and an arrow.
 * Tapping a card passes that card's adapter position to onClick, which the caller can use to look
 * up the report in the same list.
 */
package com.lantalix.app.partnerfeedback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lantalix.app.R
import com.lantalix.core.data.networking.model.PartnerFeedbackReportResponse
import com.lantalix.core.ui.CardComponent
import com.lantalix.core.utils.date.DateTimeUtils
import com.lantalix.core.utils.extensions.drawable

internal class SleepPartnerReportsAdapter(
    private val reports: List<PartnerFeedbackReportResponse>,
    val onClick: (Int) -> Unit
) : RecyclerView.Adapter<SleepPartnerReportsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_sleep_partner_reports, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val report = reports[position]
        holder.cardComponent.title =
            holder.cardComponent.context.getString(
                R.string.fragment_sleep_partner_week_report_placeholder,
                report.weekIndex ?: 0
            )
        // The subtitle is empty when formatNullable returns null for the creation date.
        holder.cardComponent.subtitle = DateTimeUtils.formatNullable(report.created) ?: ""
        holder.cardComponent.startDrawable = holder.cardComponent.context.drawable(R.drawable.ic_report)
        holder.cardComponent.setOnClickListener {
            // The listener keeps the position from the time of binding and reports that index, not
            // the report object.
            onClick.invoke(position)
        }
        holder.cardComponent.arrowDrawable = holder.cardComponent.context.drawable(R.drawable.ic_next_purple100)
    }

    override fun getItemCount(): Int {
        return reports.size
    }

    internal class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardComponent: CardComponent = itemView.findViewById(R.id.card_component)
    }
}
