/*
 * Settings screen with three rows. The rate row opens the store page, the share row sends the
 * store link as plain text through a chooser, and the version row shows the installed version
 * name.
 */
package com.fenvalix.fbvideodownloader.activities

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.dialogs.RateChoiceListener
import app.resource.ViewIds
import com.fenvalix.fbvideodownloader.R

class SettingsActivity : AppCompatActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_settings)

		findViewById<TextView>(ViewIds.rate_us).setOnClickListener {
			RateChoiceListener.openStorePage(this)
		}
		// The chooser lets the user pick which app receives the store link.
		findViewById<TextView>(ViewIds.share_app).setOnClickListener {
			startActivity(
				Intent.createChooser(
					Intent(Intent.ACTION_SEND).setType("text/plain")
						.putExtra(Intent.EXTRA_TEXT, RateChoiceListener.storeLink(this)),
					getString(R.string.share_app)
				)
			)
		}
		// The version row reads this app's own package info and shows the version label, a space,
		// then versionName.
		val version = packageManager.getPackageInfo(packageName, 0).versionName
		findViewById<TextView>(ViewIds.version_code).text = getString(R.string.version) + " " + version
	}
}
