/*
 * An icon-only action button inflated from a layout. A long press passes its title resource to
 * ActionUtils.dispatch. Callers set the icon and the title resource, then use setState to switch
 * between full opacity and 30% opacity.
 */
package com.torteria.backoffice.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;
import com.torteria.backoffice.utils.ActionUtils;
import com.torteria.backoffice.utils.ColorUtils;

public class CustomActionView extends RelativeLayout implements View.OnLongClickListener {
    /**
     * -1 means no title is set, and a long press then does nothing.
     */
    public int titleResId = -1;
    public ImageView icon;

    public CustomActionView(Context context) {
        super(context);
        initView();
    }

    public CustomActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomActionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public final void initView() {
        // Inflation must run before findViewById, or icon would not be found.
        RelativeLayout.inflate(getContext(), R.layout.custom_action_view, this);

        setOnLongClickListener(this);
        icon = (ImageView) findViewById(R.id.icon);
    }

    @Override
    public boolean onLongClick(View v) {
        // Returns true even with no title, so the long press is consumed.
        if (titleResId == -1)
            return true;

        ActionUtils.dispatch(this, titleResId);

        return true;
    }

    public void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
    }

    /**
     * Each new icon starts with the inactive tint at 0.3 alpha, the same look as setState(false).
     */
    public void setIcon(int icon) {
        if (this.icon != null) {
            this.icon.setImageDrawable(ContextCompat.getDrawable(BackOffice.instance, icon));
            this.icon.setColorFilter(ColorUtils.getInactiveColor());
            this.icon.setAlpha(0.3f);
        }
    }

    public void setState(boolean enabled) {
       // Changes only alpha; the inactive tint set by setIcon remains.
       icon.setAlpha(enabled ? 1.0f : 0.3f);
    }
}
