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
import com.baidu.mapapi.model.inner.GeoPoint;
import com.baidu.platform.comapi.walknavi.b_2;
import com.baidu.platform.comapi.wnplatform.a_2;
import com.z286685816.nto.R;

/**
 * 用于显示途经点的图层
 *
 */
public class b extends ItemizedOverlay {

    private ImageView d;
    private TextView c;
    private View b_3;
    private Context e;

    /**
     * The private constructor means every caller goes through b() and shares one overlay.
     */
    private b() {
        super(null, b_2.a().B().a());
    }

    public static b b() {
        return a.a;
    }

    /**
     * seraize is parallel to x and y and supplies the number shown on each marker. Clears old
     * markers before adding the new ones.
     */
    public void a(Context context, int[] x, int[] y, int[] seraize) {
        this.e = context;
        Bundle bundle = new Bundle();
        removeAll();
        for (int i = 0; i < x.length; i++) {
            bundle.putDouble("x", x[i]);
            bundle.putDouble("y", y[i]);
            bundle.putInt("index", seraize[i]);
            a(context, bundle);
        }

    }

    /**
     * x is read as longitude and y as latitude. A point whose icon fails to render is skipped.
     */
    private void a(Context context, Bundle data) {
        double lng = data.getDouble("x");
        double lat = data.getDouble("y");
        int index = data.getInt("index");
        com.baidu.platform.comapi.wnplatform.c.a.a("tag", "addItem:lng:" + lng + "lat:" + lat + "index:" + index);
        GeoPoint geoPoint = new GeoPoint(lat, lng);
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
     * context must be an Activity. Any failure here returns null, so that point gets no marker.
     */
    private BitmapDescriptor a(final Context context, int index) {
        BitmapDescriptor resultbitmap = null;
        try {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            b_3 = inflater.inflate(R.layout.photobrowser_main_layout, null);
            c = (TextView) b_3.findViewById(R.id.indexIcon);
            d = (ImageView) b_3.findViewById(R.id.indexText);
            // When this value is 2, the marker shows the index. Otherwise it shows the fixed text
            // "途".
            int type = a_2.a().c();
            if (type == 2) {
                c.setText(index + "");
            } else {
                c.setText("途");
            }
            b_3.setDrawingCacheEnabled(true);

            // Measuring and laying out must come before buildDrawingCache, or the bitmap has no
            // size.
            b_3.measure(View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                    .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            b_3.layout(0, 0, b_3.getMeasuredWidth(),
                    b_3.getMeasuredHeight());
            b_3.buildDrawingCache();
            Bitmap bitmap = b_3.getDrawingCache();
            resultbitmap = BitmapDescriptorFactory.fromBitmap(bitmap);
        } catch (Exception e) {

        }
        return resultbitmap;
    }

    /**
     * The holder creates the single overlay on the first b() call.
     */
    private static class a {
        static final b a = new b();
    }
}
