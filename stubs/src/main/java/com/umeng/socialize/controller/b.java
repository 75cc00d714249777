// Stand-in for the Umeng share SDK's request type (com.umeng.socialize.controller.b).
package com.umeng.socialize.controller;

public enum b {
	SOCIAL
}
