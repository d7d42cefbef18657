// Replacement for Fresco 0.9's native memory (NativeMemoryChunk, library "memchunk"), which exists
// only on a phone and can't load under Robolectric: fetched and encoded image bytes stay on the
// Java heap. The app hands it to Fresco's image pipeline through pipelineConfig.
package com.facebook.imagepipeline.memory;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class HeapPooledByteBufferFactory implements PooledByteBufferFactory {
  /** Fresco's pipeline config with a pool factory whose byte buffers are these heap buffers. */
  public static ImagePipelineConfig pipelineConfig(Context context) {
    final PooledByteBufferFactory heapBuffers = new HeapPooledByteBufferFactory();
    PoolFactory poolFactory = new PoolFactory(PoolConfig.newBuilder().build()) {
      @Override public PooledByteBufferFactory getPooledByteBufferFactory() {
        return heapBuffers;
      }
    };
    return ImagePipelineConfig.newBuilder(context).setPoolFactory(poolFactory).build();
  }

  @Override public PooledByteBuffer newByteBuffer(int size) {
    return new HeapBuffer(new byte[size]);
  }

  @Override public PooledByteBuffer newByteBuffer(InputStream inputStream) throws IOException {
    return newByteBuffer(inputStream, 16 * 1024);
  }

  @Override public PooledByteBuffer newByteBuffer(byte[] bytes) {
    return new HeapBuffer(bytes.clone());
  }

  @Override public PooledByteBuffer newByteBuffer(InputStream inputStream, int initialCapacity)
      throws IOException {
    HeapOutputStream outputStream = newOutputStream(initialCapacity);
    byte[] chunk = new byte[16 * 1024];
    for (int read; (read = inputStream.read(chunk)) != -1; ) {
      outputStream.write(chunk, 0, read);
    }
    return outputStream.toByteBuffer();
  }

  @Override public HeapOutputStream newOutputStream() {
    return new HeapOutputStream(16 * 1024);
  }

  @Override public HeapOutputStream newOutputStream(int initialCapacity) {
    return new HeapOutputStream(initialCapacity);
  }

  static final class HeapOutputStream extends PooledByteBufferOutputStream {
    private final ByteArrayOutputStream bytes;

    HeapOutputStream(int initialCapacity) {
      bytes = new ByteArrayOutputStream(initialCapacity);
    }

    @Override public void write(int b) {
      bytes.write(b);
    }

    @Override public void write(byte[] buffer, int offset, int count) {
      bytes.write(buffer, offset, count);
    }

    @Override public PooledByteBuffer toByteBuffer() {
      return new HeapBuffer(bytes.toByteArray());
    }

    @Override public int size() {
      return bytes.size();
    }
  }

  static final class HeapBuffer implements PooledByteBuffer {
    private final byte[] bytes;
    private boolean closed;

    HeapBuffer(byte[] bytes) {
      this.bytes = bytes;
    }

    @Override public int size() {
      return bytes.length;
    }

    @Override public byte read(int offset) {
      return bytes[offset];
    }

    @Override public void read(int offset, byte[] buffer, int bufferOffset, int length) {
      System.arraycopy(bytes, offset, buffer, bufferOffset, length);
    }

    /** Heap bytes have no native address (only Fresco's native animated-image decoders ask). */
    @Override public long getNativePtr() {
      throw new UnsupportedOperationException("heap buffer has no native pointer");
    }

    /**
     * Closing only sets the flag. Reads still work on a closed buffer here, unlike Fresco's native
     * buffers, which throw once closed.
     */
    @Override public void close() {
      closed = true;
    }

    @Override public boolean isClosed() {
      return closed;
    }
  }
}
