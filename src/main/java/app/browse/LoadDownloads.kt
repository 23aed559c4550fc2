package app.browse

import android.widget.LinearLayout
import app.resource.ViewIds
import app.data.DownloadRepository
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadDownloads(private val fragment: DownloadsFragment) : suspend (CoroutineScope) -> Unit {

    /**
     * The repository read runs on the caller's dispatcher; only view and adapter changes are
     * switched to Main.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val downloads = DownloadRepository.getDownloads(fragment.requireContext())
        withContext(Dispatchers.Main) {
            // The list is replaced rather than appended to, since the view (and this load) is
            // created again each time the tab is shown.
            fragment.downloads.clear()
            fragment.downloads.addAll(downloads)
            // The animation shows only when the list is empty.
            if (fragment.downloads.size > 0)
                fragment.setAnimationVisible(false)
            else
                fragment.setAnimationVisible(true)
            val adView = AdView(fragment.requireContext(), "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50)
            // Find the Ad Container
            val adContainer = fragment.rootView.findViewById<LinearLayout>(ViewIds.ad_container)
            // Add the ad view to the layout
            adContainer.addView(adView)
            // Request an ad
            adView.loadAd()
            fragment.loadingDialog.dismiss()
            // The adapter is notified after the new items are in the list.
            fragment.adapter.notifyDataSetChanged()
        }
    }
}
