// Stand-in for the Baidu map SDK's TransitOverlay (com.baidu.mapapi.map): a transit route layer.
package com.baidu.mapapi.map;

public class TransitOverlay extends Overlay {
}
