/*
 * Shows a non-cancelable help dialog with two pages in a swipeable pager and a tab row labelled
 * Browser and Link that follows the pager. Each page is one of two layout ids given to the
 * adapter. The pager gets its adapter before the mediator attaches, which TabLayoutMediator
 * requires, and the dialog closes only through its Got it button.
 */
package app.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fenvalix.fbvideodownloader.R;

import app.adapter.LayoutAdapter;
import app.resource.ViewIds;

import kotlin.collections.ArraysKt;

import java.util.List;

public final class HelpDialog {

    @SuppressLint("InflateParams")
    public static final void showHelpDialog(Context context) {
        // The array order sets the page order: help_m2 is the first page, labelled Browser, and
        // help_m1 is the second, labelled Link.
        final int[] arr = new int[]{R.layout.help_m2, R.layout.help_m1};
        final List<Integer> layouts = ArraysKt.asList(arr);

        final LayoutAdapter pagerAdapter = new LayoutAdapter(layouts);

        MaterialAlertDialogBuilder materialDialog = new MaterialAlertDialogBuilder(context).setPositiveButton("Got it", HelpGotItListener.INSTANCE);
        materialDialog.setCancelable(false);
        // Inflated with a null parent because the dialog supplies the real container, which is why
        // the inflate lint warning is suppressed.
        View helpView = LayoutInflater.from(context).inflate(R.layout.help_dialog, null);
        View pView = helpView;

        ViewPager2 viewPager = (ViewPager2) pView.findViewById(ViewIds.view_pager);
        final ViewPager2 finalViewPager = viewPager;
        viewPager.setAdapter(pagerAdapter);

        MaterialAlertDialogBuilder dialogBuilder = materialDialog;
        dialogBuilder.setView(helpView);

        TabLayout tabLayout = (TabLayout) helpView.findViewById(ViewIds.tabLayout);
        TabLayoutMediator.TabConfigurationStrategy onConfigureTab = new TabLayoutMediator.TabConfigurationStrategy() {
            public final void onConfigureTab(TabLayout.Tab tab, int position) {
                String str;
                // Any position other than 0 is labelled Link; with two pages, that is position 1.
                if (position == 0) {
                    str = "Browser";
                } else {
                    str = "Link";
                }
                tab.setText(str);
                finalViewPager.setCurrentItem(tab.getPosition(), true);
            }
        };
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, onConfigureTab);
        // Attaching creates one tab per adapter page and calls onConfigureTab for each, then keeps
        // tab selection and pager position in step.
        mediator.attach();
        dialogBuilder.create().show();
    }
}
