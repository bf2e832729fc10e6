/*
 * Shows the messages of one SMS conversation using two row layouts: messages of type 1 use
 * item_sms and all others use item_sms_right. getItemViewType and getViewTypeCount tell the list
 * there are two kinds of row. The list therefore hands back a recycled row only for the same kind,
 * so its SmsDetailViewHolder tag matches its layout. bubbleWidth and getStatusIcon are visible to
 * the rest of the package.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;

import com.meldero.callrecorder.R;

import java.util.List;
import com.meldero.callrecorder.enterprice.interfaces.ISMSHelper;
import com.meldero.callrecorder.enterprice.interfaces.ISMSHelper.SMSEntity;

public class SMSDetailAdapter extends ArrayAdapter {
    /**
     * 70 percent of the display width in pixels, truncated; a 1080-pixel-wide screen gives 756.
     * Field initializers run after the super constructor, so getContext() already returns the
     * context here.
     */
    int bubbleWidth = (int) (0.7 * getScreenWidth());
    public SMSDetailAdapter(Context context, List objects) {
        super(context, R.layout.item_sms, R.id.send_content, objects);
    }

    private int getScreenWidth(){
        WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
        // Reads the width of the default display in pixels.
        return wm.getDefaultDisplay().getWidth();
    }


    /**
     * Status -2 maps to a raw resource id, 1 to k_yq and 3 to k_wsy. Every other value, including
     * 0 and 2, maps to k_weq.
     */
    final int getStatusIcon(int status) {
        int icon;
        switch (status) {
            case -2:
                icon = 2130837712;
                break;
            case 1:
                icon = R.drawable.k_yq;
                break;
            case 3:
                icon = R.drawable.k_wsy;
                break;
            default:
                icon = R.drawable.k_weq;
        }
        return icon;
    }
    @Override
    public int getItemViewType(int position) {
        // Type 1 becomes view type 0 (item_sms) and any other type becomes 1 (item_sms_right); the
        // returned values must stay below getViewTypeCount.
        if( ((SMSDetailAdapter.ItemSMS)getItem(position)).getSms().getType()==1)
            return 0;
        else
            return 1;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType can return, here 0 and 1.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SMSDetailAdapter.ItemSMS item = (SMSDetailAdapter.ItemSMS) getItem(position);
        // The two branches differ only in the layout they inflate; the holder is stored as the tag
        // only when a row is first created.
        if(getItemViewType(position)==0) {
            SmsDetailViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_sms, null);
                holder = new SmsDetailViewHolder(this, convertView);
                convertView.setTag(holder);
            } else
                holder = (SmsDetailViewHolder) convertView.getTag();
            holder.bind(item);
        }else{
            SmsDetailViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_sms_right, null);
                holder = new SmsDetailViewHolder(this, convertView);
                convertView.setTag(holder);
            } else
                holder = (SmsDetailViewHolder) convertView.getTag();
            holder.bind(item);
        }
        return convertView;
    }

    public static class ItemSMS {
        private ISMSHelper.SMSEntity sms;
        public ItemSMS(ISMSHelper.SMSEntity sms) {
            this.sms = sms;
        }
        public ISMSHelper.SMSEntity getSms() {
            return sms;
        }
    }
}
