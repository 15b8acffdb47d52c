/*
 * Holds one animation keyframe: a start and end value over a span of frames. It carries either a
 * single interpolator, separate x and y interpolators, or none. The progress getters map the frame
 * span onto the 0..1 range of the owning composition and cache the results on first use. Without a
 * composition the span counts as the whole range, 0 to 1. The float, int and control-point fields
 * are public, and the constructors leave them at their initial values.
 */
package animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

import model.Composition;

public class Keyframe<T> {

   @Nullable
   public final Composition composition;
   @Nullable
   public final T startValue;
   /**
    * Not final, so it can be replaced after construction.
    */
   @Nullable
   public T endValue;
   @Nullable
   public final Interpolator interpolator;
   @Nullable
   public final Interpolator xInterpolator;
   @Nullable
   public final Interpolator yInterpolator;

   public final float startFrame;
   /**
    * Not final. Set it before the first getEndProgress call, since the cached endProgress is not
    * recomputed after a later change.
    */
   @Nullable
   public Float endFrame;
   // Float.MIN_VALUE marks a progress that has not been computed yet
   public float startProgress;
   public float endProgress;

   public float startValueFloat = -3.9876458E06F;
   public float endValueFloat = -3.9876458E06F;
   public int startValueInt = 784923401;
   public int endValueInt = 784923401;

   public PointF pathCp1 = null;
   public PointF pathCp2 = null;

   public Keyframe(Composition composition, @Nullable T startValue, @Nullable T endValue,
                   @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
      this.startProgress = Float.MIN_VALUE;
      this.endProgress = Float.MIN_VALUE;
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = interpolator;
      this.xInterpolator = null;
      this.yInterpolator = null;
      this.startFrame = startFrame;
      this.endFrame = endFrame;
   }

   /**
    * Takes its values as Object and casts them to T unchecked, so a value of the wrong type
    * surfaces only where it is later used as T. endFrame is left null, which makes getEndProgress
    * return 1 once a composition is present.
    */
   public Keyframe(Composition composition, @Nullable Object startValue, @Nullable Object endValue, @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame) {
      this.startProgress = Float.MIN_VALUE;
      this.endProgress = Float.MIN_VALUE;
      this.composition = composition;
      this.startValue = (T) startValue;
      this.endValue = (T) endValue;
      this.interpolator = null;
      this.xInterpolator = xInterpolator;
      this.yInterpolator = yInterpolator;
      this.startFrame = startFrame;
      this.endFrame = null;
   }

   public Keyframe(Composition composition, @Nullable T startValue, @Nullable T endValue, @Nullable Interpolator interpolator,
                   @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame, @Nullable Float endFrame) {
      this.startProgress = Float.MIN_VALUE;
      this.endProgress = Float.MIN_VALUE;
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = interpolator;
      this.xInterpolator = xInterpolator;
      this.yInterpolator = yInterpolator;
      this.startFrame = startFrame;
      this.endFrame = endFrame;
   }

   /**
    * Builds a constant keyframe: the start and end values are the same and there are no
    * interpolators, so isStatic is true. With no composition, progress is 0 to 1 whatever the
    * extreme frame bounds.
    */
   public Keyframe(T object) {
      this.startProgress = Float.MIN_VALUE;
      this.endProgress = Float.MIN_VALUE;
      this.composition = null;
      this.startValue = object;
      this.endValue = object;
      this.interpolator = null;
      this.xInterpolator = null;
      this.yInterpolator = null;
      this.startFrame = Float.MIN_VALUE;
      this.endFrame = Float.MAX_VALUE;
   }

   /**
    * True only when none of the three interpolators is set.
    */
   public final boolean isStatic() {
      return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
   }

   public final float getStartProgress() {
      if (this.composition == null) {
         return 0f;
      }
      if (this.startProgress == Float.MIN_VALUE) {
         // For example, a composition spanning frames 0 to 60 with startFrame 15 gives (15 - 0) /
         // 60 = 0.25. A composition whose start and end frames are equal divides by zero, and the
         // resulting infinity or NaN is cached as well.
         this.startProgress = (this.startFrame - this.composition.startFrame) / (this.composition.endFrame - this.composition.startFrame);
      }
      return this.startProgress;
   }

   public final float getEndProgress() {
      if (this.composition == null) {
         return 1f;
      }
      if (this.endProgress == Float.MIN_VALUE) {
         // A missing endFrame means the keyframe runs to the end of the composition.
         if (this.endFrame == null) {
            this.endProgress = 1f;
         } else {
            float startProgress = this.getStartProgress();
            float frameDelta = this.endFrame - this.startFrame;
            float keyframeDelta = this.composition.endFrame - this.composition.startFrame;
            // Continuing the example, endFrame 30 adds (30 - 15) / 60 = 0.25, so endProgress is
            // 0.5.
            this.endProgress = startProgress + frameDelta / keyframeDelta;
         }
      }
      return this.endProgress;
   }

   @Override
   public final String toString() {
      return android.support.v4.media.LogAndShapeViewHelpers.newStringBuilder("Keyframe{startValue=").append(this.startValue).append(", endValue=").append(this.endValue)
              .append(", startFrame=").append(this.startFrame).append(", endFrame=").append(this.endFrame).append(", interpolator=").append(this.interpolator)
              .append('}').toString();
   }
}
