/*
 * Adapter for the intro carousel: each slide shows an image resource and optional text from a
 * fixed list given at construction. The app type is checked once for each inflated holder to set
 * the slide binding's selected value.
 */
package intro.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CarouselSlideBaseBinding
import app.info.AppInfo
import com.torteria.auth_ui.introduction.SRCarouselModel
import com.torteria.core_domain.app.SRAppType

internal class CarouselAdapter(
    private val carouselDataList: List<SRCarouselModel>,
    private val appInformation: AppInfo
) : RecyclerView.Adapter<CarouselAdapter.CarouselViewHolder>() {

    class CarouselViewHolder(private val binding: CarouselSlideBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(carouselData: SRCarouselModel) {
            binding.slideImage.setImageResource(carouselData.image)
            // Null or empty text hides the label, so that slide shows only the image; the VISIBLE
            // branch undoes this for recycled holders.
            if (carouselData.text.isNullOrEmpty()) {
                binding.slideText.visibility = View.GONE
            } else {
                binding.slideText.visibility = View.VISIBLE
                binding.slideText.text = carouselData.text
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        return CarouselViewHolder(
            CarouselSlideBaseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).apply {
                // Selected is true only for the hiring app type, and it is set once at inflation
                // rather than on each bind.
                setSelected(appInformation.appType == SRAppType.HIRING)
            })
    }

    override fun getItemCount(): Int = carouselDataList.size

    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        holder.bind(carouselDataList[position])
    }
}
