/* Stand-in for the Facebook SDK's WebDialog feed dialog (no server here): shows the story; Post is accepted locally when the session is open. */
package com.facebook.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;
import java.util.UUID;

public class WebDialog extends Dialog {
	public interface OnCompleteListener { void onComplete(Bundle values, FacebookException error); }
	private final OnCompleteListener listener;
	private boolean reported;

	private WebDialog(Context context, final Session session, Bundle params, OnCompleteListener l) {
		super(context);
		listener = l;
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		for (String key : new String[] {"name", "caption", "description", "link"}) {
			TextView t = new TextView(context);
			t.setText(params.getString(key));
			layout.addView(t);
		}
		Button post = new Button(context), close = new Button(context);
		post.setText("Post");
		close.setText("Close");
		post.setOnClickListener(v -> {
			if (session != null && session.isOpened()) {
				Bundle values = new Bundle();
				// This stub makes the post id up locally. The SDK's feed dialog posts through
				// Facebook's web page and returns the id it gets back.
				values.putString("post_id", "local_" + UUID.randomUUID());
				report(values, null);
			} else report(null, new FacebookException("Session is not open"));
		});
		close.setOnClickListener(v -> report(null, new FacebookOperationCanceledException("User closed the dialog")));
		setOnCancelListener(d -> report(null, new FacebookOperationCanceledException("User closed the dialog")));
		layout.addView(post);
		layout.addView(close);
		setContentView(layout);
	}

	/** Dismisses and tells the listener, once. */
	private void report(Bundle values, FacebookException error) {
		if (reported) return;
		reported = true;
		dismiss();
		if (listener != null) listener.onComplete(values, error);
	}

	public static class FeedDialogBuilder {
		private final Context context;
		private final Session session;
		private final Bundle params;
		private OnCompleteListener listener;
		public FeedDialogBuilder(Context context, Session session, Bundle params) { this.context = context; this.session = session; this.params = params; }
		public FeedDialogBuilder setOnCompleteListener(OnCompleteListener l) { listener = l; return this; }
		public WebDialog build() { return new WebDialog(context, session, params, listener); }
	}
}
