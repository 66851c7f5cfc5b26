/*
 * A Serializable MapModel with a favorite flag that defaults to false. One constructor copies the
 * five fields from an existing model and sets the flag; the other passes a JSON string to MapModel
 * and leaves the flag false.
 */
package com.brinotia.modsmcpemaps2.ui.data.api.model;

import java.io.Serializable;

public class MapsDataWithFavorite extends MapModel implements Serializable {
    boolean favotite=false;

    public MapsDataWithFavorite(MapModel mapModel, boolean isFavorite) {
        super(mapModel.getDownloads(), mapModel.getId(), mapModel.getTitle(), mapModel.getImages(), mapModel.getText());
        favotite = isFavorite;
    }

    public MapsDataWithFavorite(String json) {
        super(json);
    }

    public boolean isFavotite() {
        return favotite;
    }

    public void setFavotite(boolean favotite) {
        this.favotite = favotite;
    }
}
