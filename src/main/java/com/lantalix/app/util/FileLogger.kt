/*
 * Appends timestamped lines to a document chosen by content URI, flushing after each entry. The
 * writer exists only when the resolver opened a stream, so otherwise every write is skipped
 * without notice. Write failures are reported as an analytics event instead of being thrown.
 */
package com.lantalix.app.util

import android.content.Context
import android.net.Uri
import com.lantalix.core.analytics.Event
import com.lantalix.core.analytics.trackBioImpedanceEvent
import com.lantalix.core.utils.date.DateTimeUtils
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Locale

class FileLogger(context: Context, fileUri: Uri) {

  private val outputStream = context.contentResolver.openOutputStream(fileUri)

  private var writer: PrintWriter? = null

  private val dateFormat = SimpleDateFormat("dd.MM.yyyy, HH:mm:ss.SSS", Locale.ENGLISH)

  init {
    outputStream?.bufferedWriter()?.let { writer = PrintWriter(it) }
  }

  fun writeToFile(
    textLine: String,
    timestamp: Long = DateTimeUtils.now(),
  ) {
    try {
      writer?.apply {
        appendLine(getPrettyMessage(textLine, timestamp))
        // Adds a blank line after each entry to separate it from the next one.
        appendLine()
      }
      writer?.flush()
    } catch (e: Exception) {
      trackBioImpedanceEvent(
        Event.BIO_IMPEDANCE_FILE_LOGGING_ERROR,
        "${e.message}"
      )
    }
  }

  private fun getPrettyMessage(message: String, timestamp: Long) =
    "${dateFormat.format(timestamp)} 4.2.0 - $message"
}
