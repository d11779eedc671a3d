package com.baidu.platform.comapi.walknavi;

import com.baidu.mapapi.map.MapView;

/**
 * The navigation, shared through a(). B() is its map part.
 */
public class b_2 {

    private static final b_2 instance = new b_2();
    private final b map = new b();

    public static b_2 a() {
        return instance;
    }

    public b B() {
        return map;
    }

    /**
     * The map part holds the MapView that the overlays draw on.
     */
    public static class b {
        private final MapView mapView = new MapView();

        public MapView a() {
            return mapView;
        }
    }
}
