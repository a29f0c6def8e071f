/*
 * Shows a local PDF file one page at a time on a SurfaceView through PdfiumCore, with pinch zoom,
 * drag panning, next and previous buttons and a toolbar. onCreate opens the document from the path
 * in the navigation args. Surface callbacks, double taps and page flips submit a render task to a
 * single-thread executor; that task opens the current page, fits it to the surface and draws it,
 * then asks a second executor to open the next two pages. Gesture handlers move or scale the
 * shared pageBounds rectangle while holding its lock and redraw at once on the touch thread, so
 * pageBounds is the one rectangle that drawing, fitting and panning all work on.
 */
package com.torteria.attachments_ui.attachmentviewer

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.GestureDetector
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.SurfaceHolder
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.navArgs
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import databinding.PdfiumBinding
import logging.AppLogger
import resources.R.id as IdIds
import resources.R.menu as MenuIds
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.Executors

class PdfiumActivity : AppCompatActivity() {
    //--- create variables
    private var pdfiumCore       : PdfiumCore? = null
    /**
     * Null until onCreate opens the file, and it stays null if opening throws an IOException.
     */
    private var pdfDocument      : PdfDocument? = null
    /**
     * Kept open for as long as the document is open; pdfium gets a duplicate of its descriptor,
     * and onDestroy closes both.
     */
    private var fileStream       : FileInputStream? = null
    private var gestureDetector  : GestureDetector? = null
    private var scaleDetector    : ScaleGestureDetector? = null
    /**
     * Zero-based index of the shown page, changed on the UI thread and read by the render and
     * preload tasks.
     */
    private var pageIndex        = 0
    /**
     * Stays 0 when opening fails, so loadPage returns at once and the page buttons never move the
     * index.
     */
    private var pageCount        = 0
    private var surfaceHolder    : SurfaceHolder? = null
    /**
     * Set and cleared by the surface callbacks; the gesture handlers draw nothing while it is
     * false.
     */
    private var surfaceReady     = false
    /**
     * True between onScaleBegin and onScaleEnd; while it is true, onTouchEvent does not feed the
     * drag and tap detector.
     */
    private var scaling          = false
    private var renderTask       : Runnable? = null
    private lateinit var binding : PdfiumBinding
    /**
     * Where the page is drawn, in surface pixels, and it may reach past the surface edges; every
     * change to it happens inside synchronized(pageBounds).
     */
    private val pageBounds              = Rect()
    /**
     * Float scratch copy that Matrix.mapRect can write into.
     */
    private val scaledBounds            = RectF()
    /**
     * Copy of the surface frame, used by onScroll to stop panning at the page edges.
     */
    private val surfaceBounds           = Rect()
    private val scaleMatrix             = Matrix()
    /**
     * True after each fit and set to false by a pinch; while true, onScroll blocks all movement in
     * portrait and horizontal movement in landscape.
     */
    private var needsFit                = true
    /**
     * A separate single thread, so opening upcoming pages does not hold up the render thread.
     */
    private val preloadExecutor         = Executors.newSingleThreadExecutor()
    /**
     * A single thread, so queued renders run one at a time and in the order they were submitted.
     */
    private val renderExecutor          = Executors.newSingleThreadExecutor()
    private val args                    : PdfiumActivityArgs by navArgs()
    private var controlsVisible         = true

    /** Open a page */
    private fun loadPage(index: Int) {
        // make sure we don't go out of bounds
        if (index < 0 || index >= pageCount) return
        // only open uncached pages
        if (!pdfDocument!!.hasPage(index)) {
            // hasPage skips pages that are already open, so repeated renders and preloads do not
            // open the same page twice. pdfDocument must be non-null here, which holds whenever
            // pageCount is above 0.
            AppLogger.debugWithTag(TAG, "Load page: $index")
            pdfiumCore?.openPage(pdfDocument, index)
        }
    }

    /** Copy a RectF to a Rect */
    private fun copyRectFToRect(rectF: RectF, rect: Rect) {
        // toInt truncates toward zero, so 10.7 becomes 10 and -2.5 becomes -2.
        rect.left = rectF.left.toInt()
        rect.right = rectF.right.toInt()
        rect.top = rectF.top.toInt()
        rect.bottom = rectF.bottom.toInt()
    }

    /** Fit a page to the surface */
    private fun fitPageToSurface(index: Int) {
        // get page dimensions
        val pageWidth = pdfiumCore?.getPageWidth(pdfDocument, index) ?: return
        val pageHeight = pdfiumCore?.getPageHeight(pdfDocument, index) ?: return
        // surfaceHolder is set only by the surface callbacks, so a fit can run only after the
        // surface exists.
        val surfaceWidth = surfaceHolder!!.surfaceFrame.width().toFloat()
        val surfaceHeight = surfaceHolder!!.surfaceFrame.height().toFloat()
        val surfaceRatio = surfaceWidth / surfaceHeight
        // perform fitting
        when {
            surfaceWidth < surfaceHeight -> when {
                // In portrait, a page narrower in ratio than the surface fills the height and is
                // centred horizontally. For example, on a 1080x1920 surface (ratio 0.5625) a
                // 500x1000 page (ratio 0.5) gets h 1920, w 960, left 60 and right 1020.
                pageWidth.toFloat() / pageHeight < surfaceRatio -> {
                    val h = surfaceHeight
                    val w = pageWidth * (h / pageHeight)
                    pageBounds.top = 0
                    pageBounds.left = ((surfaceWidth - w) / 2).toInt()
                    pageBounds.right = (pageBounds.left + w).toInt()
                    pageBounds.bottom = h.toInt()
                }
                else                    -> {
                    // Otherwise the page fills the width and is centred vertically. For example, a
                    // 612x792 page (ratio 0.77) on 1080x1920 gets h 792*(1080/612)=1397.6, top 261
                    // and bottom 1658.
                    val w = surfaceWidth
                    val h = pageHeight * (w / pageWidth)
                    pageBounds.left = 0
                    pageBounds.top = ((surfaceHeight - h) / 2).toInt()
                    pageBounds.bottom = (pageBounds.top + h).toInt()
                    pageBounds.right = w.toInt()
                }
            }
            // On a landscape or square surface, a wide page fills the height and is centred, so it
            // can spill past the sides when it is wider than the surface.
            pageWidth > pageHeight -> {
                val h = surfaceHeight
                val w = pageWidth * (h / pageHeight)
                pageBounds.top = 0
                pageBounds.left = ((surfaceWidth - w) / 2).toInt()
                pageBounds.right = (pageBounds.left + w).toInt()
                pageBounds.bottom = h.toInt()
            }
            else         -> {
                // Any other page fills the width and is top-aligned, so it can reach below the
                // surface. For example, 612x792 on 1920x1080 gets a bottom of 2484, and the rest
                // is reached by vertical drags, which landscape fit mode still allows.
                val w = surfaceWidth
                val h = pageHeight * (w / pageWidth)
                pageBounds.left = 0
                pageBounds.top = 0
                pageBounds.bottom = (0 + h).toInt()
                pageBounds.right = w.toInt()
            }
        }
        // done
        needsFit = true
    }

    /** Setup the toolbar */
    private fun setupToolbar() {
        // prepare toolbar
        binding.toolbar.let { this.setSupportActionBar(it) }
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar?.setDisplayShowHomeEnabled(true)
        this.supportActionBar?.setDisplayShowTitleEnabled(true)
        this.supportActionBar?.setHomeButtonEnabled(true)
        // set text
        this.supportActionBar?.title = args.title
        this.supportActionBar?.subtitle = args.subtitle
    }

    /** Toggle controls visibility */
    private fun toggleControls() {
        controlsVisible = !controlsVisible
        animateControls()
    }

    /** Animate controls */
    private fun animateControls() {
        val set = AnimatorSet()
        // Showing slides a button in only when it is hidden and it has a page to go to; on the
        // first or last page that button is snapped off-screen with no animation.
        if (controlsVisible) {
            if (pageIndex > 0) {
                if (binding.previousButton.translationX < 0) {
                    val animator = ObjectAnimator.ofFloat(binding.previousButton, "translationX", -binding.previousButton.width.toFloat(), 0f)
                    animator.duration = 200
                    set.play(animator)
                }
            } else {
                binding.previousButton.translationX = -binding.previousButton.width.toFloat()
            }
            if (pageIndex < pageCount-1) {
                if (binding.nextButton.translationX > 0) {
                    val animator = ObjectAnimator.ofFloat(binding.nextButton, "translationX", binding.nextButton.width.toFloat(), 0f)
                    animator.duration = 200
                    set.play(animator)
                }
            } else {
                binding.nextButton.translationX = binding.nextButton.width.toFloat()
            }
            set.start()
        } else {
            // Hiding animates only the buttons that rest fully on screen, so buttons already
            // off-screen are not animated again.
            if (binding.previousButton.translationX == 0f) {
                val animator = ObjectAnimator.ofFloat(binding.previousButton, "translationX", 0f, -binding.previousButton.width.toFloat())
                animator.duration = 200
                set.play(animator)
            }
            if (binding.nextButton.translationX == 0f) {
                val animator = ObjectAnimator.ofFloat(binding.nextButton, "translationX", 0f, binding.nextButton.width.toFloat())
                animator.duration = 200
                set.play(animator)
            }
            set.start()
        }
    }

    /** Update surface dimensions */
    private fun updateSurfaceHolder(holder: SurfaceHolder) {
        surfaceHolder = holder
        // Takes the surface size from the holder's frame rather than from the callback arguments.
        surfaceBounds.set(holder.surfaceFrame)
    }

    /** Drag and tap gesture listener */
    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            var distX = distanceX // make mutable
            var distY = distanceY // make mutable
            // nothing to draw on without a surface
            if (!surfaceReady) return false
            // log the drag
            AppLogger.debug("Drag")
            // reverse user input
            distX *= -1f
            // GestureDetector reports the previous position minus the current one, so negating the
            // values moves the page with the finger. The checks below then drop a direction once
            // the matching page edge is already inside the surface; for example, when left and
            // right are both at or left of the surface's edges, a further move to the left becomes
            // 0.
            distY *= -1f
            // stop horizontal movement at the page edges
            if (pageBounds.left <= surfaceBounds.left && pageBounds.right <= surfaceBounds.right && distX < 0f ||
                pageBounds.right >= surfaceBounds.right && pageBounds.left >= surfaceBounds.left && distX > 0f) distX = 0f
            // stop vertical movement at the page edges
            if (pageBounds.top <= surfaceBounds.top && pageBounds.bottom <= surfaceBounds.bottom && distY < 0f ||
                pageBounds.bottom >= surfaceBounds.bottom && pageBounds.top >= surfaceBounds.top && distY > 0f) distY = 0f
            // don't do anything when portrait mode and fitting to surface
            if (needsFit && surfaceBounds.width() < surfaceBounds.height()) {
                // In portrait fit mode, the whole page is already visible, so dragging is ignored.
                distX = 0f
                distY = 0f
            }
            // don't do anything when landscape mode and fitting to surface
            if (needsFit && surfaceBounds.height() <= surfaceBounds.width()) {
                // In landscape fit mode, only vertical panning is kept, which reaches a page that
                // runs below the surface.
                distX = 0f
            }
            // cancel when nothing to do
            if (distX == 0f && distY == 0f) return false
            // log the distances
            AppLogger.debug("DistanceX: $distX")
            AppLogger.debug("DistanceY: $distY")
            // Holding the lock keeps a render on renderExecutor from refitting the page midway
            // through this move; the draw itself runs here on the touch thread.
            synchronized(pageBounds) {
                // Truncation drops sub-pixel drags, so a 0.8 px move shifts nothing.
                pageBounds.left += distX.toInt()
                pageBounds.right += distX.toInt()
                pageBounds.top += distY.toInt()
                pageBounds.bottom += distY.toInt()
                // render the page
                pdfiumCore?.renderPage(pdfDocument, surfaceHolder!!.surface, pageIndex, pageBounds.left, pageBounds.top, pageBounds.width(), pageBounds.height())
            }
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            toggleControls()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // Resubmitting the render task refits the current page, which undoes zoom and pan.
            renderExecutor.submit(renderTask)
            return true
        }
    }

    /** Pinch-Zoom Scale Listener */
    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        /**
         * Running product of all scale factors, held at 1 or above. For example, 1.2 times 0.9
         * gives 1.08, while 1.0 times 0.9 is clamped back to 1.
         */
        internal var currentScale = 1f
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // nothing to draw on without a surface
            if (!surfaceReady) return false
            // multiply scale factor on view scale
            currentScale *= detector.scaleFactor
            // keep view scale at or above 1
            currentScale = Math.max(1f, currentScale)
            // prepare the matrix for scaling based on user input and scale
            val scale = if (currentScale > 1f) detector.scaleFactor else 1f
            // At a total scale of 1, the step factor is replaced by 1, so pinching in on a fitted
            // page never shrinks it below the fit. The scale is centred on the pinch focus point,
            // so the content under the fingers stays in place.
            scaleMatrix.setScale(scale, scale, detector.focusX, detector.focusY)
            synchronized(pageBounds) {
                // copy page bounds and apply scale to them
                scaledBounds.set(pageBounds)
                scaleMatrix.mapRect(scaledBounds)
                // copy bounds back
                copyRectFToRect(scaledBounds, pageBounds)
                // render the page
                pdfiumCore?.renderPage(pdfDocument, surfaceHolder!!.surface, pageIndex, pageBounds.left, pageBounds.top, pageBounds.width(), pageBounds.height())
            }
            // done
            needsFit = false
            // Leaving fit mode lets onScroll pan in both directions.
            return true
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            // indicate to other detectors that we are scaling
            scaling = true
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            // reset to fit mode when scaling back to original size
            synchronized(pageBounds) {
                // Refits only when pinching has brought the total back to exactly 1, which the
                // clamp ensures, and the page still spills past the surface.
                if (currentScale == 1f && !surfaceBounds.contains(pageBounds)) {
                    fitPageToSurface(pageIndex)
                    pdfiumCore?.renderPage(pdfDocument, surfaceHolder!!.surface, pageIndex, pageBounds.left, pageBounds.top, pageBounds.width(), pageBounds.height())
                }
            }
            // indicate to other detectors that we are done scaling
            scaling = false
        }
    }

    /** Set up the viewer and open the document */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding has to be inflated before setupToolbar, which reads binding.toolbar.
        super.onCreate(savedInstanceState)

        // create the layout
        binding = PdfiumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()

        //--- prepare----------------------------------------------------------------------------

        // prepare pdfium
        pdfiumCore = PdfiumCore(this)
        // prepare a gesture detector
        gestureDetector = GestureDetector(this, GestureListener())
        // prepare a scale detector
        scaleDetector = ScaleGestureDetector(this, ScaleListener())

        // build the document uri
        val pdfUri = Uri.fromFile(File(args.filePathUri))

        //--- render task ------------------------------------------------------------------------

        renderTask = Runnable {
            // Fields such as pageIndex are read when the task runs, not when it is submitted, so a
            // burst of flips renders the latest index each time.
            renderPages()
        }

        //--- attach to surface ------------------------------------------------------------------

        // attach document to surface
        binding.surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                surfaceReady = true
                updateSurfaceHolder(holder)
                // The render waits for an open document; without one, pdfium has nothing to draw.
                if (pdfDocument != null) renderExecutor.submit(renderTask)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                AppLogger.info("Surface Changed")
                updateSurfaceHolder(holder)
                if (pdfDocument != null) renderExecutor.submit(renderTask)
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // surfaceHolder is not cleared here; only the gesture handlers check surfaceReady.
                surfaceReady = false
                AppLogger.info("Surface Destroy")
            }
        })

        // open document
        try {
            // The path comes from the navigation args by way of a file Uri.
            fileStream = FileInputStream(pdfUri.path)
            // ParcelFileDescriptor.dup hands pdfium its own descriptor, separate from the one that
            // fileStream owns.
            pdfDocument = pdfiumCore?.newDocument(ParcelFileDescriptor.dup(fileStream!!.fd))
            AppLogger.debug("Main: Open Document")
            // The fallback of 1 applies only when pdfiumCore is null; a failed open throws before
            // this line instead.
            pageCount = pdfiumCore?.getPageCount(pdfDocument) ?: 1
            AppLogger.debug("Page Count: $pageCount")
        } catch (ex: IOException) {
            // After a failure, the document stays null and pageCount stays 0, so the surface
            // callbacks and the page buttons draw nothing.
            AppLogger.exception(ex)
            AppLogger.error("Main: Data uri: $pdfUri")
        }

        // prepare controls
        if (pageCount > 1) {
            // The next button is shown at start only when there is a page after the first;
            // otherwise it keeps its position from the layout.
            binding.nextButton.translationX = 0f
        }
    }

    private fun renderPages() {
        // Each render refits the page, so flipping pages or resizing the surface discards any zoom
        // or pan.
        loadPage(pageIndex)
        synchronized(pageBounds) {
            fitPageToSurface(pageIndex)
            pdfiumCore?.renderPage(pdfDocument, surfaceHolder!!.surface, pageIndex, pageBounds.left, pageBounds.top, pageBounds.width(), pageBounds.height())
        }
        preloadExecutor.submit {
            preloadAdjacentPages()
        }
    }

    /** Preload adjacent pages for lazy loading */
    private fun preloadAdjacentPages() {
        // loadPage ignores indices past the end, so on the last two pages one or both of these
        // calls do nothing.
        loadPage(pageIndex + 1)
        loadPage(pageIndex + 2)
    }

    /** Create preview menu */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflates the preview menu, which holds the item that opens the file in another app.
        menuInflater.inflate(MenuIds.preview, menu)
        return true
    }

    /** Close when the home button is pressed or open the file externally */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow closes the viewer.
            android.R.id.home -> finish()
            IdIds.action_open_externally -> openExternally(args.filePathUri)
            else                -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /** Pass touch event */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detectors are created in onCreate. The scale detector sees every event, and the two
        // results are ORed together, so the event counts as handled if any of them used it.
        if (scaleDetector == null || gestureDetector == null) return false
        // process current scale event
        var result = scaleDetector!!.onTouchEvent(event)
        // only process gesture detector if we are not scaling
        if (!scaling) result = result or gestureDetector!!.onTouchEvent(event)
        // call super
        return super.onTouchEvent(event) or result
    }

    /** Open document in an external app */
    private fun openExternally(filePath: String) {
        // Passes the same path the viewer opened to openPdfExternally.
        openPdfExternally(filePath)
    }

    /** Destroy resources */
    override fun onDestroy() {
        // Both executors are shut down first, so queued renders and preloads are dropped before
        // the document is closed; super.onDestroy runs in finally even if closing throws.
        try {
            // make sure we don't have any leaks
            preloadExecutor.shutdownNow()
            renderExecutor.shutdownNow()
            if (pdfDocument != null) {
                pdfiumCore?.closeDocument(pdfDocument)
                AppLogger.debug("Main: Close Document")
            }
            fileStream?.close()
        } catch (ex: IOException) {
            AppLogger.exception(ex)
        } finally {
            super.onDestroy()
        }
    }

    /** Show next page */
    fun showNext(view: View) {
        // The index never goes past the last page. animateControls runs either way, so with 3
        // pages a press on index 2 only snaps the next button off-screen.
        if (pageIndex < pageCount-1) {
            AppLogger.debug("Flip forward")
            pageIndex++
            AppLogger.debug("Next Index: $pageIndex")
            renderExecutor.submit(renderTask)
        }
        animateControls()
    }

    /** Show previous page */
    fun showPrevious(v: View) {
        AppLogger.debug("Flip backward")
        // The index never goes below 0; on page 0, animateControls hides the previous button.
        if (pageIndex > 0) {
            pageIndex--
            AppLogger.debug("Next Index: $pageIndex")
            renderExecutor.submit(renderTask)
        }
        animateControls()
    }

    companion object {
        //--- variables and constants
        private val TAG = PdfiumActivity::class.java.name

        /** Launch activity */
        fun launch(ctx: Context, fileUri: Uri, title: String, subtitle: String) {
            // Only the path of fileUri is passed on, so a Uri without a path throws at the !!
            // below.
            val intent = Intent(ctx, PdfiumActivity::class.java)
            intent.putExtras(PdfiumActivityArgs.PdfiumActivityArgsBuilder(fileUri.path!!, title, subtitle).build().toBundle())
            ctx.startActivity(intent)
        }
    }
}
