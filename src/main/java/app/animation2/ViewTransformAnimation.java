/*
 * Stores per-view transform values (alpha, pivot, rotation, scale, translation) and applies them
 * through a zero-duration, fill-after Animation attached to the view, so the view is drawn
 * transformed on every frame. obtain keeps one instance per view in a weak map and replaces it
 * when the view's current animation is a different object. Each geometric setter first records the
 * current on-screen bounds with captureBounds, then changes the value, then invalidateParent
 * computes the new bounds, unions them with the old ones and invalidates that area of the parent.
 * buildMatrix supplies the matrix both for drawing and for those bounds.
 */
package app.animation2;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ViewTransformAnimation extends Animation {
    /**
     * Parses the platform's SDK level string and is true when it is below 11.
     */
    public static final boolean sPreHoneycomb = Integer.valueOf(Build.VERSION.SDK).intValue() < 11;
    /**
     * Keys are views and are held weakly; each value holds its view only through a WeakReference,
     * so an entry does not keep its own key alive.
     */
    public static final WeakHashMap sInstances = new WeakHashMap();
    public final Camera mCamera;
    public float mAlpha;
    public float mPivotX;
    public float mPivotY;
    public float mRotationX;
    public float mRotationY;
    public float mRotationZ;
    public float mScaleX;
    public float mScaleY;
    public float mTranslationX;
    public float mTranslationY;
    public final WeakReference mViewRef;
    /**
     * False until a pivot setter runs; until then buildMatrix pivots around the view's centre.
     */
    public boolean mHasPivot;
    /**
     * Parent-coordinate bounds from just before the latest geometric change; invalidateParent
     * unions them in so the vacated area is redrawn.
     */
    public final RectF mPrevBounds;
    public final RectF mTempBounds;
    public final Matrix mMatrix;

    public static ViewTransformAnimation obtain(View v) {
        ViewTransformAnimation animation = (ViewTransformAnimation) sInstances.get(v);
        // A new instance, with default values, replaces the cached one when the view's animation
        // was cleared or swapped, so the returned instance is always the one the view actually
        // draws with.
        if (animation == null || (animation != v.getAnimation())) {
            animation = new ViewTransformAnimation(v);
            sInstances.put(v, animation);
        }
        return animation;
    }

    public ViewTransformAnimation(View v) {
        mCamera = new Camera();
        mPrevBounds = new RectF();
        mTempBounds = new RectF();
        mMatrix = new Matrix();
        mAlpha = 1f;
        mScaleX = 1f;
        mScaleY = 1f;

        // Zero duration with fill-after keeps the final transformation applied, so the stored
        // values stay in effect on each draw instead of resetting.
        setDuration(0);
        setFillAfter(true);
        v.setAnimation(this);
        mViewRef = new WeakReference(v);
    }

    public void setAlpha(float value) {
        // Alpha does not move the view, so only the view itself is invalidated, with no bounds
        // capture.
        if (mAlpha != value) {
            mAlpha = value;

            final View view = (View) mViewRef.get();
            if (view != null) {
                view.invalidate();
            }
        }

    }

    public void setPivotX(float value) {
        // The first call always proceeds, even with an equal value, so mHasPivot gets set. Setting
        // only X leaves mPivotY at 0 rather than the centre: on a 100x50 view, setPivotX(10) gives
        // pivot (10, 0), not (10, 25).
        if (!mHasPivot || mPivotX != value) {
            captureBounds();
            mHasPivot = true;
            mPivotX = value;
            invalidateParent();
        }
    }

    public void setPivotY(float value) {
        if (!mHasPivot || mPivotY != value) {
            captureBounds();
            mHasPivot = true;
            mPivotY = value;
            invalidateParent();
        }
    }

    public void setRotationX(float value) {
        if (mRotationX != value) {
            // captureBounds must run before the field changes so the old area is recorded; the
            // same order holds in every geometric setter below.
            captureBounds();
            mRotationX = value;
            invalidateParent();
        }
    }

    public void setRotationY(float value) {
        if (mRotationY != value) {
            captureBounds();
            mRotationY = value;
            invalidateParent();
        }
    }

    public void setRotationZ(float value) {
        if (mRotationZ != value) {
            captureBounds();
            mRotationZ = value;
            invalidateParent();
        }
    }

    public void setScaleX(float value) {
        if (mScaleX != value) {
            captureBounds();
            mScaleX = value;
            invalidateParent();
        }
    }

    public void setScaleY(float value) {
        if (mScaleY != value) {
            captureBounds();
            mScaleY = value;
            invalidateParent();
        }
    }

    public void setTranslationX(float value) {
        if (mTranslationX != value) {
            captureBounds();
            mTranslationX = value;
            invalidateParent();
        }
    }

    public void setTranslationY(float value) {
        if (mTranslationY != value) {
            captureBounds();
            mTranslationY = value;
            invalidateParent();
        }
    }

    public float getAlpha() {
        return mAlpha;
    }

    public float getPivotX() {
        return mPivotX;
    }

    public float getPivotY() {
        return mPivotY;
    }

    public float getRotationX() {
        return mRotationX;
    }

    public float getRotationY() {
        return mRotationY;
    }

    public float getRotationZ() {
        return mRotationZ;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getScaleY() {
        return mScaleY;
    }

    public float getTranslationX() {
        return mTranslationX;
    }

    public float getTranslationY() {
        return mTranslationY;
    }

    public int getScrollX() {
        View view = (View) mViewRef.get();
        return view == null ? 0 : view.getScrollX();
    }

    public int getScrollY() {
        View view = (View) mViewRef.get();
        return view == null ? 0 : view.getScrollY();
    }

    public float getX() {
        View view = (View) mViewRef.get();
        // Left edge plus translation, in parent coordinates; 0 once the view has been collected.
        return view == null ? 0 : view.getLeft() + mTranslationX;
    }

    public void setX(float x) {
        final View v = (View) mViewRef.get();
        if (v != null) {
            // Converts an absolute x into a translation: with left 40, setX(100) sets translationX
            // to 60.
            setTranslationX(x - v.getLeft());
        }
    }

    public float getY() {
        View view = (View) mViewRef.get();
        return view == null ? 0 : view.getTop() + mTranslationY;
    }

    public void setY(float y) {
        final View v = (View) mViewRef.get();
        if (v != null) {
            setTranslationY(y - v.getTop());
        }
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // interpolatedTime is ignored; the stored values are applied as they are.
        final View v = (View) mViewRef.get();
        if (v != null) {
            t.setAlpha(mAlpha);
            buildMatrix(t.getMatrix(), v);
        }
    }

    /**
     * The rotation branch overwrites the matrix through the camera, while scale and translation
     * post-concatenate, so without rotation the caller's matrix must already be identity.
     */
    public final void buildMatrix(Matrix matrix, View v) {
        final int w = v.getWidth();
        final int h = v.getHeight();

        final boolean usePivotPoint = mHasPivot;
        final float pivotX = usePivotPoint ? mPivotX : w / 2f;
        final float pivotY = usePivotPoint ? mPivotY : h / 2f;

        final float rotationX = mRotationX;
        final float rotationY = mRotationY;
        final float rotationZ = mRotationZ;

        if (rotationX != 0f || rotationY != 0f || rotationZ != 0f) {
            final float offsetX = pivotX;
            final float offsetY = pivotY;

            final Camera camera = mCamera;
            camera.save();
            camera.rotateX(rotationX);
            camera.rotateY(rotationY);
            camera.rotateZ(-rotationZ);
            camera.getMatrix(matrix);
            camera.restore();

            // Moving the pivot to the origin before rotating and back afterwards makes the
            // rotation happen about the pivot rather than the top-left corner.
            matrix.preTranslate(-offsetX, -offsetY);
            matrix.postTranslate(offsetX, offsetY);
        }

        final float scaleX = mScaleX;
        final float scaleY = mScaleY;
        if (scaleX != 1f || scaleY != 1f) {
            matrix.postScale(scaleX, scaleY);
            // postScale scales about the origin, so this shift moves the pivot back. With w 100,
            // pivotX 50, scaleX 2: the pivot maps to 100, the shift is -(0.5 * 100) = -50, and it
            // returns to 50.
            matrix.postTranslate(-(pivotX / w * (w * scaleX - w)), -(pivotY / h * (h * scaleY - h)));
        }

        matrix.postTranslate(mTranslationX, mTranslationY);
    }

    /**
     * Maps the view's local rectangle through the current transform and offsets it by left/top
     * into parent coordinates; the swaps keep left <= right and top <= bottom.
     */
    public final void computeBounds(RectF r, View v) {
        r.set(0, 0, v.getWidth(), v.getHeight());

        final Matrix m = mMatrix;
        // Reset is needed because buildMatrix only overwrites the matrix when rotation is
        // non-zero.
        m.reset();
        buildMatrix(m, v);
        m.mapRect(r);
        r.offset(v.getLeft(), v.getTop());

        if (r.right < r.left) {
            final float f = r.right;
            r.right = r.left;
            r.left = f;
        }
        if (r.bottom < r.top) {
            final float f = r.top;
            r.top = r.bottom;
            r.bottom = f;
        }
    }

    public final void invalidateParent() {
        final View view = (View) mViewRef.get();
        if (view != null && view.getParent() != null) {
            final RectF bounds = mTempBounds;
            computeBounds(bounds, view);
            // The union covers both where the view was and where it now is, so no stale pixels
            // remain.
            bounds.union(mPrevBounds);

            final View p = (View) view.getParent();
            // floor and ceil round outward, so partially covered pixels are included.
            p.invalidate((int) Math.floor(bounds.left), (int) Math.floor(bounds.top), (int) Math.ceil(bounds.right),
                    (int) Math.ceil(bounds.bottom));
        }
    }

    public final void captureBounds() {
        final View view = (View) mViewRef.get();
        if (view != null) {
            computeBounds(mPrevBounds, view);
        }
    }
}
