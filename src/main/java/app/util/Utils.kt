package app.util

import android.app.Activity
import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.dialogs.DownloadCounterIncrement
import app.dialogs.DownloadFolder
import app.dialogs.RatePromptAction
import app.main.HowToDownloadInitializer
import com.fenvalix.fbvideodownloader.R
import com.fenvalix.fbvideodownloader.activities.MainActivity
import com.fenvalix.fbvideodownloader.models.Link
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.jvm.internal.Ref
import java.io.File

/** A dialog that shows only a spinning progress indicator. */
fun createProgressDialog(context: Context): AlertDialog =
    MaterialAlertDialogBuilder(context).setView(ProgressBar(context)).create()

fun Context.showToast(msg: String, duration: Int = Toast.LENGTH_SHORT) =
    Toast.makeText(this, msg, duration).show()

/**
 * Also false when there is no active network at all, since a null network info fails the == true
 * test.
 */
val Context.isConnected: Boolean
    get() = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        .activeNetworkInfo?.isConnected == true

/** Asks the DownloadManager to fetch the link's URL into the download folder. */
fun Context.downloadVideo(link: Link) {
    // The folder is made before the request because the destination file sits inside it.
    val folder = File(DownloadFolder.downloadPath).apply { mkdirs() }
    val request = DownloadManager.Request(Uri.parse(link.url))
        .setTitle(link.title)
        .setDescription(link.desc)
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        .setDestinationUri(Uri.fromFile(File(folder, "video_${System.currentTimeMillis()}.mp4")))
    (getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
}

/** Counts one more download and returns the count from before it. */
val Context.downloads: Int
    get() = Ref.IntRef().also { usePreferences(this, DownloadCounterIncrement(it)) }.element

/** The clipboard's text, or "" when it holds none. */
fun Context.getClipboard(): String {
    val clip = (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
    // No clip, or a clip with no items, gives "" instead of failing on getItemAt(0).
    if (clip == null || clip.itemCount == 0) return ""
    // Only the first item is read. coerceToText also turns a URI or intent item into text.
    return clip.getItemAt(0).coerceToText(this)?.toString() ?: ""
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

/** The exit path: the rate prompt, or the exit confirmation once it has been answered. */
fun Activity.exit() = usePreferences(this, RatePromptAction(this))

/** Shows the how-to-download help on the first run, then runs the runnable. */
fun runAfterPrompt(activity: MainActivity, runnable: Runnable) {
    // The runnable runs right after this check, not when the help is dismissed.
    usePreferences(activity, HowToDownloadInitializer(activity))
    runnable.run()
}

fun setupStatusBar(activity: Activity) {
    activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.colorPrimaryDark)
}

/** Runs the block on the app's preferences. */
fun usePreferences(context: Context, block: (SharedPreferences) -> Unit) =
    block(context.getSharedPreferences("Video Downloader For Facebook", Context.MODE_PRIVATE))
