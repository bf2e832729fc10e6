// Stand-in for the simple-crop-image library's CropImage activity (eu.janmuller.android.simplecropimage),
// which is not available: it crops the picture at "image-path" to the centre square, scales it to
// outputX x outputY and writes it back to the same path, then returns RESULT_OK.
package eu.janmuller.android.simplecropimage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;

public class CropImage extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String path = getIntent().getStringExtra("image-path");
		Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
		if (bitmap == null) {
			setResult(RESULT_CANCELED);
			finish();
			return;
		}
		// The centre square is always taken, with no screen shown, unlike the library, where the
		// user drags a crop box; aspect extras are ignored.
		int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
		Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
		Bitmap out = Bitmap.createScaledBitmap(square, getIntent().getIntExtra("outputX", side), getIntent().getIntExtra("outputY", side), true);
		try (FileOutputStream fos = new FileOutputStream(path)) {
			out.compress(Bitmap.CompressFormat.JPEG, 90, fos);
			setResult(RESULT_OK, getIntent());
		} catch (IOException e) {
			setResult(RESULT_CANCELED);
		}
		finish();
	}
}
