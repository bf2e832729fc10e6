/*
 * Pages through the photo URLs starting at startIndex and lets the user remove pages, reporting
 * the removed indexes back to the caller. onSelectionStart opens a confirm dialog with remove and
 * dismiss listeners. removePhoto records the index in deletedPhotos and drops the page from the
 * adapter. When the pager is empty, or back is pressed after any removal, the list returns under
 * "extra_photos_deleted" with RESULT_OK. Back with no removals finishes without a result.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.meldero.callrecorder.enterprice.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import uk.co.senab.photoview.HackyViewPager;

public class ActivityPhotoViewer extends ActivityBaseWithActionBar {

    String[] photoUrls;

    int startIndex;

    boolean readOnly;

    /**
     * Holds pager indexes as they stood at each removal, in removal order.
     */
    ArrayList deletedPhotos;

    ViewPager pager;

    /**
     * The index refers to the list as already shrunk. For [a, b, c], removing 1 and then 1 again
     * stores [1, 1], meaning b and then c.
     */
    void removePhoto(int index) {
        deletedPhotos.add(index);
        PhotoPagerAdapter adapter = (PhotoPagerAdapter) pager.getAdapter();
        adapter.removeItem(index);
        clearSelection();
        if (adapter.getCount() == 0) {
            returnDeletedPhotos();
        }
    }

    private void returnDeletedPhotos() {
        Intent data = new Intent();
        data.putIntegerArrayListExtra("extra_photos_deleted", deletedPhotos);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Always consumes back. The result is set only when at least one photo was removed.
     */
    @Override
    protected boolean onBackIntercepted() {
        if (deletedPhotos.size() > 0) {
            returnDeletedPhotos();
        } else {
            finish();
        }
        return true;
    }

    @Override
    void onButtonsReady() {
        super.onButtonsReady();
        setButtonVisible(1, false);
        setButtonVisible(2, false);
        showTitleRes(R.string.photo_viewer_title);

        // Created here, so the removal and back paths depend on onButtonsReady having run. The
        // adapter gets a growable copy of the URL array.
        deletedPhotos = new ArrayList(photoUrls.length);
        pager = (HackyViewPager) findViewById(R.id.pager);
        List<String> urls = new ArrayList<String>(photoUrls.length);
        urls.addAll(Arrays.asList(photoUrls));
        pager.setAdapter(new PhotoPagerAdapter(urls));
        pager.setCurrentItem(startIndex);

        // Read-only mode also hides the home button, through isHomeButtonVisible.
        if (readOnly) {
            setButtonVisible(0, false);
        }
    }

    @Override
    protected boolean onSelectionStart() {
        new CGCustomDialog.Builder(this)
                .setCancelable(true)
                .setTitle(R.string.dialog_title_confirm)
                .setMessage(R.string.photo_delete_confirm)
                .setPositiveButton(android.R.string.ok, new PhotoViewerRemoveListener(this))
                .setNegativeButton(android.R.string.cancel, new PhotoViewerDismissListener(this))
                .create().show();
        return true;
    }

    @Override
    protected boolean onSelectionEnd() {
        return true;
    }

    @Override
    protected boolean isHomeButtonVisible() {
        return !readOnly;
    }
}
