/*
 * Shows treatments as hexagon tiles in a RecyclerView, each labelled with its number and a date or
 * status. setData replaces the whole list and rebinds every row. onBindViewHolder binds each row
 * to a new TreatmentItemViewModel and sets a click listener that passes the item to
 * onClickCallback unless its state is "missed". setTime first resets the background, the
 * completion icon and the date text, then picks what to show by state, so a recycled row keeps
 * nothing from its earlier item.
 */
package com.lantalix.app.dashboard.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.lantalix.app.R
import com.lantalix.app.TreatmentViewHolderBinding
import com.lantalix.app.treatment.isTreatmentToday
import com.lantalix.core.data.networking.model.Bit
import com.lantalix.core.utils.date.asPrettyString
import com.lantalix.core.utils.date.toTimestamp
import com.lantalix.core.utils.extensions.setVisibleOrInvisible
import java.util.ArrayList
import java.util.Date

class TreatmentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The 42 is only an initial capacity: the list starts empty, so getItemCount returns 0 until
     * setData is called.
     */
    var treatments: List<Bit> = ArrayList(42)
    /**
     * While this is null, clicks on tiles do nothing.
     */
    var onClickCallback: ((Bit) -> Unit)? = null

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TreatmentHexagonViewHolder(
            TreatmentViewHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    fun setData(treatments: List<Bit>) {
        this.treatments = treatments
        // Every row is rebound because nothing compares the old list with the new one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = treatments.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TreatmentHexagonViewHolder).run {
            bind(
                TreatmentItemViewModel(),
                treatments[position]
            )
            // The item is looked up in the current list when the click happens, using the position
            // captured at bind time.
            itemView.setOnClickListener {
                // Missed treatments are not clickable
                if (treatments[position].state != "missed")
                    onClickCallback?.let { it(treatments[position]) }
            }
        }
    }

    class TreatmentHexagonViewHolder(
        private val treatmentItemBinding: TreatmentViewHolderBinding
    ) : RecyclerView.ViewHolder(treatmentItemBinding.root) {
        fun bind(viewModel: TreatmentItemViewModel, treatment: Bit) {
            viewModel.treatments.value = treatment
            treatmentItemBinding.viewModel = viewModel
            treatmentItemBinding.text.text = treatment.treatmentNumber.toString()

            setTime(
                treatment
            )
        }

        private fun setTime(treatment: Bit) {
            // The background is reset on every bind because a recycled holder may still show the
            // bordered "plan" hexagon.
            treatmentItemBinding.hexagon.background =
                AppCompatResources.getDrawable(
                    itemView.context,
                    R.drawable.ic_hexagon_no_border
                )

            treatmentItemBinding.iconCompleted1.setVisibleOrInvisible(false)

            // The date stays empty for any state other than the three below, and for a "plan"
            // treatment that is not today.
            var treatmentTime = ""

            when (treatment.state) {
                "missed" -> {
                    // A missed tile hides the treatment number that bind set and shows only the
                    // missed text.
                    treatmentItemBinding.text.text = ""
                    treatmentTime = itemView.context.getString(R.string.missed)
                }
                "plan" -> {
                    treatmentItemBinding.hexagon.background =
                        AppCompatResources.getDrawable(
                            itemView.context,
                            R.drawable.ic_hexagon_dashboard_border
                        )

                    if (treatment.isTreatmentToday()) {
                        treatmentTime = itemView.context.getString(R.string.today)
                    }
                }
                "complete" -> {
                    treatmentItemBinding.iconCompleted1.setVisibleOrInvisible(true)
                    treatmentItemBinding.text.text = treatment.treatmentNumber.toString()
                    // A completed treatment shows "today" if it falls on the current day;
                    // otherwise its startDate is turned into a timestamp and formatted as a date.
                    treatmentTime = if (treatment.isTreatmentToday()) {
                        itemView.context.getString(R.string.today)
                    } else {
                        Date(treatment.startDate.toTimestamp())
                            .asPrettyString()
                    }
                }
            }

            treatmentItemBinding.treatmentDate.text = treatmentTime
        }
    }
}
