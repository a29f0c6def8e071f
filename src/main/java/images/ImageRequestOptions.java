/*
 * Glide request options subclass whose overrides all call the parent t4.d_2 implementation and
 * cast the result back to ImageRequestOptions, so chained option calls keep this type.
 * ImageRequestManager wraps any other options object in an instance of this class before passing
 * it to its parent. The class is final and adds no fields; every setting lives in the parent.
 */
package images;

import android.content.res.Resources;

import c4.g_2;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class ImageRequestOptions extends t4.d_2 {
   @Override
   public ImageRequestOptions b(t4.a_2 options) {
      // ImageRequestManager calls this on a newly built instance with the options it received, and
      // relies on the cast to keep the result typed as ImageRequestOptions.
      return (ImageRequestOptions)super.b(options);
   }

   @Override
   public ImageRequestOptions c() {
      return (ImageRequestOptions)super.c();
   }

   @Override
   public ImageRequestOptions d() {
      return (ImageRequestOptions)super.d();
   }

   @Override
   public ImageRequestOptions clone() {
      // The copy is cast back so chains started from a clone keep this type; a copy of a different
      // runtime class would make the cast throw ClassCastException.
      return (ImageRequestOptions)super.clone();
   }

   @Override
   public ImageRequestOptions f(Class resourceClass) {
      return (ImageRequestOptions)super.f(resourceClass);
   }

   @Override
   public ImageRequestOptions g(e4.c_2 cacheStrategy) {
      return (ImageRequestOptions)super.g(cacheStrategy);
   }

   @Override
   public ImageRequestOptions i(DownsampleStrategy strategy) {
      return (ImageRequestOptions)super.i(strategy);
   }

   @Override
   public ImageRequestOptions j(int resourceId) {
      return (ImageRequestOptions)super.j(resourceId);
   }

   @Override
   public ImageRequestOptions n(int resourceId) {
      return (ImageRequestOptions)super.n(resourceId);
   }

   @Override
   public ImageRequestOptions V() {
      return (ImageRequestOptions)super.V();
   }

   @Override
   public ImageRequestOptions W() {
      return (ImageRequestOptions)super.W();
   }

   @Override
   public ImageRequestOptions X() {
      return (ImageRequestOptions)super.X();
   }

   @Override
   public ImageRequestOptions Y() {
      return (ImageRequestOptions)super.Y();
   }

   @Override
   public ImageRequestOptions c0(int width, int height) {
      return (ImageRequestOptions)super.c0(width, height);
   }

   @Override
   public ImageRequestOptions d0(int resourceId) {
      return (ImageRequestOptions)super.d0(resourceId);
   }

   @Override
   public ImageRequestOptions e0(Priority priority) {
      return (ImageRequestOptions)super.e0(priority);
   }

   @Override
   public ImageRequestOptions k0(c4.c_2 option, Object value) {
      return (ImageRequestOptions)super.k0(option, value);
   }

   @Override
   public ImageRequestOptions l0(c4.b_2 key) {
      return (ImageRequestOptions)super.l0(key);
   }

   @Override
   public ImageRequestOptions m0(float multiplier) {
      return (ImageRequestOptions)super.m0(multiplier);
   }

   @Override
   public ImageRequestOptions n0(boolean enabled) {
      return (ImageRequestOptions)super.n0(enabled);
   }

   @Override
   public ImageRequestOptions p0(Resources.Theme theme) {
      return (ImageRequestOptions)super.p0(theme);
   }

   @Override
   public ImageRequestOptions q0(g_2 transformation) {
      return (ImageRequestOptions)super.q0(transformation);
   }

   @Override
   public ImageRequestOptions u0(boolean enabled) {
      // Like every override here, the argument goes through unchanged; a parent result of any
      // other class would make the cast throw ClassCastException.
      return (ImageRequestOptions)super.u0(enabled);
   }
}
