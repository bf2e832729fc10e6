/*
 * Screen that lists every recorded call for one phone number, with playback, note editing, and
 * single or batch deletion. onButtonsReady sets the title and calls loadRecords, which wraps each
 * call-log bundle in a list item and hands the list to setupList; setupList binds the adapter and
 * listeners and can start playing the first item. Selection mode hides the player and shows the
 * multi-select panel, and leaving it restores the earlier player state. A receiver for the
 * call-log-created action is registered in onCreate and unregistered in onDestroy.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.R;
import com.meldero.callrecorder.enterprice.interfaces.ICallLogBundleHelper;
import com.meldero.callrecorder.enterprice.ui.adapter.RecordManagementAdapter;
import com.meldero.callrecorder.enterprice.ui.adapter.RecordManagementAdapter.ItemCallLogBundle;
import com.meldero.callrecorder.exception.PlaybackException;
import com.meldero.callrecorder.format.AppStateUtils;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import android.content.DialogInterface;

public class ActicityRecordManagement extends ActivityBaseWithActionBar {
	boolean playLatest; // 是否在打开窗口后播放录音
	String cachedName;
	String number;
	TextView numberView;
	EditText noteInput;
	CGEditableListView listView;
	ImageView avatarView;
	MutiSelectPanel selectPanel;
	
	CGPlayerView playerView;
	
	RecordManagementAdapter adapter;
	
	/**
	 * Player visibility saved by onSelectionStart and read by onSelectionEnd.
	 */
	boolean wasPlayerShown;
	
	private BroadcastReceiver receiver = new RecordManagementReceiver(this);
	
	/**
	 * The toast shows the count that was actually deleted, but the row leaves the adapter only
	 * when exactly one entity was deleted; the broadcast and RESULT_OK are sent whatever the
	 * count. When the list becomes empty the screen closes.
	 */
	void deleteItem(RecordManagementAdapter.ItemCallLogBundle item) {
		int deletedCount = AppDelegate.getInstance()
				.createCallLogHelper()
				.deleteEntity(item.getBundle().getCallLog().getId());
		
		showToast (getString(R.string.app_del_n_record, deletedCount));
		
		if (deletedCount == 1) { //一条录音
			adapter.remove(item);
		}
	
		AppDelegate.getInstance().sendBroadcastAction(
				"com.meldero.action.CALL_LOG_REMOVED");
		
		setResult(RESULT_OK);
		
		if (adapter.isEmpty()) { // 当删除空了 退出activity 呵呵 不要显示空的！
			finish();
		}
	}
	
	/**
	 * With no selected items only a toast is shown; otherwise a confirm dialog is shown, and its
	 * positive listener carries out the delete.
	 */
	void showDeleteDialog() {
		if (adapter.getSelectedItems().size() == 0) {
			showToast (R.string.recordmgr_please_select_your_record);
		} else {
			new CGCustomDialog.Builder(this)
			.setMessage(getString(R.string.recordmgr_del_sure))
			.setPositiveButton(getString(R.string.del), new RecordManagementDialogListener(this))
			.setNegativeButton(getString(R.string.cancel), new RecordManagementCancelListener(this))
			.create().show();
		}
	}
	
	/**
	 * Blank text is ignored entirely. A negative id from the update shows an error toast and
	 * leaves the list as it was.
	 */
	void updateNote(RecordManagementAdapter.ItemCallLogBundle item,
			String newNote) {
		if (!TextUtils.isEmpty(newNote)) { //非空 保存
			long id = AppDelegate.getInstance().createRecordHelper()
					.updateRecordNote(item.getBundle().getRecordId(), newNote);
			if (id < 0) { //出错情况
				new ErrorToast(this)
				.handleError(getString(R.string.app_update_error));
				return;
			}
			//刷新列表
			item.getBundle().setNote(newNote);
			adapter.notifyDataSetChanged();
		}
	}
	
	protected void addAsContact(String nameToShow, String number) {
		AppDelegate.getInstance()
		.addContact(getSelf(), nameToShow, number);
	}
	
	void selectAllItems(boolean checked) {
		if (adapter != null) {
			adapter.selectAll(checked);
		}
	}
	
	void sendSmsToNumber() {
		AppDelegate.getInstance().sendSms(getSelf(), number);
	}
	
	void showNumber() {
		AppStateUtils.showMessage(getSelf(), number);
	}
	
	void addCachedNameAsContact() {
		addAsContact(cachedName, number);
	}
	
	void addCallerAsContact() {
		AppDelegate.getInstance().addContactFromCall(ActicityRecordManagement.this, number, cachedName);
	}
	
	/**
	 * Runs the helper query for this number, keeping the helper's order, and wraps each bundle for
	 * the adapter before setupList binds it.
	 */
	void loadRecords() {
		List<ICallLogBundleHelper.CallLogBundle> bundles = AppDelegate.getInstance()
				.createCallLogBundleHelper().getCallLogBundles(number);
		List<RecordManagementAdapter.ItemCallLogBundle> items = new ArrayList<RecordManagementAdapter.ItemCallLogBundle>(bundles.size());
		for (ICallLogBundleHelper.CallLogBundle bundle : bundles) {
			items.add(new RecordManagementAdapter.ItemCallLogBundle(bundle));
		}
		setupList(items);
	}
	
	/**
	 * Collects the call-log ids of the selected items and deletes them in one batch;
	 * onRemoveFinished gets the selected items and the count actually deleted.
	 */
	protected void deleteSelectedItems() {
		List<RecordManagementAdapter.ItemCallLogBundle> selectedItems = adapter.getSelectedItems();
		List<Long> selectedIds = new ArrayList<Long>();
		for (RecordManagementAdapter.ItemCallLogBundle bundle : selectedItems) {
			selectedIds.add(bundle.getBundle().getCallLog().getId());
		}
		int deleteCount = AppDelegate.getInstance().createCallLogHelper()
				.deleteBatch(selectedIds);
		onRemoveFinished(selectedItems, deleteCount);
	}
	
	/**
	 * A new adapter replaces the old one each time, so selection and edit mode reset on every
	 * reload.
	 */
	void setupList(List<RecordManagementAdapter.ItemCallLogBundle> items) {
		adapter = new RecordManagementAdapter(ActicityRecordManagement.this, items);

		adapter.setPlayHandler(new RecordPlayHandler(this));
		adapter.setEditNoteListener(new RecordNoteEditListener(this) );

		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new RecordItemClickListener(this));
		
		// Runs on every rebuild, including the one after a batch delete, so the first item plays
		// again whenever playLatest is set.
		if (playLatest && items.size() > 0) {
			playItemAtPosition(0);
		}

	}
	
	private void playItemAtPosition(int position) {
		RecordManagementAdapter.ItemCallLogBundle item = (RecordManagementAdapter.ItemCallLogBundle) listView.getItemAtPosition(position);
		playItem(position, item);
	}
	
	void playItem(
			final int position, final RecordManagementAdapter.ItemCallLogBundle item) {
		
		ICallLogBundleHelper.CallLogBundle bundle = item.getBundle();
		// A record id of 0 means this call-log row has no recording, so there is nothing to play.
		if (bundle.getRecordId() == 0) {
			return;
		}
		//如果在播放 重新播放该item选定的文件吧:(
		if (playerView.getPath() != null) {
			// An existing path means a player is already loaded; it is released before the new
			// file is set.
			playerView.releasePlayer();
		}
		
		if (playerView.getVisibility() != View.VISIBLE) {
			playerView.showPlayer();
		}
		
		try {
			playerView.setPath(bundle.getFilePath());
			playerView.startPlayback();
			adapter.setItemChecked(position, true);
			
			// The callback is given this row's position so it can refer back to the row being
			// played.
			playerView.setPlayingCallback(new PlayingCallbackAdapter(ActicityRecordManagement.this, position));
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			//row的录音文件已删除...知会用户
			new CGCustomDialog.Builder(ActicityRecordManagement.this)
			.setMessage(R.string.app_play_record_not_exist)
			.setPositiveButton(R.string.app_i_see, null)
			.setNegativeButton(R.string.record_delete_missing,
					new RecordDeleteClickListener(this, item))
			.create().show();
			
			//保险期间 释放缓存吧
			playerView.setPath((String) null);
			playerView.hidePlayer();
		} catch (PlaybackException e) {
			e.printStackTrace();
			//meida callback exception from audio player...知会用户...
			new ErrorAlert(ActicityRecordManagement.this)
			.handleError(getString(R.string.app_media_player_error));
		}
	}

	protected void onRemoveFinished(List<RecordManagementAdapter.ItemCallLogBundle> data,
			int deleteCount) {
		
		dismissProgress();
		
		clearSelection();
		
		// Equal counts mean every selected row was deleted; otherwise the second message reports
		// the partial count.
		if (data.size() == deleteCount) {
			showToast (getString(R.string.app_del_n_record, deleteCount));
		} else {
			showToast (getString(R.string.app_del_n_record2, deleteCount));
		}
		//处理完毕 刷新列表
		loadRecords();
		// The trash is emptied and the broadcast sent only after the list has been reloaded.
		AppDelegate.getInstance().createTrashHelper().emptyTrash();
		
		AppDelegate.getInstance().sendBroadcastAction(
				"com.meldero.action.CALL_LOG_REMOVED");
	}

	/**
	 * Records whether the player was visible so onSelectionEnd can restore it when edit mode
	 * ends.
	 */
	@Override
	protected boolean onSelectionStart() {
		//保存player状态
		wasPlayerShown = playerView.isShown();
		
		playerView.hidePlayer();
		adapter.setEditMode(true);
		selectPanel.setPanelVisible(true);
		return true;
	}
	
	
	@Override
	protected boolean onSelectionEnd() {
		// Guards against ending selection before the adapter exists or when edit mode is already
		// off, so the player is not shown again by mistake.
		if (adapter != null && adapter.isEditMode()) {
			if (wasPlayerShown) {
				playerView.showPlayer();
			}
			
			adapter.setEditMode(false);
			selectPanel.setPanelVisible(false);
		}
		return true;
	}
	
	@Override 
	protected boolean isHomeButtonVisible() {
		return true;
	}
	
	@Override
	void onButtonsReady() {
		super.onButtonsReady();
		
		// For this one fixed number the help title is shown and numberView is left unset.
		if (number.equals("10101010100")) { //显示帮助
			showTitleRes(R.string.app_help_title);
			
		} else {
			if (TextUtils.isEmpty(cachedName)) {
				// Without a cached name the number itself becomes the title.
				cachedName = number;
			}
			showTitleText(cachedName);
			numberView.setText(number);
		}
		
		loadRecords();
		
		registerForContextMenu(listView);
		
		// Action-bar buttons 1 and 2 are hidden on this screen.
		setButtonVisible(1, false);
		setButtonVisible(2, false);
		
		selectPanel.setOnActionListener(new RecordManagementActionListener(this));
			
		//init avatar :)
		AppDelegate.getInstance().getContactsPhotoLoader()
				.loadPhotoByNumber(number, avatarView, R.drawable.ic_action_person_dark);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		if (playerView != null) {
			playerView.releasePlayer();
			playerView.hidePlayer();
		}
		// Pairs with the registration in onCreate.
		unregisterReceiver(receiver);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		registerReceiver(receiver, new IntentFilter("com.meldero.action.CALL_LOG_CREATED"));
	}

    /**
     * listItem删除按钮点击事件监听器
     *
     */
    public static class DelClickListener implements DialogInterface.OnClickListener {
    	/**
    	 * Target screen and row for the delete action; onClick uses both.
    	 */
    	ActicityRecordManagement management;
    	RecordManagementAdapter.ItemCallLogBundle bundle;

    	@Override
    	public void onClick(final DialogInterface dialog, int which) {
    		// Only the positive button deletes; the negative button and any other button do
    		// nothing.
    		switch (which) {
    			case DialogInterface.BUTTON_POSITIVE:
    				management.deleteItem(bundle);
    				break;

    			case DialogInterface.BUTTON_NEGATIVE:
    				break;
    		}
    	}
    }

    /**
     * 重命名item弹出的对话框按钮监听
     *
     */
    public static class NoteClickListener implements DialogInterface.OnClickListener {
    	final ActicityRecordManagement management;
    	RecordManagementAdapter.ItemCallLogBundle bundle;

    	public NoteClickListener(
    			ActicityRecordManagement management,
    			RecordManagementAdapter.ItemCallLogBundle bundle) {
    		this.management = management;
    		this.bundle = bundle;
    	}

    	@Override
    	public void onClick(DialogInterface dialog, int which) {
    		// Only the positive button reads noteInput; updateNote then ignores empty text.
    		switch (which) {
    			case DialogInterface.BUTTON_POSITIVE:
    				//更新数据库
    				String newName = management.noteInput.getText().toString();
    				management.updateNote(bundle, newName);
    		}

    	}

    }
}
