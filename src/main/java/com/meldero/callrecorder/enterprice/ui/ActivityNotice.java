/*
 * Builds the notice list once, in onCreate. Every entity from a new notice helper is wrapped in an
 * ItemNotice and given to a NoticeAdapter, and the empty view takes the list's place when nothing
 * is stored. The activity is its own item-click listener and passes the tapped notice's id to
 * ActivityNoticeDetail. Nothing in this class reloads the list while the screen stays open.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.interfaces.INoticeHelper;
import com.meldero.callrecorder.enterprice.ui.adapter.NoticeAdapter;
import com.meldero.callrecorder.enterprise2.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored notices (NoticeAdapter), or a line saying there are none; a tap opens the notice's
 * page, ActivityNoticeDetail.
 */
public class ActivityNotice extends ActivityBase implements AdapterView.OnItemClickListener {
    ListView noticeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        noticeList = (ListView) findViewById(R.id.lv_notice_list);
        List<NoticeAdapter.ItemNotice> items = new ArrayList<NoticeAdapter.ItemNotice>();
        // getAllEntities yields plain Objects, and each one is cast to Notice.
        for (Object notice : AppDelegate.getInstance().createNoticeHelper().getAllEntities()) {
            items.add(new NoticeAdapter.ItemNotice((INoticeHelper.Notice) notice));
        }
        noticeList.setAdapter(new NoticeAdapter(this, items));
        noticeList.setOnItemClickListener(this);
        // Once the empty view is set, the ListView hides itself and shows notice_empty_view
        // whenever the adapter has no items.
        noticeList.setEmptyView(findViewById(R.id.notice_empty_view));
        setupViews();
    }

    @Override
    void onButtonsReady() {
        super.onButtonsReady();
        showTitleRes(R.string.main_notices);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition returns the adapter's entry, which is the ItemNotice added in
        // onCreate.
        NoticeAdapter.ItemNotice item = (NoticeAdapter.ItemNotice) parent.getItemAtPosition(position);
        // "noticeId" is the extra NotificationUtil puts on a notice's intent.
        startActivity(new Intent(this, ActivityNoticeDetail.class).putExtra("noticeId", item.getNotice().getId()));
    }
}
