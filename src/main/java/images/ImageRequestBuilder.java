/*
 * Glide request builder whose option setters and load overloads all defer to RequestBuilder and
 * cast the returned builder back to ImageRequestBuilder. Callers can therefore chain calls such as
 * load(path) followed by further options and keep this type without casting themselves.
 * ImageRequestManager builds it in as() and casts its own load results to this class. No state is
 * added here; every setting lives in the superclass.
 */
package images;

import android.content.Context;
import android.content.res.Resources;

import c4.g_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.File;

public class ImageRequestBuilder extends RequestBuilder {
   /**
    * Arguments pass unchanged to RequestBuilder; transcodeClass fixes the resource type the
    * request produces, and ImageRequestManager.as supplies it together with its own Glide instance
    * and context.
    */
   public ImageRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
      super(glide, requestManager, transcodeClass, context);
   }

   @Override
   public ImageRequestBuilder v0(t4.c_2 listener) {
      return (ImageRequestBuilder)super.v0(listener);
   }

   @Override
   public ImageRequestBuilder b(t4.a_2 options) {
      return (ImageRequestBuilder)super.b(options);
   }

   @Override
   public ImageRequestBuilder clone() {
      return (ImageRequestBuilder)super.clone();
   }

   @Override
   public ImageRequestBuilder f(Class resourceClass) {
      return (ImageRequestBuilder)super.f(resourceClass);
   }

   @Override
   public ImageRequestBuilder g(e4.c_2 cacheStrategy) {
      return (ImageRequestBuilder)super.g(cacheStrategy);
   }

   @Override
   public ImageRequestBuilder i(DownsampleStrategy strategy) {
      return (ImageRequestBuilder)super.i(strategy);
   }

   @Override
   public ImageRequestBuilder j(int resourceId) {
      return (ImageRequestBuilder)super.j(resourceId);
   }

   @Override
   public ImageRequestBuilder n(int resourceId) {
      return (ImageRequestBuilder)super.n(resourceId);
   }

   @Override
   public ImageRequestBuilder o() {
      return (ImageRequestBuilder)super.o();
   }

   @Override
   public ImageRequestBuilder K0(t4.c_2 listener) {
      return (ImageRequestBuilder)super.K0(listener);
   }

   @Override
   public ImageRequestBuilder load(File file) {
      return (ImageRequestBuilder)super.load(file);
   }

   @Override
   public ImageRequestBuilder load(Integer resourceId) {
      return (ImageRequestBuilder)super.load(resourceId);
   }

   @Override
   public ImageRequestBuilder load(Object model) {
      return (ImageRequestBuilder)super.load(model);
   }

   @Override
   public ImageRequestBuilder load(String path) {
      return (ImageRequestBuilder)super.load(path);
   }

   @Override
   public ImageRequestBuilder V() {
      return (ImageRequestBuilder)super.V();
   }

   @Override
   public ImageRequestBuilder W() {
      return (ImageRequestBuilder)super.W();
   }

   @Override
   public ImageRequestBuilder X() {
      return (ImageRequestBuilder)super.X();
   }

   @Override
   public ImageRequestBuilder Y() {
      return (ImageRequestBuilder)super.Y();
   }

   @Override
   public ImageRequestBuilder c0(int width, int height) {
      return (ImageRequestBuilder)super.c0(width, height);
   }

   @Override
   public ImageRequestBuilder d0(int resourceId) {
      return (ImageRequestBuilder)super.d0(resourceId);
   }

   @Override
   public ImageRequestBuilder e0(Priority priority) {
      return (ImageRequestBuilder)super.e0(priority);
   }

   @Override
   public ImageRequestBuilder k0(c4.c_2 option, Object value) {
      return (ImageRequestBuilder)super.k0(option, value);
   }

   @Override
   public ImageRequestBuilder l0(c4.b_2 key) {
      return (ImageRequestBuilder)super.l0(key);
   }

   @Override
   public ImageRequestBuilder m0(float multiplier) {
      return (ImageRequestBuilder)super.m0(multiplier);
   }

   @Override
   public ImageRequestBuilder n0(boolean enabled) {
      return (ImageRequestBuilder)super.n0(enabled);
   }

   @Override
   public ImageRequestBuilder p0(Resources.Theme theme) {
      return (ImageRequestBuilder)super.p0(theme);
   }

   @Override
   public ImageRequestBuilder q0(g_2 transformation) {
      return (ImageRequestBuilder)super.q0(transformation);
   }

   @Override
   public ImageRequestBuilder transition(TransitionOptions transitionOptions) {
      return (ImageRequestBuilder)super.transition(transitionOptions);
   }

   @Override
   public ImageRequestBuilder u0(boolean enabled) {
      // Like every override here, the argument goes through unchanged; if the superclass returned
      // an object that is not an ImageRequestBuilder, the cast would throw ClassCastException.
      return (ImageRequestBuilder)super.u0(enabled);
   }
}
