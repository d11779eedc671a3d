// Stand-in for the map SDK's turn kinds (its engine is native and no registry serves it).
package com.baidu.mapapi.bikenavi.model;

public enum RouteGuideKind {
    FRONT, LEFT, RIGHT, BACK
}
