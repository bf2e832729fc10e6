/*
 * Builds one SMS thread by asking for a thread id by phone number and adds two sent messages to
 * it. It then changes one message's send flag and reads the thread back both as a session summary
 * and as a message list. Deleting the session removes both messages.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meldero.callrecorder.enterprice.db.MySqliteHelper;
import com.meldero.callrecorder.enterprice.interfaces.ISMSHelper;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SMSHelperTest {

    /**
     * Inserts one message into the given thread with fixed type, read and send flags, and returns
     * its row id. The test later overwrites the send flag of the last message.
     */
    private static long send(SMSHelper helper, long thread, String address, String body, long time) {
        ISMSHelper.SMSEntity sms = new ISMSHelper.SMSEntity();
        sms.setThreadId(thread);
        sms.setPhone(address);
        sms.setContent(body);
        sms.setTime(time);
        sms.setType(2);
        sms.setReadFlag(1);
        sms.setSendFlag(64);
        return helper.insertEntity(sms);
    }

    @Test
    public void threadIsStoredListedAsSessionAndDeleted() {
        SMSHelper helper = new SMSHelper(new MySqliteHelper(RuntimeEnvironment.getApplication()));
        long thread = helper.getSmsIdByPhone("555");
        // On an empty database the first number asked for gets thread id 1.
        assertEquals(1, thread);
        send(helper, thread, "555", "hello", 100L);
        long last = send(helper, thread, "555", "see you", 200L);
        // The same number maps back to the same thread once it holds messages, while a new number
        // gets the next id, 2.
        assertEquals(thread, helper.getSmsIdByPhone("555"));
        assertEquals(2, helper.getSmsIdByPhone("666"));
        helper.updateSmsStatus(last, 128);

        ISMSHelper.SMSSession session = (ISMSHelper.SMSSession) helper.getSessions().get(0);
        assertEquals(thread, session.getSessionId());
        assertEquals("555", session.getTitle());
        // The session takes its body and last time from the newest message, at time 200, and
        // counts both messages.
        assertEquals("see you", session.getBody());
        assertEquals(2, session.getSmsCount());
        assertEquals(200L, session.getLastTime());

        List<ISMSHelper.SMSEntity> messages = helper.getSmsListBySession(thread);
        // Messages come back oldest first, so index 1 is the message whose flag was changed to
        // 128.
        assertEquals("hello", messages.get(0).getContent());
        assertEquals(128, messages.get(1).getSendFlag());

        // Deleting the session returns 2, one for each message in it. The thread id is narrowed to
        // int for this call.
        assertEquals(2, helper.deleteSessions(Arrays.asList((int) thread)));
        assertTrue(helper.getSessions().isEmpty());
    }
}
