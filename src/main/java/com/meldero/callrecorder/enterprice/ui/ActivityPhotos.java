/*
 * Shows stored photos in a grid with a selection mode for batch deletion. onButtonsReady loads
 * every entity from the photo helper, wraps each one as a PhotosAdapter.ItemPhoto, and sets the
 * column count from the screen width. The manage button switches the adapter's selection mode and
 * the bottom bar, while select-all follows editMode. Delete goes through a dialog whose
 * DialogClickListnener removes records, reloads the grid, broadcasts CALL_LOG_CREATED and deletes
 * files. Outside selection mode, a tap opens the full image through a chooser, but only once its
 * thumbnail is in the bitmap cache.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprise2.R;
import com.meldero.callrecorder.enterprice.interfaces.IPhotoHelper;
import com.meldero.callrecorder.enterprice.tools.CGLog;
import com.meldero.callrecorder.enterprice.ui.adapter.PhotosAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import android.content.DialogInterface;

public class ActivityPhotos extends ActivityBase {
    GridView photoGrid;

    LinearLayout bottomBar;

    Button manageButton;

    Button editButton;

    /**
     * Replaced with a new instance on every loadPhotos call, which drops any selection state.
     */
    PhotosAdapter adapter;
    /**
     * The raw entity list from the helper; the adapter holds wrapped items built from it.
     */
    List photos;
    /**
     * 0 means the next select-all selects everything and 1 means it deselects. It is reset to 0
     * whenever selection mode is switched or a delete finishes.
     */
    int editMode = 0;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photos);
        photoGrid = (GridView) findViewById(R.id.photo_grid);
        bottomBar = (LinearLayout) findViewById(R.id.photo_bottom_bar);
        manageButton = (Button) findViewById(R.id.btn_right);
        manageButton.setText(R.string.photos_manage);
        editButton = (Button) findViewById(R.id.photo_select_all);
        photoGrid.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                onPhotoClicked(position);
            }
        });
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleEditMode();
            }
        });
        findViewById(R.id.photo_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDelete();
            }
        });
        setupViews();
    }

    void onPhotoClicked(int position) {
        if (adapter.isSelectionMode()) {
            PhotosAdapter.ItemPhoto item = (PhotosAdapter.ItemPhoto) adapter.getItem(position);
            item.getPhoto().setDeleted(!item.getPhoto().isDeleted());
            adapter.notifyDataSetChanged();
        } else {
            IPhotoHelper.Photo photo = ((PhotosAdapter.ItemPhoto) adapter.getItem(position)).getPhoto();
            Bitmap bmp = (Bitmap) adapter.getBitmapCache().get(photo.getThumbnail());
            if (bmp != null) {
                Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                viewIntent.setDataAndType(Uri.fromFile(new File(photo.getName())), "image/*");
                startActivity(Intent.createChooser(viewIntent, getString(R.string.photo_open_with)));
            } else {
                new ErrorToast(this).handleError(getString(R.string.photo_not_loaded));
            }
        }
    }

    @Override
    void initTitle(TextView titleView) {
        super.initTitle(titleView);
    }

    void bindAdapter(List photosList) {
        adapter = new PhotosAdapter(this, photosList);
        photoGrid.setAdapter(adapter);
    }

    /**
     * For each item, deletes the file at the name path and then the one at the thumbnail path,
     * skipping empty or missing paths. Each success appends "delete--" plus the file name plus
     * ";", for example "delete--a.jpg;delete--a_t.jpg;". One log call is made per batch, even when
     * the string is empty.
     */
    void deleteFiles(List photos) {
        File file = null;

        String logRecords = "";
        for (PhotosAdapter.ItemPhoto item : (List<PhotosAdapter.ItemPhoto>) photos) {
            String name = item.getPhoto().getName();
            String path = item.getPhoto().getThumbnail();
            if (!TextUtils.isEmpty(name)) {
                file = new File(name);
                if (file.exists()) {
                    if (file.delete()) {
                        logRecords += ("delete--" + file.getName() + ";");
                    }
                }
            }

            if (!TextUtils.isEmpty(path)) {
                file = new File(path);
                if (file.exists()) {
                    if (file.delete()) {
                        logRecords += ("delete--" + file.getName() + ";");
                    }
                }
            }
        }
        CGLog.getInstance("Delete.log").logMessage(logRecords, true);
    }

    /**
     * The select-all state and its label are reset first, then selection mode and the bottom bar
     * are flipped together.
     */
    @Override
    void onRightButtonClicked(Button clickedButton) {
        editMode = 0;
        editButton.setText(getString(R.string.select_all));
        if (adapter.isSelectionMode()) {
            adapter.setSelectionMode(false);
            hideBottomBar();
        } else {
            adapter.setSelectionMode(true);
            showBottomBar();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    void onButtonsReady() {
        super.onButtonsReady();
        loadPhotos();
        showTitleRes(R.string.photos_title);

        manageButton.setVisibility(View.VISIBLE);
        initRightButton(manageButton);

        hideBottomBar();
        // Integer division of the pixel width, so 720 gives 4 columns and 1080 gives 7.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        int columnCount = width / 150;
        photoGrid.setNumColumns(columnCount);
    }

    /**
     * The entity list is fetched again each time and rebound through a new adapter, so a reload
     * after deletion shows only the remaining records.
     */
    void loadPhotos() {
        IPhotoHelper helper = AppDelegate.getInstance().createPhotoHelper();
        this.photos = helper.getAllEntities();

        List<PhotosAdapter.ItemPhoto> items = new ArrayList<>();
        for (IPhotoHelper.Photo storedPhoto : (List<IPhotoHelper.Photo>) photos) {
            PhotosAdapter.ItemPhoto item = new PhotosAdapter.ItemPhoto(storedPhoto);
            items.add(item);
        }
        bindAdapter(items);
    }

    void toggleEditMode() {
        if (editMode == 0) {
            adapter.selectAll(true);
            editButton.setText(getString(R.string.deselect_all));
            editMode = 1;
        } else {
            adapter.selectAll(false);
            editButton.setText(getString(R.string.select_all));
            editMode = 0;
        }
    }

    /**
     * With nothing selected only a toast appears. Both dialog buttons share one listener, whose
     * onClick acts only on BUTTON_POSITIVE, so the negative button just closes the dialog.
     */
    void confirmDelete() {
        List<PhotosAdapter.ItemPhoto> selectedPhotos = adapter.getSelectedPhotos();
        if (selectedPhotos.size() == 0) {
            showToast(R.string.photos_none_selected);
        } else {
            ActivityPhotos.DialogClickListnener clickListener = new ActivityPhotos.DialogClickListnener(this, adapter);
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.delete_selected_confirm))
                    .setPositiveButton(getString(R.string.delete_action), clickListener)
                    .setNegativeButton(getString(R.string.deselect_all), clickListener)
                    .create()
                    .show();
        }
    }

    /**
     * Acts only on a real visibility change, so the animation does not replay on a bar that is
     * already shown.
     */
    void showBottomBar() {
        if (bottomBar.getVisibility() != View.VISIBLE) {
            bottomBar.setVisibility(View.VISIBLE);
            bottomBar.startAnimation(AnimationUtils.loadAnimation(this, 2130968587));
        }
    }

    /**
     * Mirrors showBottomBar and animates only when the bar was visible.
     */
    void hideBottomBar() {
        if (bottomBar.getVisibility() == View.VISIBLE) {
            bottomBar.setVisibility(View.GONE);
            bottomBar.startAnimation(AnimationUtils.loadAnimation(this, 2130968578));
        }
    }

    /**
     * The null check covers a back press before loadPhotos has bound an adapter. In selection
     * mode, back only leaves that mode.
     */
    @Override
    public void onBackPressed() {
        if (adapter != null && adapter.isSelectionMode()) {
            adapter.setSelectionMode(false);
            hideBottomBar();
        } else {
            finish();
        }
    }

    /**
     * Keeps the activity and the adapter that existed when the dialog was built; the selection is
     * read from that adapter.
     */
    public static class DialogClickListnener implements DialogInterface.OnClickListener {
        final ActivityPhotos photosActivity;
        PhotosAdapter photoAdapter;

        public DialogClickListnener(ActivityPhotos photosActivity, PhotosAdapter adapter) {
            this.photosActivity = photosActivity;
            this.photoAdapter = adapter;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    List<PhotosAdapter.ItemPhoto> selectedPhotos = photoAdapter.getSelectedPhotos();
                    if (selectedPhotos.size() == 0) {
                        photosActivity.showToast(R.string.photos_none_selected);
                    } else {

                        List<PhotosAdapter.ItemPhoto> realDeleteList = photoAdapter.getSelectedPhotos();
                        List<Long> ids = new ArrayList<Long>();
                        List<PhotosAdapter.ItemPhoto> deletedList = new ArrayList<PhotosAdapter.ItemPhoto>();

                        // Only uploaded photos (status 2) are passed to the helper and later have their
                        // files removed. All others stay untouched.
                        for (PhotosAdapter.ItemPhoto f : realDeleteList) {
                            if (f.getPhoto().getStatus() == 2) {
                                ids.add(f.getPhoto().getId());
                                deletedList.add(f);

                            }
                        }

                        IPhotoHelper helper = AppDelegate.getInstance().createPhotoHelper();
                        // The returned count is what the deletion toast reports.
                        int deletedCount = helper.deleteBatch(ids);

                        // The UI is reset and the grid reloaded before the toasts, so the new
                        // adapter is in place for the emptiness check below.
                        photoAdapter.setSelectionMode(false);
                        photosActivity.editMode = 0;
                        photosActivity.editButton.setText(photosActivity.getString(R.string.select_all));
                        photosActivity.hideBottomBar();
                        photosActivity.loadPhotos();

                        // ActivitySearch listens for this action when it is showing call sessions.
                        Intent callLogChangedBroadcast = new Intent("com.meldero.action.CALL_LOG_CREATED");
                        photosActivity.getApplicationContext().sendBroadcast(callLogChangedBroadcast);

                        // When fewer records were deleted than selected, a different message shows the
                        // count. For example, 5 selected with 3 at status 2 gives the first message
                        // with 3.
                        if (realDeleteList.size() > deletedCount) {
                            photosActivity.showToast(photosActivity.getString(R.string.photos_deleted_some, deletedCount));
                        } else {
                            photosActivity.showToast(photosActivity.getString(R.string.photos_deleted, deletedCount));
                        }

                        // Files are removed only after their records, and only for the items
                        // passed to deleteBatch.
                        photosActivity.deleteFiles(deletedList);

                        // Reads the activity's current adapter, the one from the reload, and
                        // closes the screen once no photos remain.
                        if (photosActivity.adapter.getCount() == 0) {
                            photosActivity.finish();
                        }
                    }
                    break;
            }
        }
    }
}
