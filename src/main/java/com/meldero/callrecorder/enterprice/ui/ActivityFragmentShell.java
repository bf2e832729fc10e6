/*
 * Hosts one fragment, chosen by class name at runtime, inside an action-bar activity, and hands
 * the action bar's questions and events to that fragment. When the base reports its buttons ready,
 * onButtonsReady builds the named class by reflection, adds it to fragmentPlaceHolder and
 * refreshes the action bar. Most hooks go through requireActionBarFragment, which throws when no
 * fragment is held or it lacks FragmentWithActionBar. Each of those hooks catches the throw,
 * prints it and falls back to false, 0 or doing nothing. The title and fragmentClassName fields
 * must be filled before onButtonsReady runs; ActivityFragmentShell_ fills them from intent extras.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.meldero.callrecorder.enterprice.R;

public class ActivityFragmentShell extends ActivityBaseWithActionBar  {
    /**
     * Null until setFragment runs. While it is null, every hook that uses requireActionBarFragment
     * takes its fallback.
     */
    private Fragment fragment = null;

    String title;

    /**
     * Fully qualified name handed to Class.forName. If it is null, createFragment throws.
     */
    String fragmentClassName;

    public Fragment getFragment() {
        return fragment;
    }

    protected String getFragmentClassName() {
        return fragmentClassName;
    }

    protected String getShellTitle() {
        return title;
    }

    @Override
    protected boolean handleBackPress() {
        try {
            // With no action-bar fragment this returns false rather than passing the press on.
            FragmentWithActionBar fragmentWrapper = requireActionBarFragment();
            return fragmentWrapper.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    protected boolean onBackIntercepted() {
        // Unlike handleBackPress, nothing is checked here. The hosted fragment must be a
        // FragmentBase, or the cast throws; if fragment is null, the call throws
        // NullPointerException.
        return ((FragmentBase)fragment).onBackPressed();
    }

    // Returns the hosted fragment, or throws if it does not provide action bar settings
    private FragmentWithActionBar requireActionBarFragment() throws Exception {
        Fragment fragment = getFragment();
        // Both checks throw a bare Exception. Every caller catches it, so the check acts as a
        // signal to fall back, not as an error that travels up.
        if( fragment == null ) throw new Exception();

        if( fragment instanceof FragmentWithActionBar == false ) throw new Exception();

        return (FragmentWithActionBar)fragment;
    }

    @Override
    void initTitle(TextView toolbarTitle) {
        super.initTitle(toolbarTitle);
        // Runs after the base setup, so the title from the extras replaces any text set there.
        toolbarTitle.setText(getShellTitle());
    }

    protected void setFragment(Fragment fragment) {
        if (fragment != null) {
            // The field is stored before the transaction, so getFragment returns it at once.
            // FragmentTransaction.commit only schedules the add.
            this.fragment = fragment;
            // place the fragment in its container
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentPlaceHolder, this.fragment).commit();

            // The action bar is refreshed only after the field is set.
            super.refreshActionBar();
        } else throw new RuntimeException("Can not init fragment");
    }

    @Override
    void onButtonsReady() {
        super.onButtonsReady();
        // Every call builds and adds a fresh instance, so the fragment class named when the
        // buttons become ready is the one that is hosted.
        setFragment(createFragment());
    }

    private Fragment createFragment() {
        String fragmentName = getFragmentClassName();
        if (fragmentName != null) {

			try {
				// newInstance needs a public no-argument constructor. A class that is not a
				// Fragment fails the cast with ClassCastException, which is not caught below.
				return (Fragment)Class.forName(fragmentName).newInstance();
			} catch (ClassNotFoundException e) {
                e.printStackTrace();
                // Each checked reflection failure becomes an unchecked RuntimeException that
                // carries the requested name, and startup stops there.
                throw new RuntimeException("ClassNotFoundException fragment not found with name " + fragmentClassName);
			} catch (InstantiationException e) {
				e.printStackTrace();
                throw new RuntimeException("InstantiationException fragment not found with name " + fragmentClassName);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
                throw new RuntimeException("IllegalAccessException fragment not found with name " + fragmentClassName);
			} 
    		
        } else {
            throw new RuntimeException("fragment name not specified");
        }
    }

    @Override
    protected int getSearchIdentity() {
        try {
            FragmentWithActionBar fragmentWrapper = requireActionBarFragment();
            return fragmentWrapper.getSearchIdentity();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    @Override
    protected boolean isHomeButtonVisible() {
        try {
            FragmentWithActionBar fragmentWrapper = requireActionBarFragment();
            return fragmentWrapper.isHomeButtonVisible();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    protected boolean isAddButtonVisible() {
        // The default here is the reverse of the other visibility hooks. With a null fragment, or
        // one without FragmentWithActionBar, the instanceof test fails, so the method returns true
        // and the add button shows.
        return !(fragment instanceof FragmentWithActionBar) || ((FragmentWithActionBar) fragment).isAddButtonVisible();
    }

    @Override
    protected boolean isMenuButtonVisible() {
        try {
            FragmentWithActionBar fragmentWrapper = requireActionBarFragment();
            return fragmentWrapper.isMenuButtonVisible();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    protected boolean isSearchButtonVisible() {
        try {
            FragmentWithActionBar fragmentWrapper = requireActionBarFragment();
            return fragmentWrapper.isSearchButtonVisible();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    protected boolean onSelectionEnd() {
        try {
            FragmentWithActionBar fragmentWrapper = requireActionBarFragment();
            return fragmentWrapper.onSelectionEnd();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * The more button depends on hasSearch, not on a separate visibility flag.
     */
    @Override
    protected boolean isMoreButtonVisible() {
        try {
            FragmentWithActionBar fragmentWrapper = requireActionBarFragment();
            return fragmentWrapper.hasSearch();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    protected void showPopupMenu(View v) {
        try {
            FragmentWithActionBar fragmentWrapper = requireActionBarFragment();
            // With no action-bar fragment, the tap does nothing beyond the logged trace.
            fragmentWrapper.showPopupMenu(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean onSelectionStart() {
        try {
            FragmentWithActionBar fragmentWrapper = requireActionBarFragment();
            return fragmentWrapper.onSelectionStart();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * A fragment without action bar support gets the result through its own onActivityResult.
     * It gets the low 16 bits: the support library adds the fragment index above them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            FragmentWithActionBar fragmentWrapper = requireActionBarFragment();
            fragmentWrapper.handleActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
            // This runs only when the fragment lacks FragmentWithActionBar. Example: a request
            // code of 0x00030007 reaches the fragment as 7. If no fragment is held, this line
            // itself throws.
            getFragment().onActivityResult(requestCode & 0xffff, resultCode, data);
        }
    }

    @Override
    void openSearch(View v) {
        super.openSearch(v);
    }

}
