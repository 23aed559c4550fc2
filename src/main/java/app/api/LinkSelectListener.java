package app.api;

import com.fenvalix.fbvideodownloader.models.Link;

/**
 * Row actions on one Link of the quality picker: play it (watch row), or download it with onDownload
 * (SD row) or onDownloadHd (HD row).
 */
public interface LinkSelectListener {

    void onPlay(Link link);

    void onDownload(Link link);

    void onDownloadHd(Link link);
}
