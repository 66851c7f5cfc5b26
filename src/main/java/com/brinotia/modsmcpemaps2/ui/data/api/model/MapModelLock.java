/*
 * A MapModel with a locked flag that defaults to unlocked. The first two constructors copy
 * downloads, id, images, text and title from an existing model through its getters and the
 * parent's setters; the third passes raw values to MapModel's five-argument constructor.
 */
package com.brinotia.modsmcpemaps2.ui.data.api.model;

import java.util.List;

public class MapModelLock extends MapModel {

    private boolean isLocked = false;

    /**
     * Copies the five fields only, so isLocked stays false.
     */
    public MapModelLock(MapModel mapModel) {
        super.setDownloads(mapModel.getDownloads());
        super.setId(mapModel.getId());
        super.setImages(mapModel.getImages());
        super.setText(mapModel.getText());
        super.setTitle(mapModel.getTitle());
    }

    public MapModelLock(MapModel mapModel, boolean isLocked) {
        super.setDownloads(mapModel.getDownloads());
        super.setId(mapModel.getId());
        super.setImages(mapModel.getImages());
        super.setText(mapModel.getText());
        super.setTitle(mapModel.getTitle());
        this.isLocked = isLocked;
    }

    public MapModelLock(List<Download> downloads, String id, String title, List<ImageMaps> images, String text, boolean isLocked) {
        super(downloads, id, title, images, text);
        this.isLocked = isLocked;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }
}
