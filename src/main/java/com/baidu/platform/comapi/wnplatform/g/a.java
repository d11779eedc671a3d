/*
 * Keeps one map overlay of route-guide markers and redraws it from parallel coordinate and type
 * arrays. The array method clears the overlay, fills a reused Bundle for each point and hands it
 * to the Bundle method, which turns it into a marker. Each icon comes from inflating a layout with
 * two images, sizing it and copying its drawing cache into a bitmap descriptor. The context must
 * be an Activity, or the icon step fails inside its catch and that point gets no marker.
 */
package com.baidu.platform.comapi.wnplatform.g;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.baidu.mapapi.bikenavi.model.RouteGuideKind;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.platform.comapi.walknavi.b_2;
import com.baidu.platform.comapi.walknavi.f.a.c;
import com.z286685816.nto.R;

public class a extends ItemizedOverlay {

    private ImageView upView;
    private ImageView downView;
    private View markerView;
    private Context context;

    /**
     * Only the holder class calls this, once; the second super argument is read from b_2 at that
     * moment.
     */
    private a() {
        super(null, b_2.a().B().a());
    }

    /**
     * The holder idiom builds the instance on the first call and returns that same instance on
     * later calls.
     */
    public static a b () {
        return Holder.INSTANCE;
    }

    public void a(Context context,int[] x , int[] y , int[] type) {
        this.context = context;
        Bundle bundle = new Bundle();
        // Clearing first makes each call replace the earlier set of markers instead of adding to
        // it.
        removeAll();

        // y and type must hold at least x.length entries; the bundle keys are overwritten for each
        // point.
        for (int i = 0; i < x.length; i++) {
            bundle.putDouble("x", x[i]);
            bundle.putDouble("y", y[i]);

            // Kinds beyond the enum are skipped: type 2 picks values()[2], while a type equal to
            // the number of kinds or larger adds no marker.
            if (type[i] < RouteGuideKind.values().length) {
                int[] resId = c.a(RouteGuideKind.values()[type[i]]);
                bundle.putInt("upResId", resId[0]);
                bundle.putInt("downResId", resId[1]);
                a(context, bundle);
            }
        }

    }

    public void a(Context context , Bundle data) {
        double lng = data.getDouble("x");
        double lat = data.getDouble("y");
        int upResId = data.getInt("upResId");
        int downResId = data.getInt("downResId");

        // x is read as longitude and y as latitude, so they reach LatLng in reverse order.
        LatLng latLng = new LatLng(lat, lng);
        MarkerOptions miOption = new MarkerOptions();

        BitmapDescriptor bd = a(context , upResId , downResId);
        if(bd != null) {
            miOption.icon(bd);
            miOption.position(latLng);
            addItem(miOption);
        }
    }

    /**
     * Any exception, including a failed cast to Activity, is swallowed and null is returned, which
     * makes the caller skip the marker.
     */
    private BitmapDescriptor a(final Context context, int upResId, int downResId) {
        BitmapDescriptor resultbitmap = null;

        try{
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            markerView = inflater.inflate(R.layout.test_activity, null);
            upView = markerView.findViewById(R.id.up);
            upView.setImageResource(upResId);
            downView = markerView.findViewById(R.id.down);
            downView.setImageResource(downResId);
            markerView.setDrawingCacheEnabled(true);

            markerView.measure(View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                    .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            markerView.layout(0, 0, markerView.getMeasuredWidth(),
                    markerView.getMeasuredHeight());
            markerView.buildDrawingCache();
            Bitmap bitmap = markerView.getDrawingCache();
            resultbitmap = BitmapDescriptorFactory.fromBitmap(bitmap);
        }catch (Exception e) {

        }
        return resultbitmap;
    }

    private static class Holder {
        static final a INSTANCE = new a();
    }

}
