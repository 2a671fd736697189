/*
 * Creates a new PhotoView for each page the pager asks for, loads its URL into it, adds it to the
 * container and returns it as the page's key. destroyItem removes that same view.
 */
package com.wl.loveread.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.wl.loveread.utils.ImageViewUtils;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * One zoomable picture per page.
 */
public class VpImgsAdapter extends PagerAdapter {
    private Context mContext;
    private List<String> imgUrls;

    public VpImgsAdapter(Context context, List<String> imgUrls) {
        mContext = context;
        this.imgUrls = imgUrls;
    }

    @Override
    public int getCount() {
        return imgUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This check works because instantiateItem returns the view itself as the page's key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(mContext);
        // A page is built afresh each time, so a page that was destroyed loads its image again
        // when it comes back.
        ImageViewUtils.showImage(mContext, imgUrls.get(position), photoView);
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
