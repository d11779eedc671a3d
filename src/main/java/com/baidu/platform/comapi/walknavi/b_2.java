package com.baidu.platform.comapi.walknavi;

import com.baidu.mapapi.map.MapView;

/**
 * The navigation, shared through a(). B() is its map part.
 */
public class b_2 {

    private static final b_2 a = new b_2();
    private final b b = new b();

    public static b_2 a() {
        return a;
    }

    public b B() {
        return b;
    }

    /**
     * The map part holds the MapView that the overlays draw on.
     */
    public static class b {
        private final MapView a = new MapView();

        public MapView a() {
            return a;
        }
    }
}
