// Stand-in for the map SDK's engine-side point; nothing here reads it back.
package com.baidu.mapapi.model.inner;

public class GeoPoint {
    public GeoPoint(double latitude, double longitude) {
    }
}
