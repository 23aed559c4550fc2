/*
 * Robolectric tests of the Files tab. Files written to the download folder are listed through
 * DownloadRepository and shown in a RecyclerView with their formatted size. Clicking a row starts
 * VideoPlayerActivity with the file's path. Other cases cover the empty-folder animation, no
 * duplicate rows across tab switches, rebuilding on ACTION_DOWNLOAD_COMPLETE once the tab exists,
 * activity recreation, and reading durations.
 */
package com.fenvalix.fbvideodownloader

import android.app.DownloadManager
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.browse.DownloadsFragment
import app.data.DownloadRepository
import app.dialogs.DownloadFolder
import app.resource.ViewIds
import com.facebook.ads.AdView
import com.fenvalix.fbvideodownloader.activities.MainActivity
import com.fenvalix.fbvideodownloader.activities.VideoPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowVideoView
import java.io.File

/** The Files tab and the player. */
@RunWith(RobolectricTestRunner::class)
class FilesTabTest : AppTest() {

    private fun addFile(name: String, bytes: Int): File =
        File(DownloadFolder.downloadPath, name).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes)) }

    private fun MainActivity.showFiles(): DownloadsFragment {
        bottomNavView.selectedItemId = R.id.navigation_files
        // The list loads behind a progress dialog, and its closing marks the load as done.
        waitFor("the downloads to load") { !downloads.loadingDialog.isShowing }
        // Measuring and laying out at a phone-sized frame makes the RecyclerView create the row
        // views the test reads.
        findViewById<RecyclerView>(ViewIds.download_rv).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        return downloads
    }

    /**
     * Sorted because the repository orders by modification time, and files written back to back
     * can share one.
     */
    private val DownloadsFragment.names get() = downloads.map { it.name }.sorted()

    @Test
    fun filesTabListsTheFolderAndPlaysARow() {
        addFile("a.mp4", 2048)
        val b = addFile("b.mp4", 4096)
        val activity = launch()
        val files = activity.showFiles()
        assertEquals(listOf("a.mp4", "b.mp4"), files.names)
        assertEquals(View.GONE, activity.findViewById<View>(ViewIds.animationView).visibility)
        assertTrue(activity.findViewById<LinearLayout>(ViewIds.ad_container).getChildAt(0) is AdView)
        val rv = activity.findViewById<RecyclerView>(ViewIds.download_rv)
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }
            .single { it.findViewById<android.widget.TextView>(ViewIds.fileNameTV).text == "b.mp4" }
        // The row shows the same size string the repository formatted.
        assertEquals(files.downloads.single { it.name == "b.mp4" }.size, row.findViewById<android.widget.TextView>(ViewIds.fileSize).text)

        row.findViewById<View>(ViewIds.video).performClick()
        val play = nextStarted()!!
        assertEquals(VideoPlayerActivity::class.java.name, play.component!!.className)
        assertEquals(b.path, play.getStringExtra("video"))

        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, play).setup().get()
        val video = shadowOf(player.videoView)
        // The player received the raw path, so the VideoView's URI is that path parsed.
        assertEquals(Uri.parse(b.path).toString(), video.videoURIString)
        // START shows that onCreate called start().
        assertEquals(ShadowVideoView.START, video.currentVideoState)
    }

    @Test
    fun emptyFolderShowsTheAnimationAndTabSwitchesKeepOneRowPerFile() {
        val activity = launch()
        activity.showFiles()
        assertEquals(View.VISIBLE, activity.findViewById<View>(ViewIds.animationView).visibility)

        addFile("a.mp4", 10)
        // Two round trips through another tab, so a list that appended on each visit would show
        // duplicates.
        repeat(2) {
            activity.bottomNavView.selectedItemId = R.id.navigation_browse
            idle()
            assertEquals(listOf("a.mp4"), activity.showFiles().names)
            assertEquals(View.GONE, activity.findViewById<View>(ViewIds.animationView).visibility)
        }
    }

    @Test
    fun downloadCompleteRebuildsTheListOnlyOnceTheTabExists() {
        addFile("a.mp4", 10)
        val activity = launch()
        activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        idle()
        // Before the Files tab exists, the broadcast changes nothing, so the list stays empty
        // despite a.mp4.
        assertTrue(activity.downloads.downloads.isEmpty())

        val files = activity.showFiles()
        addFile("b.mp4", 10)
        activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        // Two broadcasts still give two rows, because each rebuild replaces the list rather than
        // adding to it.
        activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        idle()
        assertEquals(listOf("a.mp4", "b.mp4"), files.names)
        assertEquals(2, files.adapter.itemCount)
    }

    @Test
    fun recreatedActivityKeepsItsTabsAndTheListRebuilds() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().showFiles()
        val activity = controller.recreate().get()
        idle()
        // After recreate, the restored Files tab is the only visible fragment, and downloads
        // points at it.
        assertEquals(listOf(activity.downloads), activity.supportFragmentManager.fragments.filter { it.isVisible })

        addFile("a.mp4", 10)
        activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        idle()
        assertEquals(listOf("a.mp4"), activity.downloads.names)
    }

    @Test
    fun durationIsReadWhereTheFileHasOne() {
        val a = addFile("a.mp4", 10)
        addFile("b.mp4", 10)
        // 75000 ms is 75 seconds, which becomes "1:15".
        ShadowMediaMetadataRetriever.addMetadata(a.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "75000")
        val downloads = DownloadRepository.getDownloads(app).associateBy { it.name }
        assertEquals("1:15", downloads.getValue("a.mp4").duration)
        // b.mp4 has no metadata entry, so its duration is null.
        assertNull(downloads.getValue("b.mp4").duration)
    }
}
