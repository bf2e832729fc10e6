/*
 * Full-screen search over one of three lists, chosen by the "extra_content_identity" int extra: 1
 * CallSessionListView, 2 VisitListView, 3 ContactsListViewWithNoHeaderView. initView reads that
 * id, registers a refresh receiver for ids 1 and 3, inflates the matching list into the container
 * and attaches the search view callbacks. Each text change is stored in query and passed to the
 * list's search with this screen as holder. When the screen was started for a result, a tapped
 * item's search text returns under "result" with RESULT_OK. Closing the search or pressing back
 * finishes with a fade.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.meldero.callrecorder.enterprice.R;

public class ActivitySearch extends Activity implements CGSearchView.OnSearchEventChanged, ISearchHolder {
    CGSearchView searchView;
    LinearLayout container;

    /**
     * Defaults to 0 when the extra is absent, and setupListView rejects 0 with a RuntimeException.
     */
    private int searchId;

    boolean itemClickEnabled;

    private CGSearchableListView listView;

    private CustomProgressDialog progressDialog = null;

    private BroadcastReceiver receiver = new SearchReceiver(this);

    String query;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.meldero.callrecorder.enterprise2.R.layout.activity_search);
        searchView = (CGSearchView) findViewById(com.meldero.callrecorder.enterprise2.R.id.search_view);
        container = (LinearLayout) findViewById(com.meldero.callrecorder.enterprise2.R.id.search_list_container);
        // A caller that started this screen for a result gets the tapped item back.
        itemClickEnabled = getCallingActivity() != null;
        initView();
        searchView.show();
    }

    /**
     * The selected item's search text is the only value returned.
     */
    void returnResult(SearchableObject selected) {
        Bundle extras = new Bundle();
        extras.putString("result", selected.getSearchText());
        Intent intent = new Intent();
        intent.putExtras(extras);
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    final void search(String keyword) {
        listView.search(this, keyword);
    }

    private void setupListView() {
        switch (searchId) {
            case 1:
                listView = (CallSessionListView) LayoutInflater.from(this).inflate(R.layout.callsession_listview, null);
                break;
            case 2:
                listView = (VisitListView) LayoutInflater.from(this).inflate(R.layout.visit_listview, null);
                break;
            case 3:
                listView = (ContactsListViewWithNoHeaderView) LayoutInflater.from(this)
                        .inflate(R.layout.contacts_listview, null);
                break;
            default:
                throw new RuntimeException("Unknown search id " + searchId);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        container.addView(listView, params);
    }

    /**
     * Id 2 registers nothing, which is why onDestroy skips the unregister call for it.
     */
    private void registerSearchReceiver() {
        switch (searchId) {
            case 1:
                registerReceiver(receiver, new IntentFilter("com.meldero.action.CALL_LOG_CREATED"));
                break;
            case 3:
                registerReceiver(receiver, new IntentFilter("com.meldero.action.CONTACTS_CHANGED"));
                break;
        }
    }

    public void showLoading() {
        showLoadingMessage(R.string.search_loading);
    }

    public void showLoadingMessage(int messageId) {
        showProgress(getString(messageId));
    }

    /**
     * Only one dialog at a time. A call while one is shown only logs, and the old message stays.
     * The dialog cannot be cancelled by the user.
     */
    public void showProgress(final String message) {
        if (progressDialog == null) {
            progressDialog = new CustomProgressDialog(this);
            progressDialog.setMessage(message);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            Log.e("quill", "mProgressDialog is shown right now");
        }
    }

    /**
     * Clearing the field lets the next showProgress create a new dialog.
     */
    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    /**
     * searchId has to be read before the receiver and list setup, since both switch on it.
     * itemClickEnabled is set in onCreate before this runs.
     */
    void initView() {
        getWindow().setBackgroundDrawableResource(R.drawable.bg);
        Intent intent = getIntent();
        if (intent != null) {
            searchId = intent.getIntExtra("extra_content_identity", 0);
        }
        registerSearchReceiver();
        setupListView();
        searchView.setListener(this);
        if (itemClickEnabled) {
            listView.setOnItemClickListener(new SearchItemClickListener(this));
        }
    }

    @Override
    public void onSearchTextChanged(String query) {
        this.query = query;
        search(query);
    }

    @Override
    public void onSearchOpened(View editView) {
        listView.hideEmptyView();
    }

    @Override
    public void onSearchClosed() {
        this.finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onSearchCleared() {
        listView.clearSearchResults();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for request 257 repeats the last query and broadcasts
        // VISITS_CHANGED.
        if (requestCode == 257 && resultCode == Activity.RESULT_OK) {
            search(query);
            sendBroadcast(new Intent("com.meldero.action.VISITS_CHANGED"));
        }
    }

    @Override
    public void onBackPressed() {
        onSearchClosed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches registerSearchReceiver, which registers nothing for id 2.
        if (searchId != 2) {
            unregisterReceiver(receiver);
        }
    }
}
