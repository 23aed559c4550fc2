// Stand-in for the ad SDK (com.facebook.ads): a banner is a plain grey view of the requested
// height, in place of a served ad.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        int height = Math.round(adSize.getHeight() * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        setBackgroundColor(Color.LTGRAY);
    }

    /** Nothing to fetch: the plain view is the banner. */
    public void loadAd() {
    }

    /** Nothing is held. */
    public void destroy() {
    }
}
