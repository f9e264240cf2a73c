/*
 * Declares the one call that fills a SelectImagesActivityScreen's injected members.
 */
package com.welvizo.feature.media;

public interface SelectImagesActivityScreen_GeneratedInjector {
  void injectSelectImagesActivityScreen(SelectImagesActivityScreen selectImagesActivityScreen);
}
