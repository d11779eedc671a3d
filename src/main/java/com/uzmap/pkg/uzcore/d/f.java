package com.uzmap.pkg.uzcore.d;

import android.graphics.drawable.Drawable;

/**
 * An item of a bar.
 */
public class f {
	/** text colour */
	public int c_3;
	/** text */
	public String f;
	/** icon, or null */
	public Drawable g;
}
