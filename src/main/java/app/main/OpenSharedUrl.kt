package app.main

import androidx.appcompat.app.AlertDialog
import com.fenvalix.fbvideodownloader.R
import com.fenvalix.fbvideodownloader.activities.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenSharedUrl(private val progressDialog: AlertDialog, private val url: String, private val activity: MainActivity) {
    suspend operator fun invoke() {
        // The loop below waits for browseURL to be resumed after this tab switch.
        activity.selectUrlTab(activity)
        // Wait until the URL fragment is resumed, reading its state on the main thread where it is
        // written (a plain read from this thread may never see the change)
        while (true) {
            if (withContext(Dispatchers.Main) { activity.browseURL.isResumed })
                break
        }
        withContext(Dispatchers.Main) {
            // The dialog closes and the fetch starts on Main only after browseURL is resumed.
            progressDialog.dismiss()
            activity.browseURL.setUrlAndFetch(url)
            activity.bottomNavView.selectedItemId = R.id.navigation_url
        }
    }
}
