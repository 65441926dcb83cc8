/*
 * Holds one treatment in LiveData for a tile's data binding; TreatmentAdapter fills a new instance
 * on each bind.
 */
package com.lantalix.app.dashboard.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lantalix.core.data.networking.model.Bit

class TreatmentItemViewModel : ViewModel() {
    val treatments = MutableLiveData<Bit>()
}
