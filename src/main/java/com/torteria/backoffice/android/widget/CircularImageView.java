/*
 * Draws the ImageView's bitmap clipped to a circle, with a shadowed border circle behind it.
 * onMeasure fixes the view size and the inner size left after one border on each side; onDraw
 * reads the current drawable, scales it to the canvas size minus the border width, and paints it
 * through a clamped BitmapShader. The border paint carries a shadow layer, so the view is put on a
 * software layer. Most setters store a style value and request a redraw, while setShadowRadius
 * rebuilds the paints.
 */
package com.torteria.backoffice.android.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircularImageView extends ImageView {

  public int innerWidth;
  public int innerHeight;
  public int borderWidth = 4;
  public float shadowRadius = 4.0F;
  public float shadowDx = 0.0F;
  public float shadowDy = 2.0F;
  public int shadowColor = Color.BLACK;

  public Bitmap bitmap;
  public Paint fillPaint,
      borderPaint;
  public BitmapShader shader;

  public CircularImageView(Context context) {
    super(context);
    initPaints();
  }

  public final void initPaints() {
    fillPaint = new Paint();
    fillPaint.setAntiAlias(true);

    borderPaint = new Paint();
    // Every initPaints run resets the border colour to white, including the one triggered by
    // setShadowRadius.
    setBorderColor(Color.WHITE);
    borderPaint.setAntiAlias(true);

    // Shadow layers on shapes rather than text need software rendering when hardware acceleration
    // is on, so the view is forced onto a software layer using borderPaint.
    setLayerType(LAYER_TYPE_SOFTWARE, borderPaint);

    borderPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
  }

  /**
   * When no drawable is set, the bitmap loaded on an earlier draw is kept.
   */
  public final void loadBitmap() {
    BitmapDrawable bitmapDrawable = (BitmapDrawable) getDrawable();

    if (bitmapDrawable != null) {
      bitmap = bitmapDrawable.getBitmap();
    }

  }

  public final int measureHeight(int measureSpec, int height) {
    int size = 0;
    int mode = MeasureSpec.getMode(measureSpec);

    int specSize = MeasureSpec.getSize(measureSpec);
    if (mode == MeasureSpec.EXACTLY) {
      size = specSize;
    } else {
      size = this.innerHeight;
    }
    return size + 2;
  }

  /**
   * An EXACTLY spec uses the given size; any other mode falls back to innerWidth from the previous
   * measure, which is 0 before the first one.
   */
  public final int measureWidth(int measureSpec) {
    int size = 0;
    int mode = MeasureSpec.getMode(measureSpec);

    int specSize = MeasureSpec.getSize(measureSpec);
    if (mode == MeasureSpec.EXACTLY) {
      size = specSize;
    } else {
      size = innerWidth;
    }

    return size;
  }

  @Override
  public void onDraw(Canvas canvas) {
    loadBitmap();

    // Nothing is drawn until a bitmap is loaded; the scaled copy and its shader are rebuilt on
    // every draw.
    if (bitmap != null) {
      // создаем шейдер
      shader = new BitmapShader(Bitmap.createScaledBitmap(bitmap, canvas.getWidth() - borderWidth,
          canvas.getHeight() - borderWidth, false), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

      // Назначаем шейдер и рисуем окружность
      fillPaint.setShader(shader);

      // cy copies cx, so the circle is sized and centred from the width alone: with a 100 px width
      // and a 4 px border, innerWidth is 92, cx = cy = 46, the radius is 42, and both circles are
      // centred at (50, 50).
      int cx = innerWidth / 2,
          cy = cx,
          radius = cx - borderWidth;

      // Both circles share a centre and radius, so the fill drawn second covers the border circle
      // and only borderPaint's shadow shows around it.
      canvas.drawCircle(cx + borderWidth, cy + borderWidth, radius, borderPaint);
      canvas.drawCircle(cx + borderWidth, cy + borderWidth, radius, fillPaint);

    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = measureWidth(widthMeasureSpec);
    int height = measureHeight(heightMeasureSpec, widthMeasureSpec);

    // onDraw's geometry and the next non-exact measure both read these inner sizes, so they follow
    // the most recent measure.
    this.innerWidth = width - borderWidth * 2;
    this.innerHeight = height - borderWidth * 2;

    setMeasuredDimension(width, height);
  }

  /**
   * The null check lets this run before initPaints has created borderPaint.
   */
  public void setBorderColor(int borderColor) {
    if (borderPaint != null) {
      borderPaint.setColor(borderColor);
    }
    invalidate();
  }

  /**
   * The redraw uses the new width for bitmap scaling and offsets at once, but innerWidth and
   * innerHeight still reflect the old border until the next measure.
   */
  public void setBorderWidth(int borderWidth) {
    this.borderWidth = borderWidth;
    invalidate();
  }

  /**
   * This setter and the two offset setters only store a value; borderPaint picks the new values up
   * when initPaints next runs, for example through setShadowRadius.
   */
  public void setShadowColor(int shadowColor) {
    this.shadowColor = shadowColor;
    invalidate();
  }

  public void setShadowDx(float shadowDx) {
    this.shadowDx = shadowDx;
    invalidate();
  }

  public void setShadowDy(float shadowDy) {
    this.shadowDy = shadowDy;
    invalidate();
  }

  public void setShadowRadius(float shadowRadius) {
    this.shadowRadius = shadowRadius;
    initPaints();
  }

  public CircularImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initPaints();
  }

  public CircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initPaints();
  }
}
