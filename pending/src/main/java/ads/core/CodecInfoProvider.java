/*
 * Answers codec queries by passing the codec count and per-index lookups to MediaCodecList, while
 * the disabled and software-decoder checks always return false. It also creates a frame processor
 * factory through reflection on the media3 effect builder class.
 */
package ads.core;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class CodecInfoProvider implements CodecProvider, CodecSupport{

    @Override
    public MediaCodecInfo getCodecInfo(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public boolean isDisabled() {
        return false;
    }

    @Override
    public boolean isSoftwareDecoder(String codecName, MediaCodecInfo.CodecCapabilities profile) {
        return false;
    }

    /**
     * Only casts context to Frame, so a non-Frame argument throws ClassCastException and null
     * throws NullPointerException.
     */
    public void release(Object context) {
        ((Frame)context).getClass();
    }

    @Override
    public Object createFrameProcessor() {
        int sdkLevel = PlatformInfo.SDK_LEVEL;
        try {
            Class<?> builderClass = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
            Object builderInstance = builderClass.getConstructor().newInstance();
            Object result = builderClass.getMethod("build").invoke(builderInstance);
            if (result != null) {
                return (FrameProcessorFactory) result;
            }
            // Throwing null raises NullPointerException, which the catch below wraps, so callers
            // see IllegalStateException just as for any reflection or cast failure.
            throw null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean supportsSecurePlayback(String mediaCodecName, String mime, MediaCodecInfo.CodecCapabilities capabilities) {
        return "secure-playback".equals(mediaCodecName) && "video/avc".equals(mime);
    }

}
