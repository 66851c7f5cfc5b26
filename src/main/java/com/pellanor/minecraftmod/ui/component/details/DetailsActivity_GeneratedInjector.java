/*
 * Declares the single call through which a DetailsActivity receives its injected members.
 */
package com.pellanor.minecraftmod.ui.component.details;

public interface DetailsActivity_GeneratedInjector {
  void injectDetailsActivity(DetailsActivity detailsActivity);
}
