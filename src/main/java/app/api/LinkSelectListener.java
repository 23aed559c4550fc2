package app.api;

import com.fenvalix.fbvideodownloader.models.Link;

/**
 * Row actions on one Link: play, download or delete it.
 */
public interface LinkSelectListener {

    void onPlay(Link link);

    void onDownload(Link link);

    void onDelete(Link link);
}
