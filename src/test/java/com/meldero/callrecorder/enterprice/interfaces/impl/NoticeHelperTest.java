/*
 * Stores one notice in a fresh database and reads it back by the id insertEntity returned. It
 * checks that the title, the content and the time all survive the round trip unchanged.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import static org.junit.Assert.assertEquals;

import com.meldero.callrecorder.enterprice.db.MySqliteHelper;
import com.meldero.callrecorder.enterprice.interfaces.INoticeHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NoticeHelperTest {

    @Test
    public void noticeIsStoredAndRead() {
        NoticeHelper helper = new NoticeHelper(new MySqliteHelper(RuntimeEnvironment.getApplication()));
        INoticeHelper.Notice notice = new INoticeHelper.Notice();
        notice.setTitle("Acme");
        notice.setContent("Meeting at 9");
        notice.setTime(777L);
        // insertEntity's return value is the row key that getEntity needs to find this same notice
        // again.
        long id = helper.insertEntity(notice);

        INoticeHelper.Notice read = (INoticeHelper.Notice) helper.getEntity(id);
        assertEquals("Acme", read.getTitle());
        assertEquals("Meeting at 9", read.getContent());
        assertEquals(777L, read.getTime());
    }
}
