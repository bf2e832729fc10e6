/*
 * Backs a ViewPager with one full-screen ImageView per image file path. Pages are built on demand
 * from the path list, and removeItem edits that same list object, so the list given to the
 * constructor must be mutable and any change to it shows up here.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * One page per photo file path; removeItem drops a page and redraws the pager.
 */
public class PhotoPagerAdapter extends PagerAdapter {
    private final List<String> urls;

    public PhotoPagerAdapter(List<String> urls) {
        this.urls = urls;
    }

    public void removeItem(int index) {
        urls.remove(index);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        // If the file is missing or is not an image, decodeFile yields null and the page shows no
        // image.
        view.setImageBitmap(BitmapFactory.decodeFile(urls.get(position)));
        view.setTag(urls.get(position));
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes every page rebuild after removeItem, so no page keeps
        // showing a deleted photo.
        return POSITION_NONE;
    }
}
