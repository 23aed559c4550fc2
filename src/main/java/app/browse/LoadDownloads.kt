package app.browse

import android.widget.LinearLayout
import app.resource.ViewIds
import app.data.DownloadRepository
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadDownloads(private val fragment: DownloadsFragment) {

    /**
     * The repository read runs on the caller's dispatcher; only view and adapter changes are
     * switched to Main.
     */
    suspend operator fun invoke() {
        val downloads = DownloadRepository.getDownloads(fragment.requireContext())
        fragment.downloads.addAll(downloads)
        withContext(Dispatchers.Main) {
            // The animation shows only when the list is empty, counting earlier entries too, since
            // addAll appends rather than replaces.
            if (fragment.downloads.size > 0)
                fragment.setAnimationVisible(false)
            else
                fragment.setAnimationVisible(true)
            val adView = AdView(fragment.requireContext(), "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50)
            // Find the Ad Container
            val adContainer = fragment.mView.findViewById<LinearLayout>(ViewIds.ad_container)
            // Add the ad view to the layout
            adContainer.addView(adView)
            // Request an ad
            adView.loadAd()
            fragment.progressDialog.dismiss()
            // The adapter is notified after the new items are in the list.
            fragment.adapter.notifyDataSetChanged()
        }
    }
}
