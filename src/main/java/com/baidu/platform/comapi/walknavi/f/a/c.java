package com.baidu.platform.comapi.walknavi.f.a;

import com.baidu.mapapi.bikenavi.model.RouteGuideKind;
import com.z286685816.nto.R;

/**
 * Icons of a guidance point.
 */
public class c {

    /**
     * {upResId, downResId}: the turn icon of the kind, above the pin that every point shares.
     */
    public static int[] a(RouteGuideKind kind) {
        int up;
        switch (kind) {
            case LEFT:
                up = R.drawable.guide_left;
                break;
            case RIGHT:
                up = R.drawable.guide_right;
                break;
            case BACK:
                up = R.drawable.guide_back;
                break;
            default:
                up = R.drawable.guide_front;
                break;
        }
        return new int[]{up, R.drawable.guide_pin};
    }
}
