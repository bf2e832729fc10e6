/*
 * Exercises the enterprise contact store end to end on a fresh Robolectric application database.
 * Two contacts are inserted with their data rows and read back through keyword search, lookup by
 * id and by number, a group listing and counts. Ann is then renamed and given an extra data row
 * through action objects, and Bob is deleted. Each step reads the state the earlier steps left, so
 * the assertions only hold in this order.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.meldero.callrecorder.enterprice.db.MySqliteHelper;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.CGContact;
import com.meldero.callrecorder.enterprice.interfaces.IContactsHelper.ContactData;
import com.meldero.callrecorder.enterprice.interfaces.IContactsSynchronizeHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContactsSynchronizeHelperTest {

    /**
     * Builds one data row with only a MIME type and its first value set. For rows passed to
     * insertContactWithData no contact id is set here; Ann's phone row still lists under her id
     * below. The email row sets its contact id by hand before insertDataAction.
     */
    private static ContactData data(String mimeType, String data1) {
        ContactData d = ContactData.create();
        d.setMimeType(mimeType);
        d.setData1(data1);
        return d;
    }

    @Test
    public void contactIsSavedFoundCountedRenamedAndDeleted() {
        IContactsSynchronizeHelper helper = new ContactsSynchronizeHelper(RuntimeEnvironment.getApplication(),
                new MySqliteHelper(RuntimeEnvironment.getApplication()));
        CGContact bob = CGContact.create("Bob Acme", "bob");
        bob.setGroup(2);
        long bobId = helper.insertContactWithData(bob, Arrays.asList(
                data("vnd.android.cursor.item/phone_v2", "10086"),
                data("vnd.android.cursor.item/organization", "Acme")));
        CGContact ann = CGContact.create("Ann Acme", "ann");
        ann.setGroup(4);
        long annId = helper.insertContactWithData(ann,
                Collections.singletonList(data("vnd.android.cursor.item/phone_v2", "10010")));

        // a keyword search keeps one row per number
        List found = helper.searchEnterpriseContacts(-1, "Acme");
        // Each contact has one phone row and both names contain the keyword, so two rows. Index 0
        // holds Ann's 10010, so Ann, inserted second, comes first.
        assertEquals(2, found.size());
        assertEquals("10010", ((IContactsHelper.EnterpriseContact) found.get(0)).getNumber());
        assertEquals("Acme", helper.findEnterpriseContact(bobId).getOrganization());
        assertEquals(bobId, helper.findIdByNumber("10086"));
        assertEquals("Ann Acme", helper.findEnterpriseByNumber("10010").getName());
        assertEquals(1, helper.findContactsInGroup(4, "Ann").size());
        // Both freshly inserted contacts count as not yet synchronized.
        assertEquals(2, helper.getUnSynchronizedCount());

        // One entry per requested group. Groups 2 and 4 each hold one contact, so the first
        // entry's count is 1.
        List counts = helper.countByGroups(2, 4);
        assertEquals(2, counts.size());
        assertEquals(1, ((IContactsHelper.GroupCount) counts.get(0)).getCount());

        ContactData email = data("vnd.android.cursor.item/email_v2", "ann@acme");
        email.setContactId(annId);
        // Both actions are built first and then judged together. The rename and the email row must
        // both succeed for the reads below to hold.
        assertTrue(helper.allActionsSucceeded(Arrays.asList(helper.setDisplayName(annId, "Ann B"),
                helper.insertDataAction(email))));
        assertEquals("Ann B", ((CGContact) helper.getEntity(annId)).getDisplayName());
        // With null as the second argument, Ann lists both her phone row and the new email row.
        assertEquals(2, helper.listDataByContactId(annId, null).size());

        assertEquals(1, helper.deleteEntity(bobId));
        assertNull(helper.findEnterpriseContact(bobId));
        // A number whose contact is gone gives 0, not an exception.
        assertEquals(0, helper.findIdByNumber("10086"));
        // Only Ann remains after Bob's deletion.
        assertEquals(1, helper.getCount());
    }
}
