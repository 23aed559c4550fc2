/*
 * Drives the main activity's toolbar menu and the settings screen under Robolectric and checks
 * what each action visibly produces: a toast, a started SettingsActivity, a help dialog with two
 * tabs, and view and send intents carrying the store link.
 */
package com.fenvalix.fbvideodownloader

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import app.resource.ViewIds
import com.fenvalix.fbvideodownloader.activities.SettingsActivity
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The toolbar menu, help and settings. */
@RunWith(RobolectricTestRunner::class)
class MenuTest : AppTest() {

    @Test
    fun menuItemsShowTheirResults() {
        val activity = launch()
        // Closes the help dialog left showing after launch, so the dialog checked below is the one
        // the Help item opens.
        latestDialog().dismiss()
        val menu = activity.findViewById<MaterialToolbar>(R.id.toolbar).menu

        menu.performIdentifierAction(R.id.action_no_ads, 0)
        assertEquals("This option is coming soon", ShadowToast.getTextOfLatestToast())

        menu.performIdentifierAction(R.id.action_settings, 0)
        // The !! calls make a missing intent or component fail with an exception rather than an
        // assertion message.
        assertEquals(SettingsActivity::class.java.name, nextStarted()!!.component!!.className)

        menu.performIdentifierAction(R.id.action_help, 0)
        idle()
        val help = latestDialog()
        val tabs = help.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Browser", "Link"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The cast is what reaches getButton, and it throws ClassCastException if the help is
        // built as another dialog type.
        assertEquals("Got it", (help as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).text)
        help.click(DialogInterface.BUTTON_POSITIVE)
        assertFalse(help.isShowing)
    }

    @Test
    fun settingsRowsRateShareAndShowTheVersion() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val store = "https://play.google.com/store/apps/details?id=com.fenvalix.fbvideodownloader"
        // The text is matched exactly, so any change to the shown version must be made here too.
        assertEquals("Version 1.0", settings.findViewById<TextView>(ViewIds.version_code).text.toString())

        settings.findViewById<TextView>(ViewIds.rate_us).performClick()
        val rate = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals(store, rate.dataString)

        settings.findViewById<TextView>(ViewIds.share_app).performClick()
        // The started intent is a wrapper whose EXTRA_INTENT holds the send intent, and the shared
        // text is the same store link that the rate row opens.
        val share = nextStarted()!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
