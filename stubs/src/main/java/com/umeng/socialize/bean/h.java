// Stand-in for the Umeng share SDK's share type (com.umeng.socialize.bean.h): an ordinary share or
// one made by shaking the phone.
package com.umeng.socialize.bean;

public enum h {
	NORMAL, SHAKE
}
