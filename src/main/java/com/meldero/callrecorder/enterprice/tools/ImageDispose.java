/*
 * Bitmap helpers. scale stretches a bitmap to an exact size, toPngBytes encodes one as PNG, and
 * saveBytes writes bytes to a path after creating its directory. saveBitmap chains toPngBytes into
 * saveBytes.
 */
package com.meldero.callrecorder.enterprice.tools;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageDispose {
	
	/**
	 * 缩放图片
	 */
	public static Bitmap scale(Bitmap bitmap, int w, int h) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// The two factors are independent, so the aspect ratio is not kept. For example, 200×100
		// scaled to 50×50 uses 0.25 and 0.5.
		float scaleWidth = ((float) w / width);
		float scaleHeight = ((float) h / height);
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
		return newBitmap;
	}

	
	/**
	 * 保存字节数据到文件
	 * */
	public static File saveBytes(byte[] bytes, String path)
	{
		// The directory is the text before the last "//" if one exists, otherwise before the last
		// "/"; "/sdcard/a/b.png" gives "/sdcard/a". A path with no slash gives -1, and substring
		// then throws before the try block.
		int end=path.contains("//")?path.lastIndexOf("//")
				:path.lastIndexOf("/");
		
		String filepath=path.substring(0,end);
		
		File file=new File(filepath);
		File savedFile=null;
		
		BufferedOutputStream stream=null;
		try {
			if(!file.exists())
			{
				file.mkdirs();
			}
			savedFile=new File(path);
			FileOutputStream fstream = new FileOutputStream(savedFile);
			stream=new BufferedOutputStream(fstream);
			stream.write(bytes);
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if(stream!=null)
			{
				try {
					stream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// savedFile is assigned before the stream opens, so a failed write still returns the File.
		// Errors are only printed.
		return savedFile;
	}
	
	/**
	 * 保存文件为PNG格式
	 * */
	public static void saveBitmap(Bitmap bitmap, String path)
	{
		saveBytes(toPngBytes(bitmap),path);
	}
	
	public static byte[] toPngBytes(Bitmap bitmap) {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
		return  stream.toByteArray();
	}

}
