/*
 * Handler that flips a win8Button's hint panel between hidden and shown on each message, then
 * reposts message 1 three seconds later, so once started it keeps toggling. The panel and the
 * panelVisible flag are shared with win8Button, which sends the first message.
 */
package com.brirerel.surfingtrip.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.brirerel.surfingtrip.util.AppUtils;

class PanelToggleHandler extends Handler {
    final win8Button button;
    
    PanelToggleHandler(win8Button win8button) {
        super();
        button = win8button;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if(button.panelVisible){
            button.panel.setVisibility(View.GONE);
            AppUtils.slideVerticalOut(button.panel,1);
            button.panelVisible = false;
        }else{
            // The panel is created with zero height, so on its first reveal it is sized to the
            // icon's top offset; an icon at y=120 gives a 120px panel.
            if(button.panel.getHeight() == 0){
                int height = button.icon.getTop();
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, height);
                button.panel.setLayoutParams(lp);
            }

            button.panel.setVisibility(View.VISIBLE);
            AppUtils.slideVerticalIn(button.panel,0);
            button.panelVisible = true;
        }
        sendEmptyMessageDelayed(1, 3000L);
    }
}
