/*
 * Opens the player for one download when its row is tapped, passing the file path as the "video"
 * extra; the adapter supplies the context used to start the activity.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.fenvalix.fbvideodownloader.activities.VideoPlayerActivity;
import com.fenvalix.fbvideodownloader.models.Download;

public final class DownloadClickListener implements View.OnClickListener {

    public final DownloadAdapter adapter;
    public final Download download;

    @Override
    public final void onClick(View it) {
        this.adapter.context.startActivity(new Intent(this.adapter.context, VideoPlayerActivity.class).putExtra("video", download.getPath()));
    }

    public DownloadClickListener(DownloadAdapter adapter, Download download) {
        this.adapter = adapter;
        this.download = download;
    }
}
