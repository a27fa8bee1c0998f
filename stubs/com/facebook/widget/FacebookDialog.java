/* Stand-in for the Facebook SDK's FacebookDialog: hands the share to the installed Facebook app as an intent. */
package com.facebook.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class FacebookDialog {
	public static final String FACEBOOK_PACKAGE = "com.facebook.katana";
	public static final String SHARE_ACTION = "facebook.stand_in.SHARE";
	public enum ShareDialogFeature { SHARE_DIALOG }
	private final Activity activity;
	private final Bundle extras;

	private FacebookDialog(Activity activity, Bundle extras) { this.activity = activity; this.extras = extras; }

	/** True only when the Facebook app is installed. */
	public static boolean canPresentShareDialog(Context context, ShareDialogFeature... features) {
		// The features argument is ignored here, so only whether the Facebook app is installed
		// decides. The SDK also checks that the installed app supports the features.
		try { context.getPackageManager().getPackageInfo(FACEBOOK_PACKAGE, 0); return true; }
		catch (PackageManager.NameNotFoundException e) { return false; }
	}

	/** Extras: "name", "caption", "description", "link". */
	public void present() { activity.startActivity(new Intent(SHARE_ACTION).setPackage(FACEBOOK_PACKAGE).putExtras(extras)); }

	public static class ShareDialogBuilder {
		private final Activity activity;
		private final Bundle extras = new Bundle();
		public ShareDialogBuilder(Activity activity) { this.activity = activity; }
		public ShareDialogBuilder setName(String s) { extras.putString("name", s); return this; }
		public ShareDialogBuilder setCaption(String s) { extras.putString("caption", s); return this; }
		public ShareDialogBuilder setDescription(String s) { extras.putString("description", s); return this; }
		public ShareDialogBuilder setLink(String s) { extras.putString("link", s); return this; }
		public FacebookDialog build() { return new FacebookDialog(activity, new Bundle(extras)); }
	}
}
