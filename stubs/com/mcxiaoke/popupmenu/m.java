// Stand-in for the popup menu library's (com.mcxiaoke.popupmenu) obfuscated item-click listener
// "m": a(item) is called with the chosen menu item (the app shows the menu with
// android.widget.PopupMenu).
package com.mcxiaoke.popupmenu;

import android.view.MenuItem;

public interface m {

	boolean a(MenuItem item);
}
