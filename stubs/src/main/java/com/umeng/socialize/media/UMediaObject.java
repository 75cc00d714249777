// Stand-in for the Umeng share SDK's UMediaObject (com.umeng.socialize.media): an image, music or
// video shared with the text. The app shares none.
package com.umeng.socialize.media;

public interface UMediaObject {
}
