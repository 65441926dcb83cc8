/*
 * Backs an article rating screen: init finds the article's id from its list position and stores
 * the reading times, then like or dislike sends the rating through the repository and moves
 * currentState. Every other LiveData here is derived from currentState, so the title, animation
 * and button visibility all follow that one value. init must finish before a rating, since like
 * and dislike do nothing while id is null.
 */
package com.lantalix.app.dashboard.knowledge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantalix.app.R
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.data.repository.KnowledgeArticlesRepository
import com.lantalix.core.utils.extensions.setValueSafe
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class KnowledgeRateViewModel(
        private val knowledgeArticlesRepository: KnowledgeArticlesRepository,
        private val preferenceManager: PreferenceManager
) : ViewModel() {

    /**
     * Stays null when the repository returns no list or the position is out of range, and then
     * neither rating is sent.
     */
    var id: Int? = null
    var readingStartTime: Long = 0
    var readingEndTime: Long = 0

    val currentState = MutableLiveData<State>().apply { value = State.NO_ANSWER }

    val titleTextId: LiveData<Int> = Transformations.map(currentState) {
        if (it == State.NO_ANSWER) R.string.fragment_knowledge_rate_title
        else R.string.fragment_knowledge_rate_title_thanks_placeholder
    }

    /**
     * Null while unanswered; after either answer it supplies the user name for the thanks
     * placeholder title.
     */
    val titleTextArgs: LiveData<String> = Transformations.map(currentState) {
        if (it == State.NO_ANSWER) null
        else preferenceManager.getUserName()
    }

    val likeAnimationResId: LiveData<Int> = Transformations.map(currentState) {
        if (it == State.NO_ANSWER) R.raw.animation_like
        else R.raw.animation_like_pressed
    }
    val showDescription: LiveData<Boolean> = Transformations.map(currentState) { it == State.NO_ANSWER }

    /**
     * Both buttons show in NO_ANSWER; after a like only like remains, after a dislike only
     * dislike.
     */
    val showLike: LiveData<Boolean> = Transformations.map(currentState) { it != State.CLICKED_DISLIKE }
    val showDislike: LiveData<Boolean> = Transformations.map(currentState) { it != State.CLICKED_LIKE }

    fun init(
        itemPosition: Int,
        startTime: Long,
        endTime: Long
    ): Job = viewModelScope.launch {
        // getOrNull turns an out-of-range position into null instead of throwing, and the times
        // are stored only when an article is found.
        knowledgeArticlesRepository.getKnowledge()?.getOrNull(itemPosition)?.let {
            id = it.id
            this@KnowledgeRateViewModel.readingStartTime = startTime
            this@KnowledgeRateViewModel.readingEndTime = endTime
        }
    }

    fun like(): Job = viewModelScope.launch {
        id?.let {
            knowledgeArticlesRepository.rateArticle(it, readingStartTime, readingEndTime, true)
            // The state changes only after rateArticle returns, so if that call throws, the screen
            // stays in NO_ANSWER.
            currentState.setValueSafe(State.CLICKED_LIKE)
        }
    }

    fun dislike(): Job = viewModelScope.launch {
        id?.let {
            knowledgeArticlesRepository.rateArticle(it, readingStartTime, readingEndTime, false)
            currentState.setValueSafe(State.CLICKED_DISLIKE)
        }
    }

    enum class State {
        NO_ANSWER,
        CLICKED_LIKE,
        CLICKED_DISLIKE
    }
}
