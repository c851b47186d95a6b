// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a plain View that
// inflates from a layout and loads no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads no ad: there is no ad service behind this stand-in. */
    public void loadAd(AdRequest adRequest) {
    }
}
