/*
 * Builds the Files tab's list from the download folder. Each regular file becomes a Download with
 * its name, formatted size, path and duration. Newest files come first.
 */
package app.data

import android.content.Context
import android.media.MediaMetadataRetriever
import android.text.format.Formatter
import app.dialogs.DownloadFolder
import com.fenvalix.fbvideodownloader.models.Download
import java.io.File

/** The videos in the download folder. */
object DownloadRepository {

    /**
     * listFiles gives null when the folder is missing, so the result is then an empty list.
     * Directories are dropped.
     */
    fun getDownloads(context: Context): List<Download> =
        (File(DownloadFolder.downloadPath).listFiles() ?: emptyArray())
            .filter { it.isFile }
            .sortedByDescending { it.lastModified() }
            .map { Download(it.name, Formatter.formatFileSize(context, it.length()), it.path, duration(it)) }

    /** "m:ss", or null when the file's duration can't be read. */
    private fun duration(file: File): String? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(file.path)
            // The key holds milliseconds as text. For example, "75000" becomes 75 seconds, which
            // formats as "1:15". A missing or non-numeric value returns null.
            val seconds = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.toLongOrNull()?.div(1000) ?: return null
            "%d:%02d".format(seconds / 60, seconds % 60)
        } catch (e: RuntimeException) {
            // An unreadable file makes the retriever throw, so that row gets no duration instead
            // of the whole list failing.
            null
        } finally {
            // Runs on every path, including the early null return, so the retriever is always
            // released.
            retriever.release()
        }
    }
}
