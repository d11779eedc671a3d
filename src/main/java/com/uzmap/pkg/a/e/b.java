/*
 * Builds frame and linear layout params from a width and height, given in pixels or as ViewGroup
 * size constants; b() wraps the content both ways.
 */
package com.uzmap.pkg.a.e;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Layout params.
 */
public class b {

	public static FrameLayout.LayoutParams b() {
		return d(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	public static LinearLayout.LayoutParams c(int w, int h) {
		return new LinearLayout.LayoutParams(w, h);
	}

	public static FrameLayout.LayoutParams d(int w, int h) {
		return new FrameLayout.LayoutParams(w, h);
	}
}
