/*
 * Interface whose one method injects dependencies into a given MainActivity instance.
 */
package com.pellanor.minecraftmod.ui.component.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
