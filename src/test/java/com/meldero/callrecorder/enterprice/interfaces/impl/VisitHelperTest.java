/*
 * Drives one visit through its whole life on a single database shared by the visit helper, its
 * extension helper, the photo helper and the record helper. A callback turns each insert, update
 * and remove into a string, so the order of notifications is checked once at the end. The visit is
 * saved and given a photo and a recording. It is read back through filter, session and count
 * queries, then updated twice with different results, and finally deleted. The photo and the
 * recording are gone after that.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.meldero.callrecorder.enterprice.db.MySqliteHelper;
import com.meldero.callrecorder.enterprice.interfaces.IPhotoHelper;
import com.meldero.callrecorder.enterprice.interfaces.IRecordHelper;
import com.meldero.callrecorder.enterprice.interfaces.IVisitHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A visit's life: draft with attachments, sessions per result, pending, done, deleted. */
@RunWith(RobolectricTestRunner.class)
public class VisitHelperTest {

    @Test
    public void visitIsSavedListedCountedPromotedAndDeletedWithItsAttachments() {
        MySqliteHelper db = new MySqliteHelper(RuntimeEnvironment.getApplication());
        // The extension helper is handed to VisitHelperV2 and is also queried directly later, so
        // both work on the same database.
        VisitExHelper exHelper = new VisitExHelper(db);
        VisitHelperV2 visits = new VisitHelperV2(db, exHelper);
        PhotoHelper photos = new PhotoHelper(db);
        final List<String> events = new ArrayList<String>();
        // The callback must be registered before the insert, or the first event would be missed.
        visits.addCallback(new VisitHelperV2.BaseVisitCURLCallback() {
            @Override
            public void onInserted(IVisitHelper.Visit e) {
                events.add("inserted " + e.getId());
            }

            @Override
            public void onUpdated(IVisitHelper.Visit old, IVisitHelper.Visit newer) {
                // Recording old and new results shows that the callback receives the state before
                // the update and after it, for example 0>3.
                events.add("updated " + old.getResult() + ">" + newer.getResult());
            }

            @Override
            public void onRemoved(IVisitHelper.Visit e) {
                events.add("removed " + e.getPerson());
            }
        });

        IVisitHelper.Visit visit = new IVisitHelper.Visit();
        visit.setPerson("Ann");
        visit.setNumber("13000000001");
        visit.setOrganization("Acme");
        visit.setNote("brought samples");
        visit.setCreatedTime(1000L);
        // The insert callback sees the entity with the new id already set, so its event equals
        // "inserted " plus the returned id.
        long id = visits.insertEntity(visit);
        assertEquals("inserted " + id, events.get(0));

        IPhotoHelper.Photo photo = new IPhotoHelper.Photo();
        photo.setPath("/p/full.jpg");
        photo.setThumbnail("/p/mini.jpg");
        photo.setExt("jpg");
        photo.setSignature("sig");
        long photoId = photos.insertEntity(photo);
        IRecordHelper.EnterpriceCallRecord record = new IRecordHelper.EnterpriceCallRecord();
        record.setCallLogId(7);
        record.setFile("/r/a.amr");
        record.setSignature("sig");
        long recordId = new RecordHelper(db).insertEntity(record);
        // One photo is bound by id and one recording through the array form, and both report
        // success.
        assertTrue(visits.bindVisits(id, photoId));
        assertTrue(visits.bindVisitArray(id, new Long[] { recordId }));

        // The visit was never marked as a draft, yet it reads back as one. The bundle counts one
        // record, one photo and no syncs.
        IVisitHelper.VisitBundle draft = (IVisitHelper.VisitBundle) visits.queryVisitsByFilter(null, "Acme", -1, 1).get(0);
        assertEquals("brought samples", draft.getVisit().getNote());
        assertTrue(draft.getVisit().isDraft());
        assertEquals(1, draft.getRecords());
        assertEquals(1, draft.getPhotos());
        assertEquals(0, draft.getSyncs());
        IVisitHelper.VisitSession session = (IVisitHelper.VisitSession) visits.getVisits(-1, 1).get(0);
        assertEquals("Acme", session.getOrganization());
        assertEquals(1, session.getCount());
        // The session groups the visit under its organization with a count of 1.
        assertEquals(1, visits.getCount());
        assertEquals(1, visits.getUnSynchronizedCount());
        // After binding, the extension helper reports one entry and one entry not uploaded, for
        // the arguments given.
        assertEquals(1, exHelper.getCount(0));
        assertEquals(1, exHelper.getUnUploadedCount(1));

        // Clearing the draft flag and setting result 3 makes the visit appear under result 3.
        visit.setDraft(false);
        visit.setResult(3);
        visits.updateEntity(id, visit);
        assertEquals(1, visits.getVisits(3, 0).size());
        // Changing the result to 1 takes the visit out of the result-3 listing.
        visit.setResult(1);
        visits.updateEntity(id, visit);
        assertTrue(visits.getVisits(3, 0).isEmpty());
        assertEquals(1, visits.queryVisitsByFilter("13000000001", null, 1, 0).size());
        // A trailing part of the number is enough to find the visit.
        assertEquals(1, visits.queryVisitsByNumber("0001").size());
        // After the two updates the visit no longer counts as unsynchronized.
        assertEquals(0, visits.getUnSynchronizedCount());
        assertTrue(visits.unbindVisits(id, photoId));

        // Deleting the visit fires the remove callback with the person's name. Afterwards the
        // photo, the recording and the extension entries are all gone.
        assertEquals(1, visits.deleteEntity(id));
        assertEquals(Arrays.asList("inserted " + id, "updated 0>3", "updated 3>1", "removed Ann"), events);
        assertNull(photos.getEntity(photoId));
        assertNull(new RecordHelper(db).getEntity(recordId));
        assertEquals(0, exHelper.getCount(1));
        // With the visit deleted, a range query gives an iterable with nothing in it.
        assertFalse(visits.queryVisitsByRange(0, 10).iterator().hasNext());
    }
}
