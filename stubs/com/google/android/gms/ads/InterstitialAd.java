/* Stand-in for Google ads' InterstitialAd (no ad network here): counts load requests; nothing ever loads or shows. */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private String adUnitId;
	private int loadCount;
	public InterstitialAd(Context context) {}
	public void setAdUnitId(String id) { adUnitId = id; }
	public String getAdUnitId() { return adUnitId; }
	public void loadAd(AdRequest request) { loadCount++; }
	public int getLoadCount() { return loadCount; }
	public boolean isLoaded() { return false; }
	/** Only a loaded ad is shown, and none ever loads here. */
	public void show() {}
}
