// Adapter: Fresco (com.facebook.drawee.backends.pipeline.Fresco) under the obfuscated name used by the app.
package com.facebook.drawee.a.a;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;

public final class a_2 {
  public static void a(Context context) {
    Fresco.initialize(context);
  }

  public static Pipeline c() {
    return new Pipeline(Fresco.getImagePipeline());
  }

  /** The image pipeline, whose c() clears its memory and disk caches. */
  public static final class Pipeline {
    private final ImagePipeline pipeline;

    Pipeline(ImagePipeline pipeline) {
      this.pipeline = pipeline;
    }

    public void c() {
      pipeline.clearCaches();
    }
  }
}
