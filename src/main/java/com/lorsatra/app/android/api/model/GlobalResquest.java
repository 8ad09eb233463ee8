/*
 * Abstract base for request bodies that adds fixed app version, version code, OS and app type
 * fields to each Gson-serialized subclass, under the names given in @SerializedName.
 */
package com.lorsatra.app.android.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public abstract class GlobalResquest {
	@SerializedName("version")
	@Expose()
	public String version="2.7.0.0";
	@SerializedName("versionCode")
	@Expose()
	public int versionCode=87700;
	@SerializedName("os")
	@Expose()
	public String os="Android";
	@SerializedName("appType")
	@Expose()
	public String appType="Customer";

}
