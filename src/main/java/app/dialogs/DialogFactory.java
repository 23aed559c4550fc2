/*
 * Builds and shows a dialog offering fetched video links: an SD download row, an HD download row,
 * a watch row and a close button. Each row passes its link to the listener and then dismisses the
 * dialog. The HD row is disabled when there is no second link or its url is empty. The dialog is
 * returned already showing, with its handlers attached and made non-cancelable after show.
 */
package app.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.fenvalix.fbvideodownloader.R;
import com.fenvalix.fbvideodownloader.models.Link;

import app.api.LinkSelectListener;
import app.resource.ViewIds;

import java.util.ArrayList;

public final class DialogFactory {

    /**
     * Index 0 is SD and index 1 is HD; a list without index 1 shows the HD row as not found.
     */
    public static final AlertDialog createLinksDialog(Context context, final ArrayList<Link> links, final LinkSelectListener listener) {
        // A list of size 1 gives null here, which disables the HD row so its handler, reading
        // index 1, cannot fire. The list must hold at least one link, because index 0 is read
        // unconditionally below.
        String url = links.size() > 1 ? links.get(1).getUrl() : null;
        MaterialAlertDialogBuilder material = new MaterialAlertDialogBuilder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_links_view, null);
        material.setView(view);
        final ViewGroup fbHd = view.findViewById(R.id.hd_video);
        final ViewGroup fbSd = view.findViewById(R.id.sd_video);
        final ViewGroup watch = view.findViewById(R.id.watch_video);
        TextView sdSize = view.findViewById(R.id.sd_video_size);
        TextView hdSize = view.findViewById(R.id.hd_video_size);
        TextView hdVideoTV = view.findViewById(R.id.hd_video_text);
        // A null or empty HD url greys out the HD row at 30% alpha and disables it, and hides the
        // size text.
        if (!(url == null || url.length() == 0)) {
            hdSize.setText(links.get(1).getSize());
        } else {
            hdVideoTV.setText(context.getString(R.string.hd_not_found));
            hdSize.setVisibility(View.GONE);
            fbHd.setEnabled(false);
            fbHd.setAlpha(0.3f);
        }
        sdSize.setText(links.get(0).getSize());
        final AlertDialog dialog = material.create();
        dialog.show();
        fbHd.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                listener.onDownloadHd(links.get(1));
                dialog.dismiss();
            }
        });
        fbSd.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // The SD row and the watch row both use the first link; only the HD row uses the
                // second.
                listener.onDownload(links.get(0));
                dialog.dismiss();
            }
        });
        watch.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                listener.onPlay(links.get(0));
                dialog.dismiss();
            }
        });
        ((ImageButton) dialog.findViewById(ViewIds.close)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                dialog.dismiss();
            }
        });
        // Back presses and outside touches no longer close it, so only the three rows and the
        // close button dismiss it.
        dialog.setCancelable(false);
        return dialog;
    }
}
