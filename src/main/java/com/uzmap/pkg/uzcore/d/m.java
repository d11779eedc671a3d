/*
 * A TextView whose short methods set text size, colour, text, minimum width and a left icon;
 * a(Drawable) sizes the icon to its intrinsic bounds and clears the other three sides.
 */
package com.uzmap.pkg.uzcore.d;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * The view of an item.
 */
public class m extends TextView {

	public m(Context context) {
		super(context);
	}

	public void a(int unit, float size) {
		setTextSize(unit, size);
	}

	public void a(int colour) {
		setTextColor(colour);
	}

	public void b(String text) {
		setText(text);
	}

	public void b(int px) {
		setMinWidth(px);
	}

	public void a(Drawable icon) {
		setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
	}
}
