/*
 * Shows the saved downloads in a vertical list. When the view is created it shows a progress
 * dialog, wires a RecyclerView to an adapter over the downloads list, then starts a background
 * load on the IO dispatcher. The load job is handed this fragment, so it can reach the list, the
 * adapter, the loading dialog and setAnimationVisible. Both onViewCreated and setAnimationVisible
 * call requireView, so they only work while the fragment has a view.
 */
package app.browse;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvalix.fbvideodownloader.R;
import com.fenvalix.fbvideodownloader.models.Download;

import app.adapter.DownloadAdapter;
import app.resource.ViewIds;

import app.util.UtilsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

/**
 * Displays all the videos that has been downloaded.
 */
public final class DownloadsFragment extends Fragment {

    /**
     * Final, so the one list is kept across view re-creation, while the adapter and layout manager
     * are rebuilt each time onViewCreated runs.
     */
    public final ArrayList<Download> downloads = new ArrayList<Download>();

    public DownloadAdapter adapter;

    /**
     * Holds the progress dialog shown in onViewCreated so it can be dismissed later, outside that
     * method.
     */
    public AlertDialog loadingDialog;

    public LinearLayoutManager linearLayoutManager;

    public View rootView;

    public DownloadsFragment() {
        // Passing the layout id lets Fragment inflate the view itself, so no onCreateView override
        // is needed.
        super(R.layout.fragment_downloads);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.rootView = view;
        Context ctx = requireContext();
        AlertDialog dialog = UtilsKt.createProgressDialog(ctx);
        dialog.show();

        loadingDialog = dialog;
        // Vertical and not reversed, so the first item in the list is drawn at the top.
        this.linearLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        View root = requireView();
        RecyclerView dRv = (RecyclerView) root.findViewById(ViewIds.download_rv);
        dRv.setLayoutManager(this.linearLayoutManager);
        // Tells the RecyclerView that its own size does not change with the adapter's content,
        // which spares a full relayout on item changes.
        dRv.setHasFixedSize(true);
        Context context = requireContext();
        DownloadAdapter downloadAdapter = new DownloadAdapter(context, downloads);
        adapter = downloadAdapter;
        dRv.setAdapter(downloadAdapter);

        // Load the saved downloads in the background, in the view's scope: cancelled when the view
        // is destroyed, and started again with the next view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getIO(),
                CoroutineStart.DEFAULT, new LoadDownloads(this));
    }

    /**
     * Throws IllegalStateException through requireView if called when the fragment has no view, so
     * callers must run it on the main thread while the view exists.
     */
    public final void setAnimationVisible(boolean visible) {
        View root = requireView();
        ImageView animationView = root.findViewById(ViewIds.animationView);
        // GONE also frees the space in the layout.
        animationView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
