/*
 * Saves one photo with every field set. It then checks that listing all photos returns it with its
 * generated id and stored values, and that the count follows. Finally it checks that deleting a
 * batch of ids removes it.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import static org.junit.Assert.assertEquals;

import com.meldero.callrecorder.enterprice.db.MySqliteHelper;
import com.meldero.callrecorder.enterprice.interfaces.IPhotoHelper;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhotoHelperTest {

    @Test
    public void photoIsStoredListedCountedAndDeleted() {
        PhotoHelper photos = new PhotoHelper(new MySqliteHelper(RuntimeEnvironment.getApplication()));
        IPhotoHelper.Photo photo = new IPhotoHelper.Photo();
        photo.setPath("/p/full.jpg");
        photo.setName("full.jpg");
        photo.setThumbnail("/p/mini.jpg");
        photo.setExt("jpg");
        photo.setSize(2048L);
        photo.setDate(5000L);
        photo.setLocation("1.5,2.5");
        photo.setAddress("Main St");
        photo.setSignature("sig");
        // Every column is filled, so the read-back can compare stored values rather than defaults.
        long id = photos.insertEntity(photo);

        List<IPhotoHelper.Photo> all = photos.getAllEntities();
        assertEquals(1, all.size());
        // The listed entity carries the same id that insertEntity returned.
        assertEquals(id, all.get(0).getId());
        assertEquals("/p/mini.jpg", all.get(0).getThumbnail());
        assertEquals("full.jpg", all.get(0).getName());
        assertEquals("1.5,2.5", all.get(0).getLocation());
        assertEquals(2048L, all.get(0).getSize());
        assertEquals(1, photos.getCount());

        // deleteBatch returns how many rows it removed: one id given, one row gone, and the count
        // then drops from 1 to 0.
        assertEquals(1, photos.deleteBatch(Arrays.asList(id)));
        assertEquals(0, photos.getCount());
    }
}
