/*
 * Callback contract that delivers a buffer, its request, offset and callback.
 */
package ads.core;

import java.nio.ByteBuffer;

public interface ByteBufferListener {
    void onByteBuffer(BufferRequest request, ByteBuffer buffer, long offset, BufferCallback listener);
}
