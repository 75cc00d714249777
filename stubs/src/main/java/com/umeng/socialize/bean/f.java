// Stand-in for the Umeng share SDK's platform enum (com.umeng.socialize.bean.f).
package com.umeng.socialize.bean;

public enum f {
	SINA, TENCENT, WEIXIN, WEIXIN_CIRCLE, RENREN, DOUBAN, QZONE, EMAIL, SMS, GOOGLEPLUS, TWITTER, FACEBOOK
}
