/*
 * Process-wide static state shared between screens: map lists, favorite entries, in-app products
 * and the flag that decides whether ads show. The list fields stay null until other code assigns
 * them, and ApiHelper.getMap replaces maps on each call.
 */
package com.brinotia.modsmcpemaps2.common;

import com.brinotia.modsmcpemaps2.ui.data.api.model.MapModel;
import com.brinotia.modsmcpemaps2.ui.data.api.model.MapModelLock;
import com.brinotia.modsmcpemaps2.utils.in_app.InAppModel;
import com.brinotia.modsmcpemaps2.utils.in_app.InAppUtil;

import java.util.List;

public class Common {
    public static List<MapModel> listMap;
    public static List<MapModelLock> listMapLock;
    public static List<MapModel> maps;
    public static List<String> favorite;
    public static List<InAppModel> skus;
    public static boolean isRequireInApp = false;
    public static int timeConfigInApp;
    //config
    public static String configApp = "https://api.oneadx.com/configs/APP_CONFIG_ID";

    /**
     * Ads show unless a purchase is required and InAppUtil reports the user registered; for
     * example, isRequireInApp false gives true whatever the purchase state.
     */
    public static boolean checkAds() {
        return !isRequireInApp || (isRequireInApp && !InAppUtil.isRegisted);
    }
}
