/*
 * Builds the download folder path once, when the class loads: a folder named VDF Facebook inside
 * the Downloads directory of external storage.
 */
package app.dialogs;

import android.os.Environment;

import java.io.File;

public final class DownloadFolder {

    public static final app.dialogs.DownloadFolder INSTANCE = null;

    public static final String downloadPath;

    static {
        StringBuilder builder = new StringBuilder();
        builder.append(Environment.getExternalStorageDirectory().getAbsolutePath()).append(File.separator).append(Environment.DIRECTORY_DOWNLOADS).append(File.separator);
        builder.append("VDF Facebook");
        downloadPath = builder.toString();
    }
}
