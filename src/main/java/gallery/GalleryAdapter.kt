/*
 * Shows gallery images in a RecyclerView, loading each file with Glide and passing taps to the
 * onItemSelected callback. Submitted lists are diffed with GalleryItemDiffCallback. Each view
 * holder stores its item in the image view's tag, so the click handler reads the item back from
 * the tag and never looks up a position.
 */
package gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torteria.files.gallery.adapter.ImageGalleryItem
import databinding.AdapterPhotoGalleryItemBinding

class GalleryAdapter(
  val onItemSelected: (item: ImageGalleryItem) -> Unit
) : ListAdapter<ImageGalleryItem, GalleryAdapter.GalleryViewHolder>(GalleryItemDiffCallback()) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
    val binding = AdapterPhotoGalleryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return GalleryViewHolder(binding)
  }

  override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
    holder.bind(getItem(position))
  }

  inner class GalleryViewHolder(private val binding: AdapterPhotoGalleryItemBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(galleryItem: ImageGalleryItem) {
      Glide.with(binding.root)
        .load(galleryItem.file.absoluteFile)
        .into(binding.imageView)

        // A selected item gets a disabled image view, so a tap on it does not fire a click.
        binding.imageView.isEnabled = !galleryItem.isSelected
        binding.imageView.tag = galleryItem
        binding.imageView.setOnClickListener { onItemClick(it) }
    }

    /**
     * The callback runs only when the tag holds an ImageGalleryItem; any other tag is ignored.
     */
    private fun onItemClick(view: View) {
      (view.tag as? ImageGalleryItem)?.let {
        this@GalleryAdapter.onItemSelected.invoke(it)
      }
    }

  }

}
