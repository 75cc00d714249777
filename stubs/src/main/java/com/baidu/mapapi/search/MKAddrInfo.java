// Stand-in for the Baidu map SDK's MKAddrInfo (com.baidu.mapapi.search): a geocode result; type 1
// is a reverse geocode (point -> address).
package com.baidu.mapapi.search;

public class MKAddrInfo {

	public int type;

	public String strAddr;
}
