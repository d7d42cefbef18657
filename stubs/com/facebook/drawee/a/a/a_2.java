// Adapter: Fresco (com.facebook.drawee.backends.pipeline.Fresco) under the obfuscated name used by the app.
// Fresco keeps fetched bytes in HeapPooledByteBufferFactory's heap buffers instead of native memory.
package com.facebook.drawee.a.a;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.memory.PoolConfig;
import com.facebook.imagepipeline.memory.PoolFactory;
import com.facebook.imagepipeline.memory.PooledByteBufferFactory;

public final class a_2 {
  public static void a(Context context) {
    final PooledByteBufferFactory heapBuffers = new HeapPooledByteBufferFactory();
    PoolFactory poolFactory = new PoolFactory(PoolConfig.newBuilder().build()) {
      @Override public PooledByteBufferFactory getPooledByteBufferFactory() {
        return heapBuffers;
      }
    };
    Fresco.initialize(context, ImagePipelineConfig.newBuilder(context).setPoolFactory(poolFactory).build());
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
