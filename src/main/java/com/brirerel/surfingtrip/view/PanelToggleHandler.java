package com.brirerel.surfingtrip.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.brirerel.surfingtrip.util.AppUtils;

/**
 * Toggles the "new feature" panel of a win8Button and reposts itself, so the panel flips every 3
 * seconds.
 */
class PanelToggleHandler extends Handler {
    final win8Button panel;
    
    PanelToggleHandler(win8Button win8button) {
        super();
        panel = win8button;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if(panel.panelVisible){
            panel.panel.setVisibility(View.GONE);
            AppUtils.slideVerticalOut(panel.panel,1);
            panel.panelVisible = false;
        }else{
            // On first show only, the panel is sized to icon.getTop(), the space above the icon
            // while the panel still had zero height.
            if(panel.panel.getHeight() == 0){
                int height = panel.icon.getTop();
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, height);
                panel.panel.setLayoutParams(lp);
            }

            panel.panel.setVisibility(View.VISIBLE);
            AppUtils.slideVerticalIn(panel.panel,0);
            panel.panelVisible = true;
        }
        sendEmptyMessageDelayed(1, 3000L);
    }
}
