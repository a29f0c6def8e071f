/*
 * Shows one image per page. newInstance stores the file's absolute path in the arguments, and
 * onViewCreated reads it back and loads it with Glide. If the path is missing, the ic_photo
 * drawable is loaded instead.
 */
package gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import ei.R.drawable as ImageResources
import java.io.File

class ImageFragment: Fragment() {

  /**
   * A bare ImageView is the whole layout, which the cast in onViewCreated relies on.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ImageView = ImageView(context)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // With no arguments at all, nothing is loaded and the view stays empty.
    arguments?.let {
      val image = it.getString(FILE_NAME)?.let { file -> File(file) } ?: ImageResources.ic_photo
      Glide.with(view).load(image).into(view as ImageView)
    }
  }

  companion object {
    const val FILE_NAME = "file_name"
    fun newInstance(image: File): ImageFragment = ImageFragment().apply {
      arguments = Bundle().apply { putString(FILE_NAME, image.absolutePath) }
    }
  }

}
