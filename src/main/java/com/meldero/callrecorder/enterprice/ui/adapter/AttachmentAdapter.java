/*
 * Backs a visit's attachment grid. The rows are the given list plus, when editable, a trailing
 * placeholder item with no path. insertItem keeps that placeholder last and starts
 * AttachmentLoadTask with the path of any item lacking a resource icon. getView shows a cached
 * thumbnail first, then the add icon for a pathless item, and otherwise the item's resource icon.
 * The thumbnail map is only touched inside blocks synchronized on the map itself.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.meldero.callrecorder.enterprise2.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Attachment grid of a visit (photos or recordings). When editable, the last cell is an empty
 * "add" slot, an item with no path.
 */
public class AttachmentAdapter extends ArrayAdapter<AttachmentAdapter.ItemAttachment> {

    /**
     * Thumbnails are keyed by file path, and entries are only ever added, so removing an item
     * leaves its bitmap cached.
     */
    private final Map<String, Bitmap> thumbnails = new HashMap<String, Bitmap>();
    private final int addIconResId;

    public AttachmentAdapter(Context context, List<ItemAttachment> items, boolean editable, int addIconResId) {
        super(context, 0, items);
        this.addIconResId = addIconResId;
        // The placeholder has every field at its default, so its path is null and hasValidPath
        // returns false for it.
        if (editable) add(new ItemAttachment());
    }

    /** Decodes a small copy of the photo; run off the main thread by AttachmentLoadTask. */
    void createMiniThumbnail(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 4 decodes a quarter of each dimension, so a 4000x3000 photo becomes
        // 1000x750, one sixteenth of the pixels.
        options.inSampleSize = 4;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // decodeFile returns null for a missing or undecodable file, and then nothing is cached
        // and getView keeps falling back to the item's imageResId.
        if (bitmap != null) {
            synchronized (thumbnails) {
                thumbnails.put(path, bitmap);
            }
        }
    }

    /** Adds before the "add" slot, if there is one. */
    public void insertItem(ItemAttachment item) {
        int count = getCount();
        // A pathless last item is the placeholder, so the new item goes just before it. For
        // example, two photos plus the placeholder give a count of 3, so the item goes in at index
        // 2 and the placeholder moves to 3. An empty grid appends at 0.
        int at = count > 0 && !hasValidPath(getItem(count - 1)) ? count - 1 : count;
        insert(item, at);
        // Only items whose imageResId is 0 get a thumbnail load for their path.
        if (item.getImageResId() == 0) new AttachmentLoadTask(this).execute(item.getPath());
    }

    public void removeItem(ItemAttachment item) {
        remove(item);
    }

    public boolean hasValidPath(ItemAttachment item) {
        // Null and the empty string both count as no path.
        return !TextUtils.isEmpty(item.getPath());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AttachmentViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_visit_attachement, parent, false);
            // The holder is kept as the view's tag, so recycled rows skip findViewById.
            holder = new AttachmentViewHolder(this, (ImageView) convertView.findViewById(R.id.imgAttPhotoItem));
            convertView.setTag(holder);
        } else {
            holder = (AttachmentViewHolder) convertView.getTag();
        }
        ItemAttachment item = getItem(position);
        Bitmap bitmap;
        // The lookup takes the same lock as the put in createMiniThumbnail, because the map may be
        // written while rows are drawn.
        synchronized (thumbnails) {
            bitmap = item.getPath() == null ? null : thumbnails.get(item.getPath());
        }
        if (bitmap != null) holder.imageView.setImageBitmap(bitmap);
        else if (!hasValidPath(item)) holder.imageView.setImageResource(addIconResId);
        else holder.imageView.setImageResource(item.getImageResId());
        return convertView;
    }

    /** Deletes the stored photo or record behind an attachment; true when it was deleted. */
    public interface IAttachmentCleaner {
        boolean shouldDelete(long uuid);
    }

    public static class ItemAttachment {
        private long photoId;
        private String path;
        private int status;
        private int imageResId;

        /** The photo's id, or the record's id in the record grid. */
        public long getPhotoId() {
            return photoId;
        }

        public void setPhotoId(long photoId) {
            this.photoId = photoId;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        /** The slot: 0 photo, 1 recording. */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getImageResId() {
            return imageResId;
        }

        public void setImageResId(int imageResId) {
            this.imageResId = imageResId;
        }
    }
}
