package com.baidu.platform.comapi.wnplatform;

/**
 * Settings of the running navigation, shared through a().
 */
public class a_2 {

    private static final a_2 instance = new a_2();
    private int markerMode;

    public static a_2 a() {
        return instance;
    }

    /**
     * The waypoint marker mode: 2 shows each waypoint's number, anything else shows "途".
     */
    public int c() {
        return markerMode;
    }

    public void a(int mode) {
        markerMode = mode;
    }
}
