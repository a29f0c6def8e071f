/*
 * Pages through a fixed list of image files, creating one ImageFragment per position, with the
 * page count equal to the list size.
 */
package gallery

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.io.File

class GalleryPagerAdapter(fm: Fragment, private val files: List<File>): FragmentStateAdapter(fm) {
  override fun createFragment(position: Int): Fragment {
    return ImageFragment.newInstance(files[position])
  }

  override fun getItemCount(): Int = files.size

}
