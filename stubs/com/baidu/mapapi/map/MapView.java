// Stand-in for the map SDK's map view: the SDK renders with a native engine that no registry serves.
package com.baidu.mapapi.map;

public class MapView {
}
