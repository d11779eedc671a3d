package com.uzmap.pkg.uzcore;

public class y {
	/** The back button's text when the style gives none, or one too long. */
	public static final String a = "返回";
}
