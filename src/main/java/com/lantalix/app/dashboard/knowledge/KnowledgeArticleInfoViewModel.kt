/*
 * Holds one screen state and derives from it the message resource and loader visibility that the
 * layout binds to.
 */
package com.lantalix.app.dashboard.knowledge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.lantalix.app.R
import com.lantalix.core.utils.extensions.setValueSafe
import org.koin.core.component.KoinComponent

class KnowledgeArticleInfoViewModel : ViewModel(), KoinComponent {

    /**
     * Starts as LOADING, so the loader shows until setState is called.
     */
    private val currentState = MutableLiveData<State>().apply { value = State.LOADING }

    enum class State {
        LOADING, EMPTY, ERROR
    }

    /**
     * LOADING falls to the else branch and maps to R.string.empty.
     */
    val text: LiveData<Int> = Transformations.map(currentState) {
        when (it) {
            State.EMPTY -> R.string.news_empty_state
            State.ERROR -> R.string.news_loading_error
            else -> R.string.empty
        }
    }
    val showLoader: LiveData<Boolean> = Transformations.map(currentState) { it == State.LOADING }

    fun setState(state: State) {
        currentState.setValueSafe(state)
    }

}
