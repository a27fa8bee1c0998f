/* Stand-in for Google ads' AdView (no ad network here): an empty view that counts load requests; no ad loads. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	private int loadCount;
	public AdView(Context context, AttributeSet attrs) { super(context, attrs); }
	public void loadAd(AdRequest request) { loadCount++; }
	public int getLoadCount() { return loadCount; }
}
