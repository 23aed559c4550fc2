/*
 * Robolectric tests of Back on MainActivity. In the Browse tab, Back steps back in the WebView
 * while it has history; otherwise it starts the exit flow. That flow shows the rate prompt until
 * "rate_us" is stored, and the exit confirmation after. Each prompt button is checked for what it
 * stores, whether it opens a page, and whether the activity finishes.
 */
package com.fenvalix.fbvideodownloader

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.fenvalix.fbvideodownloader.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Back, and the rate prompt / exit confirmation. */
@RunWith(RobolectricTestRunner::class)
class BackExitTest : AppTest() {

    /**
     * Launches, presses Back, then idles so the exit dialog is up before latestDialog is read.
     */
    private fun backToPrompt(): MainActivity = launch().apply {
        onBackPressed()
        idle()
    }

    @Test
    fun backGoesBackInTheWebViewThenStartsTheExitFlow() {
        val activity = launch()
        activity.findViewById<View>(R.id.browse_facebook).performClick()
        idle()
        val webView = activity.findViewById<WebView>(R.id.webView)
        // With history reported, Back must call goBack instead of opening the rate prompt.
        shadowOf(webView).setCanGoBack(true)
        activity.onBackPressed()
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(latestDialog().title() == "Rate app")

        shadowOf(webView).setCanGoBack(false)
        activity.onBackPressed()
        idle()
        assertEquals("Rate app", latestDialog().title())
        // Still one call, so the second Back took the exit path alone.
        assertEquals(1, shadowOf(webView).goBackInvocations)
    }

    @Test
    fun ratePromptButtons() {
        var activity = backToPrompt()
        // POSITIVE is RATE: it stores false, starts the store page's ACTION_VIEW and finishes.
        latestDialog().click(DialogInterface.BUTTON_POSITIVE)
        assertFalse(prefs.getBoolean("rate_us", true))
        assertEquals(Intent.ACTION_VIEW, nextStarted()!!.action)
        assertTrue(activity.isFinishing)

        // Removing the key makes the next Back show the rate prompt again rather than the exit
        // confirmation.
        prefs.edit().remove("rate_us").apply()
        activity = backToPrompt()
        // NEUTRAL also stores false but opens nothing.
        latestDialog().click(DialogInterface.BUTTON_NEUTRAL)
        assertFalse(prefs.getBoolean("rate_us", true))
        assertNull(nextStarted())
        assertTrue(activity.isFinishing)

        prefs.edit().remove("rate_us").apply()
        activity = backToPrompt()
        // NEGATIVE stores nothing, so the key stays absent and the prompt would return on the next
        // exit.
        latestDialog().click(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(prefs.contains("rate_us"))
        assertNull(nextStarted())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onceAnsweredBackAsksToExit() {
        // An answered prompt is skipped, and Back asks to exit instead.
        prefs.edit().putBoolean("rate_us", false).apply()
        var activity = backToPrompt()
        assertEquals("Are you sure to exit?", latestDialog().message())
        // NEGATIVE only dismisses, and the activity keeps running.
        latestDialog().click(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(latestDialog().isShowing)
        assertFalse(activity.isFinishing)

        activity = backToPrompt()
        latestDialog().click(DialogInterface.BUTTON_POSITIVE)
        assertTrue(activity.isFinishing)
    }
}
