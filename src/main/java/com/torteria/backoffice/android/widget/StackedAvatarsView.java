/*
 * Shows up to five round avatar images loaded from URLs in a row inflated from a layout. initViews
 * fills the fixed five-slot array from the layout and gives every slot the same placeholder, error
 * image, border and shadow, so the layout must contain all five ids or the styling loop fails on a
 * null slot. setAvatars then loads one URL per slot in list order and hides the slots left without
 * a URL.
 */
package com.torteria.backoffice.android.widget;

import app.network.NetworkManager;
import app.resources.Drawables;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;
import com.torteria.backoffice.ColorRes;

import androidx.core.content.ContextCompat;

import java.util.List;

public class StackedAvatarsView extends LinearLayout {
    
    /**
     * Length 5 matches the five ids in the layout and the cap in setAvatars.
     */
    public NetCircularImageView[] avatarViews = new NetCircularImageView[5];
    
    public StackedAvatarsView(Context context) {
        super(context);
        
        initViews();
    }
    
    public StackedAvatarsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        initViews();
    }
    
    public StackedAvatarsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        initViews();
    }
    
    public final void initViews() {
        inflate(getContext(), R.layout.stacked_avatars_layout, this);
        
        avatarViews[0] = (NetCircularImageView) findViewById(R.id.avatar_1);
        avatarViews[1] = (NetCircularImageView) findViewById(R.id.avatar_2);
        avatarViews[2] = (NetCircularImageView) findViewById(R.id.avatar_3);
        avatarViews[3] = (NetCircularImageView) findViewById(R.id.avatar_4);
        avatarViews[4] = (NetCircularImageView) findViewById(R.id.avatar_5);
        
        for (NetCircularImageView avatar : avatarViews) {
            avatar.setDefaultImageResId(Drawables._avatar_blank);
            avatar.setErrorImageResId(Drawables._avatar_blank);
            // Opaque white border in ARGB; the shadow color comes from the app's color resources.
            avatar.setBorderColor(0xffffffff);
            avatar.setBorderWidth(3);
            avatar.setShadowColor(ContextCompat.getColor(BackOffice.instance, ColorRes.gray_base_light));
            avatar.setShadowDx(2.0f);
            avatar.setShadowDy(0.0f);
            avatar.setShadowRadius(3.0f);
        }
    }
    
    public void setAvatars(List<String> avatars) {
        // j counts filled slots and stops the loop at five even when the list is longer; i and j
        // always advance together.
        int j = 0;
        for (int i = 0; i < avatars.size() && j < 5; i++, j++) {
            final String avatarUrl = avatars.get(i);
            // Each URL goes to the shared image loader from NetworkManager; a failed load shows
            // the blank avatar set in initViews.
            avatarViews[i].setImageUrl(avatarUrl, NetworkManager.getImageLoader());
            avatarViews[i].setVisibility(View.VISIBLE);
        }
        
        // Example: 3 URLs fill slots 0 to 2 and hide slots 3 and 4. With 7 URLs all five slots are
        // filled and this loop starts past the end, so nothing is hidden. An empty list hides all
        // five.
        for (int i = avatars.size(); i <= avatarViews.length - 1; i++) {
            avatarViews[i].setVisibility(View.GONE);
        }
    }
}
