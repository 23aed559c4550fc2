/*
 * Robolectric tests of the Link tab. A typed or pasted link is checked, sent to the local video
 * service, and answered with the quality picker, whose rows watch, download SD or download HD.
 * Other cases cover links on other hosts, being offline, an empty field with and without a
 * clipboard link, the paste and clear buttons, tapping outside to hide the keyboard, private
 * videos that offer the Browse tab, failed requests, and an activity destroyed mid-request.
 */
package com.fenvalix.fbvideodownloader

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.EditText
import app.resource.ViewIds
import com.fenvalix.fbvideodownloader.activities.MainActivity
import com.fenvalix.fbvideodownloader.activities.VideoPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The Link tab, with the quality picker's rows. */
@RunWith(RobolectricTestRunner::class)
class LinkTabTest : AppTest() {

    /**
     * Launches and switches the bottom navigation to the Link tab.
     */
    private fun linkTab(): MainActivity = launch().apply {
        bottomNavView.selectedItemId = R.id.navigation_url
        idle()
    }

    private val MainActivity.field get() = findViewById<EditText>(R.id.url)

    /**
     * Types the link and taps download, the same path a user takes.
     */
    private fun MainActivity.download(link: String) {
        field.setText(link)
        findViewById<View>(ViewIds.download).performClick()
    }

    private fun setClipboard(text: String) =
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("link", text))

    @Test
    fun downloadFetchesTheLinkAndOpensThePicker() {
        val activity = linkTab()
        activity.download("https://m.facebook.com/watch/?v=1001")
        val picker = waitForPicker()
        // The 3000 and 5000 bytes served for 1001 format as "2.9 KB" and "4.9 KB".
        assertEquals("2.9 KB", picker.text(R.id.sd_video_size))
        assertEquals("4.9 KB", picker.text(R.id.hd_video_size))
        assertTrue(picker.findViewById<View>(R.id.hd_video).isEnabled)

        // The watch row plays the SD link.
        picker.findViewById<View>(R.id.watch_video).performClick()
        val play = nextStarted()!!
        assertEquals(VideoPlayerActivity::class.java.name, play.component!!.className)
        assertEquals(VideoServiceFixture.url + "/files/1001-sd.mp4", play.getStringExtra("video"))
        // Watching also closes the picker.
        assertFalse(picker.isShowing)

        // The SD row downloads the SD link, with the shared description.
        activity.download("https://www.facebook.com/watch/?v=1001")
        waitForPicker().findViewById<View>(R.id.sd_video).performClick()
        val request = shadowOf(downloadRequests().single())
        assertEquals(VideoServiceFixture.url + "/files/1001-sd.mp4", request.uri.toString())
        // The description is "Video " followed by the link's ID.
        assertEquals("Video 1001", request.description)

        // An answer with the SD link alone: the HD row is greyed.
        VideoServiceFixture.addVideo("2002", 3000)
        activity.download("https://www.facebook.com/watch/?v=2002")
        // An earlier picker can still be the latest dialog, so the wait needs a showing one with
        // the rows.
        waitFor("the SD-only picker") { latestDialog().isShowing && latestDialog().findViewById<View>(R.id.sd_video) != null }
        assertEquals(app.getString(R.string.hd_not_found), latestDialog().text(R.id.hd_video_text))
        assertFalse(latestDialog().findViewById<View>(R.id.hd_video).isEnabled)
    }

    @Test
    fun invalidLinkIsClearedAndOfflineSendsNothing() {
        val activity = linkTab()
        activity.download("https://example.com/watch/?v=1001")
        assertEquals("Alert", latestDialog().title())
        assertEquals(app.getString(R.string.invalid_url), latestDialog().message())
        // A link on another host gets an "Alert" dialog and is cleared from the field.
        assertEquals("", activity.field.text.toString())

        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        activity.download("https://www.facebook.com/watch/?v=1001")
        idle()
        assertEquals("Not connected?", latestDialog().title())
        // Sleeping and idling again checks that no late answer replaced the offline dialog.
        Thread.sleep(300)
        idle()
        assertEquals("Not connected?", latestDialog().title())
    }

    @Test
    fun emptyFieldTakesTheClipboardOrAsksForALink() {
        val activity = linkTab()
        // An empty field with an empty clipboard gives only a toast.
        activity.download("")
        assertEquals("Please enter or paste a link", ShadowToast.getTextOfLatestToast())

        setClipboard("https://www.facebook.com/watch/?v=1001")
        // With a link on the clipboard, the empty field is filled from it and the download
        // proceeds.
        activity.download("")
        assertEquals("https://www.facebook.com/watch/?v=1001", activity.field.text.toString())
        waitForPicker()
    }

    @Test
    fun pasteClearAndTapOutside() {
        val activity = linkTab()
        val paste = activity.findViewById<View>(ViewIds.paste_link)
        val clear = activity.findViewById<View>(ViewIds.clear_text_btn)
        paste.performClick()
        assertEquals("Clipboard is empty", ShadowToast.getTextOfLatestToast())
        // The clear button stays hidden while the field is empty.
        assertEquals(View.GONE, clear.visibility)

        setClipboard("https://example.com/v/1")
        paste.performClick()
        // A pasted link on another host is rejected like a typed one.
        assertEquals("Alert", latestDialog().title())
        assertEquals("", activity.field.text.toString())

        setClipboard("https://www.facebook.com/watch/?v=1001")
        paste.performClick()
        assertEquals("https://www.facebook.com/watch/?v=1001", activity.field.text.toString())
        assertEquals(View.VISIBLE, clear.visibility)
        clear.performClick()
        assertEquals("", activity.field.text.toString())
        assertEquals(View.GONE, clear.visibility)

        val keyboard = app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        keyboard.showSoftInput(activity.field, 0)
        assertTrue(shadowOf(keyboard).isSoftInputVisible)
        // Tapping the root layout hides the soft keyboard.
        activity.findViewById<View>(ViewIds.rootLayout).performClick()
        assertFalse(shadowOf(keyboard).isSoftInputVisible)
    }

    @Test
    fun privateVideoOffersLoginInTheBrowseTab() {
        val activity = linkTab()
        // ID 404 leads to the private-video dialog rather than the picker.
        activity.download("https://m.facebook.com/watch/?v=404")
        waitFor("the private-video dialog") { latestDialog().message() == app.getString(R.string.private_video_msg) }
        // NEGATIVE only dismisses, and the Link tab stays selected.
        latestDialog().click(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(latestDialog().isShowing)
        assertEquals(R.id.navigation_url, activity.bottomNavView.selectedItemId)

        activity.download("https://m.facebook.com/watch/?v=404")
        waitFor("the private-video dialog") { latestDialog().isShowing && latestDialog().message() == app.getString(R.string.private_video_msg) }
        // POSITIVE switches to Browse and loads the link there with www instead of m.
        latestDialog().click(DialogInterface.BUTTON_POSITIVE)
        assertEquals(R.id.navigation_browse, activity.bottomNavView.selectedItemId)
        val webView = activity.findViewById<WebView>(R.id.webView)
        assertEquals(View.VISIBLE, webView.visibility)
        assertEquals("https://www.facebook.com/watch/?v=404", shadowOf(webView).lastLoadedUrl)
        // The Link fragment is still registered, but its view has been destroyed.
        assertNull(activity.supportFragmentManager.findFragmentByTag("url")!!.view)
    }

    @Test
    fun failedRequestShowsError() {
        val activity = linkTab()
        // An ID with a space gets the generic unable-to-process error.
        activity.download("https://www.facebook.com/watch/?v=bad link")
        waitFor("the error dialog") { latestDialog().title() == "Error" }
        assertEquals(app.getString(R.string.unable_to_process_request), latestDialog().message())

        // A request that cannot reach the service.
        latestDialog().dismiss()
        // With the server stopped, the request cannot connect and the same error dialog appears.
        VideoServiceFixture.down {
            activity.download("https://www.facebook.com/watch/?v=1001")
            waitFor("the error dialog") { latestDialog().isShowing && latestDialog().title() == "Error" }
        }
    }

    @Test
    fun leavingWhileTheRequestRunsDropsItsAnswer() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        VideoServiceFixture.stalled {
            controller.get().apply { bottomNavView.selectedItemId = R.id.navigation_url; idle() }
                .download("https://www.facebook.com/watch/?v=1001")
            // Destroyed while the held-open socket keeps the service from answering.
            controller.pause().stop().destroy()
        }
        // The answer arrives after the activity is gone; noCrash checks that nothing threw.
        Thread.sleep(300)
        idle()
    }
}
