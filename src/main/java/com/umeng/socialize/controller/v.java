/*
 * Handles a click on a custom share platform: it picks the text and media to send, forwards the
 * click to controller.q when set, then runs the WX app checks on s.j before passing the content to
 * s.access$2600. The content and listener go into static fields of s, so every v shares them.
 */
package com.umeng.socialize.controller;

import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMediaObject;

class v implements SocializeListeners.OnCustomPlatformClickListener {

    final s controller;

    v(s controller) {
        this.controller = controller;
    }

    @Override
    public void a(com.umeng.socialize.bean.b platform, com.umeng.socialize.bean.l shareContent,
            SocializeListeners.SnsPostListener listener) {
        String content = null;
        UMediaObject media = null;

        if (shareContent != null) {
            // This is stored before controller.q() runs, and the SHAKE check below reads it back
            // through s.s_2, so both see this click's content.
            s.s_2 = shareContent;
            controller.q();
            UMShareMsg shakeMsg = shareContent.p();
            // The shake message is used only when it is non-null and the mode is SHAKE; otherwise
            // the plain d() text and a() media are sent.
            if (shakeMsg != null && s.s_2.j() == com.umeng.socialize.bean.h.SHAKE) {
                content = shakeMsg.mText;
                media = shakeMsg.getMedia();
            } else {
                content = shareContent.d();
                media = shareContent.a();
            }
        }

        if (controller.q != null) {
            controller.q.a(platform, shareContent, listener);
        }

        // This overwrites the listener from any earlier click, even when the checks below stop the
        // share.
        s.r = listener;

        if (!s.j.isWXAppInstalled()) {
            Toast.makeText(controller.k_2, "你还没有安装微信", Toast.LENGTH_SHORT).show();
        } else {
            if (!s.j.isWXAppSupportAPI()) {
                Toast.makeText(controller.k_2, "你安装的微信版本不支持当前API", Toast.LENGTH_SHORT).show();
            } else {
                // When shareContent was null, content and media are still null here, so this toast
                // shows and nothing is sent.
                if (media == null && TextUtils.isEmpty(content))
                    Toast.makeText(controller.k_2, "请设置分享内容...", Toast.LENGTH_SHORT).show();
                else {
                    s.access$2600(controller, content, s.access$2500(controller, media));
                }
            }
        }
    }
}
