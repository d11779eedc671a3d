package com.uzmap.pkg.uzcore.d;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.z286685816.nto.R;

public class a {

	/** The back arrow in the given colour, its bounds set. */
	public static Drawable a(int colour, Resources res) {
		Drawable d = res.getDrawable(R.drawable.back_arrow, null).mutate();
		d.setColorFilter(colour, PorterDuff.Mode.SRC_IN);
		d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		return d;
	}
}
