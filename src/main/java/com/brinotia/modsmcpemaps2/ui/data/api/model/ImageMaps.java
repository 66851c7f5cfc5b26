package com.brinotia.modsmcpemaps2.ui.data.api.model;

import java.io.Serializable;

/**
 * One image of a map: a file name under the map's addons folder.
 */
public class ImageMaps implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
