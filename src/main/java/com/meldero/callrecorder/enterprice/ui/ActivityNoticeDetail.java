/*
 * Looks up the notice once, in onCreate, by the long extra "noticeId", which reads as 0 when the
 * extra is absent. It then fills the title, date and message views. The date treats the notice's
 * time as milliseconds and formats it as yyyy-MM-dd HH:mm in the default locale and time zone, so
 * 2:05 pm shows as 14:05.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.interfaces.INoticeHelper;
import com.meldero.callrecorder.enterprise2.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One stored notice, named by the "noticeId" extra: its title, date and message.
 */
public class ActivityNoticeDetail extends ActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);
        INoticeHelper.Notice notice = (INoticeHelper.Notice) AppDelegate.getInstance().createNoticeHelper()
                .getEntity(getIntent().getLongExtra("noticeId", 0));
        ((TextView) findViewById(R.id.tv_notice_detail_titel)).setText(notice.getTitle());
        ((TextView) findViewById(R.id.tv_notice_detail_date))
                .setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(notice.getTime())));
        ((TextView) findViewById(R.id.tv_notice_detail_message)).setText(notice.getContent());
        setupViews();
    }

    @Override
    void onButtonsReady() {
        super.onButtonsReady();
        // Uses the same title as the notice list.
        showTitleRes(R.string.main_notices);
    }
}
