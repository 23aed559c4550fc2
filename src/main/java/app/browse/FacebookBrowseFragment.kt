/*
 * Hosts a WebView that browses Facebook and rewires each inline video on the page so that a click
 * calls back into the fragment through a JavaScript bridge named FBDownloader. The bridge callback
 * moves to the UI thread, checks that the WebView is still on a Facebook host, and runs
 * VideoOptionsTask, which opens a dialog with an SD row and an HD row. A background thread fills
 * in the SD size from the Content-Length header, while a coroutine asks VideoRepository for the HD
 * link and enables the HD row when one comes back. Picking a row downloads or plays the video
 * through LinkSelectHandler, and the host activity must implement AdThresholdListener because
 * onAttach casts it.
 */
package app.browse

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.format.Formatter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenvalix.fbvideodownloader.R
import com.fenvalix.fbvideodownloader.activities.VideoPlayerActivity
import com.fenvalix.fbvideodownloader.models.Link
import app.resource.ViewIds
import app.dialogs.DialogDismissListener.INSTANCE as DialogDismissListener
import app.dialogs.DialogFactory
import app.api.AdThresholdListener
import app.api.LinkSelectListener
import app.api.VideoRepository
import app.util.isConnected
import app.util.createProgressDialog
import app.util.downloadVideo
import app.util.downloads
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

/**
 * JavaScript is switched on in loadVideoPage so the injected scripts and the FBDownloader bridge
 * can run.
 */
@SuppressLint("SetJavaScriptEnabled")
class FacebookBrowseFragment : Fragment() {
    /**
     * Assigned in onCreateView and read later by the bridge callback and both clients, so none of
     * them may run before the view exists.
     */
    lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar
    private lateinit var browseFacebook: MaterialButton
    /**
     * Created in onCreateView, shown when a page load starts, and dismissed by chromeClient once
     * progress goes above zero.
     */
    private lateinit var progressDialog: AlertDialog
    private lateinit var adContainer: LinearLayout
    private lateinit var adThresholdListener: AdThresholdListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity does not implement
        // AdThresholdListener.
        adThresholdListener = context as AdThresholdListener
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // loadAd calls requireView, so it has to wait until onCreateView has returned the view,
        // which is the case by the time onViewCreated runs.
        loadAd()
    }

    private fun loadAd() {
        val adView = AdView(
            requireContext(), "YOUR_PLACEMENT_ID",
            AdSize.RECTANGLE_HEIGHT_250
        )

        // This local lookup shadows the adContainer field and finds its view through ViewIds
        // rather than R.id.
        val adContainer = requireView().findViewById<LinearLayout>(ViewIds.ad_container)
        adContainer.addView(adView)
        adView.loadAd()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_facebook, container, false)
        browseFacebook = view.findViewById(R.id.browse_facebook)
        webView = view.findViewById(R.id.webView)
        progressBar = view.findViewById(R.id.seekBarProgress)
        adContainer = view.findViewById(R.id.ad_container)
        progressDialog = createProgressDialog(requireContext())

        // The button opens the start page held in the facebook_url string resource.
        browseFacebook.setOnClickListener { loadVideoPage(getString(R.string.facebook_url)) }

        return view
    }

    /**
     * Page scripts call this through the FBDownloader bridge with the src, videoID and videoURL
     * values, in that order. The call does not arrive on the main thread, so the work is posted to
     * the UI thread.
     */
    @JavascriptInterface
    fun processVideo(sdLink: String, id: String, hdUrl: String) {
        requireActivity().runOnUiThread {
            // webView.url is read on the UI thread, and only pages on the Facebook domain open the
            // options dialog.
            if (isFacebookPage(webView.url)) {
                VideoOptionsTask(this, hdUrl, sdLink).run()
            }
        }
    }

    private fun isFacebookPage(pageUrl: String?): Boolean {
        val pageHost = pageUrl?.let { Uri.parse(it).host } ?: return false
        val baseHost = Uri.parse(getString(R.string.facebook_url)).host ?: return false
        val domain = baseHost.split('.').takeLast(2).joinToString(".")
        return pageHost.equals(domain, ignoreCase = true) ||
                pageHost.endsWith(".$domain", ignoreCase = true)
    }

    /** Open the Facebook video page in a WebView, and hook the video icons to process video links. */
    fun loadVideoPage(url: String) {
        // Hide the facebook button and ad banner
        adContainer.visibility = View.GONE
        browseFacebook.visibility = View.GONE
        webView.visibility = View.VISIBLE

        // Show progress indicator
        progressDialog.show()

        webView.apply {
            // The name FBDownloader must match the name the injected scripts call.
            addJavascriptInterface(this@FacebookBrowseFragment, "FBDownloader")
            with(settings) {
                javaScriptEnabled = true
                builtInZoomControls = true
                displayZoomControls = false
            }
            // Both clients are property initializers, so they already exist by the time this runs
            // after onCreateView.
            webViewClient = pageClient
            webChromeClient = chromeClient
            loadUrl(url)
        }
    }

    private val pageClient = object : WebViewClient() {
        override fun onPageFinished(
            view: WebView?,
            url: String?
        ) {
            progressBar.visibility = View.INVISIBLE
            // The script finds divs whose data-sigil contains inlineVideo and deletes that
            // attribute so a div is bound only once. It then parses the div's data-store JSON and
            // sets an onClick that passes src, videoID and videoURL to processVideo. Each value is
            // joined into a quoted string, so a missing key arrives as the text "undefined".
            webView.loadUrl("javascript:(function() { var el = document.querySelectorAll('div[data-sigil]');for(var i=0;i<el.length; i++){var sigil = el[i].dataset.sigil;if(sigil.indexOf('inlineVideo') > -1){delete el[i].dataset.sigil;var jsonData = JSON.parse(el[i].dataset.store);el[i].setAttribute('onClick', 'FBDownloader.processVideo(\"'+jsonData['src']+'\",\"'+jsonData['videoID']+'\",\"'+jsonData['videoURL']+'\");');}}})()")
        }

        override fun onPageStarted(
            view: WebView?,
            url: String?,
            favicon: Bitmap?
        ) {
            super.onPageStarted(view, url, favicon)
            progressBar.visibility = View.VISIBLE
        }

        override fun onLoadResource(
            view: WebView?,
            url: String?
        ) {

            // The same scan runs on every resource load, so videos added after onPageFinished also
            // get bound. Deleting the sigil keeps repeated runs from binding a div twice, and the
            // index and raw JSON of each div are logged to the console.
            webView.loadUrl("javascript:(window.prepareVideo = function prepareVideo() { var el = document.querySelectorAll('div[data-sigil]');" +
                    "for(var i=0;i<el.length; i++){var sigil = el[i].dataset.sigil;if(sigil.indexOf('inlineVideo') > -1){" +
                    "delete el[i].dataset.sigil;console.log(i);var jsonData = JSON.parse(el[i].dataset.store);var json = el[i].dataset.store;" +
                    "console.log(json);el[i].setAttribute('onClick', 'FBDownloader.processVideo(\"'+jsonData['src']+'\",\"'+jsonData['videoID']+'\",\"'+jsonData['videoURL']+'\");');}}})()")
            // prepareVideo is kept on window, so this second script can assign it to window.onload
            // and the binding reruns when the document's load event fires.
            webView.loadUrl("javascript:(function() { window.onload=prepareVideo; })()")
        }

    }

    private val chromeClient = object : WebChromeClient() {

        override fun onProgressChanged(
            view: WebView?,
            newProgress: Int
        ) {
            super.onProgressChanged(view, newProgress)
            if (newProgress > 0) {
                progressDialog.dismiss()
            }
            when {
                // The animated setProgress overload exists only from API 24 (N) on, and older
                // versions set the value without animation.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> progressBar.setProgress(newProgress, true)
                else -> progressBar.progress = newProgress
            }
        }

    }

    /**
     * run is called directly on the UI thread from processVideo rather than on a new thread, so
     * every view call inside it is made on the main thread.
     */
    class VideoOptionsTask(
        val fragment: FacebookBrowseFragment,
        val hdUrl: String,
        val sdUrl: String
    ) : Runnable {
        override fun run() {
            Log.d("HD URL", hdUrl)

            if (!fragment.requireContext().isConnected) {
                val context = fragment.requireContext()
                MaterialAlertDialogBuilder(context)
                    .setTitle("Not connected?")
                    .setMessage(context.getString(R.string.no_connection_msg))
                    .setPositiveButton("OK", DialogDismissListener)
                    .create()
                    .show()
                return
            }

            val links = ArrayList<Link>()
            // The SD entry is built with sdUrl, while the HD entry has null in that place until a
            // service result replaces it below.
            links.add(Link("SD Quality", null, "", sdUrl))
            links.add(Link("HD Quality", null, "", null))

            // The handler keeps this task so it can reach the fragment's context and ad listener
            // when a row is chosen.
            val dialog = DialogFactory.createLinksDialog(
                fragment.requireContext(),
                links,
                LinkSelectHandler(this)
            )

            // Load SD video size
            dialog.findViewById<TextView>(ViewIds.sd_video_size).apply {
                // The size label stays hidden until SizeLoader, on its own thread, posts a known
                // length.
                visibility = View.GONE
                Thread(SizeLoader(this, this@VideoOptionsTask)).start()
            }


            // Initially hide HD video controls and show progress view
            val hd = dialog.findViewById<ConstraintLayout>(ViewIds.hd_video)
            // The HD row stays hidden and the progress layout stays visible until the coroutine
            // below finishes.
            hd.visibility = View.GONE

            val progressLayout = dialog.findViewById<ConstraintLayout>(ViewIds.progress_layout)
            progressLayout.visibility = View.VISIBLE

            // Fetch video links using a coroutine of the fragment's scope, cancelled when it is
            // destroyed
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                // A failed request (timeout, no route) leaves the HD row as it was built.
                val value = try {
                    // Only IOException is caught here, so any other exception from the call is not
                    // turned into null.
                    VideoRepository.Companion.service.value.fetchVideoLink(hdUrl)
                } catch (e: IOException) {
                    null
                }
                // View changes must happen on the main thread, so the result is handled there.
                withContext(Dispatchers.Main) {
                    hd.visibility = View.VISIBLE
                    progressLayout.visibility = View.GONE
                    // A null result or an unsuccessful response takes the else branch, which shows
                    // the HD row and hides the progress layout.
                    if (value != null && value.isSuccessful) {
                        value.body()?.let {
                            // The HD url is here
                            if (it.success == true) {
                                val desc = it.description
                                // Index 0 is SD and index 1, when the service has one, is HD.
                                it.links[0].desc = desc
                                it.links.getOrNull(1)?.desc = desc

                                // The HD row is only enabled when the service returns a non-empty
                                // url at index 1.
                                if (it.links.getOrNull(1)?.url.isNullOrEmpty()) {
                                    // Empty HD Url?
                                } else {
                                    // The HD entry of the local list is replaced with the
                                    // service's link, and its size fills the HD size label.
                                    links[1] = it.links[1]      // Replace to HD link
                                    hd.apply {
                                        alpha = 1.0F
                                        isEnabled = true
                                    }

                                    dialog.findViewById<TextView>(ViewIds.hd_video_text).apply {
                                        text = fragment.getString(R.string.hd_video_download)
                                    }

                                    dialog.findViewById<TextView>(ViewIds.hd_video_size).apply {
                                        text = links[1].size
                                        visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                    } else {
                        hd.visibility = View.VISIBLE
                        progressLayout.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * Both download callbacks start the download first and then check the downloads count, so
         * once that count is 1 or more, every further download also asks the host to show an
         * interstitial ad.
         */
        open class LinkSelectHandler(val task: VideoOptionsTask) : LinkSelectListener {
            override fun onDownload(link: Link) {
                task.fragment.requireContext().downloadVideo(link)
                if (task.fragment.requireContext().downloads >= 1) {
                    task.fragment.adThresholdListener.showInterstitialAd()
                }
            }

            override fun onDownloadHd(link: Link) {
                task.fragment.requireContext().downloadVideo(link)
                if (task.fragment.requireContext().downloads >= 1) {
                    task.fragment.adThresholdListener.showInterstitialAd()
                }
            }

            override fun onPlay(link: Link?) {
                task.fragment.requireContext().run {
                    // link!! throws a NullPointerException if the dialog passes a null link.
                    startActivity(Intent(task.fragment.requireContext(), VideoPlayerActivity::class.java)
                        .putExtra("video", link!!.url))
                }
            }
        }

        class SizeLoader(private val view: TextView, val task: VideoOptionsTask) : Runnable {
            override fun run() {
                // Runs on a background thread; the formatted result is posted back to the UI
                // thread, unless the fragment has left its activity by then.
                val length = task.fragment.fetchContentLength(task.sdUrl)
                task.fragment.activity?.runOnUiThread {
                    // An unknown length (-1) leaves the label hidden.
                    if (length >= 0) view.apply {
                        // The byte count is formatted as a readable size and then uppercased, so a
                        // unit such as "kB" becomes "KB".
                        text = Formatter.formatFileSize(context, length).uppercase(Locale.getDefault())
                        visibility = View.VISIBLE
                    }
                }
            }

        }
    }

    companion object {

        /**
         * A malformed URL throws MalformedURLException, which is a kind of IOException, so it also
         * returns -1. openConnection does not connect yet, and reading contentLength is what sends
         * the request.
         */
        private fun FacebookBrowseFragment.fetchContentLength(url: String): Long {
            // A link that cannot be read (such as "undefined" from the page) has an unknown length.
            val conn = try { URL(url).openConnection() } catch (e: IOException) { return -1 }
            // URLConnection reports -1 when the length is unknown, and values too large for an Int
            // also come back as -1. The connection is closed once its length is read.
            return try { conn.contentLength.toLong() } finally { (conn as? HttpURLConnection)?.disconnect() }
        }
    }
}
