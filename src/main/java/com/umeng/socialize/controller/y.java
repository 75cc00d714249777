/*
 * Handles a click on the Twitter entry. It builds an Intent from the content's text and media with
 * w.access$800, passes it to w.access$700 with a_2.TWITTER, and starts it; when the result is
 * null, it shows a toast instead.
 */
package com.umeng.socialize.controller;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMediaObject;

class y implements SocializeListeners.OnCustomPlatformClickListener {
    private final String content;
    private final Context context;

    y(Context context, String content) {
        this.context = context;
        this.content = content;
    }

    @Override
    public void a(com.umeng.socialize.bean.b platform, com.umeng.socialize.bean.l shareContent,
                                  SocializeListeners.SnsPostListener listener) {
        String content = null;
        UMediaObject media = null;

        if (shareContent != null) {
            content = shareContent.d();
            media = shareContent.a();

        }
        // Message 0 to handler g and the k.d call run before the intent is built, so they happen
        // even when the app is missing.
        com.umeng.socialize.controller.a.w.g.sendEmptyMessage(0);
        com.umeng.socialize.bean.k.d(com.umeng.socialize.bean.f.TWITTER);



        Intent intent = w.access$800(
                context, content, media);
        intent = w.access$700(context,
                com.umeng.socialize.bean.a_2.TWITTER, intent);

        if (intent != null) {
            context.startActivity(intent);
            // Passes the constructor string and the shadowing local text, tagged "twitter"; it is
            // reached only after startActivity.
            com.umeng.socialize.common.l.a(context, this.content, content, media,
                    "twitter");

        } else {
            // Duration 0 equals Toast.LENGTH_SHORT.
            Toast.makeText(context,
                    "sorry, you haven't installed twitter yet.", 0).show();
        }

    }

}
