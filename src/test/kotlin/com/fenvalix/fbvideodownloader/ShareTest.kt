/*
 * Starts MainActivity with intents built by share and checks which ones end with the Link tab
 * selected and the shared link in its url field. share defaults to an ACTION_SEND text/plain
 * intent, and each rejected case overrides one argument. The cases are a share at launch, a share
 * handed to an activity that is already running, and intents that must be ignored.
 */
package com.fenvalix.fbvideodownloader

import android.content.Intent
import android.widget.EditText
import app.main.ActivityRunnable
import com.fenvalix.fbvideodownloader.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A link shared into the app. */
@RunWith(RobolectricTestRunner::class)
class ShareTest : AppTest() {

    private fun share(text: String, type: String = "text/plain", action: String = Intent.ACTION_SEND) =
        Intent(app, MainActivity::class.java).setAction(action).setType(type).putExtra(Intent.EXTRA_TEXT, text)

    private fun MainActivity.assertFetchedInLinkTab(link: String) {
        waitForPicker()
        assertEquals(R.id.navigation_url, bottomNavView.selectedItemId)
        assertTrue(browseURL.isResumed)
        assertEquals(link, findViewById<EditText>(R.id.url).text.toString())
    }

    @Test
    fun sharedLinkOpensTheLinkTabAndFetchesIt() {
        val link = "https://www.facebook.com/watch/?v=1001"
        val activity = launch(share(link))
        activity.assertFetchedInLinkTab(link)
        // The progress dialog shown while the Link tab came up is gone: the first-run help and the
        // picker are left.
        val showing = ShadowDialog.getShownDialogs().filter { it.isShowing }
        // Each showing dialog is mapped to the marker view it holds; single throws when a dialog
        // holds neither or both, so any extra dialog still up fails the test, and the expected
        // list also fixes the order of the two.
        assertEquals(listOf(R.id.tabLayout, R.id.sd_video), showing.map { d -> listOf(R.id.tabLayout, R.id.sd_video).single { d.findViewById<android.view.View>(it) != null } })
    }

    @Test
    fun sharedLinkIsFetchedInAnExistingLinkTab() {
        val activity = launch()
        // Opens Link and then returns to Browse, so a Link tab already exists when the share
        // arrives.
        activity.bottomNavView.selectedItemId = R.id.navigation_url
        activity.bottomNavView.selectedItemId = R.id.navigation_browse
        idle()
        val link = "https://www.facebook.com/watch/?v=1001"
        // Swaps in the share intent and runs ActivityRunnable directly, handing the link to the
        // running activity instead of launching it again.
        activity.intent = share(link)
        ActivityRunnable(activity).run()
        activity.assertFetchedInLinkTab(link)
    }

    @Test
    fun otherIntentsAreIgnoredAndHelpShowsOnTheFirstStartOnly() {
        for (intent in listOf(
            share("https://www.facebook.com/watch/?v=1001", action = Intent.ACTION_VIEW),
            share("https://www.facebook.com/watch/?v=1001", type = "image/png"),
            share("look at this video")
        )) {
            val activity = launch(intent)
            // The sleep and idle give any background work time to switch tabs, so the checks below
            // do not pass merely because nothing has run yet.
            Thread.sleep(200)
            idle()
            assertEquals(R.id.navigation_browse, activity.bottomNavView.selectedItemId)
            assertFalse(activity.browseURL.isAdded)
        }
        // Only the first of those starts showed the help dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.findViewById<android.view.View>(R.id.tabLayout) != null })
        // None of the three starts showed the picker.
        assertNull(ShadowDialog.getShownDialogs().firstOrNull { it.findViewById<android.view.View>(R.id.sd_video) != null })
    }
}
