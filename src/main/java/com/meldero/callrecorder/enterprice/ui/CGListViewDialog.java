/*
 * Builder gathers a title, items, the cancel behaviour and an item-click listener. create then
 * builds a themed dialog from those values. It inflates the list layout, makes it at least 70% of
 * the display width, and shows the items through ListViewDialogAdapter. Row clicks go to a
 * ListDialogItemClickListener that gets both the builder and the new dialog. The setters return
 * the builder for chaining, and each create call makes a new dialog from the current values.
 */
package com.meldero.callrecorder.enterprice.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;
import com.meldero.callrecorder.enterprice.ui.adapter.ListViewDialogAdapter;
import com.meldero.callrecorder.enterprice.ui.adapter.ListViewDialogAdapter.ItemDialogMenu;
import com.meldero.callrecorder.enterprise2.R;
import java.util.ArrayList;
import java.util.List;

/**
 * Dialog with the given theme. CGListViewDialog.Builder fills in its content.
 */
public class CGListViewDialog extends Dialog {


	/**
	 * Only applies the given theme; all content is added by Builder.create.
	 */
	public CGListViewDialog(Context context, int theme) {
		super(context, theme);
	
	}

    /**
    * Helper class for creating a custom dialog
    */
    public static class Builder {


    	private Context context;
    	private String title;
    	private List items;
    	/**
    	 * Defaults to false, so the dialog can't be cancelled by back or an outside touch unless
    	 * this is set.
    	 */
    	private boolean cancelable;	
    	private DialogInterface.OnCancelListener cancelListener;
    	/**
    	 * Left null unless setOnItemClickListener is called.
    	 */
    	CGListViewDialog.Builder.OnDialogItemClickListener itemClickListener;

    	public Builder(Context context) {
    		this.context = context;
    	}

    	/**
    	* Set the Dialog title from resource
    	*/
    	public Builder setTitle(int title) {
    		// getText returns a CharSequence, so the cast needs the resource to be plain, unstyled
    		// text.
    		this.title = (String) context.getText(title);
    		return this;
    	}

    	/**
    	* Set the listener to be invoked when the dialog is canceled.
    	*/
    	public Builder setOnCancelListener(
    			DialogInterface.OnCancelListener listener) {
    		this.cancelListener = listener;
    		return this;
    	}

    	public Builder setOnItemClickListener(CGListViewDialog.Builder.OnDialogItemClickListener listener) {
    		this.itemClickListener = listener;
    		return this;
    	}

    	public Builder setTitle(String title) {
    		this.title = title;
    		return this;
    	}

    	public Builder setItems(List items) {
    		this.items = items;
    		return  this;
    	}


    	/**
    	* Set whether the dialog is cancelable or not.
    	*/
    	public Builder setCancelable(boolean cancelable) {
    		// This single flag controls both back-key cancelling and outside-touch cancelling in
    		// create.
    		this.cancelable = cancelable;
    		return this;
    	}


    	/**
    	* Wraps each string into a dialog menu item and sets them as the items.
    	*/
    	public Builder setItems(String[] menuItems) {
    		// Sized to the array, for example {"Play", "Delete"} gives two ItemDialogMenu entries
    		// in that order.
    		List list = new ArrayList(menuItems.length);
    		for (String item : menuItems) {
    			list.add(new ListViewDialogAdapter.ItemDialogMenu(item));
    		}

    		// Both setItems overloads end in the same items field, so the one called last wins.
    		return setItems(list);
    	}

    	public CGListViewDialog create() {
    		LayoutInflater inflater = (LayoutInflater) context
    				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    		// instantiate the dialog with the custom Theme
    		final CGListViewDialog dialog = new CGListViewDialog(context,
    				R.style.Dialog);

    		View layout = inflater.inflate(R.layout.layout_dialog_listview,
    				null);

    		Display display = ((WindowManager) context
    				.getSystemService(Context.WINDOW_SERVICE))
    				.getDefaultDisplay();
    		// For example, a 1080-pixel-wide display gives a minimum width of 756.
    		layout.setMinimumWidth((int) (display.getWidth() * 0.7));
    		TextView dtitle = (TextView) layout.findViewById(R.id.Dialog_title);
    		dtitle.setText(title);
    		ListView lv = (ListView)layout.findViewById(R.id.dialog_list);
    		lv.setAdapter(new ListViewDialogAdapter((context) , R.layout.row_dialog_list, items));
    		// The listener is built per dialog, so a click can reach both the builder's settings
    		// and the dialog that was shown.
    		lv.setOnItemClickListener(new ListDialogItemClickListener(this, dialog));


    		dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));




    		dialog.setCancelable(cancelable);

    		// setContentView clears the content area before it adds the layout, so the layout ends
    		// up there once.
    		dialog.setContentView(layout);
    		dialog.setCancelable(cancelable);
    		dialog.setCanceledOnTouchOutside(cancelable);
    		// May be null, in which case cancelling runs no callback.
    		dialog.setOnCancelListener(cancelListener);
    		return dialog;
    	}

        /**
         * Gets the dialog itself, so the handler can dismiss it, along with the clicked position
         * and a String for that row.
         */
        public interface OnDialogItemClickListener {
        	void onItemClick(CGListViewDialog dialog,
        			int position, String menu);
        }
    }
}
