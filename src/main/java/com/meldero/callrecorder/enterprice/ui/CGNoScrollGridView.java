/*
 * A GridView that measures itself to its full content height, so it can sit inside a scrolling
 * parent without scrolling on its own, and it reports every touch as handled.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

/** 
 * 在ScrollView中按内容完全展开高度的GridView
 * */  
public class CGNoScrollGridView extends GridView { 
  public CGNoScrollGridView(Context context) { 
    super(context); 
  } 
   
  public CGNoScrollGridView(Context context, AttributeSet attrs) { 
    super(context, attrs); 
  }  
   
  @Override 
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)  { 
      // 高度不受限制，显示全部内容
      int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, 
        View.MeasureSpec.AT_MOST);
      super.onMeasure(widthMeasureSpec, expandSpec); 
  } 
  
@Override 
public boolean onTouchEvent(MotionEvent ev) {
	super.onTouchEvent(ev); //响应点击事件
	// super still handles item clicks, but returning true marks every touch as consumed.
	return true;  
 }
}
