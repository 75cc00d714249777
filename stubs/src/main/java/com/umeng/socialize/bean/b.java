// Stand-in for the Umeng share SDK's custom platform (com.umeng.socialize.bean.b), the type that
// OnCustomPlatformClickListener receives.
package com.umeng.socialize.bean;

public class b {
}
