package com.uzmap.pkg.uzcore.d;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * The style of a bar.
 */
public class g {
	/** background colour */
	public int b;
	/** text colour */
	public int c_3;
	/** height in dp; 0 keeps 45 */
	public int e;
	/** title */
	public String f;
	/** back button text */
	public String g;
	/** no back button */
	public boolean i;
	/** left items; without them the bar has its back button */
	public List<f> j;
	/** right items */
	public List<f> k;

	public Drawable a() {
		return new ColorDrawable(b);
	}
}
