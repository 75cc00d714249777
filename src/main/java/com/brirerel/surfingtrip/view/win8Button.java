/*
 * Vertical LinearLayout tile whose children are built in code from a styled attribute: style 1
 * stacks an icon over a title, style 2 a title over a subtitle. Callers then set colour and text
 * with setupButton for style 1 or setTitles for style 2. While it is pressed, the tile takes
 * another palette colour and shrinks, and it gets both back on release or cancel.
 * showNewFeatureHint inserts a zero-height panel above the content and starts a
 * PanelToggleHandler, which shares panel and panelVisible with the tile and shows or hides the
 * panel every three seconds.
 */
package com.brirerel.surfingtrip.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.res.AppResources;
import com.pubinfo.wenzt.R;

/**
 * Silences the lint warning for handlers that can outlive a view; the PanelToggleHandler started
 * below holds this button and reposts itself.
 */
@SuppressLint("HandlerLeak")
public class win8Button extends LinearLayout {

    /**
     * Each colour has a rest ARGB value and a pressed value taken from the next entry in the cycle
     * BLUE, ORANGE, GREEN, YELLOW, back to BLUE.
     */
    public static enum ButtonColor {
        BLUE, ORANGE, GREEN, YELLOW
    }

    /**
     * Used by setupButton to choose bottom-left or bottom-right gravity for the tile's content.
     */
    public static enum ButtonSide {
        LEFT, RIGHT
    }

    // 1：图标+标题；2：标题+副标题
    private int layoutStyle = 1;

    /**
     * Set by setupButton or setTitles; one of them must run before the first touch, because
     * onTouchEvent switches on this value.
     */
    private ButtonColor color;
    
    /**
     * Created only in layout style 1; in style 2 it stays null, so setupButton and the panel's
     * first sizing both need style 1.
     */
    ImageView icon; //构造函数中初始化
    
    private TextView titleView; //构造函数中初始化
    /**
     * Created only in style 2, so setTitles needs that style.
     */
    private TextView subtitleView; //构造函数中初始化 
    
    private Context context;
    /**
     * Always this view, so every container call acts on the button itself.
     */
    private win8Button container = this; //容器
    
    //用于显示“新功能”提示的panel
    LinearLayout panel;
    //控制panel是否显示
    boolean panelVisible;

    public win8Button(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.StyleableResources.win8Button);

        // The attribute defaults to 0, which matches neither case in initViews and leaves the tile
        // with no children; the field's initial 1 is overwritten here.
        layoutStyle = a.getInt(AppResources.StyleableResources.win8Button_buttonType, 0);

        // Recycled once the value is read; the TypedArray must not be touched afterwards.
        a.recycle();

        container.setOrientation(VERTICAL);

        this.context = context;
        
        // Must come after layoutStyle and context are assigned, since initViews reads both.
        initViews();
    }

    private void initViews() {
        
        switch (layoutStyle) {
            case 1:
                container.setClickable(true);
                
                //ICON
                icon = new ImageView(context);
                LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // setMargins takes raw pixels, so these 15px gaps do not scale with screen
                // density.
                iconParams.setMargins(15, 0, 15, 0);
                icon.setLayoutParams(iconParams);
                addView(icon);

                //TITLE
                titleView = new TextView(context);
                titleView.setTextColor(Color.WHITE);
                titleView.setTextSize(18f);
                
                LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                titleParams.setMargins(15, 0, 15, 15);
                titleView.setLayoutParams(titleParams);
                container.addView(titleView);

                break;
            case 2:
                container.setClickable(true);
                // A weight sum of 2 with weight 1 on each text splits the height evenly between
                // title and subtitle.
                container.setWeightSum(2);
                
                //TITLE
                titleView = new TextView(context);
                titleView.setTextColor(Color.WHITE);
                titleView.setTextSize(15f);
                
                LinearLayout.LayoutParams titleParams1 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT,1.0f);
                // Bottom gravity here and top gravity on the subtitle pull the two lines toward
                // the middle split.
                titleView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                titleView.setLayoutParams(titleParams1);
                container.addView(titleView);
                
                //SUBTITLE（与标题共用同一个LayoutParams）
                subtitleView = new TextView(context);
                subtitleView.setTextColor(Color.WHITE);
                subtitleView.setTextSize(11f);
                
                // Because the params object is shared, this 5px right margin also applies to the
                // title.
                titleParams1.setMargins(0, 0, 5, 0);
                subtitleView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                subtitleView.setLayoutParams(titleParams1);
                container.addView(subtitleView);
                
                break;
        }
    }

    /**
     * 设置导航
     * @param color
     * @param iconResId
     * @param title
     * @param side
     */
    public void setupButton(ButtonColor color, int iconResId, String title, ButtonSide side) {
        // Stored so onTouchEvent can pick the matching pressed and rest colours.
        this.color = color;
        
        switch (color) {
            case BLUE:
                container.setBackgroundColor(Color.argb(0xFF, 0x01, 0xA1, 0xFF));
                break;
            case ORANGE:
                container.setBackgroundColor(Color.argb(0xFF, 0xFF, 0x72, 0x00));
                break;
            case GREEN:
                container.setBackgroundColor(Color.argb(0xFF, 0x36, 0xB8, 0x00));
                break;
            case YELLOW:
                container.setBackgroundColor(Color.argb(0xFF, 0xF2, 0xBD, 0x1F));
                break;
        }

        switch (side) {
            case LEFT:
                container.setGravity(Gravity.BOTTOM | Gravity.LEFT);
                break;
            case RIGHT:
                container.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
                break;
        }

        icon.setImageResource(iconResId);
        
        titleView.setText(title);
    }
    
    /**
     * 设置标题
     * @param color
     * @param title
     * @param subtitle
     */
    public void setTitles(ButtonColor color, String title, String subtitle){
        this.color = color;
        
        switch (color) {
        case BLUE:
            container.setBackgroundColor(Color.argb(0xFF, 0x01, 0xA1, 0xFF));
            break;
        case ORANGE:
            container.setBackgroundColor(Color.argb(0xFF, 0xFF, 0x72, 0x00));
            break;
        case GREEN:
            container.setBackgroundColor(Color.argb(0xFF, 0x36, 0xB8, 0x00));
            break;
        case YELLOW:
            container.setBackgroundColor(Color.argb(0xFF, 0xF2, 0xBD, 0x1F));
            break;
        }
        // Only horizontal gravity is set here, while setupButton also adds BOTTOM.
        container.setGravity(Gravity.RIGHT);
        
        titleView.setText(title);
        subtitleView.setText(subtitle);
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction() is compared unmasked, so only plain down, up and cancel reach these cases;
        // moves and other actions change nothing.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {

                switch (color) {
                    case BLUE:
                        // The pressed colour is the next one in the palette; a BLUE tile shows the
                        // ORANGE value while held.
                        container.setBackgroundColor(Color.argb(0xFF, 0xFF, 0x72, 0x00));
                        break;
                    case ORANGE:
                        container.setBackgroundColor(Color.argb(0xFF, 0x36, 0xB8, 0x00));
                        break;
                    case GREEN:
                        container.setBackgroundColor(Color.argb(0xFF, 0xF2, 0xBD, 0x1F));
                        break;
                    case YELLOW:
                        container.setBackgroundColor(Color.argb(0xFF, 0x01, 0xA1, 0xFF));
                        break;
                }

                // Shrinks to 92% about the centre in 100 ms; fill-after keeps it shrunk until the
                // up or cancel animation scales it back.
                ScaleAnimation anim = new ScaleAnimation(1, 0.92f, 1, 0.92f, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                anim.setDuration(100);
                anim.setInterpolator(new AccelerateInterpolator());
                anim.setFillAfter(true);

                container.startAnimation(anim);
                break;
            }
            case MotionEvent.ACTION_UP: {

                // Puts back the same rest colour that setupButton or setTitles applied.
                switch (color) {
                    case BLUE:
                        container.setBackgroundColor(Color.argb(0xFF, 0x01, 0xA1, 0xFF));
                        break;
                    case ORANGE:
                        container.setBackgroundColor(Color.argb(0xFF, 0xFF, 0x72, 0x00));
                        break;
                    case GREEN:
                        container.setBackgroundColor(Color.argb(0xFF, 0x36, 0xB8, 0x00));
                        break;
                    case YELLOW:
                        container.setBackgroundColor(Color.argb(0xFF, 0xF2, 0xBD, 0x1F));
                        break;
                }

                ScaleAnimation anim = new ScaleAnimation(0.92f, 1f, 0.92f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                anim.setDuration(100);
                anim.setInterpolator(new AccelerateInterpolator());
                anim.setFillAfter(true);

                container.startAnimation(anim);
                break;
            }
            // A cancelled gesture is undone the same way as a release, so an interrupted press
            // does not leave the tile shrunk or recoloured.
            case MotionEvent.ACTION_CANCEL: {
                switch (color) {
                    case BLUE:
                        container.setBackgroundColor(Color.argb(0xFF, 0x01, 0xA1, 0xFF));
                        break;
                    case ORANGE:
                        container.setBackgroundColor(Color.argb(0xFF, 0xFF, 0x72, 0x00));
                        break;
                    case GREEN:
                        container.setBackgroundColor(Color.argb(0xFF, 0x36, 0xB8, 0x00));
                        break;
                    case YELLOW:
                        container.setBackgroundColor(Color.argb(0xFF, 0xF2, 0xBD, 0x1F));
                        break;
                }

                ScaleAnimation anim = new ScaleAnimation(0.92f, 1f, 0.92f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                anim.setDuration(100);
                anim.setInterpolator(new AccelerateInterpolator());
                anim.setFillAfter(true);

                container.startAnimation(anim);
                break;
            }
        }

        // Passing the event on keeps the click handling enabled by setClickable(true); the
        // superclass result is returned unchanged.
        return super.onTouchEvent(event);
    }
    
    /**
     * 显示新功能
     */
    public void showNewFeatureHint() {

        // Each call adds another panel at index 0 and starts another handler; the panel field then
        // refers only to the newest panel.
        panel = new LinearLayout(context);

        // Zero height keeps it invisible until the first toggle sizes it from the icon's top.
        LayoutParams lp = new LayoutParams(LayoutParams.FILL_PARENT, 0);
        panel.setLayoutParams(lp);
        container.addView(panel, 0);

        TextView textView = new TextView(context);
        textView.setText("新功能");
        // The label height is a fixed 40px.
        textView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, 40));
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(15f);
        textView.setBackgroundColor(context.getResources().getColor(R.color.white_transparent));
        textView.setGravity(Gravity.CENTER);
        panel.addView(textView);

        // Starts hidden, so the first message, three seconds later, shows the panel.
        panelVisible =false;
        // 初始化handler
        PanelToggleHandler handler = new PanelToggleHandler(this);
        handler.sendEmptyMessageDelayed(1, 3000); // 每3秒切换一次panel的显示状态
    }
}
