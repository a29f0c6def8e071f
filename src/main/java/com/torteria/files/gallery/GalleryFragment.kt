/*
 * Shows the image files of one directory as a swipeable pager with a thumbnail strip, and lets the
 * user delete the image on screen. setupViews binds the view model, starts collecting its events
 * and calls refreshGallery. refreshGallery reloads mediaList and then rebuilds the pager and the
 * thumbnails from it. Swipes and thumbnail taps both go through selectPage, which keeps the
 * highlighted thumbnail on the pager's index. An Active event closes the screen with a refresh
 * result, and an Idle event opens the delete dialog.
 */
package com.torteria.files.gallery

import android.media.MediaScannerConnection
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.torteria.core_ui.ext.negativeButton
import com.torteria.core_ui.ext.positiveButton
import com.torteria.files.gallery.adapter.ImageGalleryItem
import coreui.R as CoreUiR
import databinding.GalleryFragmentBinding
import files.R
import gallery.GalleryPagerAdapter
import gallery.GalleryAdapter as GalleryThumbnailAdapter
import com.torteria.core_ui.base.BaseBindingDialogFragment
import java.io.File
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GalleryFragment : BaseBindingDialogFragment<GalleryFragmentBinding>() {
    private val args: GalleryFragmentArgs by navArgs()

    private val viewModel: GalleryViewModel by viewModels()

    /**
     * Holds the files in display order, and its indices are the pager and thumbnail positions.
     * loadMediaFiles sets it, and reading it before then throws.
     */
    private lateinit var mediaList: List<File>

    private val galleryAdapter: GalleryThumbnailAdapter by lazy {
        // A thumbnail tap maps the tapped file back to its index and moves the pager there.
        GalleryThumbnailAdapter(
            onItemSelected = { imageGalleryItem ->
                selectPage(mediaList.indexOf(imageGalleryItem.file), true)
            }
        )
    }

    override val layoutResId: Int
        get() = R.layout.fragment_gallery

    override fun setupViews() {
        binding.viewModel = viewModel
        setupObservers()
        refreshGallery()
    }

    /**
     * Does nothing when no file sits at the pager's current index, for example when mediaList is
     * empty.
     */
    fun deleteImageFile() {
        mediaList.getOrNull(binding.pager.currentItem)?.let { file ->
            AlertDialog.Builder(requireContext(), CoreUiR.style.SRDialog).run {
                // The dialog can't be dismissed by tapping outside it, so it closes only through
                // one of its two buttons.
                setCancelable(false)
                setTitle(getString(R.string.delete_title))
                setMessage(getString(R.string.delete_dialog))
                positiveButton(R.string.delete_button_alt) {
                    file.delete()
                    // Asks the media scanner to update its record for the deleted path, so media
                    // listings drop it.
                    MediaScannerConnection.scanFile(requireContext(), arrayOf(file.absolutePath), null, null)
                    refreshGallery()
                    // Once the last image is deleted there is nothing left to show, so the caller
                    // is told to refresh and the screen closes.
                    if (mediaList.isEmpty()) {
                        setFragmentResult(
                            "imageGallery",
                            bundleOf("shouldRefresh" to true)
                        )
                        findNavController().popBackStack()
                    }
                }
                negativeButton(R.string.delete_cancel)
                create().show()
            }
        }
    }

    /**
     * listFiles returns null when the path is not a readable directory, and that gives an empty
     * list. For example, photo.Jpeg passes the filter as JPEG, while clip.gif is left out.
     */
    fun loadMediaFiles() {
        // Only files whose extension is one of the supported types, sorted by path
        mediaList = File(args.path).listFiles { file ->
            file.extension.uppercase() in SUPPORTED_EXTENSIONS
        }?.sorted()?.toMutableList() ?: mutableListOf()
    }

    fun setupPager() {
        binding.pager.run {
            // Keeps up to two pages on each side of the visible one built.
            offscreenPageLimit = 2
            adapter = GalleryPagerAdapter(this@GalleryFragment, mediaList)
            registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        selectPage(position)
                    }
                }
            )
        }
    }

    /**
     * A fresh list marks only index 0 as selected, so the highlight starts on the first file.
     */
    fun setupThumbnails() {
        binding.galleryList.adapter = galleryAdapter
        galleryAdapter.submitList(
            mediaList.mapIndexed { index, media ->
                ImageGalleryItem(
                    file = media,
                    isSelected = index == 0
                )
            }
        )
    }

    /**
     * The order matters because the pager and thumbnails are built from the list that
     * loadMediaFiles has just read.
     */
    fun refreshGallery() {
        loadMediaFiles()
        setupPager()
        setupThumbnails()
        if (mediaList.isEmpty()) {
            binding.backButton.isEnabled = false
        }
    }

    fun setupObservers() {
        // Collection runs only while the view is at least STARTED and ends when the view is
        // destroyed. collectLatest cancels the handling of an earlier event when a newer one
        // arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .eventFlow
                .flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.STARTED
                )
                .collectLatest {
                    // Skip the event if the collecting coroutine was cancelled meanwhile
                    currentCoroutineContext().ensureActive()
                    when (it) {
                        is GalleryState.Active -> {
                            setFragmentResult(
                                "imageGallery",
                                bundleOf(
                                    "shouldRefresh" to true
                                )
                            )
                            findNavController().popBackStack()
                        }

                        is GalleryState.Idle -> {
                            deleteImageFile()
                        }
                    }
                }
        }
    }

    /**
     * Swipes pass shouldScroll false because the pager is already at position, and thumbnail taps
     * pass true to move it. Each call resubmits the whole list with only position marked: position
     * 2 of four files gives false, false, true, false.
     */
    fun selectPage(position: Int, shouldScroll: Boolean = false) {
        if (shouldScroll) {
            binding.pager.currentItem = position
        }
        galleryAdapter.submitList(
            mediaList.mapIndexed { index, media ->
                ImageGalleryItem(
                    file = media,
                    isSelected = position == index
                )
            }
        )
    }
}

/** The image files the gallery shows, by upper-case extension. */
private val SUPPORTED_EXTENSIONS = setOf("JPG", "JPEG", "PNG")
