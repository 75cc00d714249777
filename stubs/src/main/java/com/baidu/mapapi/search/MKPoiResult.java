// Stand-in for the Baidu map SDK's MKPoiResult (com.baidu.mapapi.search): a search result type; the stand-in
// MKSearch runs no such search.
package com.baidu.mapapi.search;

public class MKPoiResult {
}
