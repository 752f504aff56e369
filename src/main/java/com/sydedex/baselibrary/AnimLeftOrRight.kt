/*
 * Animates a watched view from a RecyclerView's scroll state: dragging fades it to half opacity
 * and slides it down, and going idle slides it back and restores opacity, each over 500 ms. The
 * two listener installers convert the dp height to pixels with ScreenUtil.dip2px and call
 * animatorStart or animatorStop. Each of those builds a new AnimatorSet and stores it in the
 * shared animSet field. propertyValuesHolderDown is a separate 400 ms pulse that shrinks and dims
 * a view, then restores it.
 */
package com.sydedex.baselibrary

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.Handler
import android.view.View

import androidx.recyclerview.widget.RecyclerView

object AnimLeftOrRight {
    /**
     * Holds the set built most recently, because each start or stop call replaces it; reading it
     * before either has run throws UninitializedPropertyAccessException.
     */
    lateinit var animSet: AnimatorSet

    fun propertyValuesHolderDown(view: View) {
        // Alpha and both scale axes use the same 13 keyframes, giving 12 steps of about 33 ms over
        // 400 ms: the view drops to 0.8 in the first step, then climbs evenly back to 1.0 over
        // about 367 ms.
        val holder_alpha_hide: PropertyValuesHolder = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.8f, 0.82f, 0.84f, 0.86f, 0.88f, 0.90f, 0.92f, 0.94f, 0.96f, 0.98f, 0.99f, 1.0f)//透明度
        val holder_scale_x_hide: PropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.8f, 0.82f, 0.84f, 0.86f, 0.88f, 0.90f, 0.92f, 0.94f, 0.96f, 0.98f, 0.99f, 1.0f)//缩放X尺寸
        val holder_scale_y_hide: PropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.8f, 0.82f, 0.84f, 0.86f, 0.88f, 0.90f, 0.92f, 0.94f, 0.96f, 0.98f, 0.99f, 1.0f)//缩放Y尺寸
        val animator: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, holder_alpha_hide, holder_scale_x_hide, holder_scale_y_hide)
        animator.duration = 400
        animator.start()
    }

    fun animatorStart(view: View, height: Float) {

        val alpha: Animator = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.5f)
        // The property is translationY, so the view moves vertically; a height of 50 moves it 50
        // px down.
        val translationX: Animator = ObjectAnimator.ofFloat(view, "translationY", 0f, height)
        animSet = AnimatorSet()
        // Fade and slide run together, and the set's 500 ms duration is applied to both children.
        animSet.play(alpha).with(translationX)
        animSet.duration = 500
        animSet.start()
    }

    fun animatorStop(view: View, height: Float) {
        val alpha: Animator = ObjectAnimator.ofFloat(view, "alpha", 0.5f, 1.0f)
        // Starts from alpha 0.5 and an offset of height, so a view that is still partway through
        // the start animation jumps to those values before sliding back to 0.
        val translationX: Animator = ObjectAnimator.ofFloat(view, "translationY", height, 0f)
        animSet = AnimatorSet()
        animSet.play(translationX).with(alpha)
        animSet.duration = 500
        animSet.start()
    }

    /* *
      * 外部调用   添加滚动监听
      * @param rcy 需要添加监听的recyclerview
      * @param view  去监听的该view
      * @param height 需要滑动的尺寸
      * */
    fun addRcyListener(context: Context, rcy: RecyclerView, view: View, height: Float) {
        // Only DRAGGING and IDLE are handled; SETTLING after a fling triggers nothing, so the view
        // stays down until the list stops. The dp height is converted to pixels again on every
        // state change.
        rcy.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> animatorStop(view = view, height = ScreenUtil.dip2px(context, height).toFloat())
                    RecyclerView.SCROLL_STATE_DRAGGING -> animatorStart(view = view, height = ScreenUtil.dip2px(context, height).toFloat())
                }
            }
        })
    }

    fun addWxblRcyListener(context: Context, rcy: RecyclerView, view: View, imgView: View, height: Float) {
        rcy.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        animatorStop(view = view, height = ScreenUtil.dip2px(context, height).toFloat())
                        val handler: Handler = Handler()
                        // The 500 ms delay matches the stop animation's duration, so imgView
                        // reappears once the view is back in place.
                        handler.postDelayed({
                            imgView.visibility = View.VISIBLE
                        }, 500)
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        animatorStart(view = view, height = ScreenUtil.dip2px(context, height).toFloat())
                        // Hidden at once when dragging starts, unlike the delayed reveal on idle.
                        imgView.visibility = View.GONE
                    }
                }
            }

        })
    }


}
