/*
 * Floats a small status icon over other apps through the WindowManager. show builds the ImageView,
 * attaches a touch listener and adds the icon at the top edge, and hide removes it and drops the
 * window manager. setFlag and updateIcon swap the picture while the icon is visible. The icon
 * always follows the flag field, so setFlag with updateIconNow false only changes what a later
 * updateIcon or show displays. updateLayout reapplies the layoutParams built in show, so code that
 * changes those params can move the window after it is shown.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.meldero.callrecorder.format.AppStateUtils;

/**
 * 通话记录旗标
 */
public class CGRecordingFlag {
	
	private View view;
	private CGRecordingFlag.RecordingFlag flag;
	private Context context;
	private WindowManager windowManager;
	/**
	 * Built afresh on each show and reapplied by updateLayout; it stays null until the first show.
	 */
	WindowManager.LayoutParams layoutParams;

	public CGRecordingFlag(Context context, CGRecordingFlag.RecordingFlag flag) {
		super();
		this.context = context;
		this.flag = flag;
		windowManager = (WindowManager) this.context
				.getSystemService(Context.WINDOW_SERVICE);
	}
	
	/**
	 * Picks the icon from the current flag field. Error has no case of its own and gets the
	 * default icon, and a null flag makes the switch throw NullPointerException.
	 */
	private int getIconResource(CGRecordingFlag.RecordingFlag flag){
		int iconResId;
		switch (this.flag) {
		case Local:
			iconResId = 2130837672;
			break;
		case Cloud:
			iconResId = 2130837670;
			break;
		case None:
			iconResId = 2130837673;
			break;
		case Wait:
			iconResId = 2130837674;
			break;
		default:
			iconResId = 2130837671;
			break;
		}
		return iconResId;
	}
	
	/**
	 * 重新布局浮动窗口
	 */
	final void updateLayout(){
		// Does nothing before show has added the view, or after hide has cleared windowManager.
		if(windowManager != null && view != null){
			windowManager.updateViewLayout(view, this.layoutParams);
		}
	}
	
	private View createView(){
		// Returns the view already held when there is one; a new ImageView takes its picture from
		// the current flag.
		if(this.view == null){
			ImageView iconView = new ImageView(this.context);
			iconView.setImageResource(getIconResource(flag));
			iconView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			return iconView;
		}
		return this.view;
	}
	
	public void show(){
		view = createView();
		view.setOnTouchListener(new RecordingFlagTouchListener(this));
		// Uses a toast-type window when AppStateUtils allows it, and a system-alert window
		// otherwise.
		if(AppStateUtils.canUseToastWindow(context)){
			layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_TOAST);
		}else{
			layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		}
		layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		layoutParams.format = PixelFormat.RGBA_8888;
		// Not focusable keeps key input with the app underneath, and not touch modal lets touches
		// outside the icon reach the windows behind it.
		layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
		layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
		layoutParams.x = windowManager.getDefaultDisplay().getWidth()
				- view.getWidth();
		layoutParams.y = 0;
		windowManager.addView(view, layoutParams);
	}
	
	public void hide(){
		// After the first hide, windowManager is null, so later hide and updateLayout calls do
		// nothing.
		if(windowManager != null){
			windowManager.removeView(view);
			view = null;
			windowManager = null;
		}
	}
	
	public void updateIcon(){
		if(this.view != null){
			((ImageView) this.view).setImageResource(getIconResource(this.flag));
		}
	}

	/**
	 * 设置录音提示状态
	 * @param flag
	 * @param updateIconNow 提否立即更新图标
	 * @see CGRecordingFlag.RecordingFlag
	 */
	public void setFlag(CGRecordingFlag.RecordingFlag flag, boolean updateIconNow) {
		this.flag = flag;
		if(updateIconNow) {
			updateIcon();
		}
	}

    public enum RecordingFlag {
    	Error,
    	Local,
    	Cloud,
    	None,
    	Wait
    }
}
