/*
 * Fills one job row. The name, location and optional identifier are shown with the search query
 * highlighted when they contain it, ignoring case. The ad count, language and visibility state
 * come from the job's velviVel list. The details block appears only when that list has exactly one
 * entry. Taps on the row or on its checkbox pass the resulting checked state to the callback.
 */
package app.jobs.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.JobItemBinding
import app.jobs.res.PluralIds
import app.resources.Colors
import com.torteria.core_ui.ext.capitalizeFirst
import com.torteria.core_ui.ext.highlightText
import com.torteria.jobs_domain.ads.model.job.JobItem
import java.util.Locale

class JobItemViewHolder(
    private val binding: JobItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Listeners are replaced on every call, so a recycled holder reports only to the callback of
     * the job it was last bound to.
     */
    fun bind(searchedString: String, job: JobItem, onCheckClicked: (Boolean) -> Unit) {
        binding.item = job

        with(job) {
            highlightName(searchedString, name)
            highlightLocation(searchedString, location)
            identifier?.let { highlightIdentifier(searchedString, it) }
            // velviVel.size serves both as the quantity that picks the plural form and as the
            // format argument, so three ads select the plural form for 3 and print 3.
            binding.adsCounterView.text = binding.root.context.resources.getQuantityString(
                PluralIds.jobs_ads_count_text, velviVel.size,
                velviVel.size
            )
            // Only the first ad is read here. Its language code becomes a display name in the
            // default locale, so "de" shows as German under an English locale.
            velviVel.firstOrNull()?.apply {
                binding.languageView.text = Locale(language_id).displayLanguage
                binding.stateView.text = visibility.capitalizeFirst()
            }
        }

        binding.detailsLayout.visibility =
            if (job.velviVel.size == 1) View.VISIBLE else View.GONE

        binding.checkBox.run {
            // Clicking the whole row toggles the checkbox
            binding.root.setOnClickListener {
                isChecked = !isChecked
                onCheckClicked.invoke(isChecked)
            }
            // A direct tap has already flipped isChecked, so this listener only forwards the
            // state.
            binding.checkBox.setOnClickListener { onCheckClicked.invoke(isChecked) }
        }
    }

    private fun highlightLocation(searchedString: String, text: String) {
        // Both strings are lowercased only for this test. An empty query always matches, so
        // highlightText is then called with it.
        binding.locationView.text = if (text.lowercase().contains(searchedString.lowercase())) {
            text.highlightText(
                binding.root.context,
                searchedString,
                Colors.cerulean_blue
            )
        } else text
    }

    private fun highlightIdentifier(searchedString: String, text: String) {
        binding.identifierView.text = if (text.lowercase().contains(searchedString.lowercase())) {
            text.highlightText(
                binding.root.context,
                searchedString,
                Colors.cerulean_blue
            )
        } else text
    }

    private fun highlightName(searchedString: String, text: String) {
        binding.jobNameView.text = if (text.lowercase().contains(searchedString.lowercase())) {
            text.highlightText(
                binding.root.context,
                searchedString,
                Colors.cerulean_blue
            )
        } else text
    }
}
