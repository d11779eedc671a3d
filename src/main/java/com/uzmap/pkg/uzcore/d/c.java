package com.uzmap.pkg.uzcore.d;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Base of the bars. Clicks on the bar's views go to the one listener that the owner sets.
 */
public abstract class c extends LinearLayout implements View.OnClickListener {

	private View.OnClickListener listener;

	public c(Context context) {
		super(context);
	}

	/** The height with the top margin. */
	public abstract int a();

	/** The height of the bar itself. */
	public abstract int b();

	/** dp to pixels. */
	public int a(int dp) {
		return Math.round(dp * getResources().getDisplayMetrics().density);
	}

	public void a(View.OnClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		if (null != listener) {
			listener.onClick(v);
		}
	}
}
