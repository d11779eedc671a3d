package com.uzmap.pkg.uzcore.d;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.z286685816.nto.R;

public class a {

	/** The back arrow in the given colour, its bounds set. */
	public static Drawable a(int colour, Resources res) {
		Drawable arrow = res.getDrawable(R.drawable.back_arrow, null).mutate();
		arrow.setColorFilter(colour, PorterDuff.Mode.SRC_IN);
		arrow.setBounds(0, 0, arrow.getIntrinsicWidth(), arrow.getIntrinsicHeight());
		return arrow;
	}
}
