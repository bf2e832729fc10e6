/*
 * Shows the account's name and company above a four-item icon grid, and handles the results of the
 * camera and password-edit screens. A camera tap creates an empty .jpg, keeps its path in
 * photoPath and starts the capture. When onActivityResult routes request 0 back,
 * onCameraImageCaptured reads the EXIF rotation and decodes a subsampled copy. It then writes a
 * 150x150 thumbnail beside the original, signs the file with the account's tokens, stores it as a
 * photo entity and starts uploading. Request 5 ends the hosting activity after a successful
 * password edit.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.GridView;
import android.widget.TextView;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.http.PhotoFileSignature;
import com.meldero.callrecorder.enterprice.interfaces.IAccountHelper;
import com.meldero.callrecorder.enterprice.interfaces.IPhotoHelper;
import com.meldero.callrecorder.enterprice.interfaces.IPhotoHelper.Photo;
import com.meldero.callrecorder.enterprice.tools.ImageDispose;
import com.meldero.callrecorder.enterprice.ui.adapter.IconAdapter;
import com.meldero.callrecorder.enterprice.ui.adapter.IconAdapter.ItemIconData;
import com.meldero.callrecorder.exception.CallRecorderException;
import com.meldero.callrecorder.exception.CameraUnavailableException;
import com.meldero.callrecorder.format.AppStateUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FragmentMore extends FragmentBase {

    /**
     * FragmentMore_ binds these four views from its layout before setupIconGrid runs;
     * setupIconGrid and showAccountInfo assume they are non-null.
     */
    TextView companyView;
    TextView nameView;
    TextView passwordView;
    GridView iconGrid;

    /**
     * Absolute path of the file the pending camera capture writes into; null until the first
     * camera tap.
     */
    private String photoPath;

    /**
     * Request code 5 must match the branch in onActivityResult that routes to
     * onPasswordEdited.
     */
    void openPasswordEdit() {
        Intent intent = new Intent().setClassName(getActivity(), "com.meldero.callrecorder.enterprice.ui.ActivityPasswordEdit_");
        startActivityForResult(intent, 5);
    }

    /**
     * Ids without a case do nothing. Each failure type maps to its own error
     * message.
     */
    void handleMenuItem(int id) {
        try {
            switch (id) {
            case 0:
                // When the camera is not ready nothing is started and photoPath keeps its previous
                // value.
                if (AppStateUtils.isCameraReady()) {
                    String filePathName = AppDelegate
                            .buildBaseUrl("/SampleApp/Photos/");
                    // The file name comes from the current time, e.g. "1400000000000.jpg".
                    // onCameraImageCaptured relies on the ".jpg" suffix to derive the thumbnail
                    // name.
                    File file = new File(filePathName + System.currentTimeMillis() + ".jpg");
                    // An IOException from createNewFile skips the rest of this case, so no capture
                    // starts and the error_photo_file alert is shown.
                    file.createNewFile();

                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // EXTRA_OUTPUT asks the camera app to write the full-size image into this file
                    // rather than return only a small preview in the result intent.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                    // Request code 0 must match the camera branch in onActivityResult.
                    startActivityForResult(intent, 0);

                    // Stored so onCameraImageCaptured knows which file to read. onSaveInstanceState saves it and
                    // onCreate restores it if the fragment is recreated in the meantime.
                    this.photoPath = file.getAbsolutePath();
                }
                break;
            case 1:
                Intent photosIntent = new Intent(getActivity(), ActivityPhotos.class);
                startActivity(photosIntent);
                break;
            case 2:
                Intent settingsIntent = new Intent().setClassName(getActivity(), "com.meldero.callrecorder.enterprice.ui.ActivitySettings_");
                startActivity(settingsIntent);
                break;
            case 3:
                Intent aboutIntent = ActivityAbout_.intent(getActivity()).get();
                startActivity(aboutIntent);
                break;
            default:
                break;
            }
        } catch (CallRecorderException e) {
            new ErrorAlert(getActivity()).handleError(getString(R.string.error_storage_unavailable));
        } catch (IOException e) {
            new ErrorAlert(getActivity()).handleError(getString(R.string.error_photo_file));
        } catch (CameraUnavailableException e) {
            new ErrorAlert(getActivity()).handleError(getString(R.string.error_camera_unavailable));
        }
    }

    void setupIconGrid() {
        // In FragmentMore_ this call only queues background work, so the grid below is built
        // without waiting for the account tokens.
        fillAccountInfo();

        // The order of these items matches the ids handled in handleMenuItem: 0 camera, 1 photos,
        // 2 settings, 3 about.
        List<IconAdapter.ItemIconData> iconItems = new ArrayList<IconAdapter.ItemIconData>();
        iconItems.add(new IconAdapter.ItemIconData(R.drawable.selector_camera_icon, getString(R.string.more_camera)));
        iconItems.add(new IconAdapter.ItemIconData(R.drawable.selector_photo_icon, getString(R.string.photos_title)));
        iconItems.add(new IconAdapter.ItemIconData(R.drawable.selector_set_icon, getString(R.string.settings_title)));
        iconItems.add(new IconAdapter.ItemIconData(R.drawable.selector_about_icon, getString(R.string.more_about)));

        IconAdapter adapter = new IconAdapter(getActivity(), iconItems);
        iconGrid.setAdapter(adapter);
    }

    void fillAccountInfo() {
        IAccountHelper accountHelper = AppDelegate.getInstance().getAccountHelper();
        if (accountHelper != null) {
            String name = accountHelper.getToken("name");
            String company = accountHelper.getToken("company_name");

            // Both views stay untouched when both tokens are empty or there is no account helper;
            // one non-empty token is enough, and the other is then set as it is.
            if (!TextUtils.isEmpty(name) || !TextUtils.isEmpty(company)) {
                showAccountInfo(name, company);
            }
        }
    }

    void showAccountInfo(String name, String company) {
        companyView.setText(company);
        nameView.setText(name);
    }

    /**
     * A successful password edit calls finish() on the activity. Any other result leaves it open.
     */
    void onPasswordEdited(int resultCode) {
        if (Activity.RESULT_OK == resultCode) {
            getActivity().finish();
        }
    }

    void onCameraImageCaptured(int resultCode) {
        if (Activity.RESULT_OK == resultCode) {

            String path = this.photoPath;
            // Rotation is read from the file before decoding because the decoded Bitmap carries no
            // EXIF data; 0 means no rotation is needed.
            int rotation = readExifRotation(path);

            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size above 1 makes the decoder return a subsampled image, so a large camera
            // photo takes far fewer pixels before it is rotated and scaled down to 150x150.
            options.inSampleSize = 5;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            // decodeFile returns null when the file is empty or not an image; then no thumbnail,
            // photo row or upload is made.
            if (bitmap == null) {
                Log.e(FragmentMore.class.getSimpleName(), "image not captured");
                return;
            }
            if (rotation != 0) {
                bitmap = rotateBitmap(rotation, bitmap);
            }

            // Create mini bitmap
            Bitmap miniBitmap = ImageDispose.scale(bitmap, 150, 150);
            // The full bitmap is needed only for scaling, so it is recycled as soon as the
            // thumbnail exists; miniBitmap is recycled once it is saved.
            bitmap.recycle();

            final String extension = "jpg";
            // The extension is swapped for "_mini.jpg", e.g. "/x/Photos/1400000000000.jpg" becomes
            // "/x/Photos/1400000000000_mini.jpg".
            String miniPath = path.substring(0, path.lastIndexOf(".")) + "_mini." + extension;
            ImageDispose.saveBitmap(miniBitmap, miniPath);

            miniBitmap.recycle();

            IAccountHelper accountHelper = AppDelegate.getInstance().getAccountHelper();
            // accountHelper must be non-null here, unlike in fillAccountInfo, which checks it; the
            // enkey, uid and pwd tokens and the stored time difference feed the signature.
            String key = accountHelper.getToken("enkey");
            String uid = accountHelper.getToken("uid");
            String pwd = accountHelper.getToken("pwd");
            long timeDiff = accountHelper.getExpireTime("timediff");

            PhotoFileSignature photoFileSignature = new PhotoFileSignature(key, uid, pwd, path);

            IPhotoHelper.Photo photo = new IPhotoHelper.Photo();

            photo.setPath(path);
            photo.setName(path.substring(path.lastIndexOf("//") + 1, path.length()));
            // The same timestamp becomes both the photo date and the signature's took time, so the
            // two agree.
            photo.setDate(System.currentTimeMillis());
            photoFileSignature.setTookTime(photo.getDate());
            photoFileSignature.setTimeDiff(timeDiff);

            // Size comes from the full-size file on disk, not from the decoded bitmap.
            photo.setSize(new File(path).length());
            photo.setExt(extension);
            photo.setThumbnail(miniPath);
            photo.setUploadPosition(0L);
            photo.setStatus(0);
            // Encoded only after setTookTime and setTimeDiff, so the string is built from the
            // completed signature.
            photo.setSignature(photoFileSignature.encodeBase64());

            IPhotoHelper photoHelper = AppDelegate.getInstance().createPhotoHelper();
            // The photo row is stored before startUploading is called, so it is already in place
            // when the upload begins.
            photoHelper.insertEntity(photo);

            AppDelegate.getInstance().startUploading(65536);

            Intent intent = new Intent(getActivity(), ActivityPhotos.class);
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Codes 0 and 5 are the ones passed by handleMenuItem and openPasswordEdit; any other
        // request code is ignored.
        if (requestCode == 0) {
            onCameraImageCaptured(resultCode);
        }
        else if (requestCode == 5) {
            onPasswordEdited(resultCode);
        }
    }

    public static Bitmap rotateBitmap(int degrees, Bitmap bitmap) {

        // createBitmap returns a new bitmap fitted to the rotated bounds, so 90 and 270 swap width
        // and height, e.g. 400x300 becomes 300x400; the input bitmap is not recycled here.
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);

        Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                matrix, true);
        return bmp;
    }

    public static int readExifRotation(String path) {
        // Only the four listed orientations are mapped; any other value, such as a mirrored
        // orientation, and any IOException while reading the file both leave the result at 0.
        int degree = 0;

        try {
            ExifInterface exifFile = new ExifInterface(path);
            int orientation = exifFile.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
            case ExifInterface.ORIENTATION_NORMAL:
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                degree = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degree = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degree = 270;
                break;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return degree;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // Key "path" must match the one written in onSaveInstanceState.
            this.photoPath = savedInstanceState.getString("path");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("path", this.photoPath);
    }

}
