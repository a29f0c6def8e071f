/*
 * Tells ListAdapter how to diff gallery items: identity uses full equality, while unchanged
 * contents need only the same file.
 */
package gallery

import androidx.recyclerview.widget.DiffUtil
import com.torteria.files.gallery.adapter.ImageGalleryItem

class GalleryItemDiffCallback: DiffUtil.ItemCallback<ImageGalleryItem>() {

  override fun areItemsTheSame(oldItem: ImageGalleryItem, newItem: ImageGalleryItem): Boolean {
    return oldItem == newItem
  }

  override fun areContentsTheSame(oldItem: ImageGalleryItem, newItem: ImageGalleryItem): Boolean {
    return oldItem.file == newItem.file
  }
}
