package app.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.fenvalix.fbvideodownloader.R;
import com.fenvalix.fbvideodownloader.models.Link;

import app.api.LinkSelectListener;
import app.resource.ViewIds;

import java.util.ArrayList;

/**
 * Builds the quality picker for a fetched video.
 */
public final class DialogFactory {

    /**
     * Index 0 is SD and index 1 is HD; a list without index 1 shows the HD row as not found.
     */
    public static final AlertDialog createLinksDialog(Context context, final ArrayList<Link> links, final LinkSelectListener listener) {
        AlertDialog dialog;
        Context ctx = context;
        ArrayList<Link> linkList = links;
        LinkSelectListener selectListener = listener;

        String url = linkList.size() > 1 ? linkList.get(1).getUrl() : null;
        MaterialAlertDialogBuilder material = new MaterialAlertDialogBuilder(ctx);
        View link = LayoutInflater.from(ctx).inflate(R.layout.dialog_links_view, null);
        material.setView(link);
        View hdVideoView = link.findViewById(R.id.hd_video);
        final ViewGroup fbHd = (ConstraintLayout) hdVideoView;

        View sdVideoView = link.findViewById(R.id.sd_video);
        final ViewGroup fbSd = (ConstraintLayout) sdVideoView;

        View watchVideoView = link.findViewById(R.id.watch_video);
        final ViewGroup watch = (ConstraintLayout) watchVideoView;

        View sdSizeView = link.findViewById(R.id.sd_video_size);
        TextView sdSize = (TextView) sdSizeView;

        View hdSizeView = link.findViewById(R.id.hd_video_size);
        TextView hdSize = (TextView) hdSizeView;

        View hdTextView = link.findViewById(R.id.hd_video_text);
        TextView hdVideoTV = (TextView) hdTextView;
        // A null or empty HD url greys out the HD row at 30% alpha and disables it, and hides the
        // size text (8 is View.GONE).
        if (!(url == null || url.length() == 0)) {
            hdSize.setText(links.get(1).getSize());
        } else {
            hdVideoTV.setText(ctx.getString(R.string.hd_not_found));
            hdSize.setVisibility(8);
            fbHd.setEnabled(false);
            fbHd.setAlpha(0.3f);
        }
        sdSize.setText(linkList.get(0).getSize());
        AlertDialog builtDialog = material.create();
        Object created = builtDialog;
        // The dialog must be shown before dialog.findViewById below. Its content view is only
        // installed when show() creates it, so an earlier lookup of the close button would return
        // null.
        dialog = (AlertDialog) created;
        (dialog).show();
        // Each row passes one link to the listener and then dismisses the dialog captured above.
        fbHd.setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            public final void onClick(View it) {
                selectListener.onDownloadHd(linkList.get(1));
                dialog.dismiss();
            }
        });
        fbSd.setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            public final void onClick(View it) {
                LinkSelectListener linkSelectListener = selectListener;
                Object sdLink = linkList.get(0);
                linkSelectListener.onDownload((Link) sdLink);
                dialog.dismiss();
            }
        });
        watch.setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            public final void onClick(View it) {
                selectListener.onPlay(linkList.get(0));
                dialog.dismiss();
            }
        });
        ((ImageButton) dialog.findViewById(ViewIds.close)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                dialog.dismiss();
            }
        });
        (dialog).setCancelable(false);
        // Back and outside taps are turned off, so the rows and the close button are the only way
        // to close it.
        return dialog;
    }
}
