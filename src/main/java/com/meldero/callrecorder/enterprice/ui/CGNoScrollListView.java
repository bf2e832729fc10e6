/*
 * A ListView that measures itself to the full height of all its rows, so every item shows when it
 * is placed inside a scrolling parent.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/** 
 * ListView 在ScrollView中会出现只显示一栏数据的错误,自定义此类已解决
 * */  
public class CGNoScrollListView extends ListView { 
  public CGNoScrollListView(Context context) { 
    super(context); 
  } 
   
  public CGNoScrollListView(Context context, AttributeSet attrs) { 
    super(context, attrs); 
  } 
   
  public CGNoScrollListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);  
  } 
   
  @Override 
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)  { 
      // 高度不受限制，显示全部内容
      int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, 
        View.MeasureSpec.AT_MOST); 
      super.onMeasure(widthMeasureSpec, expandSpec); 
  } 
}
