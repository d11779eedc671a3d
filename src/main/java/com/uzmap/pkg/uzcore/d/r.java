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
	static int textSize = 17;
	private FrameLayout content;
	private g style;
	private TextView titleView;
	private LinearLayout leftLayout;
	private LinearLayout rightLayout;
	public r(Context context) {
		super(context);
	}
	
	private View createItemView(f item, int i, int gravity) {
		m itemView = new m(getContext());
		itemView.setId(i);
		itemView.setTag(gravity == Gravity.LEFT ? "left" : "right");
		itemView.a(TypedValue.COMPLEX_UNIT_SP, textSize);
		itemView.a(item.c_3);
		itemView.b(item.f);
		itemView.setGravity(Gravity.CENTER);
		itemView.b(a(30));
		itemView.a(item.g);
		return itemView;
	}
	
	private void addLeftItems(g si) {
		List <f> items = si.j;
		if (null == items) {
			if (!si.i) {
				TextView textView = new TextView(getContext());
				textView.setId(65536);
				textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
				textView.setTextColor(si.c_3);
				textView.setText((null == si.g || si.g.length() > 5) ? y.a : si.g);
				textView.setCompoundDrawables(com.uzmap.pkg.uzcore.d.a.a(si.c_3, getResources()), null, null, null);
				textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
				textView.setMinWidth(a(70));
				FrameLayout.LayoutParams layoutParams = com.uzmap.pkg.a.e.b.d(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT);
				layoutParams.leftMargin = a(8);
				layoutParams.gravity = Gravity.LEFT;
				textView.setLayoutParams(layoutParams);
				content.addView(textView);
				textView.setOnClickListener(this);
			}
		} else {
			if (null == leftLayout) {
				 leftLayout = new LinearLayout(getContext());
				 leftLayout.setOrientation(LinearLayout.HORIZONTAL);
				 FrameLayout.LayoutParams params = com.uzmap.pkg.a.e.b.d(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT);
				 params.gravity = Gravity.LEFT;
				 leftLayout.setLayoutParams(params);
				 content.addView(leftLayout);
			}
			for (int i = 0; i < items.size(); ++i) {
				f item = items.get(i);
				View itemView = createItemView(item, i, Gravity.LEFT);
				LinearLayout.LayoutParams layoutParams = com.uzmap.pkg.a.e.b.c(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT);
				layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
				layoutParams.leftMargin = a(8);
				itemView.setLayoutParams(layoutParams);
				leftLayout.addView(itemView);
				itemView.setOnClickListener(this);
			}
		}
	}
	
	private void addRightItems(g si) {
		List <f> items = si.k;
		if (null != items) {
			if (null == rightLayout) {
				rightLayout = new LinearLayout(getContext());
				rightLayout.setOrientation(LinearLayout.HORIZONTAL);
				FrameLayout.LayoutParams params = com.uzmap.pkg.a.e.b.d(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT);
				params.gravity = Gravity.RIGHT;
				rightLayout.setLayoutParams(params);
				content.addView(rightLayout);
			}
			for (int i = items.size() - 1; i >= 0; --i) {
				f item = items.get(i);
				View itemView = createItemView(item, i, Gravity.RIGHT);
				LinearLayout.LayoutParams layoutParams = com.uzmap.pkg.a.e.b.c(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT);
				layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
				layoutParams.rightMargin = a(8);
				itemView.setLayoutParams(layoutParams);
				rightLayout.addView(itemView);
				itemView.setOnClickListener(this);
			}
		}
	}
	
	@Override
	public int a() {
		return b() + ((ViewGroup.MarginLayoutParams) content.getLayoutParams()).topMargin;
	}

	public void a(g si) {
		style = si;
		
		setBackground(si.a());
		setOrientation(LinearLayout.VERTICAL);
		
		content = new FrameLayout(getContext());
		LinearLayout.LayoutParams linearLayoutParams = com.uzmap.pkg.a.e.b.c(ViewGroup.LayoutParams.FILL_PARENT, b());
		content.setLayoutParams(linearLayoutParams);
		addView(content);
		
		addLeftItems(si);
		
		titleView = new TextView(getContext());
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		titleView.setTextColor(si.c_3);
		titleView.setText(si.f);
		titleView.setSingleLine(true);
		titleView.setGravity(Gravity.CENTER);
		titleView.setEllipsize(TextUtils.TruncateAt.END);
		FrameLayout.LayoutParams layoutParams = com.uzmap.pkg.a.e.b.b();
		layoutParams.gravity = Gravity.CENTER;
		titleView.setLayoutParams(layoutParams);
		content.addView(titleView);
		
		addRightItems(si);
	}
	
	@Override
	public int b() {
		int h = 45;
		if (style.e > 0) {
			h = style.e;
		}
		return a(h);
	}
	
	public void a(String title) {
		titleView.setText(title);
	}

	public void a(boolean enable) {
		if (enable) {
			((ViewGroup.MarginLayoutParams) content.getLayoutParams()).topMargin = a(25);
		} else {
			((ViewGroup.MarginLayoutParams) content.getLayoutParams()).topMargin = 0;
		}
		requestLayout();
	}

}
