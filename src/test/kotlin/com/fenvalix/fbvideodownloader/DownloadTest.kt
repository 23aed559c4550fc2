/*
 * Robolectric tests of downloading from the Link tab's picker. Each download bumps
 * "download_counter". The second one shows the interstitial, which resets the counter and reloads.
 * Each request targets the served file's URL and the download folder. Another test checks that an
 * unloaded interstitial leaves the counter as it was.
 */
package com.fenvalix.fbvideodownloader

import android.view.View
import android.widget.EditText
import app.dialogs.DownloadFolder
import app.resource.ViewIds
import com.fenvalix.fbvideodownloader.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A picker row's download, the stored counter and the interstitial. */
@RunWith(RobolectricTestRunner::class)
class DownloadTest : AppTest() {

    /**
     * Enters the 1001 link, taps download, then clicks the given picker row.
     */
    private fun MainActivity.pick(row: Int) {
        findViewById<EditText>(R.id.url).setText("https://www.facebook.com/watch/?v=1001")
        findViewById<View>(ViewIds.download).performClick()
        waitForPicker().findViewById<View>(row).performClick()
    }

    @Test
    fun secondDownloadShowsTheInterstitialWhichResetsTheCounter() {
        val activity = launch()
        activity.bottomNavView.selectedItemId = R.id.navigation_url
        idle()
        assertEquals(0, prefs.getInt("download_counter", 0))

        activity.pick(R.id.sd_video)
        assertEquals(1, prefs.getInt("download_counter", 0))
        assertTrue(activity.interstitialAd.isAdLoaded)

        // The second pick is the one that brings on the interstitial.
        activity.pick(R.id.hd_video)
        // Shown, reloaded, and the counter reset.
        assertEquals(0, prefs.getInt("download_counter", 0))
        assertTrue(activity.interstitialAd.isAdLoaded)

        val requests = downloadRequests().map { shadowOf(it) }
        // Requests keep queue order, SD before HD. The folder exists again because downloadVideo
        // calls mkdirs after @Before deleted it.
        assertEquals(listOf("1001-sd.mp4", "1001-hd.mp4"), requests.map { it.uri.lastPathSegment })
        for (request in requests) {
            assertEquals(File(DownloadFolder.downloadPath), File(request.destination.path!!).parentFile)
        }
        assertTrue(File(DownloadFolder.downloadPath).isDirectory)
    }

    @Test
    fun interstitialIsShownOnlyWhenLoaded() {
        val activity = launch()
        activity.interstitialAd.destroy()
        // The ad was destroyed, so showInterstitialAd must not show it or reset the stored 5.
        prefs.edit().putInt("download_counter", 5).apply()
        activity.showInterstitialAd()
        assertEquals(5, prefs.getInt("download_counter", 0))
        assertFalse(activity.interstitialAd.isAdLoaded)
    }
}
