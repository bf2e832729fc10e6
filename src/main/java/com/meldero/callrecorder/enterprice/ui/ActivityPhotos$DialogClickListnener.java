package com.meldero.callrecorder.enterprice.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.interfaces.IPhotoHelper;
import com.meldero.callrecorder.enterprice.ui.adapter.PhotosAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the delete confirmation. Only the positive button acts; the negative one just closes the
 * dialog.
 */
public class ActivityPhotos$DialogClickListnener implements DialogInterface.OnClickListener {
    final ActivityPhotos photosActivity;
    PhotosAdapter photoAdapter;

    public ActivityPhotos$DialogClickListnener(ActivityPhotos photosActivity, PhotosAdapter adapter) {
        this.photosActivity = photosActivity;
        this.photoAdapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                List<PhotosAdapter.ItemPhoto> selectedPhotos = photoAdapter.getSelectedPhotos();
                if (selectedPhotos.size() == 0) {
                    photosActivity.showToast(2131296447);
                } else {

                    List<PhotosAdapter.ItemPhoto> realDeleteList = photoAdapter.getSelectedPhotos();
                    List<Long> ids = new ArrayList<Long>();
                    List<PhotosAdapter.ItemPhoto> deletedList = new ArrayList<PhotosAdapter.ItemPhoto>();

                    // Only photos with status 1 are passed to the helper and later have their
                    // files removed. All others stay untouched.
                    for (PhotosAdapter.ItemPhoto f : realDeleteList) {
                        if (f.getPhoto().getStatus() == 1) {
                            ids.add(f.getPhoto().getRecordId());
                            deletedList.add(f);

                        }
                    }

                    IPhotoHelper helper = AppDelegate.getInstance().createPhotoHelper();
                    int deletedCount = helper.deleteEntities(ids);

                    photoAdapter.setSelectionMode(false);
                    ((ActivityPhotos) photosActivity).editMode = 0;
                    photosActivity.editButton.setText(photosActivity.getString(2131296439));
                    photosActivity.hideBottomBar();
                    // Reload happens before the broadcast, so this screen already shows the new
                    // list when listeners react.
                    photosActivity.loadPhotos();

                    // Listeners for CALL_LOG_CREATED, such as the call-session search, refresh on
                    // this broadcast.
                    Intent callLogChangedBroadcast = new Intent("com.meldero.action.CALL_LOG_CREATED");
                    photosActivity.getApplicationContext().sendBroadcast(callLogChangedBroadcast);

                    // When fewer records were deleted than selected, a different message shows the
                    // count. For example, 5 selected with 3 at status 1 gives the first message
                    // with 3.
                    if (realDeleteList.size() > deletedCount) {
                        photosActivity.showToast(photosActivity.getString(2131296448, deletedCount));
                    } else {
                        photosActivity.showToast(photosActivity.getString(2131296449, deletedCount));
                    }

                    // Files are removed after the records, and only for the items the helper was
                    // asked to delete.
                    photosActivity.deleteFiles(deletedList);

                    if (photoAdapter.getCount() == 0) {
                        photosActivity.finish();
                    }
                }
                break;
        }
    }
}
