package com.fenvalix.fbvideodownloader.activities

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import app.api.AdThresholdListener
import app.api.RedirectionListener

import com.facebook.ads.InterstitialAd
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.fenvalix.fbvideodownloader.R

import app.browse.BrowseUrlFragment
import app.browse.DownloadsFragment
import app.browse.FacebookBrowseFragment

import app.data.DownloadRepository
import app.dialogs.AdHolder.getAdView
import app.dialogs.HelpDialog.showHelpDialog
import app.main.ActivityRunnable
import app.main.InterstitialAdHandler
import app.main.OpenSharedUrl
import app.util.createProgressDialog
import app.util.exit
import app.util.runAfterPrompt
import app.util.setupStatusBar
import app.util.showToast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity(), Toolbar.OnMenuItemClickListener, RedirectionListener, AdThresholdListener {
	lateinit var browseFacebook: FacebookBrowseFragment
	lateinit var browseURL: BrowseUrlFragment
	lateinit var downloads: DownloadsFragment
	lateinit var bottomNavView: BottomNavigationView
	lateinit var transaction: FragmentTransaction
	lateinit var manager: FragmentManager
	lateinit var interstitialAd: InterstitialAd
	lateinit var interstitialLoadConfig: InterstitialAd.InterstitialLoadAdConfig

	override fun showInterstitialAd() {
		if (interstitialAd.isAdLoaded)
			interstitialAd.show()
	}

	val downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context?, intent: Intent?) {
			if(context == null) return
			// A download can finish while the downloads tab has never been added. The list is
			// rebuilt only when the fragment is added, because requireContext throws otherwise.
			if(downloads.isAdded) {
				downloads.apply {
					// The whole list is replaced from DownloadRepository rather than appending the
					// finished item, so repeated broadcasts never duplicate entries.
					downloads.clear()
					downloads.addAll(DownloadRepository.getDownloads(requireContext()))
					adapter.notifyDataSetChanged()
				}
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setTheme(R.style.AppTheme_NoActionBar)
		setContentView(R.layout.activity_main)

		setupStatusBar(this)

		// Setting the action bar attributes
		val mToolbar: MaterialToolbar = findViewById(R.id.toolbar)
		setSupportActionBar(mToolbar)
		mToolbar.setOnMenuItemClickListener(this)

		// Setting up the bottom navigation view; a recreated activity keeps the tab fragments
		// restored under their tags
		browseFacebook = supportFragmentManager.findFragmentByTag("browse") as FacebookBrowseFragment? ?: FacebookBrowseFragment()
		browseURL = supportFragmentManager.findFragmentByTag("url") as BrowseUrlFragment? ?: BrowseUrlFragment()
		downloads = supportFragmentManager.findFragmentByTag("files") as DownloadsFragment? ?: DownloadsFragment()
		bottomNavView = findViewById(R.id.nav_view)
		bottomNavView.setOnNavigationItemSelectedListener {
			when (it.itemId) {
				R.id.navigation_browse -> {
					selectBrowseTab(this@MainActivity)
				}
				R.id.navigation_url -> {
					selectUrlTab(this@MainActivity)
				}
				R.id.navigation_files -> {
					showFilesTab(this@MainActivity)
				}
			}
			// Returning true marks the tapped item as selected for every id, including ones not
			// matched above.
			true
		}

		ActivityCompat.requestPermissions(
			this@MainActivity,
			arrayOf(
				Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE
			),
			1
		)

		// Setting the root view to the Browse Tab, unless the tabs were restored
		manager = supportFragmentManager
		if (savedInstanceState == null) manager.beginTransaction().apply {
			// Tagged "browse" so the tab methods find this instance instead of adding a second
			// copy.
			add(R.id.container, browseFacebook, "browse")
			setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
			commit()
		}

		val handler = Looper.myLooper()?.let { Handler(it) }
		// The delayed post runs only after onCreate returns, so interstitialAd is assigned by
		// then. showInterstitialAd does nothing until the ad has loaded, so an early call is
		// skipped, not queued.
		handler?.postDelayed({ showInterstitialAd() }, 200L)

		registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))

		// Processing commands incoming via the Intent
		runAfterPrompt(this@MainActivity, ActivityRunnable(this@MainActivity))

		interstitialAd =
			InterstitialAd(this@MainActivity, "YOUR_INTERSTITIAL_PLACEMENT_ID")
		// Create the interstitial
		val interstitialAdLoadConfig = interstitialAd.buildLoadAdConfig()
			.withAdListener(InterstitialAdHandler(this@MainActivity)).build()
		// The ad handler reads interstitialLoadConfig to reload the ad once one is displayed, so
		// the built config is kept in a property rather than only in the local value.
		interstitialLoadConfig = interstitialAdLoadConfig

		// Load the interstitial
		interstitialAd.loadAd(interstitialLoadConfig)
	}

	override fun onDestroy() {
		// Pairs with the registerReceiver call in onCreate.
		unregisterReceiver(downloadReceiver)
		// Destroy the banner ad, which the helper detaches from its parent or creates first
		getAdView(this).destroy()

		// Destroy the interstitial ad
		interstitialAd.destroy()
		super.onDestroy()
	}

	override fun onCreateOptionsMenu(menu: Menu?): Boolean {
		menuInflater.inflate(R.menu.activity_main_menu, menu)
		return super.onCreateOptionsMenu(menu)
	}

	override fun onMenuItemClick(item: MenuItem?): Boolean {
		when (item?.itemId) {
			R.id.action_no_ads -> {
				showToast("This option is coming soon", Toast.LENGTH_LONG)
			}
			R.id.action_settings -> {
				startActivity(
					Intent(
						this@MainActivity,
						SettingsActivity::class.java
					)
				)
			}
			R.id.action_help -> {
				showHelpDialog(this@MainActivity)
			}
		}
		// Every toolbar menu click is reported as consumed, even for ids not matched above.
		return true
	}

	override fun openUrl(url: String) {
		showBrowseFragment()
		// The fragment is shown (its view created again) first so the page load goes to the
		// visible fragment. Setting selectedItemId also fires the navigation listener, which shows
		// the browse tab again.
		manager.executePendingTransactions()
		bottomNavView.selectedItemId = R.id.navigation_browse
		browseFacebook.loadVideoPage(url)
	}

	override fun onBackPressed() {
		with(browseFacebook) {
			// Back walks the Facebook WebView history only while that tab is visible. On any other
			// tab, or with no history left, the app exits.
			if (isVisible && webView.canGoBack()) { webView.goBack() } else this@MainActivity.exit()
		}
	}

	fun selectUrlTab(activity: MainActivity) {
		activity.showUrlFragment()
	}

	private fun selectBrowseTab(activity: MainActivity) {
		activity.showBrowseFragment()
	}

	fun handleSharedIntent(activity: MainActivity) {
		val action: String? = activity.intent.action
		val type: String? = activity.intent.type
		// Only ACTION_SEND with a text/ MIME type is handled. A null type, a null extra, any other
		// action or text not starting with "http" leaves the intent ignored.
		if (type?.let { action == Intent.ACTION_SEND && it.startsWith("text/") } == true) activity.intent.getStringExtra(
			Intent.EXTRA_TEXT
		)?.let { sharedText ->
			if (sharedText.startsWith("http")) {
				// If the URL tab already exists, it switches to it and fetches there. Otherwise
				// OpenSharedUrl switches to it in the background while a progress dialog is shown,
				// and dismisses the dialog before fetching.
				if (activity.browseURL.isAdded) {
					// Change tab
					activity.showUrlFragment()

					// Update the UI Navigation bar
					activity.bottomNavView.selectedItemId = R.id.navigation_url

					activity.browseURL.setUrlAndFetch(sharedText);
				} else {
					// Show a progress dialog
					val progressDialog: AlertDialog = createProgressDialog(activity).apply {
						show()
					}

					// Run OpenSharedUrl in the background
					CoroutineScope(Dispatchers.IO).launch {
						OpenSharedUrl(progressDialog, sharedText, activity)()
					}
				}
			}
		}
	}

	private fun showUrlFragment() {
		manager = supportFragmentManager
		transaction = manager.beginTransaction()
		// Each tab fragment is added once under its tag and afterwards only attached or detached,
		// so its state survives tab switches. The tags "browse", "url" and "files" must match
		// across all three show methods.
		if (manager.findFragmentByTag("url") == null) transaction.apply {
			add(
				R.id.container,
				browseURL,
				"url"
			)
		} else {
			manager.findFragmentByTag("url")?.let {
				transaction.attach(it)
			}
		}

		// Detaches the other views
		manager.findFragmentByTag("browse")?.let {
			transaction.detach(it)
		}
		manager.findFragmentByTag("files")?.let {
			transaction.detach(it)
		}

		// Setting the transition
		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
		transaction.commit()
	}

	private fun showBrowseFragment() {
		manager = supportFragmentManager
		transaction = manager.beginTransaction()
		if (manager.findFragmentByTag("browse") == null) transaction.apply {
			add(
				R.id.container,
				browseFacebook,
				"browse"
			)
		} else {
			manager.findFragmentByTag("browse")?.let {
				transaction.attach(it)
			}
		}

		// Detaches the other views
		manager.findFragmentByTag("url")?.let {
			transaction.detach(it)
		}
		manager.findFragmentByTag("files")?.let {
			transaction.detach(it)
		}

		// Setting the transition
		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
		transaction.commit()
	}

	private fun showFilesTab(activity: MainActivity) {
		activity.manager = activity.supportFragmentManager
		activity.transaction = activity.manager.beginTransaction()
		if (activity.manager.findFragmentByTag("files") == null) activity.transaction.apply {
			add(
				R.id.container,
				activity.downloads,
				"files"
			)
		} else {
			activity.manager.findFragmentByTag("files")?.let {
				transaction.attach(it)
			}
		}

		// Detaches the other views
		activity.manager.findFragmentByTag("url")?.let {
			activity.transaction.detach(it)
		}
		activity.manager.findFragmentByTag("browse")?.let {
			activity.transaction.detach(it)
		}

		// Setting the transition
		activity.transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
		activity.transaction.commit()
	}
}
