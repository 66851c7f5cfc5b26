/*
 * Interface whose one method injects dependencies into a given FavoritesListActivity instance.
 */
package com.pellanor.minecraftmod.ui.component.favorites;

public interface FavoritesListActivity_GeneratedInjector {
  void injectFavoritesListActivity(FavoritesListActivity favoritesListActivity);
}
