/*
 * Launches the app once, prints an outline of the visible view tree, and checks the start screen:
 * toolbar and navigation titles in order, Browse selected and visible, a banner in the ad
 * container, and the first-run help, whose positive button must store how_to_download.
 */
package com.fenvalix.fbvideodownloader

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.ads.AdView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's start. Also the README's start command, which prints what the screen shows. */
@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    @Test
    fun startShowsToolbarNavigationAndBrowseTabWithFirstRunHelp() {
        val activity = launch()
        // Both printouts are for reading only; no assertion uses them.
        println("Video service stand-in: " + VideoServiceFixture.url)
        println(describe(activity.window.decorView.rootView, ""))

        val toolbar = activity.findViewById<MaterialToolbar>(R.id.toolbar)
        assertEquals(listOf("No ads", "Settings", "Help"), (0 until toolbar.menu.size()).map { toolbar.menu.getItem(it).title.toString() })
        val nav = activity.bottomNavView.menu
        assertEquals(listOf("Browse", "Link", "Files"), (0 until nav.size()).map { nav.getItem(it).title.toString() })
        assertEquals(R.id.navigation_browse, activity.bottomNavView.selectedItemId)
        assertTrue(activity.browseFacebook.isVisible)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.browse_facebook).visibility)
        // Only the first child's type is checked, not its size or whether it loaded.
        assertTrue(activity.findViewById<LinearLayout>(R.id.ad_container).getChildAt(0) is AdView)

        // The how-to-download help, on the first run only.
        val help = latestDialog()
        assertTrue(help.isShowing)
        val tabs = help.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Browser", "Link"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        help.click(DialogInterface.BUTTON_POSITIVE)
        assertFalse(help.isShowing)
        // The false default makes a missing key fail the same way as a stored false.
        assertTrue(prefs.getBoolean("how_to_download", false))
    }

    /**
     * Builds one line per visible view, indented two more spaces per level; a view that is not
     * VISIBLE drops its whole subtree. A visible TextView one level down with entry name title and
     * text Hi gives two spaces, then TextView #title "Hi".
     */
    private fun describe(view: View, indent: String): String {
        if (view.visibility != View.VISIBLE) return ""
        // Ids of 0 or below, such as NO_ID, print no name; an id with no resource entry makes
        // getResourceEntryName throw, which is caught so the line simply has no name.
        val id = if (view.id > 0) try { " #" + view.resources.getResourceEntryName(view.id) } catch (e: Exception) { "" } else ""
        // Empty text adds nothing, so an empty TextView shows only its class and id.
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val line = "$indent${view.javaClass.simpleName}$id$text\n"
        if (view !is ViewGroup) return line
        return line + (0 until view.childCount).joinToString("") { describe(view.getChildAt(it), "$indent  ") }
    }
}
