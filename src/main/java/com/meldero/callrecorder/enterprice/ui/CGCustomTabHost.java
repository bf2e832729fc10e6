/*
 * Layout that pairs a strip of radio buttons with a swipeable pager of fragments, both described
 * by string-array attributes in XML. The constructor inflates the layout and reads the titles and
 * the fragment class names. It builds one radio button per title and one fragment per class name.
 * It then attaches listeners to the radio group and the pager, and feeds the fragments to the
 * pager through an adapter.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.meldero.callrecorder.enterprise2.R;

import java.util.ArrayList;
import java.util.List;

public class CGCustomTabHost extends LinearLayout
{

    public CGCustomTabHost(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // getLayoutResId is called from the constructor, so a subclass override runs before that
        // subclass's own fields are set.
        View root = inflater.inflate(getLayoutResId(), this);
        tabGroup = (RadioGroup)root.findViewById(R.id.radioGroup);
        viewPager = (CGCustomeViewPager)root.findViewById(R.id.tabPager);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CGCustomTabHost);
        titlesResId = a.getResourceId(R.styleable.CGCustomTabHost_titles, 0);
        fragmentsResId = a.getResourceId(R.styleable.CGCustomTabHost_fragments, 0);
        a.recycle();
        // Both arrays are required; a missing attribute makes construction fail.
        if (titlesResId == 0)
            throw new RuntimeException("titles not specified");
        if (fragmentsResId == 0)
            throw new RuntimeException("fragments not specified");
        loadTabs(getContext());
    }

    protected int getLayoutResId()
    {
        return R.layout.layout_custom_tabhost;
    }

    private void loadTabs(Context context)
    {
        String titles[] = context.getResources().getStringArray(titlesResId);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int index = 0;
        for (String title : titles)
        {
            inflater.inflate(R.layout.tabhost_radio_button, tabGroup);
            // Relies on each inflate adding exactly one child to a group that starts empty, so the
            // new button sits at position index. Ids are assigned as offsets from tabRadioButton0.
            RadioButton radio = (RadioButton)tabGroup.getChildAt(index);
            radio.setId(R.id.tabRadioButton0 + index);
            radio.setText(title);
            index++;
        }

        // The titles array must not be empty, since the first child is checked.
        tabGroup.check(tabGroup.getChildAt(0).getId());
        String fragmentClasses[] = context.getResources().getStringArray(fragmentsResId);
        List fragments = new ArrayList(fragmentClasses.length);
        try
        {
            for (String fragmentClass : fragmentClasses)
            {
                // Each entry must be the full class name of a Fragment with a public no-argument
                // constructor. Any failure is rethrown as a RuntimeException without the original
                // cause.
                fragments.add((Fragment)Class.forName(fragmentClass).newInstance());
            }

        }
        catch (Exception e)
        {
            throw new RuntimeException("class not found ");
        }
        tabGroup.setOnCheckedChangeListener(new TabHostRadioCheckListener(this));
        viewPager.setOnPageChangeListener(new TabHostPageChangeListener(this));
        pagerAdapter = new TabHostPagerAdapter(this, getFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
    }

    public FragmentManager getFragmentManager()
    {
        // The view must sit in a FragmentActivity for this cast to succeed.
        return ((FragmentActivity)getContext()).getSupportFragmentManager();
    }

    public Fragment getCurrentFragment()
    {
        return pagerAdapter.getItem(viewPager.getCurrentItem());
    }

    private int titlesResId;
    private int fragmentsResId;
    RadioGroup tabGroup;
    CGCustomeViewPager viewPager;
    private TabHostPagerAdapter pagerAdapter;
    CGCustomTabHost.OnFragmentChangedListener fragmentChangedListener;


    public interface OnFragmentChangedListener
    {

        public abstract void onFragmentChanged(int position, Fragment fragment);
    }
}
