/*
 * Sends a batch of entities to the server in one request and reports which of them end up marked
 * uploaded. A subclass turns the list given to setBundles into JSON in buildJson. uploadBundles
 * posts that JSON as the json parameter with the current session id, wrapped in
 * EnterpRequestWithRelogin with the account helper as its relogin handler. On success it runs
 * MarkAsUploadedFilter over every bundle, and the result holds whatever UploadedStateFilter then
 * keeps. setBundles must therefore be called before upload or uploadBundles.
 */
package com.meldero.callrecorder.enterprice.interfaces.impl;

import com.meldero.callrecorder.enterprice.AppDelegate;
import com.meldero.callrecorder.enterprice.http.EnterpRequest;
import com.meldero.callrecorder.enterprice.http.EnterpRequestWithRelogin;
import com.meldero.callrecorder.enterprice.http.IReloginHandler;
import com.meldero.callrecorder.enterprice.interfaces.IUploadResult;
import com.meldero.callrecorder.format.CollectionUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uploads a list of entities (bundles) in one request; on success each is marked uploaded
 * (status 1) and returned in the result.
 */
public abstract class EntityUploader {

	private String userId;
	private EnterpRequest.Mode mode;
	/**
	 * A raw list that stays null until setBundles is called; uploadBundles passes it to buildJson
	 * and then iterates it twice.
	 */
	private List bundles;

	public EntityUploader(String userId, EnterpRequest.Mode mode) {
		this.userId = userId;
		this.mode = mode;
	}

	abstract JSONObject buildJson(List bundles);

	/** The kind of entity, sent as the request's type by uploaders that use upload(). */
	public String getType() {
		return null;
	}

	public IUploadResult upload() {
		return uploadBundles();
	}

	public EntityUploadResult uploadBundles() {
		EntityUploadResult result = new EntityUploadResult();
		DynamicDetailRequest request = new DynamicDetailRequest(this, mode);
		Map params = new HashMap();
		params.put("json", buildJson(bundles).toString());
		request.setParams(params);
		request.setSessionId(AppDelegate.getInstance().getSessionId());
		DynamicDetailResponse response = (DynamicDetailResponse) new EnterpRequestWithRelogin(request,
				(IReloginHandler) AppDelegate.getInstance().getAccountHelper()).execute();
		// A null or failed response marks nothing, but the filter below still runs, so the result
		// reflects what UploadedStateFilter accepts even when this request failed.
		if (response != null && response.isSuccess()) {
			MarkAsUploadedFilter mark = new MarkAsUploadedFilter(this);
			for (Object bundle : bundles) {
				mark.apply(bundle);
			}
		}
		List uploaded = CollectionUtils.filter(bundles, new UploadedStateFilter(this));
		result.setItems(uploaded);
		result.setCount(uploaded.size());
		return result;
	}

	public List getBundles() {
		return bundles;
	}

	public void setBundles(List bundles) {
		this.bundles = bundles;
	}

	public EnterpRequest.Mode getMode() {
		return mode;
	}

	public String getUserId() {
		return userId;
	}
}
