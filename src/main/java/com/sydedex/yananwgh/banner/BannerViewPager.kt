/*
 * Shows a list of Drawables as pages of a ViewPager, with one dot per page beneath, and can turn
 * the pages on a timer. initBanner and the add calls only store settings. finishConfig applies
 * them by building the adapter, the dots and the timer, so it must come last. The main-thread
 * handler reruns turn every seconds seconds; finishConfig cancels and restarts it, and detaching
 * the view stops it.
 */
package com.sydedex.yananwgh.banner

import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.sydedex.yananwgh.R

/**
 * The home banner (banner_view_layout): pictures in a ViewPager that turns by itself, with a dot
 * for each page. Configured by a chain of calls that ends in finishConfig().
 */
class BannerViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    interface OnClickBannerListener {
        fun onBannerClick(position: Int)
    }

    /**
     * Declared before the fields below, so the layout is inflated before their findViewById calls
     * run.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.banner_view_layout, this, true)
    }

    private val viewPager: ViewPager = findViewById(R.id.viewPager)
    private val indicator: LinearLayout = findViewById(R.id.lineIndicator)
    private val handler = Handler(Looper.getMainLooper())
    private var images: List<Drawable> = emptyList()
    private var gallery = false
    private var pageMargin = 0
    private var sideMargin = 0
    private var pointMargin = 0
    private var pointBottom = 0
    private var corners = 0
    private var seconds = 0
    private var listener: OnClickBannerListener? = null
    private val turn = object : Runnable {
        override fun run() {
            // Wraps to the first page: with 3 images, page 2 goes to page 0. The emptiness check
            // keeps the modulo from dividing by zero.
            if (images.isNotEmpty()) viewPager.currentItem = (viewPager.currentItem + 1) % images.size
            // Posts itself again, so the turning goes on until the callbacks are removed.
            handler.postDelayed(this, seconds * 1000L)
        }
    }

    /** The pictures; gallery shows the neighbouring pages at the sides. */
    fun initBanner(images: List<Drawable>, gallery: Boolean) = apply { this.images = images; this.gallery = gallery }

    fun addPageMargin(pageMargin: Int, sideMargin: Int) = apply { this.pageMargin = pageMargin; this.sideMargin = sideMargin }

    fun addPointMargin(margin: Int) = apply { pointMargin = margin }

    fun addStartTimer(seconds: Int) = apply { this.seconds = seconds }

    fun addPointBottom(bottom: Int) = apply { pointBottom = bottom }

    fun addRoundCorners(radius: Int) = apply { corners = radius }

    fun addBannerListener(listener: OnClickBannerListener) = apply { this.listener = listener }

    fun finishConfig() = apply {
        val density = resources.displayMetrics.density
        // Margins are given in dp: at density 3, sideMargin 20 becomes 60 px of padding. With
        // clipToPadding off, the neighbouring pages show through that padding.
        if (gallery) {
            viewPager.clipToPadding = false
            viewPager.setPadding((sideMargin * density).toInt(), 0, (sideMargin * density).toInt(), 0)
            viewPager.pageMargin = (pageMargin * density).toInt()
        }
        viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = images.size
            // Each page object is its own view, as instantiateItem returns the inflated page.
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = LayoutInflater.from(context).inflate(R.layout.banner_img_layout, container, false)
                val img = page.findViewById<ImageView>(R.id.img)
                img.setImageDrawable(images[position])
                img.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) =
                        outline.setRoundRect(0, 0, view.width, view.height, corners * resources.displayMetrics.density)
                }
                // Rounding applies only when a radius is set; the radius is in dp like the other
                // sizes.
                img.clipToOutline = corners > 0
                img.setOnClickListener { listener?.onBannerClick(position) }
                container.addView(page)
                return page
            }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        indicator.removeAllViews()
        indicator.setPadding(0, 0, 0, (pointBottom * density).toInt())
        for (i in images.indices) {
            val dot = View(context)
            // Each dot is 6 dp square. pointMargin is split between both sides: 10 dp at density 2
            // gives 10 px left and 10 px right.
            val size = (6 * density).toInt()
            indicator.addView(dot, LinearLayout.LayoutParams(size, size).apply {
                setMargins((pointMargin * density).toInt() / 2, 0, (pointMargin * density).toInt() / 2, 0)
            })
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = markPoint(position)
        })
        markPoint(0)
        // Removing first keeps a second finishConfig from running two timers.
        handler.removeCallbacks(turn)
        if (seconds > 0) handler.postDelayed(turn, seconds * 1000L)
    }

    /**
     * The selected dot is opaque white, the others half-transparent white.
     */
    private fun markPoint(position: Int) {
        for (i in 0 until indicator.childCount) {
            indicator.getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == position) 0xFFFFFFFF.toInt() else 0x80FFFFFF.toInt())
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the timer so the handler no longer posts to a detached view.
        handler.removeCallbacks(turn)
        super.onDetachedFromWindow()
    }
}
