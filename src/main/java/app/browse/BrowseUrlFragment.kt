/*
 * Lets the user enter or paste a link, sends it to the video service, and offers the returned
 * links for playing or downloading. Clicks on the download and paste buttons go through
 * ButtonClickListener. That listener fills the input and calls fetchLinks, which checks
 * connectivity and the host, runs the request off the main thread, and then opens the links
 * dialog, a login prompt or an error dialog. The links dialog reports back to this fragment
 * through onPlay, onDownload and onDownloadHd. The host activity must implement
 * AdThresholdListener and RedirectionListener, because onAttach casts it to both before any of
 * these run.
 */
package app.browse

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.resource.ViewIds
import app.api.AdThresholdListener
import app.api.LinkSelectListener
import app.api.RedirectionListener
import app.api.VideoRepository
import app.dialogs.AdHolder
import app.dialogs.DismissOkListener.INSTANCE as AlertOkListener
import app.dialogs.DialogDismissListener.INSTANCE as DialogDismissListener
import app.dialogs.DialogFactory
import app.dialogs.DismissDialogListener.INSTANCE as ErrorOkListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.fenvalix.fbvideodownloader.R
import com.fenvalix.fbvideodownloader.activities.VideoPlayerActivity
import com.fenvalix.fbvideodownloader.models.Link
import com.fenvalix.fbvideodownloader.models.VideoLink
import app.util.createProgressDialog
import app.util.downloadVideo
import app.util.downloads
import app.util.getClipboard
import app.util.hideKeyboard
import app.util.isConnected
import app.util.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.io.IOException

class BrowseUrlFragment : Fragment(), LinkSelectListener {
  private lateinit var mView: View
  /**
   * Holds the URL most recently sent by fetchLinks, after the host rewrite. The login button reads
   * it later. It is only set once fetchLinks gets past the connectivity check.
   */
  private lateinit var link: String
  private lateinit var urlInputEditText: TextInputEditText
  private lateinit var progressDialog: AlertDialog
  private lateinit var adThresholdListener: AdThresholdListener
  private lateinit var redirectionListener: RedirectionListener

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view: View = inflater.inflate(R.layout.fragment_browse_url, container, false)
    mView = view
    urlInputEditText = view.findViewById(R.id.url)
    // The dialog is made non-cancelable so the user cannot dismiss it while a request is running.
    // Each result branch in fetchLinks dismisses it instead.
    progressDialog = createProgressDialog(requireContext())
    progressDialog.setCancelable(false)
    view.findViewById<MaterialButton>(ViewIds.download)
      .setOnClickListener(ButtonClickListener(0, this))
    view.findViewById<MaterialButton>(ViewIds.paste_link)
      .setOnClickListener(ButtonClickListener(1, this))
    // Keeps the clear button visible only while the field has text.
    urlInputEditText.addTextChangedListener(UrlTextWatcher(view))
    view.findViewById<ImageButton>(ViewIds.clear_text_btn)
      .setOnClickListener(ButtonClickListener(2, this))
    view.findViewById<ConstraintLayout>(ViewIds.rootLayout)
      .setOnClickListener(RootClickListener)
    // The ad view from AdHolder is added to the ad container each time the view is created.
    val ad = AdHolder.getAdView(requireActivity())
    mView.findViewById<LinearLayout>(ViewIds.ad_container).addView(ad)
    return view
  }

  fun fetchLinks() {
    if (!requireContext().isConnected) {
      val context = requireContext()
      MaterialAlertDialogBuilder(context)
        .setTitle("Not connected?")
        .setMessage(context.getString(R.string.no_connection_msg))
        .setPositiveButton("OK", DialogDismissListener)
        .create()
        .show()
      return
    }
    // The input is read at call time, so callers set the text first, as setUrlAndFetch and the
    // download button do.
    link = urlInputEditText.text.toString()
    // Mobile links are rewritten to the desktop host
    if (link.contains("m.")) link = link.replace("//m.", "//www.")
    Log.d("BrowseURL", link)
    if (!link.contains("facebook.com")) {
      val msg = getString(R.string.invalid_url)
      MaterialAlertDialogBuilder(requireContext())
        .setTitle("Alert")
        .setMessage(msg)
        .setPositiveButton("OK", AlertOkListener)
        .create()
        .show()
      urlInputEditText.setText("")
      return
    }
    progressDialog.show()
    // The network request runs on the IO dispatcher so the main thread is not blocked. The UI work
    // that follows is switched back to Main. The fragment's scope cancels both when it is destroyed.
    lifecycleScope.launch(Dispatchers.IO) {
      // The repository comes from the companion's service value, and the fetch below runs on the
      // IO thread.
      val repository: VideoRepository = VideoRepository.Companion.service.value
      // A request that fails (timeout, no route to the service) is shown as a failed response.
      val response: Response<VideoLink>? =
        try { repository.fetchVideoLink(link) } catch (e: IOException) { null }
      withContext(Dispatchers.Main) {
        // A non-successful HTTP status and a caught IOException both take the error branch below.
        if (response != null && response.isSuccessful) {
          progressDialog.dismiss()
          val videoLink: VideoLink? = response.body()
          // A null body, or a success flag that is not true, is treated as a video that needs
          // login. The user is then offered to open the link through redirectionListener.
          if (videoLink != null && videoLink.success == true) {
            // links holds the SD entry and, when the service has one, the HD entry. Each entry
            // gets the shared description so the link dialog can show it.
            videoLink.links[0].desc = videoLink.description
            videoLink.links.getOrNull(1)?.desc = videoLink.description
            DialogFactory.createLinksDialog(
              requireContext(),
              videoLink.links,
              this@BrowseUrlFragment
            )
          } else {
            MaterialAlertDialogBuilder(requireContext())
              .setMessage(getString(R.string.private_video_msg))
              .setPositiveButton(
                "Login",
                DialogInterface.OnClickListener { dialogInterface, _ ->
                  redirectionListener.openUrl(link)
                  dialogInterface.dismiss()
                })
              .setNegativeButton("Cancel", DismissListener)
              .create()
              .show()
          }
        } else {
          progressDialog.dismiss()
          val msg = getString(R.string.unable_to_process_request)
          MaterialAlertDialogBuilder(requireContext())
            .setTitle("Error")
            .setMessage(msg)
            .setPositiveButton("OK", ErrorOkListener)
            .create()
            .show()
        }
      }
    }
  }

  /**
   * These unchecked casts throw ClassCastException when the hosting context does not implement
   * both interfaces. So the fragment can only be attached to an activity that does.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    adThresholdListener = context as AdThresholdListener
    redirectionListener = context as RedirectionListener
  }

  /**
   * Starts the player with the chosen link's url in the "video" extra.
   */
  override fun onPlay(link: Link?) {
    requireContext().startActivity(
      Intent(
        requireContext(),
        VideoPlayerActivity::class.java
      ).putExtra(
        "video",
        link!!.url
      )
    )
  }

  /**
   * Starts the download through the context extension, then reads the downloads count. At a count
   * of 1 or more, the host is asked to show an interstitial ad.
   */
  override fun onDownload(link: Link) {
    requireContext().downloadVideo(link)
    val downloads: Int = requireContext().downloads
    if (downloads >= 1)
      adThresholdListener.showInterstitialAd()
  }

  /**
   * Takes the same path as onDownload; the HD link is passed through unchanged.
   */
  override fun onDownloadHd(link: Link) {
    requireContext().downloadVideo(link)
    val downloads: Int = requireContext().downloads
    if (downloads >= 1)
      adThresholdListener.showInterstitialAd()
  }

  /**
   * Set on the root layout so that a tap outside the input closes the keyboard.
   */
  object RootClickListener : View.OnClickListener {
    override fun onClick(view: View) {
      view.hideKeyboard()
    }
  }

  /**
   * Shared stateless listener used as the Cancel button of the login prompt.
   */
  object DismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, id: Int) {
      dialogInterface.dismiss()
    }
  }

  // action: 0 = download, 1 = paste link, 2 = clear text
  private class ButtonClickListener(
    private val action: Int,
    private val fragment: BrowseUrlFragment
  ) : View.OnClickListener {
    /**
     * Each listener instance is fixed to one action when it is created in onCreateView.
     */
    override fun onClick(view: View) {
      when (action) {
        0 -> {
          view.hideKeyboard()
          val link: String =
            fragment.urlInputEditText.text.toString()
          // An empty field falls back to the clipboard. Clipboard text is put in the field and
          // fetched at once, without the paste button's host check; fetchLinks still applies its
          // own check.
          if (link.isEmpty()) {
            val clipboard: String = fragment.requireContext().getClipboard()
            if (clipboard.isNotEmpty()) {
              fragment.urlInputEditText.setText(clipboard)
              fragment.fetchLinks()
            } else
              fragment.requireContext().showToast("Please enter or paste a link")
          } else
            fragment.fetchLinks()
        }
        1 -> {
          val clipboard = fragment.requireContext().getClipboard()
          // Pasting only fills the field; fetching waits for the download button.
          if (clipboard.isEmpty()) {
            fragment.requireContext().showToast("Clipboard is empty")
          } else if (clipboard.contains("facebook.com"))
            fragment.urlInputEditText.setText(clipboard)
          else {
            val msg = fragment.getString(R.string.invalid_url)
            MaterialAlertDialogBuilder(fragment.requireContext())
              .setTitle("Alert")
              .setMessage(msg)
              .setPositiveButton("OK", AlertOkListener)
              .create()
              .show()
          }
        }
        2 -> {
          // Emptying the field also hides the clear button through UrlTextWatcher.
          fragment.urlInputEditText.setText("")
        }
      }
    }
  }

  /**
   * Holds the fragment's root view and looks up the clear button on every text change. The before
   * and after callbacks do nothing.
   */
  class UrlTextWatcher(private val view: View) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      if (s != null) {
        view.findViewById<ImageButton>(ViewIds.clear_text_btn).also {
          it.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
        }
      }
    }

    override fun afterTextChanged(s: Editable?) {
    }
  }

  /**
   * Lets callers outside the fragment fill the field and fetch at once. It needs onCreateView to
   * have run first, since urlInputEditText is lateinit.
   */
  fun setUrlAndFetch(url: String) {
    urlInputEditText.setText(url)
    fetchLinks()
  }
}
