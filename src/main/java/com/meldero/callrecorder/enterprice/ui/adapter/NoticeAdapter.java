/*
 * Lists notices in item_notice rows, writing each ItemNotice's title, its content and its time
 * formatted as a date. Items must be ItemNotice instances, since getView casts them.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.meldero.callrecorder.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import com.meldero.callrecorder.enterprice.interfaces.INoticeHelper;
import com.meldero.callrecorder.enterprice.interfaces.INoticeHelper.Notice;

public class NoticeAdapter extends ArrayAdapter {
    /**
     * Protected, so only subclasses or code in the same package can call it; the public
     * constructor below supplies a context and the row layout.
     */
    protected NoticeAdapter() {
        super(null, 0);
    }

    public NoticeAdapter(android.content.Context context, java.util.List objects) {
        super(context, R.layout.item_notice, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null)
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_notice, null);
        TextView title = (TextView)convertView.findViewById(R.id.notice_title);
        TextView time = (TextView)convertView.findViewById(R.id.notice_time);
        TextView content = (TextView)convertView.findViewById(R.id.notice_content);
        NoticeAdapter.ItemNotice item  = (NoticeAdapter.ItemNotice)getItem(position);
        // When the item is null, the three text views are left untouched, so a recycled row keeps
        // the text it last showed.
        if(item!=null){
            title.setText(item.getNotice().getTitle());
            // The value is used as milliseconds since the epoch, as Date expects.
            long timeMillis = item.getNotice().getTime();
            // Only the date is shown, in the device's default time zone. For example, 86400000 ms
            // prints as 1970-01-02 in UTC, but the shown day can differ in other zones. A new
            // formatter is created on each bind.
            time.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(timeMillis)));
            content.setText(item.getNotice().getContent());
        }
        return convertView;
    }

    /**
     * Wraps one stored notice.
     */
    public static class ItemNotice {
        /**
         * Package-private, so same-package code can read or replace the notice directly.
         */
        INoticeHelper.Notice notice;

        public ItemNotice(INoticeHelper.Notice notice) {
            this.notice = notice;
        }

        public INoticeHelper.Notice getNotice() {
            return notice;
        }
    }
}
