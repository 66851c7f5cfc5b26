/*
 * Interface whose one method injects dependencies into a given SplashActivity instance.
 */
package com.pellanor.minecraftmod.ui.component.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
