/*
 * Joins the preference, network and asset contracts, so callers reach every data operation through
 * a single type.
 */
package com.brinotia.modsmcpemaps2.ui.data;

import com.brinotia.modsmcpemaps2.ui.data.api.IApiHelper;
import com.brinotia.modsmcpemaps2.ui.data.file.IFileAssets;
import com.brinotia.modsmcpemaps2.ui.data.share.ISharePref;

public interface IAppDataHelper extends ISharePref, IApiHelper, IFileAssets {
}
