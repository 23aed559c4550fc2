/*
 * Robolectric tests of the Browse tab. Its fragment is registered on the WebView as the
 * "FBDownloader" JavaScript interface. The tests call processVideo from a worker thread, as the
 * page's script would. They then poll until the quality picker fills from the local video service:
 * the SD size from the SD link, and the HD row from the service's answer. Further cases cover an
 * HD-less video, a failed size or HD fetch, an activity destroyed mid-fetch, other hosts, and
 * having no connection.
 */
package com.fenvalix.fbvideodownloader

import android.content.Context
import android.net.ConnectivityManager
import android.text.format.Formatter
import android.view.View
import android.webkit.WebView
import app.browse.FacebookBrowseFragment
import com.fenvalix.fbvideodownloader.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** The Browse tab and its FBDownloader bridge. */
@RunWith(RobolectricTestRunner::class)
class BrowseTabTest : AppTest() {

    /**
     * The SD file of 3000 bytes that the fixture serves for video 1001.
     */
    private val sdLink get() = VideoServiceFixture.url + "/files/1001-sd.mp4"

    /** Calls the bridge as the page's script does: from a thread other than the main one. */
    private fun FacebookBrowseFragment.bridge(hdUrl: String, sd: String = sdLink) {
        // join makes processVideo return before the test goes on. Work it starts elsewhere is then
        // awaited with waitFor.
        Thread { processVideo(sd, "1001", hdUrl) }.apply { start(); join() }
    }

    /**
     * Launches and taps the browse button, which shows the WebView and loads the site.
     */
    private fun browse(): MainActivity = launch().apply {
        findViewById<View>(R.id.browse_facebook).performClick()
        idle()
    }

    @Test
    fun browseButtonLoadsTheSiteAndTheBridgeOpensThePicker() {
        val activity = browse()
        val webView = activity.findViewById<WebView>(R.id.webView)
        assertEquals(View.VISIBLE, webView.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.browse_facebook).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ad_container).visibility)
        assertEquals(app.getString(R.string.facebook_url), shadowOf(webView).lastLoadedUrl)
        // The page calls the fragment object itself.
        assertSame(activity.browseFacebook, shadowOf(webView).getJavascriptInterface("FBDownloader"))

        activity.browseFacebook.bridge("https://www.facebook.com/watch/?v=1001")
        val picker = waitForPicker()
        // The HD row is enabled and the SD size is shown only after answers from other threads
        // arrive, so both are polled.
        waitFor("the HD answer") { picker.findViewById<View>(R.id.hd_video).isEnabled }
        waitFor("the SD size") { picker.findViewById<View>(R.id.sd_video_size).visibility == View.VISIBLE }
        // The picker shows the formatted 3000 bytes upper-cased in the default locale.
        assertEquals(Formatter.formatFileSize(app, 3000).uppercase(Locale.getDefault()), picker.text(R.id.sd_video_size))
        assertEquals(app.getString(R.string.hd_video_download), picker.text(R.id.hd_video_text))
        // 5000 bytes divided by 1024 is about 4.88, shown as "4.9 KB".
        assertEquals("4.9 KB", picker.text(R.id.hd_video_size))
        assertEquals(View.GONE, picker.findViewById<View>(R.id.progress_layout).visibility)

        // The HD row downloads the HD link the service answered with.
        picker.findViewById<View>(R.id.hd_video).performClick()
        // single() also proves the HD click queued exactly one request.
        assertEquals(VideoServiceFixture.url + "/files/1001-hd.mp4", shadowOf(downloadRequests().single()).uri.toString())

        // The page's videos are bound to the bridge with its three arguments.
        shadowOf(webView).webViewClient.onPageFinished(webView, webView.url)
        // Finishing a page injects script that passes each video's src, videoID and videoURL to
        // processVideo.
        assertTrue(shadowOf(webView).lastLoadedUrl.contains("processVideo(\"'+jsonData['src']+'\",\"'+jsonData['videoID']+'\",\"'+jsonData['videoURL']"))
    }

    @Test
    fun hdRowStaysGreyedWhenTheServiceHasNoHdLink() {
        // Video 2002 has no HD file, so the service answers with no HD link.
        VideoServiceFixture.addVideo("2002", 3000)
        val activity = browse()
        activity.browseFacebook.bridge("https://www.facebook.com/watch/?v=2002")
        val picker = waitForPicker()
        // The progress layout hiding marks the HD answer as handled.
        waitFor("the HD answer") { picker.findViewById<View>(R.id.progress_layout).visibility == View.GONE }
        val hd = picker.findViewById<View>(R.id.hd_video)
        assertEquals(View.VISIBLE, hd.visibility)
        assertFalse(hd.isEnabled)
        // Greyed means visible, disabled and drawn at 0.3 alpha, with the hd_not_found text.
        assertEquals(0.3f, hd.alpha)
        assertEquals(app.getString(R.string.hd_not_found), picker.text(R.id.hd_video_text))
    }

    @Test
    fun pickerStaysUsableWhenTheSizeOrTheHdLinkCannotBeFetched() {
        val activity = browse()
        // The page gives "undefined" for a video without a source.
        activity.browseFacebook.bridge("https://www.facebook.com/watch/?v=1001", "undefined")
        val picker = waitForPicker()
        waitFor("the HD answer") { picker.findViewById<View>(R.id.hd_video).isEnabled }
        assertEquals(View.GONE, picker.findViewById<View>(R.id.sd_video_size).visibility)
        picker.dismiss()

        // With the server stopped, the HD fetch fails. The row stays visible but disabled, and
        // nothing throws.
        VideoServiceFixture.down {
            activity.browseFacebook.bridge("https://www.facebook.com/watch/?v=1001")
            waitFor("the failed HD answer") { latestDialog().findViewById<View>(R.id.progress_layout).visibility == View.GONE }
        }
        assertEquals(View.VISIBLE, latestDialog().findViewById<View>(R.id.hd_video).visibility)
        assertFalse(latestDialog().findViewById<View>(R.id.hd_video).isEnabled)
    }

    @Test
    fun leavingWhileTheHdLinkIsFetchedDropsItsAnswer() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The held-open socket keeps the one-at-a-time service busy, so the HD fetch gets no
        // answer inside this block.
        VideoServiceFixture.stalled {
            controller.get().apply {
                findViewById<View>(R.id.browse_facebook).performClick()
                idle()
                browseFacebook.bridge("https://www.facebook.com/watch/?v=1001")
                idle()
            }
            assertTrue(latestDialog().findViewById<View>(R.id.sd_video) != null)
            // The activity is destroyed while the fetch still waits.
            controller.pause().stop().destroy()
        }
        // The answer arrives after the activity is gone; noCrash checks that nothing threw.
        Thread.sleep(300)
        idle()
    }

    @Test
    fun bridgeIgnoresOtherSitesAndNeedsAConnection() {
        val activity = browse()
        val fragment = activity.browseFacebook
        // These hosts only contain the site's name before or after other text, so they must not
        // open the picker.
        for (page in listOf("https://notfacebook.com/video", "https://facebook.com.example.org/video")) {
            fragment.loadVideoPage(page)
            fragment.bridge("https://www.facebook.com/watch/?v=1001")
            // With no condition to await, the test sleeps and idles to give a wrongly opened
            // picker time to appear.
            Thread.sleep(200)
            idle()
            assertTrue(latestDialog().findViewById<View>(R.id.sd_video) == null)
        }

        fragment.loadVideoPage("https://www.facebook.com/watch/?v=1001")
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Without an active network, the bridge shows "Not connected?" instead of fetching.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        fragment.bridge("https://www.facebook.com/watch/?v=1001")
        idle()
        assertEquals("Not connected?", latestDialog().title())
    }
}
