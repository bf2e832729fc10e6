/*
 * Binds ItemCallLogBundle rows for managing call recordings. Each row shows the call time, the
 * recording duration, a status icon, a direction icon, the bundle's note or an unknown-name label,
 * and either a record button or a selection checkbox. Icons are chosen through selectStatusIcon,
 * selectCallIcon and selectTypeIcon, and isSelectable decides which items take part in edit-mode
 * selection. Record button clicks go to the OnEditNoteListener, and checkbox changes are written
 * straight into the item's selected flag.
 */
package com.meldero.callrecorder.enterprice.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldero.callrecorder.R;
import com.meldero.callrecorder.enterprice.interfaces.ICallLogBundleHelper;
import com.meldero.callrecorder.enterprice.interfaces.ICallLogHelper;
import com.meldero.callrecorder.format.AppStateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Call-log bundle rows with an edit mode. There are two flags per item. selected is driven by the
 * checkbox. playing is set through setItemChecked, and an item with it set is skipped by
 * selectAll and never shows the checkbox.
 */
public class RecordManagementAdapter extends EditModeAdapter implements
        View.OnClickListener, CompoundButton.OnCheckedChangeListener {

  /**
   * Optional; onClick checks it for null before calling it.
   */
  private RecordManagementAdapter.OnEditNoteListener editNoteListener;
  private RecordManagementAdapter.OnRecordPlayHandler playHandler;
  /**
   * Written only in setEditMode and read by getView to choose between the checkbox and the record
   * button.
   */
  private boolean inEditMode;

  public RecordManagementAdapter(Context context, List objects) {
    super(context, R.layout.item_record_management, objects);
  }

  /**
   * The first argument is the bundle's upload state, as passed by getView. For upload state 1 with
   * status 1, the connected flag picks k_yq or k_weq. For upload state 1 with another status, the
   * status goes through selectCallIcon. Any other upload state is itself passed to selectCallIcon.
   * For example, upload state 2 always gives selectCallIcon(2), the k_wsy drawable, whatever the
   * status is.
   */
  private int selectStatusIcon(int type, int status, boolean connected) {
    int res;
    if (type == 1) {
      if (status == 1) {
        if (connected) {
          res = R.drawable.k_yq;
        } else {
          res = R.drawable.k_weq;
        }
      } else {
        res = selectCallIcon(status);
      }
    } else {
      res = selectCallIcon(type);
    }
    return res;
  }

  /**
   * True only when the record id is above 0 and the upload state is not 5. Outside the checkbox
   * case, getView uses this to show or hide the record button.
   */
  private boolean hasRecording(ICallLogBundleHelper.CallLogBundle bundle) {
    return bundle.getRecordId() > 0 && bundle.getUploadState() != 5;
  }

  /**
   * Statuses 4 and 5 share one raw resource id, and 1 and 2 have their own drawables. Every other
   * value, including 0 and negative values, falls back to k_weq.
   */
  private int selectCallIcon(int callLogStatus) {
    int res;
    switch (callLogStatus) {
      case 1:
        res = R.drawable.k_yq;
        break;
      case 2:
        res = R.drawable.k_wsy;
        break;
      case 4:
      case 5:
        res = 2130837712;
        break;
      default:
        res = R.drawable.k_weq;
        break;
    }
    return res;
  }

  /**
   * Only direction decides the result: 2 and 3 have their own drawables, and every other value
   * uses k_dh.
   */
  private int selectTypeIcon(int direction, boolean incoming) {
    int res;
    switch (direction) {
      case 2:
        res = R.drawable.k_dh_binckg;
        break;
      case 3:
        res = R.drawable.k_rh;
        break;
      default:
        res = R.drawable.k_dh;
    }
    return res;
  }

  /**
   * Collects items by the checkbox flag only; playing is not consulted.
   */
  public List getSelectedItems() {
    List list = new ArrayList();
    final int n = getCount();
    for (int i = 0; i < n; ++i) {
      RecordManagementAdapter.ItemCallLogBundle item = (RecordManagementAdapter.ItemCallLogBundle) getItem(i);
      if (item.isSelected()) {
        list.add(item);
      }
    }
    return list;
  }

  /**
   * Indexes outside 0 to getCount()-1 are ignored without an exception. For example,
   * setItemChecked(3, true) marks item 3 as playing, so its checkbox stays hidden on the next
   * draw.
   */
  public void setItemChecked(int itemIndex, boolean checked) {
    if (itemIndex >= 0 && itemIndex < getCount()) {
      RecordManagementAdapter.ItemCallLogBundle item = (RecordManagementAdapter.ItemCallLogBundle) getItem(itemIndex);
      item.setPlaying(checked);
      notifyDataSetChanged();
    }
  }

  public void setEditNoteListener(RecordManagementAdapter.OnEditNoteListener editNoteListener) {
    this.editNoteListener = editNoteListener;
  }

  public void setPlayHandler(RecordManagementAdapter.OnRecordPlayHandler playHandler) {
    this.playHandler = playHandler;
  }

  @Override
  public void setEditMode(boolean editMode) {
    // The mode is stored before selectAll and the redraw, so getView already sees the new mode.
    this.inEditMode = editMode;
    // Leaving edit mode clears selected only on selectable items without playing. Every other
    // item keeps its flag.
    if (editMode == false) {
      selectAll(false);
    }
    notifyDataSetChanged();
    // The base class is told last, after the local state has changed and the redraw has been
    // requested.
    super.setEditMode(editMode);
  }

  /**
   * Selectable only when the call log status is 1 and either the record id is not above 0, or the
   * upload state is 1 and the call connected. For example, status 1, record id 7 and upload state
   * 2 give false, while status 1 with record id 0 gives true whatever the upload state is.
   */
  public boolean isSelectable(RecordManagementAdapter.ItemCallLogBundle item) {
    boolean hasBundleId = item.getBundle().getRecordId() > 0;
    boolean isSubmitted = item.getBundle().getCallLog().getStatus() == 1;
    boolean isIncoming = item.getBundle().getUploadState() == 1;
    boolean isConnected = item.getBundle().getCallLog().isConnected();
    return isSubmitted && ((isIncoming && isConnected) || !hasBundleId);
  }

  /**
   * Applies select only to selectable items, then redraws once; items that are not selectable keep
   * their flag.
   */
  public void selectAll(boolean select) {
    final int n = getCount();
    for (int i = 0; i < n; ++i) {
      RecordManagementAdapter.ItemCallLogBundle item = (RecordManagementAdapter.ItemCallLogBundle) getItem(i);
      if (isSelectable(item)) {
        // Items flagged playing keep whatever selected value they already had.
        if (item.isPlaying()) continue;
        item.setSelected(select);
      }

    }
    notifyDataSetChanged();
  }


  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    RecordManagementViewHolder holder;
    // On a row's first use, the views are looked up once, the checkbox gets this adapter as its
    // change listener, and the holder is kept as the row's tag for reuse.
    if (convertView == null) {
      convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_record_management, null);
      ImageView statusImage = (ImageView) convertView.findViewById(R.id.status_image);
      TextView timeLabel = (TextView) convertView.findViewById(R.id.time_label);
      ImageView typeImage = (ImageView) convertView.findViewById(R.id.type_image);
      TextView duration = (TextView) convertView.findViewById(R.id.duration_label);
      View recordOpBtn = convertView.findViewById(R.id.record_op_button);
      TextView contactName = (TextView) convertView.findViewById(R.id.tv_note);
      CheckBox selectBox = (CheckBox) convertView.findViewById(R.id.select_tag);
      // onCheckedChanged reads the item from the checkbox's own tag, so that tag must hold the
      // row's ItemCallLogBundle whenever the box changes.
      selectBox.setOnCheckedChangeListener(this);
      holder = new RecordManagementViewHolder(this, statusImage, timeLabel, typeImage, duration, recordOpBtn, contactName, selectBox);
      convertView.setTag(holder);
    } else {
      holder = (RecordManagementViewHolder) convertView.getTag();
    }
    RecordManagementAdapter.ItemCallLogBundle item = ((RecordManagementAdapter.ItemCallLogBundle) getItem(position));
    ICallLogBundleHelper.CallLogBundle bundle = item.getBundle();
    ICallLogHelper.CallLog callLog = bundle.getCallLog();
    holder.timeLabel.setText(AppStateUtils.formatTime(bundle.getCallLog().getDate()));
    // The recording duration is cast to int before it is formatted.
    int duration = (int) bundle.getRecordDuration();
    holder.durationLabel.setText(AppStateUtils.formatDuration(duration));
    holder.bind(item);

    int statusIcon;

    // Bundles with a record id take the upload-aware path; the others use only the call log
    // status.
    if (bundle.getRecordId() > 0) {
      statusIcon = selectStatusIcon(bundle.getUploadState(), callLog.getStatus(), callLog.isConnected());
    } else {
      statusIcon = selectCallIcon(bundle.getCallLog().getStatus());
    }

    holder.statusImage.setImageResource(statusIcon);
    // A null or empty note shows the unknown-name string instead.
    if (!TextUtils.isEmpty(bundle.getNote())) {
      holder.contactName.setText(bundle.getNote());
    } else {
      holder.contactName.setText(getContext().getString(R.string.lab_name_unknown));
    }
    int typeIcon = selectTypeIcon(bundle.getCallLog().getType(), bundle.getCallLog().getType() == 1);
    if (typeIcon == -1) {
      holder.typeImage.setVisibility(View.INVISIBLE);
    } else {
      holder.typeImage.setBackgroundResource(typeIcon);
    }
    // The button carries its item as a tag, which onClick reads back to pass to the note listener.
    holder.recordOpButton.setOnClickListener(this);
    holder.recordOpButton.setTag(item);
    boolean selectable = isSelectable(item);
    // The checkbox shows only in edit mode, for a selectable item without playing. Otherwise the
    // record button follows hasRecording and the checkbox is hidden.
    if (inEditMode && !item.isPlaying() && selectable) {
      holder.selectCheckBox.setChecked(item.isSelected());
      holder.selectCheckBox.setVisibility(View.VISIBLE);
      holder.recordOpButton.setVisibility(View.INVISIBLE);
    } else {
      holder.recordOpButton.setVisibility(hasRecording(bundle) ? View.VISIBLE : View.INVISIBLE);
      holder.selectCheckBox.setVisibility(View.INVISIBLE);
    }
    return convertView;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Writes the checkbox state straight into the item; no redraw is requested.
    RecordManagementAdapter.ItemCallLogBundle item = (RecordManagementAdapter.ItemCallLogBundle) buttonView.getTag();
    item.setSelected(isChecked);
  }

  @Override
  public void onClick(View v) {
    // The click goes to the note listener when one is set; otherwise it has no effect.
    RecordManagementAdapter.ItemCallLogBundle item = (RecordManagementAdapter.ItemCallLogBundle) v.getTag();
    if (editNoteListener != null) {
      editNoteListener.onEditNote(item);
    }
  }

    /**
     * Adds the playing flag alongside the base item's selection. An item with playing set is
     * excluded from selectAll and never gets the edit-mode checkbox.
     */
    public static class ItemCallLogBundle extends EditModeAdapter.BaseItem {
      private ICallLogBundleHelper.CallLogBundle bundle;

      /**
       * False from construction. It is changed only through setPlaying, which is protected, so
       * code outside the package uses setItemChecked instead.
       */
      private boolean playing;

      public ItemCallLogBundle(ICallLogBundleHelper.CallLogBundle bundle) {
        this.bundle = bundle;
      }

      public boolean isPlaying() {
        return playing;
      }

      public ICallLogBundleHelper.CallLogBundle getBundle() {
        return bundle;
      }

      protected void setPlaying(boolean playing) {
        this.playing = playing;
      }
    }

    /**
     * Receives the item whose record button was clicked.
     */
    public interface OnEditNoteListener {
      void onEditNote(RecordManagementAdapter.ItemCallLogBundle item);
    }

    public interface OnRecordPlayHandler {
    }
}
