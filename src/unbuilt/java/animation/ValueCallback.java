/*
 * Returns a value for an animation frame range. getValueInternal records the start and end frames
 * in a shared FrameInfo and hands it to getValue, which by default ignores it and returns the
 * stored value.
 */
package animation;

import androidx.annotation.Nullable;

/**
 * Supplies a value for a frame; subclasses may override {@link #getValue(FrameInfo)}.
 */
public class ValueCallback<T> {

   @Nullable
   public T value;

   /**
    * One instance is reused for every call, so its frames are overwritten each time, and a kept
    * reference sees the later values.
    */
   public final FrameInfo<T> frameInfo = new FrameInfo<>();

   public ValueCallback() {
      this.value = null;
   }

   public ValueCallback(@Nullable T value) {
      this.value = value;
   }

   @Nullable
   public final Object getValueInternal(Object startFrame, Object endFrame) {
      FrameInfo<T> frameInfo = this.frameInfo;
      frameInfo.startFrame = startFrame;
      frameInfo.endFrame = endFrame;
      return getValue(frameInfo);
   }

   @Nullable
   public T getValue(FrameInfo<T> frameInfo) {
      return value;
   }
}
