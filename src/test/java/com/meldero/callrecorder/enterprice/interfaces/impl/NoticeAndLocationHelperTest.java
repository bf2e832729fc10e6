package com.meldero.callrecorder.enterprice.interfaces.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.meldero.callrecorder.enterprice.db.MySqliteHelper;
import com.meldero.callrecorder.enterprice.interfaces.INoticeHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NoticeAndLocationHelperTest {

    @Test
    public void noticeIsStoredAndRead() {
        NoticeHelper helper = new NoticeHelper(new MySqliteHelper(RuntimeEnvironment.getApplication()));
        INoticeHelper.Notice notice = new INoticeHelper.Notice();
        notice.setTitle("Acme");
        notice.setContent("Meeting at 9");
        notice.setTime(777L);
        long id = helper.insertEntity(notice);

        INoticeHelper.Notice read = (INoticeHelper.Notice) helper.getEntity(id);
        assertEquals("Acme", read.getTitle());
        assertEquals("Meeting at 9", read.getContent());
        assertEquals(777L, read.getTime());
    }

    @Test
    public void dayFixesAreStoredAndReadForThatDayOnly() {
        LocationHelper helper = new LocationHelper(new MySqliteHelper(RuntimeEnvironment.getApplication()));
        long now = System.currentTimeMillis();
        LocationHelper.Location day = new LocationHelper.Location();
        day.setDate(LocationHelper.getDayStart(now));
        day.setLocations("1.5,2.5;1.6,2.6");
        helper.insertEntity(day);

        assertEquals("1.5,2.5;1.6,2.6", helper.getLocation(now).getLocations());
        assertEquals(LocationHelper.getDayStart(now), LocationHelper.getDayStart(day.getDate() + 3600000L));
        assertNull(helper.getLocation(now - 2 * 86400000L));
    }
}
