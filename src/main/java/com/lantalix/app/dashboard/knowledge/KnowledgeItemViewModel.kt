/*
 * Holds the state for one knowledge article screen and lets the user step through the article
 * list. loadItem fetches the whole list from the injected repository and records its size. It then
 * publishes the article at the given position into current, from which title, author, image and
 * reading time are derived. currentPosition drives the enabled or disabled arrow drawables. The
 * next and previous actions check the step against the list size and call loadItem again, so each
 * step fetches the list again.
 */
package com.lantalix.app.dashboard.knowledge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantalix.app.R
import com.lantalix.core.data.networking.model.KnowledgeArticleResponse
import com.lantalix.core.data.repository.KnowledgeArticlesRepository
import com.lantalix.core.utils.extensions.setValueSafe
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.math.roundToInt

class KnowledgeItemViewModel : ViewModel(), KoinComponent {
  /**
   * Stays 0 until a load returns a non-empty list. Until then the next arrow shows disabled,
   * because pos < -1 is false.
   */
  private var totalArticlesSize: Int = 0

  private val knowledgeArticlesRepository: KnowledgeArticlesRepository by inject()

  var currentPosition: MutableLiveData<Int> = MutableLiveData()

  var current: MutableLiveData<KnowledgeArticleResponse?> = MutableLiveData()

  val webUrl: MutableLiveData<String> = MutableLiveData()

  val title: LiveData<String> = Transformations.map(current) {
    it?.title ?: ""
  }

  val author: LiveData<String> = Transformations.map(current) {
    it?.author ?: ""
  }

  val imageUrl: LiveData<String?> = Transformations.map(current) {
    it?.image
  }

  val readingTime: LiveData<Int> = Transformations.map(current) {
    // Rounded to the nearest whole number, for example 2.5 gives 3. A missing article or value
    // gives 0.
    it?.readingTime?.roundToInt() ?: 0
  }

  /**
   * Recomputed only when currentPosition changes, not when totalArticlesSize changes. For 3
   * articles, position 2 gives 2 < 2, false, so the arrow shows disabled.
   */
  val nextButtonImage: LiveData<Int> = Transformations.map(currentPosition) {
    val pos = it ?: 0

    if (pos < totalArticlesSize - 1) {
      R.drawable.ic_arrow_next_white
    } else {
      R.drawable.ic_arrow_next_disabled
    }
  }

  val backButtonImage: LiveData<Int> = Transformations.map(currentPosition) {
    val pos = it ?: 0

    if (pos > 0) {
      R.drawable.ic_arrow_back_white
    } else {
      R.drawable.ic_arrow_back_disabled
    }
  }

  fun loadItem(position: Int): Job = viewModelScope.launch {
    // Set before the fetch so position-driven state reflects the request at once.
    currentPosition.setValueSafe(position)

    val articles = knowledgeArticlesRepository.getKnowledge()

    // On a null or empty list, current and webUrl keep their previous values.
    if (articles.isNullOrEmpty()) {
      totalArticlesSize = 0
      return@launch
    }

    totalArticlesSize = articles.size
    // Set again after the size is known, so the arrow mappings rerun with the correct bound.
    currentPosition.setValueSafe(position)

    // An out-of-range position yields null, which makes title, author and webUrl empty.
    val article = articles.getOrNull(position)
    current.setValueSafe(article)

    val url = article?.webUrl ?: ""
    webUrl.setValueSafe(url)
  }

  fun openNextArticle() {
    // An unset position counts as 0.
    var position = currentPosition.value ?: 0

    // For 5 articles, position 4 fails 4 < 4, so nothing loads.
    if (position < totalArticlesSize - 1) {
      position += 1
      loadItem(position)
    }
  }

  fun openPreviousArticle() {
    var position = currentPosition.value ?: 0

    if (position > 0) {
      position -= 1
      loadItem(position)
    }
  }
}
