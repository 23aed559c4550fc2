/*
 * Shows a list of saved downloads, one row per Download, each with its name, size, duration and a
 * thumbnail that Glide loads from the file on disk. onCreateViewHolder inflates the row and caches
 * its views in DownloadViewHolder. onBindViewHolder fills those views from the list entry at that
 * position and attaches a DownloadClickListener that opens the file in the player.
 */
package app.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ViewIds;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.fenvalix.fbvideodownloader.R;
import com.fenvalix.fbvideodownloader.models.Download;

import java.io.File;
import java.util.ArrayList;

/**
 * Extends the raw adapter type, so holders arrive as plain ViewHolder and onBindViewHolder has to
 * cast them.
 */
public final class DownloadAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Kept by reference exactly as passed in; getItemCount and binding read it live, so the caller
     * must notify the adapter after changing it.
     */
    public final ArrayList<Download> downloads;

    @Override
    public int getItemCount() {
        return this.downloads.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_row, parent, false);
        return new DownloadAdapter.DownloadViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates DownloadViewHolder.
        DownloadViewHolder downloadViewHolder = (DownloadViewHolder) holder;
        Download download = this.downloads.get(position);
        // The download group is hidden for every row in this list.
        downloadViewHolder.downloadGroup.setVisibility(View.GONE);
        downloadViewHolder.fileName.setText(download.getName());
        downloadViewHolder.fileSize.setText(download.getSize());
        String dur = download.getDuration();
        // A download without a duration clears the text a recycled row may still hold.
        if (dur != null) {
            downloadViewHolder.videoLength.setText(dur);
        } else {
            downloadViewHolder.videoLength.setText("");
        }
        ImageView thumbnail = downloadViewHolder.thumbnail;
        {
            thumbnail.setBackgroundColor(ContextCompat.getColor(this.context, R.color.colorTransparent));
            RequestManager glide = Glide.with(this.context);
            // Glide reads the thumbnail straight from the local file at the download's path.
            Uri uri = Uri.fromFile(new File(download.getPath()));
            glide.load(uri).into(thumbnail);
        }

        View itemView = holder.itemView;
        // A fresh listener on every bind captures this position's download, so a recycled row
        // never opens the file it showed before.
        itemView.findViewById(ViewIds.video).setOnClickListener(new DownloadClickListener(this, download));
    }

    public DownloadAdapter(Context context, ArrayList<Download> downloads) {
        super();
        this.context = context;
        this.downloads = downloads;
    }

    public final class DownloadViewHolder extends RecyclerView.ViewHolder {
        public final TextView fileName;
        public final TextView fileSize;
        public final ImageView thumbnail;
        public final TextView videoLength;

        public final Group downloadGroup;

        /**
         * Resolves each view once here, so binding does not search the row again.
         */
        public DownloadViewHolder(View itemView) {
            super(itemView);
            this.fileName = itemView.findViewById(ViewIds.fileNameTV);
            this.fileSize = itemView.findViewById(ViewIds.fileSize);
            this.thumbnail = itemView.findViewById(ViewIds.thumbnail);
            this.videoLength = itemView.findViewById(ViewIds.videoLengthTV);
            this.downloadGroup = itemView.findViewById(ViewIds.group_download);
        }
    }
}
