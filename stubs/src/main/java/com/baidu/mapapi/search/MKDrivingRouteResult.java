// Stand-in for the Baidu map SDK's MKDrivingRouteResult (com.baidu.mapapi.search): a search result type; the stand-in
// MKSearch runs no such search.
package com.baidu.mapapi.search;

public class MKDrivingRouteResult {
}
