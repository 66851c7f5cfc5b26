/*
 * Declares the hook through which the root component injects the App object.
 */
package com.pellanor.minecraftmod;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
