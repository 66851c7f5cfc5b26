/*
 * Holds one catalogue map (its downloads, images, title and text) as a Serializable, so a whole
 * map can be put into an Intent extra. Identity rests on the id alone: equals and hashCode ignore
 * every other field, which lets a caller build a bare MapModel(id) and pass it to indexOf on
 * Common.listMap.
 */
package com.brinotia.modsmcpemaps2.ui.data.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * One map of the catalogue, as Gson reads it from maps.json. Two maps are equal when their ids
 * are, so new MapModel(id) finds the map with that id in a list.
 */
public class MapModel implements Serializable {
    private List<Download> downloads;
    private String id;
    private String title;
    private List<ImageMaps> images;
    private String text;

    public MapModel() {
    }

    /**
     * Builds a lookup key rather than a full map: every field but id stays null.
     */
    public MapModel(String id) {
        this.id = id;
    }

    public MapModel(List<Download> downloads, String id, String title, List<ImageMaps> images, String text) {
        this.downloads = downloads;
        this.id = id;
        this.title = title;
        this.images = images;
        this.text = text;
    }

    public List<Download> getDownloads() {
        return downloads;
    }

    public void setDownloads(List<Download> downloads) {
        this.downloads = downloads;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ImageMaps> getImages() {
        return images;
    }

    public void setImages(List<ImageMaps> images) {
        this.images = images;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        // Example: new MapModel("7") equals any MapModel whose id is "7", whatever its title or
        // lists. A map with a null id equals no MapModel.
        return o instanceof MapModel && id != null && id.equals(((MapModel) o).id);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal ids give equal hashes, and a null id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }
}
