/*
 * Keeps one map overlay of numbered waypoint markers, rebuilt from parallel coordinate and index
 * arrays. The public method clears the overlay and passes each point through a reused Bundle to
 * the private method, which logs it and adds a marker whose icon is an inflated layout rendered
 * into a bitmap. The icon label depends on a_2.a().c(): the value 2 shows the point's index, and
 * any other value shows the fixed character 途.
 */
package com.baidu.platform.comapi.wnplatform.g;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.platform.comapi.walknavi.b_2;
import com.baidu.platform.comapi.wnplatform.a_2;
import com.z286685816.nto.R;

/**
 * 用于显示途经点的图层
 *
 */
public class b extends ItemizedOverlay {

    private ImageView indexText;
    private TextView indexIcon;
    private View markerView;
    private Context context;

    /**
     * Only the holder class calls this, once, when b() is first used; the second super argument is
     * read from b_2 at that time.
     */
    private b() {
        super(null, b_2.a().B().a());
    }

    public static b b() {
        return Holder.INSTANCE;
    }

    /**
     * indexes is parallel to x and y and supplies the number shown on each marker. Clears old
     * markers before adding the new ones.
     */
    public void a(Context context, int[] x, int[] y, int[] indexes) {
        this.context = context;
        Bundle bundle = new Bundle();
        removeAll();
        // y and indexes must hold at least x.length entries, and each pass overwrites the same
        // bundle keys.
        for (int i = 0; i < x.length; i++) {
            bundle.putDouble("x", x[i]);
            bundle.putDouble("y", y[i]);
            bundle.putInt("index", indexes[i]);
            a(context, bundle);
        }

    }

    private void a(Context context, Bundle data) {
        // x is longitude and y is latitude, so LatLng receives them in reverse order.
        double lng = data.getDouble("x");
        double lat = data.getDouble("y");
        int index = data.getInt("index");
        com.baidu.platform.comapi.wnplatform.c.a.a("tag", "addItem:lng:" + lng + "lat:" + lat + "index:" + index);
        LatLng latLng = new LatLng(lat, lng);
        MarkerOptions miOption = new MarkerOptions();

        BitmapDescriptor bd = a(context, index);
        if (bd != null) {
            miOption.icon(bd);
            miOption.position(latLng);
            addItem(miOption);
        }
    }

    /**
     * Needs an Activity context for its inflater; any exception, including a failed cast, is
     * swallowed and null is returned, so the caller adds no marker for that point.
     */
    private BitmapDescriptor a(final Context context, int index) {
        BitmapDescriptor resultbitmap = null;
        try {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            markerView = inflater.inflate(R.layout.photobrowser_main_layout, null);
            // indexIcon is the TextView that receives the label and indexText is an ImageView.
            indexIcon = markerView.findViewById(R.id.indexIcon);
            indexText = markerView.findViewById(R.id.indexText);
            int type = a_2.a().c();
            // For example, index 3 in mode 2 is shown as "3", while the same point in any other
            // mode shows 途.
            if (type == 2) {
                indexIcon.setText(index + "");
            } else {
                indexIcon.setText("途");
            }
            markerView.setDrawingCacheEnabled(true);

            // UNSPECIFIED specs let the view take its natural size, and layout has to run before
            // buildDrawingCache, or the view keeps zero size and yields no usable bitmap.
            markerView.measure(View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                    .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            markerView.layout(0, 0, markerView.getMeasuredWidth(),
                    markerView.getMeasuredHeight());
            markerView.buildDrawingCache();
            Bitmap bitmap = markerView.getDrawingCache();
            resultbitmap = BitmapDescriptorFactory.fromBitmap(bitmap);
        } catch (Exception e) {

        }
        return resultbitmap;
    }

    private static class Holder {
        static final b INSTANCE = new b();
    }
}
