// Stand-in for JPush SDK's cn.jpush.android.api.TagAliasCallback (the push library can't be had here).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

	void gotResult(int code, String alias, Set<String> tags);
}
