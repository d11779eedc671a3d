package com.uzmap.pkg.uzcore.d;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.uzmap.pkg.uzcore.y;

import java.util.List;

public class r extends c{
	static int a_5 = 17;
	private FrameLayout c;
	private g f;
	private TextView b_3;
	private LinearLayout d;
	private LinearLayout e;
	public r(Context context) {
		super(context);
	}
	
	private View a(f ii, int i, int gravity) {
		m itemView = new m(getContext());
		itemView.setId(i);
		itemView.setTag(gravity == Gravity.LEFT ? "left" : "right");
		itemView.a(TypedValue.COMPLEX_UNIT_SP, a_5);
		itemView.a(ii.c_3);
		itemView.b(ii.f);
		itemView.setGravity(Gravity.CENTER);
		itemView.b(a(30));
		itemView.a(ii.g);
		return itemView;
	}
	
	private void b(g si) {
		List <f> items = si.j;
		if (null == items) {
			if (!si.i) {
				TextView textView = new TextView(getContext());
				textView.setId(65536);
				textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, a_5);
				textView.setTextColor(si.c_3);
				textView.setText((null == si.g || si.g.length() > 5) ? y.a : si.g);
				textView.setCompoundDrawables(com.uzmap.pkg.uzcore.d.a.a(si.c_3, getResources()), null, null, null);
				textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
				textView.setMinWidth(a(70));
				FrameLayout.LayoutParams layoutParams = com.uzmap.pkg.a.e.b.d(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT);
				layoutParams.leftMargin = a(8);
				layoutParams.gravity = Gravity.LEFT;
				textView.setLayoutParams(layoutParams);
				c.addView(textView);
				textView.setOnClickListener(this);
			}
		} else {
			if (null == d) {
				 d = new LinearLayout(getContext());
				 d.setOrientation(LinearLayout.HORIZONTAL);
				 FrameLayout.LayoutParams params = com.uzmap.pkg.a.e.b.d(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT);
				 params.gravity = Gravity.LEFT;
				 d.setLayoutParams(params);
				 c.addView(d);
			}
			for (int i = 0; i < items.size(); ++i) {
				f ii = items.get(i);
				View itemView = a(ii, i, Gravity.LEFT);
				LinearLayout.LayoutParams layoutParams = com.uzmap.pkg.a.e.b.c(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT);
				layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
				layoutParams.leftMargin = a(8);
				itemView.setLayoutParams(layoutParams);
				d.addView(itemView);
				itemView.setOnClickListener(this);
			}
		}
	}
	
	private void c(g si) {
		List <f> items = si.k;
		if (null != items) {
			if (null == e) {
				e = new LinearLayout(getContext());
				e.setOrientation(LinearLayout.HORIZONTAL);
				FrameLayout.LayoutParams params = com.uzmap.pkg.a.e.b.d(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT);
				params.gravity = Gravity.RIGHT;
				e.setLayoutParams(params);
				c.addView(e);
			}
			for (int i = items.size() - 1; i >= 0; --i) {
				f ii = items.get(i);
				View itemView = a(ii, i, Gravity.RIGHT);
				LinearLayout.LayoutParams layoutParams = com.uzmap.pkg.a.e.b.c(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT);
				layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
				layoutParams.rightMargin = a(8);
				itemView.setLayoutParams(layoutParams);
				e.addView(itemView);
				itemView.setOnClickListener(this);
			}
		}
	}
	
	@Override
	public int a() {
		int h = b();
		return h + ((ViewGroup.MarginLayoutParams) c.getLayoutParams()).topMargin;
	}

	public void a(g si) {
		f = si;
		
		setBackground(si.a());
		setOrientation(LinearLayout.VERTICAL);
		
		c = new FrameLayout(getContext());
		LinearLayout.LayoutParams linearLayoutParams = com.uzmap.pkg.a.e.b.c(ViewGroup.LayoutParams.FILL_PARENT, b());
		c.setLayoutParams(linearLayoutParams);
		addView(c);
		
		b(si);
		
		b_3 = new TextView(getContext());
		b_3.setTextSize(TypedValue.COMPLEX_UNIT_SP, a_5);
		b_3.setTextColor(si.c_3);
		b_3.setText(si.f);
		b_3.setSingleLine(true);
		b_3.setGravity(Gravity.CENTER);
		b_3.setEllipsize(TextUtils.TruncateAt.END);
		FrameLayout.LayoutParams layoutParams = com.uzmap.pkg.a.e.b.b();
		layoutParams.gravity = Gravity.CENTER;
		b_3.setLayoutParams(layoutParams);
		c.addView(b_3);
		
		c(si);
	}
	
	@Override
	public int b() {
		int h = 45;
		if (f.e > 0) {
			h = f.e;
		}
		return a(h);
	}
	
	public void a(String title) {
		b_3.setText(title);
	}

	public void a(boolean enable) {
		if (enable) {
			((ViewGroup.MarginLayoutParams) c.getLayoutParams()).topMargin = a(25);
		} else {
			((ViewGroup.MarginLayoutParams) c.getLayoutParams()).topMargin = 0;
		}
		requestLayout();
	}

}
