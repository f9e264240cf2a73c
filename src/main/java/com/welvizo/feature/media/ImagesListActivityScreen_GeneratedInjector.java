/*
 * Declares the one call that injects an ImagesListActivityScreen's dependencies.
 */
package com.welvizo.feature.media;

public interface ImagesListActivityScreen_GeneratedInjector {
  void injectImagesListActivityScreen(ImagesListActivityScreen imagesListActivityScreen);
}
