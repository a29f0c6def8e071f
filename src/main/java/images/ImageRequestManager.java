/*
 * Glide request manager that hands out ImageRequestBuilder instances and keeps its options as
 * ImageRequestOptions. Builders are made only in as(); the other overrides cast what the
 * superclass returns.
 */
package images;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.io.File;

public class ImageRequestManager extends RequestManager {
   public ImageRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
      super(glide, lifecycle, treeNode, context);
   }

   @Override
   public void B(t4.d_2 options) {
      // Options of another type are handed to b() on a new ImageRequestOptions, so the superclass
      // receives an ImageRequestOptions in both branches.
      if (options instanceof ImageRequestOptions) {
         super.B(options);
      } else {
         super.B(new ImageRequestOptions().b(options));
      }
   }

   @Override
   public ImageRequestBuilder as(Class resourceClass) {
      // Each call builds a new builder bound to this manager's Glide instance and context.
      return new ImageRequestBuilder(this.glide, this, resourceClass, this.context);
   }

   @Override
   public ImageRequestBuilder j() {
      return (ImageRequestBuilder)super.j();
   }

   @Override
   public ImageRequestBuilder n() {
      return (ImageRequestBuilder)super.n();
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
}
