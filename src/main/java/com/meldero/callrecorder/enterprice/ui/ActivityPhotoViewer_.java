/*
 * Prepares ActivityPhotoViewer. onCreate copies the extras into fields before super.onCreate, so
 * the base class has them from its first line, and then inflates the layout. The overriding
 * setContentView binds the views and calls setupViews after every inflation. IntentBuilder_ puts
 * the same three extras that onCreate reads, through chainable setters.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ToggleButton;

import com.meldero.callrecorder.enterprise2.R;

/**
 * Reads the extras photoUrls, startIndex and readOnly, binds the delete toggle after
 * setContentView, then calls setupViews().
 */
public final class ActivityPhotoViewer_ extends ActivityPhotoViewer {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        // With no extras at all, the three fields are left untouched.
        if (extras != null) {
            photoUrls = extras.getStringArray("photoUrls");
            // When a key is missing, getInt and getBoolean give 0 and false.
            startIndex = extras.getInt("startIndex");
            readOnly = extras.getBoolean("readOnly");
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_viewer);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        homeButton = (Button) findViewById(R.id.btn_delete);
        selectionToggle = (ToggleButton) findViewById(R.id.btn_delete);
        selectionToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshSelection();
            }
        });
        // setupViews runs after every setContentView call, once the views above are bound.
        setupViews();
    }

    public static ActivityPhotoViewer_.IntentBuilder_ intent(Context context) {
        return new ActivityPhotoViewer_.IntentBuilder_(context);
    }

    public static class IntentBuilder_ {

        private final Intent intent_;

        public IntentBuilder_(Context context) {
            intent_ = new Intent(context, ActivityPhotoViewer_.class);
        }

        public ActivityPhotoViewer_.IntentBuilder_ photoUrls(String[] photoUrls) {
            intent_.putExtra("photoUrls", photoUrls);
            return this;
        }

        public ActivityPhotoViewer_.IntentBuilder_ startIndex(int startIndex) {
            // ActivityVisit passes the tapped photo's position within the array it gives to
            // photoUrls.
            intent_.putExtra("startIndex", startIndex);
            return this;
        }

        public ActivityPhotoViewer_.IntentBuilder_ readOnly(boolean readOnly) {
            intent_.putExtra("readOnly", readOnly);
            return this;
        }

        public Intent get() {
            return intent_;
        }
    }
}
