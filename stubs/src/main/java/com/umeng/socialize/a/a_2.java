// Stand-in for the Umeng share SDK's auth error (com.umeng.socialize.a.a_2), the type
// UMAuthListener's error callback takes.
package com.umeng.socialize.a;

public class a_2 extends Exception {
}
