/*
 * Contract for reading a bundled asset file of maps and returning the parsed MapModel list through
 * a callback.
 */
package com.brinotia.modsmcpemaps2.ui.data.file;

import android.app.Activity;

import com.brinotia.modsmcpemaps2.ui.data.api.IApiHelper;
import com.brinotia.modsmcpemaps2.ui.data.api.model.MapModel;

import java.util.List;

public interface IFileAssets {
    void getMapAssets(Activity activity, String fileName, IApiHelper.CallBackData<List<MapModel>> callBackData);
}
